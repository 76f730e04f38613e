/*
 * Plays a stream inside a fragment. onCreateView reads "url" and "tipe" from the arguments,
 * requests an interstitial ad and starts playback of the first ";"-separated part of the url. When
 * the ad loads it is shown over the video, and closing it starts playback again. playTV binds the
 * VideoView and a refresh button that replays the stored videoUrl.
 */
package com.midetix.livestream.tv;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PlayerActivity extends Fragment {
    private AdView mAdView;
    View rootView;
    private  VideoView videoView;
    String videoUrl = "";
    String tipe = "";
    private WebView mWebView;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_player, container, false);

        // getArguments gives null when the fragment was created without a Bundle; then no ad is
        // requested and nothing plays.
        final Bundle b = getArguments();
        if (b != null){
            videoUrl = b.getString("url");
            tipe = b.getString("tipe");

            //load ads
            mInterstitialAd = new InterstitialAd(rootView.getContext());
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();

                }

                // videoView is only assigned inside playTV, which is called after this listener is
                // set, and stays null when there was no url to play.
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    if (videoView != null) videoView.start();

                }
            });

            //play video stream , try, no internet connection?
            try{

                // For "a;b" only "a" is played and kept in videoUrl, so refresh replays it too; a
                // missing "url" key makes split throw and lands in the catch.
                String[] separated = b.getString("url").split(";");
                videoUrl = separated[0];
                playTV(separated[0]);

            }catch(Exception e){
                // Any exception from splitting or from playTV ends here with this same message.
                Toast.makeText(rootView.getContext(), "No internet connection, try again later", Toast.LENGTH_SHORT).show();
            }
        }

        return rootView;
    }

    void playTV(String url){
        // The view is looked up on every call, so refresh reuses the same VideoView and only sets
        // a new URI on it.
        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        Uri uri = Uri.parse(url);
        videoView.setVideoURI(uri);
        videoView.setMeasureBasedOnAspectRatioEnabled(false);
        // FIT_XY with aspect-ratio measuring turned off stretches the video to fill the view.
        videoView.setScaleType(ScaleType.FIT_XY);
        videoView.start();

        ImageButton ib = (ImageButton) rootView.findViewById(R.id.imageButton1);
        // Each call sets a new listener, which replaces the one from the previous call.
        ib.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(rootView.getContext(), "Refreshing", Toast.LENGTH_SHORT).show();
                playTV(videoUrl);
            }
        });
    }
}
