/*
 * Shows a MotoGP calendar scraped from a web page. onCreateView shows a progress dialog and starts
 * DataGrabber. doInBackground fetches the page with Jsoup into doc. onPostExecute reads a schedule
 * table and a winners table, builds two parallel lists with one entry per race, hands them to
 * CustomListJadwalMotoGPAdapter and dismisses the dialog.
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class jadwal_motogp_fragment extends Fragment {
    ProgressDialog dialog;
    ListView list;
    TextView textView;
    View rootViews;

    String urlDesc = "http://www.tvsakeena.com/jadwal-motogp";
    Document doc = null;
    ArrayList<String> circuits = new ArrayList<String>();
    ArrayList<String> playingAt = new ArrayList<String>();
    CustomListJadwalMotoGPAdapter adapter = null;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootViews = inflater.inflate(R.layout.jadwal_motogp, container, false);

        textView = (TextView) rootViews.findViewById(R.id.textView1);
        textView.setText("Menungguin yaa...");
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading....");
        dialog.show();
        // A download starts each time the view is created, with no check for an earlier load.
        new DataGrabber().execute();
        return rootViews;
    }

    private class DataGrabber extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // An IOException leaves doc null on the first run, which onPostExecute reports
                // with the failure text.
                doc = Jsoup.connect(urlDesc).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if(doc != null){
                // The page needs at least four table elements: index 1 is the schedule and index 3
                // the winners, and get throws when either is absent.
                Element table2 = doc.select("table").get(1);
                Element tableWinner = doc.select("table").get(3);
                Elements rows = table2.select("tr");
                Elements rowsWinner = tableWinner.select("tr");
                for (int i = 1; i < rows.size(); i++) { //first row is the col names so skip it.
                    Elements cols = rows.get(i).select("td");
                    // Schedule row i pairs with winner row i+1; a race past the winners table's end
                    // has no winner.
                    Elements colsWinner = i+1 < rowsWinner.size() ? rowsWinner.get(i+1).select("td") : new Elements();

                    // Rows with fewer than five td cells are skipped, since cell 4 is read for the
                    // time.
                    if(cols.size() > 4){
                        String no = cols.get(0).text();
                        // Date and time are cells 1 and 4 joined by a space, so "D" and "T" give
                        // "D T".
                        String datetime = cols.get(1).text() + " " + cols.get(4).text();
                        String circuit = cols.get(2).text();
                        String region = cols.get(3).text();

                        //GET Winner
                        String Winner = "";
                        // The winner stays empty when the paired row has fewer than three td cells.
                        // Otherwise it comes from the third cell.
                        if(colsWinner.size() > 2){
                            Winner = colsWinner.get(2).text();
                        }

                        // With number "3", circuit "C", region "R" and no winner, this gives "3. C
                        // R | " with a trailing separator.
                        circuits.add(no+". "+circuit+" "+region+" | "+Winner);
                        playingAt.add(datetime);
                    }
                }

                textView.setText("");
            }else{
                textView.setText("FAILURE! No Internet Connection");
            }
            dialog.dismiss();

            // The ListView and adapter are set even after a failure, and the list is then empty.
            list = (ListView) rootViews.findViewById(R.id.list);
            adapter = new CustomListJadwalMotoGPAdapter(getContext(), circuits, playingAt);
            list.setAdapter(adapter);
        }
    }
}
