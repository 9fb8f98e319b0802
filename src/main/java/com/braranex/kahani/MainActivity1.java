/*
 * Lists the story titles of one category and opens a detail screen when a title is tapped.
 * onCreate reads the category index from the launching intent's "desc" extra and loads each line
 * of that category's story_names.txt asset into a shared static list. RecyclerAdapter shows the
 * list. A touch listener turns single taps on rows into a saved title and index in public static
 * fields, then starts DetailedActivity. Those fields are set before the intent is sent and are
 * overwritten on every tap.
 */
package com.braranex.kahani;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MainActivity1 extends AppCompatActivity{
    RecyclerView recyclerView;
    private Typeface typeFace;
    /**
     * Adapter index of the last tapped row, set together with story_name just before
     * DetailedActivity starts.
     */
    public static int click_position;
    /**
     * Asset folder of the current category, for example index 3 gives "air/3/".
     */
    public static String folderin;
    public static String story_name;
    /**
     * Static and shared: the adapter holds this same list, so row positions index straight into
     * it.
     */
    public static ArrayList<String>stories_name = new ArrayList<>();
    /**
     * Counts lines read; after the loop it equals the number of titles added.
     */
    private  int line_no;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // Falls back to category 0 when the extra is absent.
        int position=getIntent().getIntExtra("desc",0);
        folderin = "air/"+position+"/";
        typeFace = Typeface.createFromAsset(getAssets(),"DroidHindi.ttf");

        BufferedReader br = null;
        try {
            // Only indexes 0 to 12 open a file; for any other index br stays null.
            if (position == 0) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/0/story_names.txt"), "UTF-8"));
            } else if (position == 1) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/1/story_names.txt"), "UTF-8"));
            } else if (position == 2) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/2/story_names.txt"), "UTF-8"));
            } else if (position == 3) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/3/story_names.txt"), "UTF-8"));
            } else if (position == 4) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/4/story_names.txt"), "UTF-8"));
            } else if (position == 5) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/5/story_names.txt"), "UTF-8"));
            } else if (position == 6) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/6/story_names.txt"), "UTF-8"));
            } else if (position == 7) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/7/story_names.txt"), "UTF-8"));
            } else if (position == 8) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/8/story_names.txt"), "UTF-8"));
            } else if (position == 9) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/9/story_names.txt"), "UTF-8"));
            } else if (position == 10) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/10/story_names.txt"), "UTF-8"));
            } else if (position == 11) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/11/story_names.txt"), "UTF-8"));
            } else if (position == 12) {
                br = new BufferedReader(new InputStreamReader(getAssets().open("air/12/story_names.txt"), "UTF-8"));
            }

            String line;
            // Cleared only after the file opened, so reopening a category does not append
            // duplicates to the static list.
            stories_name.clear();
            line = br.readLine();
            line_no = 0;
            // One row per line, in file order; an empty file leaves the list empty.
            while (line != null) {
                stories_name.add(line);
                line = br.readLine();
                line_no++;

            }
            br.close();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        recyclerView = findViewById(R.id.my_recycler_view);

        RecyclerAdapter adapter = new RecyclerAdapter(this,stories_name);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Reports true only for a completed single tap, so scrolls and long presses do not
            // open a story.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(),new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                View child = rv.findChildViewUnder(e.getX(),e.getY());
                // child is null when the touch lands outside any row.
                if(child!=null && gestureDetector.onTouchEvent(e))
                {
                    // Valid as an index into stories_name because the adapter was built from that
                    // list.
                    int position = rv.getChildAdapterPosition(child);

                    story_name = stories_name.get(position);
                    click_position = position;
                    Intent intent = new Intent(MainActivity1.this,DetailedActivity.class);
                    startActivity(intent);
                }

                // Always false, so the RecyclerView keeps receiving the touch stream and can still
                // scroll.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
