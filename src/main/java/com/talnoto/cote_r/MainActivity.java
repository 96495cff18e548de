/*
 * Computes an R-Score from four numeric fields, displays it to two decimals and colours it by
 * range. The activity also hosts a banner-ad fragment, reports start and stop to Google Analytics,
 * and randomly triggers interstitials on start and on alternate resumes. A menu item or a view
 * click opens the info screen.
 */
package com.talnoto.cote_r;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MainActivity extends FragmentActivity{

    Fragment adFrag = null;
    /**
     * Set by onStart so the onResume that always follows it skips its draw; after that, each
     * pause-and-resume without a restart alternates between a one-in-six chance of an interstitial
     * and no chance.
     */
    private boolean adShown = false;

    private TextView rscore = null;

    //EditTexts
    private EditText score = null;
    private EditText class_average = null;
    private EditText deviation = null;
    private EditText group_strength = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        rscore=findViewById(R.id.rscore);

        score = findViewById(R.id.score);
        class_average = findViewById(R.id.class_average);
        deviation = findViewById(R.id.deviation);
        group_strength = findViewById(R.id.group_strength);

        //Calculates R-Score with intial values
        calculateRScore(null);

        // replace puts the banner fragment into the adFragment container, removing any fragment
        // already attached there.
        adFrag = new AdFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.adFragment, adFrag).commit();

        // Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        application.getTracker(MyApplication.TrackerName.APP_TRACKER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

        //Maybe show an interstitial when the activity starts
        Advertise.showInterstitial(this, 3);

        // The onResume that runs next sees this flag and only clears it, so a cold start gets a
        // single draw.
        adShown = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!adShown) {
            Advertise.showInterstitial(this, 6);
            adShown = true;
        }
        else adShown = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Hosts the banner AdView and passes the fragment's pause, resume and destroy calls on to it;
     * mAdView is only set in onActivityCreated, so those calls check for null.
     */
    public static class AdFragment extends Fragment{

        private AdView mAdView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.ad_fragment, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // getView() returns the layout inflated in onCreateView, which runs before
            // onActivityCreated.
            mAdView = getView().findViewById(R.id.adView);

            // Create an ad request. Check logcat output for the hashed device ID to
            // get test ads on a physical device.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("6926FBEB3BBBFECBA9D9BC1F35E68DCA")
                    .build();

            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);
        }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    }

    //Calculate R-Score

    public void calculateRScore(View view){
        String scoreS = score.getText().toString();
        String class_averageS = class_average.getText().toString();
        String deviationS = deviation.getText().toString();
        String group_strengthS = group_strength.getText().toString();

        // If any field is empty or not a number, the previous result stays on screen.
        if(!scoreS.equals("") && !class_averageS.equals("") && !deviationS.equals("") && !group_strengthS.equals("")){
            // Doubles are used, so a zero deviation does not throw; division yields infinity or
            // NaN instead.
            double scoreD, class_averageD, deviationD, group_strengthD;
            try {
                scoreD = Double.parseDouble(scoreS);
                class_averageD = Double.parseDouble(class_averageS);
                deviationD = Double.parseDouble(deviationS);
                group_strengthD = Double.parseDouble(group_strengthS);
            } catch (NumberFormatException e) { return; }

            // Computes 5 times the sum of the z-score (score minus average over deviation), the
            // group-strength term (strength minus 75, over 14) and 5; score 85, average 75,
            // deviation 10, strength 75 gives 5 × (1 + 0 + 5) = 30.
            double rScoreD = (5*((((scoreD - class_averageD)/deviationD) + ((group_strengthD-75)/14)+5)));

            // The pattern keeps at least one integer digit and exactly two decimals, so 30 prints
            // as "30.00" and 0.5 as "0.50".
            NumberFormat twodecimalsRScore = new DecimalFormat("#0.00");
            rscore.setText(twodecimalsRScore.format(rScoreD));

            // Bands run below 20, 20 up to 24, 24 up to 28, and 28 or more; the example score of
            // 30 gets the good colour.
            if(rScoreD < 20){
                rscore.setTextColor(getResources().getColor(R.color.veryBad));
            }
            else if(rScoreD < 24){
                rscore.setTextColor(getResources().getColor(R.color.bad));
            }
            else if(rScoreD < 28){
                rscore.setTextColor(getResources().getColor(R.color.normal));
            }
            else{
                rscore.setTextColor(getResources().getColor(R.color.good));
            }
        }
    }

    //Open "More Info" activity
    public void getInfo(){
        Intent infoIntent = new Intent(this, MoreInfo.class);
        startActivity(infoIntent);
    }

//  Fired when a view is clicked
    public void getInfo(View view){
        // Both the view-click and menu overloads route here so the info screen is opened in one
        // place.
        getInfo();
    }

    public void getInfo(MenuItem item){ //Fired from Menu option
        getInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);
        // The menu is inflated before calling super, and returning super's result keeps the
        // default handling of whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

}
