/*
 * Robolectric tests of the AboutUs screen, which is reached from the launcher activity by tapping
 * rlAboutUs. Each test first clicks its links while Robolectric records every started intent, and
 * checks the URL each click asked for. Then nothingOpensLinks makes starting any unresolved intent
 * fail, and the same clicks must end in the exact toast texts asserted. The order matters: nothing
 * turns the checks back off, so every click after that call takes the failure path.
 */
package fenvevan.adnan.com.allblackwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class AboutUsTest extends AppTest {

    /**
     * Launches the manifest's launcher activity, taps the About Us tile, then checks that the
     * activity requested is AboutUs and starts it.
     */
    private AboutUs open() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.rlAboutUs).performClick();
        return follow(home, AboutUs.class);
    }

    /**
     * With activity checks on, Robolectric makes startActivity throw ActivityNotFoundException for
     * any intent that the package manager cannot resolve, so the app's links fall back to their
     * toasts.
     */
    private static void nothingOpensLinks() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * The 1200dp-tall screen lets all six rows be laid out at once; a ListView only creates
     * children for visible rows, so getChildCount could otherwise be less than six.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void listShowsTheSixAppsEachOpeningItsOwnStorePage() throws Exception {
        AboutUs about = open();
        ListView list = about.findViewById(R.id.listMoreInstall);
        // Store ids in row order, appended to com.example.; the last id includes its &hl=en suffix
        // because the whole URL is compared.
        String[] apps = {"themelauncher", "streetview", "tubelauncher", "colorwallpaper", "tubevideoplayer", "wallpaperonline&hl=en"};
        assertEquals(apps.length, list.getChildCount());
        for (int i = 0; i < apps.length; i++) {
            View row = list.getChildAt(i);
            awaitImage((ImageView) row.findViewById(R.id.imgInstallApp));
            assertFalse(((TextView) row.findViewById(R.id.txtInstallApp)).getText().toString().isEmpty());
            assertFalse(((TextView) row.findViewById(R.id.txtinstallAppDesc)).getText().toString().isEmpty());
            TextView install = row.findViewById(R.id.btnInstallApps);
            assertEquals("Install", install.getText().toString());
            // Each click records one intent, and getNextStartedActivity removes it, so the next
            // row's check sees only that row's intent.
            install.performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + apps[i],
                    shadowOf(about).getNextStartedActivity().getDataString());
        }
        nothingOpensLinks();
        // In the failing phase only the first row is clicked again, as one case standing for all
        // rows.
        list.getChildAt(0).findViewById(R.id.btnInstallApps).performClick();
        assertEquals("Failed to load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheMarketThenTheStorePageThenToasts() throws Exception {
        AboutUs about = open();
        View rate = about.findViewById(R.id.rateUs);
        String id = about.getPackageName();
        // The first attempt uses the market: scheme with the app's own package name.
        rate.performClick();
        assertEquals("market://details?id=" + id, shadowOf(about).getNextStartedActivity().getDataString());

        nothingOpensLinks();
        // addResolveInfoForIntent registers an activity for this exact http intent only, so the
        // market: URI still fails and the click's second attempt, the web store page, succeeds.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(store, browser);
        rate.performClick();
        assertEquals(store.getDataString(), shadowOf(about).getNextStartedActivity().getDataString());

        // With the browser removed, both URIs fail to resolve and the third outcome is the toast;
        // its exact text, including the trailing space, must match.
        shadowOf(about.getPackageManager()).removeResolveInfosForIntent(store, "browser");
        rate.performClick();
        assertEquals("Failed to Load ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackPublisherAndAppLinksOpenTheirPagesOrToast() throws Exception {
        AboutUs about = open();
        about.findViewById(R.id.feedback).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("All black wallpaper : Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        about.findViewById(R.id.moreApps).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en",
                shadowOf(about).getNextStartedActivity().getDataString());
        // click finds the view by its visible text anywhere in the window, because these links
        // have no id in the test.
        click(about, "Tube Player");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tubevideoplayer",
                shadowOf(about).getNextStartedActivity().getDataString());
        click(about, "Tube Launcher");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tubelauncher&hl=en",
                shadowOf(about).getNextStartedActivity().getDataString());

        nothingOpensLinks();
        about.findViewById(R.id.feedback).performClick();
        assertEquals("Gmail is not Install", ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.moreApps).performClick();
        assertEquals("Failed to load", ShadowToast.getTextOfLatestToast());
        click(about, "Tube Player");
        // Toast texts are matched exactly, character for character, so any change to the app's
        // wording breaks these assertions.
        assertEquals("Failed to laod : Manually search on playStore 'Tube Player'", ShadowToast.getTextOfLatestToast());
        click(about, "Tube Launcher");
        assertEquals("Failed to load : Manually search on playStore 'Tube Player'", ShadowToast.getTextOfLatestToast());
    }
}
