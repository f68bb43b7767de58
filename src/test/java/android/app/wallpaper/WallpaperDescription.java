package android.app.wallpaper;

/**
 * Test support only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class,
 * which SDK 35's android-all lacks, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
