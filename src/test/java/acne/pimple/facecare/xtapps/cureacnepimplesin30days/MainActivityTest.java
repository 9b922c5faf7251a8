/*
 * Drives MainActivity and the screens it opens under Robolectric, checking what a user sees and
 * where each tap leads. Each test seeds the database through record, builds the screen with start,
 * and then reads labels, the pager position, status icons and the intents the shadow captured.
 * Cards come from calling the adapter's instantiateItem directly, so their done buttons can be
 * clicked without scrolling. The tests rely on each one starting with an empty database.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the main screen, run through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store address that both rate actions are expected to open, ending in the app's package
     * id.
     */
    private static final String STORE = "market://details?id=acne.pimple.facecare.xtapps.cureacnepimplesin30days";

    /**
     * Seeds days as if their done buttons had been pressed, all with one fixed date. A day already
     * present keeps its first row.
     */
    private static void record(int... days) {
        try (MyDBHandler db = new MyDBHandler(RuntimeEnvironment.getApplication(), null, null, 1)) {
            for (int day : days) {
                db.addItinearyData("DAY " + day, "17 Dec 2026");
            }
        }
    }

    /**
     * setup runs create, start and resume, so onCreate has read the database and filled the labels
     * before any assertion.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    /**
     * Builds a fresh card through the real adapter into a throwaway parent, so its views and done
     * listener exist without the pager moving.
     */
    private static View card(Activity activity, int position) {
        return (View) pager(activity).getAdapter().instantiateItem(new FrameLayout(activity), position);
    }

    /**
     * Gives the drawable resource id the icon was created from, to tell yes_mark from timer.
     */
    private static int statusIcon(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.card_status)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each call takes one intent off the shadow's queue and returns null once the queue is empty.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * AlertDialog button listeners run through a posted message, so the main looper is idled to
     * let them fire.
     */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsAnEmptyPlan() {
        MainActivity activity = start();
        // With no rows, days left is 30 - 0 and progress is 0 of 30, or 0 percent.
        assertEquals("30", text(activity, R.id.daysleft_tv));
        assertEquals("0", text(activity, R.id.date_progress));
        assertEquals(30, pager(activity).getAdapter().getCount());
        assertEquals(0, pager(activity).getCurrentItem());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
    }

    @Test
    public void bannerShowsOnceTheAdLoads() {
        // AdView.loadAd calls onAdLoaded before it returns, so the banner layout is expected to be
        // visible once setup ends.
        assertEquals(View.VISIBLE, start().findViewById(R.id.mainactivitybannerlayout).getVisibility());
    }

    @Test
    public void portraitCardsShowTheirDayAndOpenOnTheFirstDayNotRecorded() {
        // Only DAY 1 is recorded, so card 0 gets yes_mark, card 29 keeps timer and the pager opens
        // at index 1, the first day with no row.
        record(1);
        MainActivity activity = start();
        assertEquals(MainAdapter.class, pager(activity).getAdapter().getClass());
        assertEquals(1, pager(activity).getCurrentItem());
        View first = card(activity, 0);
        assertEquals("DAY 1", text(first, R.id.card_day));
        assertEquals(activity.getString(R.string.faceneckcleansing), text(first, R.id.card_title));
        assertEquals(activity.getString(R.string.five_six_min), text(first, R.id.card_time));
        assertEquals(R.drawable.yes_mark, statusIcon(first));
        View last = card(activity, 29);
        assertEquals("DAY 30", text(last, R.id.card_day));
        assertEquals(R.drawable.timer, statusIcon(last));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeCardsUseTheLandscapeAdapter() {
        MainActivity activity = start();
        assertEquals(MainAdapterLandscape.class, pager(activity).getAdapter().getClass());
        assertEquals(30, pager(activity).getAdapter().getCount());
        ViewGroup card = (ViewGroup) card(activity, 29);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) card.getChildAt(0)).getOrientation());
        assertEquals("DAY 30", text(card, R.id.card_day));
    }

    @Test
    public void recordingDaysRelaunchesWithTicksDaysLeftAndPercent() {
        MainActivity activity = start();
        // Done on card 0 stores DAY 1; the old instance is expected to finish after starting a new
        // one.
        card(activity, 0).findViewById(R.id.card_done).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        card(start(), 1).findViewById(R.id.card_done).performClick();

        activity = start();
        // With 2 of 30 days done, days left is 28 and 2 / 30 = 6.67 percent, which the label and
        // progress bar are expected to show as 7.
        assertEquals("28", text(activity, R.id.daysleft_tv));
        assertEquals("7", text(activity, R.id.date_progress));
        assertEquals(7, ((ProgressBar) activity.findViewById(R.id.progressBar_dateselector)).getProgress());
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(R.drawable.yes_mark, statusIcon(card(activity, 1)));
        assertEquals(R.drawable.timer, statusIcon(card(activity, 2)));
    }

    @Test
    public void daysLeftCountsRecordedDaysWhileThePagerOpensOnTheFirstGap() {
        // Days left counts rows: 30 - 3 = 27, and 3 / 30 gives 10 percent. The pager still opens
        // at index 2, DAY 3, the first missing day, and no toast appears while the plan is
        // unfinished.
        record(1, 2, 5);
        MainActivity activity = start();
        assertEquals("27", text(activity, R.id.daysleft_tv));
        assertEquals("10", text(activity, R.id.date_progress));
        assertEquals(2, pager(activity).getCurrentItem());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void allThirtyDaysCongratulateAndReturnToDayOne() {
        int[] all = new int[30];
        for (int i = 0; i < 30; i++) {
            all[i] = i + 1;
        }
        // With no gap to open on, the pager is expected back at index 0, alongside 0 days left,
        // 100 percent and a congratulation toast.
        record(all);
        MainActivity activity = start();
        assertEquals("0", text(activity, R.id.daysleft_tv));
        assertEquals("100", text(activity, R.id.date_progress));
        assertEquals(0, pager(activity).getCurrentItem());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congratulations"));
    }

    @Test
    public void statsOpensFromDaysLeftProgressAndMenu() {
        MainActivity activity = start();
        // Each of the three entry points must open FulldataActivity; each nextStarted call
        // consumes the intent the previous tap produced.
        activity.findViewById(R.id.daysleft_layout).performClick();
        assertEquals(FulldataActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.progresslayout).performClick();
        assertEquals(FulldataActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.stats);
        assertEquals(FulldataActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void statsListsTheRecordedDaysWithTheirDates() {
        // Recorded in reverse so the list is shown to follow insertion order, not the day number.
        record(2, 1);
        ListView list = Robolectric.buildActivity(FulldataActivity.class).setup().get().findViewById(R.id.fulldata_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("DAY 2 - 17 Dec 2026", list.getAdapter().getItem(0));
        assertEquals("DAY 1 - 17 Dec 2026", list.getAdapter().getItem(1));
    }

    @Test
    public void aboutOpensFromTheMenu() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.designedwhom_item);
        Intent about = nextStarted(activity);
        assertEquals(aboutplanActivity.class.getName(), about.getComponent().getClassName());
        // The captured intent is replayed into aboutplanActivity, whose content root is expected
        // to be a single TextView holding about_plan.
        Activity screen = Robolectric.buildActivity(aboutplanActivity.class, about).setup().get();
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.about_plan), text.getText().toString());
    }

    @Test
    public void rateOpensTheStoreAndStaysOpen() {
        MainActivity activity = start();
        // Without checkActivities, Robolectric records any started intent, so the store intent
        // comes out unchanged and the screen stays open.
        shadowOf(activity).clickMenuItem(R.id.rate_item);
        assertEquals(Uri.parse(STORE), nextStarted(activity).getData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        // Only a browser resolves the web address, and checkActivities makes startActivity throw
        // for intents nothing resolves, such as the store one; the web intent is expected to be
        // the one recorded.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.rate_item);
        assertEquals(web, nextStarted(activity).getData());
    }

    @Test
    public void shareOpensAChooserWithTheAppLink() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.share_item);
        Intent chooser = nextStarted(activity);
        // A plain-text send intent is expected inside a chooser, with text that carries the
        // package id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
    }

    @Test
    public void restartYesEmptiesThePlanAndRelaunches() {
        record(1, 2);
        MainActivity activity = start();
        // Yes is expected to delete every row, show a toast, relaunch and finish, so the next
        // start shows 30 days and card 0 back on timer.
        shadowOf(activity).clickMenuItem(R.id.restart_item);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("restarted"));
        activity = start();
        assertEquals("30", text(activity, R.id.daysleft_tv));
        assertEquals("0", text(activity, R.id.date_progress));
        assertEquals(R.drawable.timer, statusIcon(card(activity, 0)));
    }

    @Test
    public void restartNoKeepsEveryDay() {
        record(1, 2);
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.restart_item);
        // No leaves everything as it was: nothing is started and both recorded days still count.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted(activity));
        assertEquals("28", text(start(), R.id.daysleft_tv));
    }

    @Test
    public void backAsksAndYesQuits() {
        MainActivity activity = start();
        // Back only shows the quit dialog; the activity finishes once yes is pressed.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeAsksAndRateAppOpensTheStoreAndQuits() {
        MainActivity activity = start();
        // Home opens a dialog whose negative button is expected to open the store and finish the
        // screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Uri.parse(STORE), nextStarted(activity).getData());
        assertTrue(activity.isFinishing());
    }

    /**
     * Serves both the card checks and the Activity overload, which passes the window's decor view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
