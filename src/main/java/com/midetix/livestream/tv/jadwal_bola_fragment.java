/*
 * Shows a football TV schedule scraped from a web page. onCreateView shows a progress dialog and
 * starts DataGrabber. Its doInBackground downloads the page with Jsoup into doc off the main
 * thread. onPostExecute then parses the cards into two parallel lists, fills a ListView through
 * CustomListJadwalAdapter and dismisses the dialog. teamsLeague and playingAt share index order,
 * and url2 is passed along empty.
 */
package com.midetix.livestream.tv;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class jadwal_bola_fragment extends Fragment {
    ProgressDialog dialog;
    ListView list;
    TextView textView;
    View rootViews;

    String urlDesc = "https://bolabanget.id/jadwal-tv";
    Document doc = null;
    ArrayList<String> teamsLeague = new ArrayList<String>();
    ArrayList<String> playingAt = new ArrayList<String>();
    ArrayList<String> url2 = new ArrayList<String>();
    CustomListJadwalAdapter adapter = null;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootViews = inflater.inflate(R.layout.jadwal_bola, container, false);

        textView = (TextView) rootViews.findViewById(R.id.textView1);
        textView.setText("Menungguin yaa...");
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading....");
        dialog.show();
        // list is only assigned at the end of onPostExecute, so a new download starts only while
        // no earlier load has finished for this instance.
        if(list == null)
            new DataGrabber().execute();
        return rootViews;
    }

    private class DataGrabber extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // On IOException doc keeps its previous value, null on the first run, and
                // onPostExecute then shows the failure text.
                doc = Jsoup.connect(urlDesc).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if(doc != null){
                //http://schema.org/SportsEvent
                Elements rows = doc.select(".content-wrapper").select(".c_card").attr("itemtype", "http://schema.org/SportsEvent");

                // Starts at 1, so the first matched card is never read.
                for (int i = 1; i < rows.size(); i++) {
                    Elements cols = rows.get(i).select(".c_card_item");
                    // Expected card items: league, date/time, home, away, channel, time left. When
                    // the third item has the item_subname class, everything after the date shifts
                    // one place right. A card with fewer items than its layout needs is skipped.
                    if(cols.size() > 5 && (cols.size() > 6 || !cols.get(2).className().contains("item_subname"))){
                        String league = cols.get(0).text();
                        String datetime = cols.get(1).text();
                        String hometeam = cols.get(2).text();
                        String awayteam = cols.get(3).text();
                        String channelname = cols.get(4).text();
                        String timeremain = cols.get(5).text();
                        // Example: a card of seven items whose third is item_subname takes home,
                        // away, channel and time left from items 3 to 6, and item 2 is dropped.
                        if(cols.get(2).className().contains("item_subname")){
                            hometeam = cols.get(3).text();
                            awayteam = cols.get(4).text();
                            channelname = cols.get(5).text();
                            timeremain = cols.get(6).text();
                        }
                        // Removes " klasemen" and "score" from the time-left text, so "FT
                        // klasemen" becomes "FT"; the trim below clears any leftover spaces.
                        timeremain = timeremain.replace(" klasemen","").replace("score", "");
                        // Each accepted card adds one entry to both lists, such as "A vs B | L"
                        // here and "D | T | C" in playingAt.
                        teamsLeague.add(hometeam+" vs "+awayteam + " | "+league);
                        playingAt.add(datetime+" | "+timeremain.trim()+" | "+channelname);
                    }
                }

                textView.setText("");
            }else{
                textView.setText("FAILURE! No Internet Connection");
            }
            dialog.dismiss();

            // The list and adapter are set after a failure as well, so the ListView shows whatever
            // the lists hold, which is nothing after a failed first load.
            list = (ListView) rootViews.findViewById(R.id.list);
            adapter = new CustomListJadwalAdapter(getContext(), teamsLeague, playingAt, url2);
            list.setAdapter(adapter);
        }
    }
}
