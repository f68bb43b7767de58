/*
 * Base class for the Robolectric screen tests. launch finds the starting activity through the
 * manifest's launcher intent instead of naming it. follow checks and starts the activity that a
 * screen just asked for. click and find locate views by their visible text, and awaitImage waits
 * for images that Glide loads off the main thread. Tests chain these calls as launch, click,
 * follow, so each step uses the intents the previous screen recorded.
 */
package fenvevan.adnan.com.allblackwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone does and follows it from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Order matters: tests compare this array with assertArrayEquals against the permission names
     * the app requests.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** The extra that names the permissions in the system's permission request. */
    static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The activity that the manifest's launcher intent resolves to, started. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // resolveActivity gives null when no launcher activity is declared, so this line would
        // then throw a NullPointerException.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the window visible, so views can be clicked
        // right away.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, after checking that it is {@code expected}. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the recorded intent and removes it from Robolectric's record, so two follow calls
        // need two started activities.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        // Only explicit intents can be followed; an intent without a component makes
        // getComponent() null and throws here.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view says " + text, view);
        view.performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView (buttons included) whose
     * whole text equals the string exactly, case-sensitive, or null if no view matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Glide decodes off the main thread: idles the main looper until the image arrives. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Tries up to 500 rounds of idling the looper and sleeping 10 ms, about five seconds in
        // all, before it fails.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (view.getDrawable() == null) {
            fail("Glide put no image into " + view);
        }
    }
}
