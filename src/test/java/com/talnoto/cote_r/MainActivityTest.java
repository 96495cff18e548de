/*
 * Robolectric tests drive MainActivity through its views and lifecycle. calculate fills the four
 * input fields and clicks the button, and the tests then check the formatted score and its text
 * colour. Other tests check that both the More info button and the menu item start MoreInfo. The
 * rest read the lines logged under the Ads and Analytics tags to confirm the banner, interstitial
 * and tracking calls.
 */
package com.talnoto.cote_r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test method, so every test gets its own freshly set-up
     * activity and view references.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final TextView rscore = activity.findViewById(R.id.rscore);

    private void calculate(String... values) {
        int[] ids = {R.id.score, R.id.class_average, R.id.deviation, R.id.group_strength};
        // values must hold at least four entries, in the order of ids; fewer throws
        // ArrayIndexOutOfBoundsException before the click.
        for (int i = 0; i < ids.length; i++) ((TextView) activity.findViewById(ids[i])).setText(values[i]);
        activity.findViewById(R.id.calculate).performClick();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each entry for the tag, in logging order; Stream.toList
        // needs Java 16 or later.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    private void assertOpensMoreInfo() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreInfo.class.getName(), intent.getComponent().getClassName());
        MoreInfo info = Robolectric.buildActivity(MoreInfo.class, intent).setup().get();
        // The first child of the content frame is the inflated layout's root, which must be a
        // TextView or the cast fails.
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info), text.getText().toString());
    }

    @Test
    public void startShowsScoreOfInitialValues() {
        assertEquals("30.00", rscore.getText().toString());
    }

    @Test
    public void calculateShowsTwoDecimalsInBandColour() {
        calculate("85", "70", "8", "80");
        assertEquals("36.16", rscore.getText().toString());
        assertEquals(activity.getColor(R.color.good), rscore.getCurrentTextColor());
    }

    @Test
    public void bandsAndEmptyField() {
        // Each score is paired by index with the colour it must produce; 59 and 60 sit on either
        // side of the veryBad/bad boundary.
        String[] scores = {"59", "60", "68", "76"};
        int[] colours = {R.color.veryBad, R.color.bad, R.color.normal, R.color.good};
        for (int i = 0; i < scores.length; i++) {
            calculate(scores[i], "70", "10", "75");
            assertEquals(activity.getColor(colours[i]), rscore.getCurrentTextColor());
        }
        // An empty field and a lone minus sign must not crash the click; the test then expects
        // 28.00 on screen.
        calculate("", "70", "10", "75");
        calculate("-", "70", "10", "75");
        assertEquals("28.00", rscore.getText().toString());
    }

    @Test
    public void moreInfoButtonOpensMoreInfo() {
        activity.findViewById(R.id.more_info).performClick();
        assertOpensMoreInfo();
    }

    @Test
    public void moreInfoMenuItemOpensMoreInfo() {
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_info, 0);
        assertOpensMoreInfo();
    }

    @Test
    public void bannerLoadsAndFollowsActivity() {
        // containsAll ignores order and extra lines; the load line shows the test device list as
        // printed by List.toString.
        controller.pause().resume().stop().destroy();
        assertTrue(logs("Ads").containsAll(List.of("banner load [EMULATOR, 6970150B2179EE27C46C358AD9B27FFE]",
                "banner pause", "banner resume", "banner destroy")));
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        // Clears the lines logged during setup, so only this call's interstitial lines are
        // checked.
        ShadowLog.clear();
        Advertise.showInterstitial(RuntimeEnvironment.getApplication(), 1);
        // The show line is absent at first because the load callback waits on the main looper
        // until it is idled.
        assertFalse(logs("Ads").contains("interstitial show interstitial-placeholder"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("Ads").contains("interstitial show interstitial-placeholder"));
    }

    @Test
    public void analyticsReportsStartAndStop() {
        controller.pause().stop();
        // assertEquals on the whole list requires exactly one start and one stop line, so only one
        // tracker may be registered.
        assertEquals(List.of("start MainActivity UA-00000000-0", "stop MainActivity UA-00000000-0"), logs("Analytics"));
    }
}
