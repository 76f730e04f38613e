/*
 * Football schedule rows show exactly as MotoGP rows do: the third list is accepted but never
 * passed on or kept.
 */
package com.midetix.livestream.tv;

import android.content.Context;

import java.util.ArrayList;

/**
 * Football schedule adapter: matches over their time and channel. url2 is not shown.
 */
public class CustomListJadwalAdapter extends CustomListJadwalMotoGPAdapter {
    public CustomListJadwalAdapter(Context context, ArrayList<String> teamsLeague, ArrayList<String> playingAt, ArrayList<String> url2) {
        super(context, teamsLeague, playingAt);
    }
}
