package com.midetix.livestream.tv;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter that shows the names in live_tv_fragment.itemname, each with its genre. The static fields
 * hold the full lists, so every constructor call replaces them for all instances.
 */
public class CustomListAdapter extends ArrayAdapter<String>{

    private final Activity context;
    public static ArrayList<String> itemname = new ArrayList<String>();
    public static ArrayList<String> url = new ArrayList<String>();
    public static ArrayList<String> genre = new ArrayList<String>();

    public CustomListAdapter(Context context, ArrayList<String> itemname, ArrayList<String> url, ArrayList<String> genre) {
        super(context, R.layout.mylist, live_tv_fragment.itemname);
        this.context = (Activity) context;
        this.itemname = itemname;
        this.url = url;
        this.genre = genre;
    }

    /**
     * The title is the shown name at position; the genre is the one at that name's index in the
     * full list.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater= context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.mylist, null, true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
        TextView extratxt = (TextView) rowView.findViewById(R.id.textView1);

        txtTitle.setText(getItem(position));
        extratxt.setText(genre.get(itemname.indexOf(getItem(position))));
        return rowView;
    }

    /**
     * Items come from live_tv_fragment.itemname, the list that filter rewrites and the adapter shows.
     */
    @Override
    public String getItem(int i) {
        return live_tv_fragment.itemname.get(i);
    }

    // Filter Class
    public void filter(String charText) {
        // Query and names are both lowercased with the default locale, so matching ignores case,
        // e.g. "bola" matches "Bola TV".
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared first so repeated calls do not pile up earlier matches. An empty query copies
        // every name back.
        live_tv_fragment.itemname.clear();
        if (charText.length() == 0) {
            live_tv_fragment.itemname.addAll(itemname);
        }
        else
        {
            for (String wp : itemname)
            {
                if (wp.toLowerCase(Locale.getDefault()).contains(charText))
                {
                    live_tv_fragment.itemname.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
