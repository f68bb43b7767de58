/*
 * Tests of the ColorGenrator screen, which the launcher's rlMoreApp tile opens once storage access
 * is held. NATIVE graphics mode makes Robolectric draw real pixels, so the saved PNG can be
 * decoded and its colour read back. open grants both storage permissions before launching, so the
 * permission check succeeds at once. The permission tests instead build the activity directly and
 * answer its system permission request by hand.
 */
package fenvevan.adnan.com.allblackwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorGenratorTest extends AppTest {

    private ColorGenrator open() throws Exception {
        // Granting before launch lets the tile's permission check call onGranted at once, so
        // follow finds ColorGenrator as the next intent and not the permission activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity home = launch();
        home.findViewById(R.id.rlMoreApp).performClick();
        return follow(home, ColorGenrator.class);
    }

    /**
     * Throws ClassCastException unless the frame's background is a plain ColorDrawable.
     */
    private static int frameColor(ColorGenrator maker) {
        return ((ColorDrawable) maker.findViewById(R.id.frameColor).getBackground()).getColor();
    }

    @Test
    public void colorChosenInThePickerFillsTheFrame() throws Exception {
        ColorGenrator maker = open();
        // The frame is yellow before any colour is chosen; the save test depends on this too.
        assertEquals(Color.YELLOW, frameColor(maker));
        click(maker, "Pick Color");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPicker && picker.isShowing());
        // find returns the Alpha label, and its parent is the picker's layout, which alternates
        // label and slider, so slider i is child 2*i+1 (Alpha 1, Red 3, Green 5, Blue 7).
        ViewGroup sliders = (ViewGroup) find(picker.getWindow().getDecorView(), "Alpha").getParent();
        int[] start = {255, 145, 200, 147};
        int[] chosen = {255, 10, 20, 30};
        for (int i = 0; i < 4; i++) {
            SeekBar bar = (SeekBar) sliders.getChildAt(2 * i + 1);
            // The sliders start at the ARGB values the screen opened the picker with.
            assertEquals(start[i], bar.getProgress());
            bar.setProgress(chosen[i]);
        }
        find(picker.getWindow().getDecorView(), "Choose").performClick();
        // Alpha stays 255, so argb(255, 10, 20, 30) equals Color.rgb(10, 20, 30).
        assertEquals(Color.rgb(10, 20, 30), frameColor(maker));
        // The picker dismisses itself only after enableAutoClose, so this also shows that the
        // screen enabled it.
        assertFalse(picker.isShowing());
    }

    @Test
    public void setMakesTheFrameTheWallpaperAndSavesItAsAPng() throws Exception {
        ColorGenrator maker = open();
        click(maker, "Set Wallpaper");

        // listFiles returns null if ColorImages was never created, which makes the next line
        // throw; exactly one PNG must be there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "ColorImages").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // A pixel from inside the image must still be the default yellow, since no colour was
        // picked.
        assertEquals(Color.YELLOW, BitmapFactory.decodeStream(new FileInputStream(saved[0])).getPixel(5, 5));
        assertNotNull(shadowOf(WallpaperManager.getInstance(maker)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The first insert into the content resolver must register the saved file's path in
        // MediaStore's DATA column, which makes it show up in the gallery.
        ContentValues row = shadowOf(maker.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved[0].getPath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("Image Saved to Gallery Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedStorageShowsTheToastAndAsksAgainUntilNeverAskAgain() {
        // Built without any granted permission, the activity asks for storage itself; Robolectric
        // records that request as a started intent that lists the names under PERMISSION_NAMES.
        ColorGenrator maker = Robolectric.buildActivity(ColorGenrator.class).setup().get();
        Intent request = shadowOf(maker).getNextStartedActivity();
        assertArrayEquals(STORAGE, request.getStringArrayExtra(PERMISSION_NAMES));
        // A rationale flag of true means the user may be asked again, so after a denial the screen
        // toasts and requests again.
        shadowOf(maker.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        deny(maker, request);
        assertEquals("App don't work without permission", ShadowToast.getTextOfLatestToast());
        request = shadowOf(maker).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());

        // "Never ask again": the system answers at once, so asking again would loop.
        shadowOf(maker.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], false);
        deny(maker, request);
        // Two toasts, one per denial, and no third request.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(maker).getNextStartedActivity());
    }

    /**
     * Delivers the recorded request's result as if the system answered, with both storage
     * permissions denied.
     */
    private static void deny(ColorGenrator maker, Intent request) {
        shadowOf(maker).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void writeIsAskedForWhenOnlyReadIsGranted() {
        // With only READ held, the request still names both permissions, in STORAGE order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[0]);
        ColorGenrator maker = Robolectric.buildActivity(ColorGenrator.class).setup().get();
        assertArrayEquals(STORAGE, shadowOf(maker).getNextStartedActivity().getStringArrayExtra(PERMISSION_NAMES));
    }

    @Test
    public void backOpensAboutUs() throws Exception {
        ColorGenrator maker = open();
        // Back finishes this screen and opens AboutUs, which follow then checks.
        maker.onBackPressed();
        assertTrue(maker.isFinishing());
        follow(maker, AboutUs.class);
    }
}
