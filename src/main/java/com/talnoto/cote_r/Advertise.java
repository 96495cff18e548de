/*
 * Shows a full-screen interstitial ad by chance on each call, with the odds set by the caller.
 * When the draw succeeds it builds an interstitial for the app's unit ID, requests an ad with the
 * emulator and one fixed device marked as test devices, and displays it once loading finishes.
 */
package com.talnoto.cote_r;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Advertise {

    final static void showInterstitial(Context context, int prob) {
        //Decide whether or not to show ad
        int show = (int)(Math.random()*prob);

        // Math.random() is in [0,1), so show is an integer from 0 to prob-1 and equals 0 with
        // probability 1/prob; prob 3 gives 0, 1 or 2, a one in three chance, and any prob of 1 or
        // less always shows.
        if (show == 0) {
            final InterstitialAd interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getString(R.string.inters_ad_unit_id));

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("6926FBEB3BBBFECBA9D9BC1F35E68DCA").build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);

            // Loading is asynchronous, so the ad is displayed from onAdLoaded; if loading fails
            // nothing is shown.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }
            });
        }
    }
}
