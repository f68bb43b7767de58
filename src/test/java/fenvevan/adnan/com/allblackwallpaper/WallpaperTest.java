/*
 * Tests of the wallpaper grid, gridImages, opened from the home tile, and of the setWallpaper
 * screen that a tapped tile leads to. A grid tap starts the next screen with the tile's drawable
 * id in the int extra "id". The tests read that id back and compare it with laodImages' order a30,
 * a31, a32, a40.
 */
package fenvevan.adnan.com.allblackwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class WallpaperTest extends AppTest {

    private gridImages openGrid() throws Exception {
        home home = (home) launch();
        home.findViewById(R.id.rlWallpaper).performClick();
        return follow(home, gridImages.class);
    }

    /**
     * The 1000dp-tall screen lets all four tiles exist as grid children at once.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void gridShowsEveryListedWallpaperWithTheBanner() throws Exception {
        gridImages grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridData);
        int[] listed = {R.drawable.a30, R.drawable.a31, R.drawable.a32, R.drawable.a40};
        assertEquals(listed.length, gridView.getChildCount());
        for (int i = 0; i < listed.length; i++) {
            awaitImage((ImageView) gridView.getChildAt(i).findViewById(R.id.wallpaper));
            // A null view still triggers the item listener; an extra of 0 would mean the id was
            // missing.
            gridView.performItemClick(null, i, 0);
            assertEquals(listed[i], shadowOf(grid).getNextStartedActivity().getIntExtra("id", 0));
        }
        // adViewTwo inflates as the AdView class, which here is an empty view.
        assertTrue(grid.findViewById(R.id.adViewTwo) instanceof AdView);
    }

    @Test
    public void changeGridSwitchesBetweenOneAndTwoColumns() throws Exception {
        gridImages grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridData);
        // The grid starts with one column and each tap toggles it; idling the main looper lets the
        // work queued by the tap run before the column count is read.
        assertEquals(1, gridView.getNumColumns());
        grid.findViewById(R.id.changeGrid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, gridView.getNumColumns());
        grid.findViewById(R.id.changeGrid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gridView.getNumColumns());
    }

    @Test
    public void tappedTileIsSetAsTheWallpaper() throws Exception {
        gridImages grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridData);
        // Position 2 is a32, the drawable that must become the wallpaper.
        gridView.performItemClick(gridView.getChildAt(2), 2, 0);
        setWallpaper screen = follow(grid, setWallpaper.class);
        awaitImage((ImageView) screen.findViewById(R.id.setWall));
        click(screen, "Set Wallpaper");
        // hasResourceWallpaper reports Robolectric's record of a wallpaper set from a resource id.
        assertTrue(WallpaperManager.getInstance(screen).hasResourceWallpaper(R.drawable.a32));
        assertEquals("Wallpaper Applied Successfully", ShadowToast.getTextOfLatestToast());
    }
}
