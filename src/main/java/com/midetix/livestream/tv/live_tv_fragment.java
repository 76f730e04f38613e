/*
 * Builds the live TV page from three string-array resources (names, stream URLs, genres) that
 * share positions, and lists them through CustomListAdapter. The list narrows as the search text
 * changes. A tap maps the shown name back to its index in CustomListAdapter's static itemname list
 * and reads the url and genre at that index. It then opens PlayerActivity over the whole screen
 * with that url and genre. Those static lists must therefore stay aligned by index.
 */
package com.midetix.livestream.tv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Live TV channels from res/values/channels.xml, with a search box. A tap plays the channel.
 */
public class live_tv_fragment extends Fragment {
    // The names shown; CustomListAdapter.filter rewrites it.
    public static ArrayList<String> itemname = new ArrayList<String>();
    ListView list;
    EditText search;
    View rootViews;
    CustomListAdapter adapter = null;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootViews = inflater.inflate(R.layout.live_tv, container, false);

        ArrayList<String> names = strings(R.array.channel_names);
        // A separate copy, so later changes to itemname do not alter the list handed to the
        // adapter.
        itemname = new ArrayList<String>(names);
        adapter = new CustomListAdapter(getActivity(), names, strings(R.array.channel_urls), strings(R.array.channel_genres));
        list = (ListView) rootViews.findViewById(R.id.list);
        list.setAdapter(adapter);

        search = (EditText) rootViews.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, and passes the whole current text, so
                // clearing the box passes an empty string.
                adapter.filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts rows of the filtered list. In LiveTvTest, row 1 after "bola" is
                // Sepakbola HD, which is index 3 here, not 1. With duplicate names the first match
                // wins, and a name not found gives -1, so url.get throws.
                int i = CustomListAdapter.itemname.indexOf(adapter.getItem(position));
                Bundle b = new Bundle();
                b.putString("url", CustomListAdapter.url.get(i));
                b.putString("tipe", CustomListAdapter.genre.get(i));
                PlayerActivity player = new PlayerActivity();
                player.setArguments(b);
                // android.R.id.content places the player over the whole activity, and
                // addToBackStack lets Back remove it and return to the list.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, player).addToBackStack(null).commit();
            }
        });
        return rootViews;
    }

    /**
     * Wraps the resource array in a new ArrayList because the list from Arrays.asList alone is
     * fixed-size.
     */
    private ArrayList<String> strings(int id) {
        return new ArrayList<String>(Arrays.asList(getResources().getStringArray(id)));
    }
}
