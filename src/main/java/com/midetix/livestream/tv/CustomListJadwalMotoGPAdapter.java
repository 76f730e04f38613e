/*
 * Pairs two parallel string lists into two-line rows: ArrayAdapter holds the titles and gives the
 * count and items, while getView reads the subtitle at the same index.
 */
package com.midetix.livestream.tv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Schedule adapter: each row shows a title over the subtitle at the same position.
 */
public class CustomListJadwalMotoGPAdapter extends ArrayAdapter<String> {

    /**
     * Must be at least as long as the title list, or getView throws IndexOutOfBoundsException for
     * the rows it lacks.
     */
    private final ArrayList<String> subtitle;

    public CustomListJadwalMotoGPAdapter(Context context, ArrayList<String> title, ArrayList<String> subtitle) {
        super(context, R.layout.mylist, title);
        this.subtitle = subtitle;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not reused.
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.mylist, parent, false);
        ((TextView) rowView.findViewById(R.id.item)).setText(getItem(position));
        ((TextView) rowView.findViewById(R.id.textView1)).setText(subtitle.get(position));
        return rowView;
    }
}
