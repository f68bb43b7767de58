/*
 * Builds a new list on each call with one WallPaperModel per built-in drawable, in the fixed order
 * a30, a31, a32, a40, which WallpaperTest expects the grid to show.
 */
package fenvevan.adnan.com.allblackwallpaper;

import java.util.ArrayList;

/**
 * Lists the built-in wallpapers that gridImages shows.
 */
public class laodImages {
    public ArrayList<WallPaperModel> funLoadImages() {
        ArrayList<WallPaperModel> arrayList = new ArrayList<>();
        arrayList.add(new WallPaperModel(R.drawable.a30));
        arrayList.add(new WallPaperModel(R.drawable.a31));
        arrayList.add(new WallPaperModel(R.drawable.a32));
        arrayList.add(new WallPaperModel(R.drawable.a40));
        return arrayList;
    }
}
