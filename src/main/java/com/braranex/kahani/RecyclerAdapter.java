/*
 * Turns a list of story names into one-line rows, in list order. Each row is a platform
 * simple_list_item_1 TextView that gets the shared typeface once, when it is created. Binding then
 * only swaps its text, so recycled rows keep the font.
 */
package com.braranex.kahani;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row per story name, in the order of the list, in the DroidHindi typeface.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> names;
    private Typeface typeFace;

    public RecyclerAdapter(Context context, ArrayList<String> names) {
        this.names = names;
        // Loaded once per adapter, so all rows share one Typeface instead of reading the font
        // asset for each row.
        typeFace = Typeface.createFromAsset(context.getAssets(), "DroidHindi.ttf");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setTypeface(typeFace);
        // An empty anonymous subclass is enough, because binding reads holder.itemView directly.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
