/*
 * Tests of the launcher screen, the class home: its tiles and thumbnails, the blog link and what
 * each tile opens. The More Apps tile goes through Permissions.check, so the test acts as both the
 * user and the system. It follows the PermissionsActivity that opens, reads the system request
 * that activity records, then calls its result callback directly. Robolectric keeps one record of
 * started intents for the whole app, so that request is read through home's shadow.
 */
package fenvevan.adnan.com.allblackwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void startShowsTheThreeTilesWithTheirThumbnails() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof home);
        // blog is checked with the three tiles, so all four must be on screen at launch.
        for (int id : new int[]{R.id.rlWallpaper, R.id.rlMoreApp, R.id.rlAboutUs, R.id.blog}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // Each thumbnail must receive a drawable from Glide within awaitImage's time limit.
        for (int id : new int[]{R.id.imgBWallpapers, R.id.imgBMoreApps, R.id.imgBAboutUs}) {
            awaitImage((ImageView) home.findViewById(id));
        }
    }

    @Test
    public void blogOpensTheBlogOrToastsWhenNothingCanOpenIt() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.blog).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://appmaker.example/wp/blog/", view.getDataString());

        // From here on the blog link resolves to nothing, so the click must toast and leave home
        // open, not finish it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.blog).performClick();
        assertEquals("Failed to Load", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void wallpapersTileOpensTheGridOncePerTap() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.rlWallpaper).performClick();
        follow(home, gridImages.class);
        // A single tap must record exactly one start; a second intent would mean the grid opened
        // twice.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreAppsTileAsksForStorageAndOpensTheColorMakerOnlyOnceGranted() throws Exception {
        Activity home = launch();
        View moreApps = home.findViewById(R.id.rlMoreApp);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

        moreApps.performClick();
        PermissionsActivity ask = follow(home, PermissionsActivity.class);
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(STORAGE, request.getStringArrayExtra(PERMISSION_NAMES));
        // Request code 1 is the one PermissionsActivity uses; after a denial it finishes without
        // calling onGranted, so no ColorGenrator start follows.
        ask.onRequestPermissionsResult(1, STORAGE, denied);
        assertTrue(ask.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        moreApps.performClick();
        ask = follow(home, PermissionsActivity.class);
        // Drops the second system request so the next follow sees the ColorGenrator intent.
        shadowOf(home).getNextStartedActivity();
        // Granted before answering, so ColorGenrator, which asks on creation for any storage
        // permission it lacks, finds both held when follow sets it up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ask.onRequestPermissionsResult(1, STORAGE, granted);
        follow(home, ColorGenrator.class);
    }
}
