/*
 * Shows the activity_more_info layout as its whole screen; it keeps no state and handles no input.
 */
package com.talnoto.cote_r;

import android.app.Activity;
import android.os.Bundle;

public class MoreInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
    }
}
