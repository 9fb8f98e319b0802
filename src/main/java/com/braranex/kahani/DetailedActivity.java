/*
 * Shows one story: the title comes from MainActivity1.story_name, and the asset named by
 * MainActivity1.folderin, click_position and ".txt" is read as UTF-8 into a scrollable TextView
 * with the DroidHindi typeface. These static fields are read only in onCreate, so they must
 * already name the chosen story when the activity starts.
 */
package com.braranex.kahani;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the story picked in MainActivity1: its name as title and the text of the asset
 * folderin + click_position + ".txt".
 */
public class DetailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);
        setTitle(MainActivity1.story_name);
        TextView story = findViewById(R.id.story);
        story.setTypeface(Typeface.createFromAsset(getAssets(), "DroidHindi.ttf"));
        story.setMovementMethod(new ScrollingMovementMethod());

        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(getAssets().open(
                    MainActivity1.folderin + MainActivity1.click_position + ".txt"), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line endings, so each line gets '\n' back and the text always
                // ends with one.
                text.append(line).append('\n');
            }
            br.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        story.setText(text);
    }
}
