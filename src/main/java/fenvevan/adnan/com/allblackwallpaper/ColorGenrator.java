/*
 * Lets the user pick a color, shows it in frameColor, and turns that frame into both the device
 * wallpaper and a PNG in a ColorImages folder on external storage. onCreate asks for storage
 * permission and preloads an interstitial ad, and funGetColor opens the picker, whose callback
 * repaints the frame. funSetWallpaer then runs saveFrameLayout, which snapshots the frame, calls
 * setWallpaperBitmap (showing the ad if one is loaded) and writes the file. The file is added to
 * the media store only if it exists afterwards, and pressing back returns to AboutUs.
 */
package fenvevan.adnan.com.allblackwallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ColorGenrator extends AppCompatActivity {
    FrameLayout frameColor;
    /**
     * Ties the request made in funCheckPermission to the matching case in
     * onRequestPermissionsResult. Any other request code goes to super.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 143;
private  InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_genrator);
        frameColor = findViewById(R.id.frameColor);
        // Yellow is the starting color, so a wallpaper set before any pick is plain yellow.
        frameColor.setBackgroundColor(Color.YELLOW);
        funCheckPermission();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown once per load, so closing it loads a fresh one for the next
        // time a wallpaper is set.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    private void funCheckPermission() {
        // Runtime grants exist only from Android M; earlier versions grant storage permissions at
        // install, so nothing is asked there. If either read or write is missing, both are
        // requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);


            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked. A denial shows a toast and asks again, unless
                // the user chose "never ask again", which the system would deny at once.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "App don't work without permission", Toast.LENGTH_SHORT).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        funCheckPermission();
                    }
                }


                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    public void funGetColor(View view) {
        ColorPicker cp = new ColorPicker(ColorGenrator.this, 255, 145, 200, 147);

        //Show color picker dialog
        cp.show();

        //Close the dialog once a color is chosen
        cp.enableAutoClose();
        // The callback runs for each chosen color. It repaints the frame, which is what later gets
        // saved, and then logs the channels.
        cp.setCallback(new ColorPickerCallback() {
            @Override
            public void onColorChosen(@ColorInt int i) {
                frameColor.setBackgroundColor(i);
                Log.d("Alpha", Integer.toString(Color.alpha(i)));
                Log.d("Red", Integer.toString(Color.red(i)));
                Log.d("Green", Integer.toString(Color.green(i)));
                Log.d("Blue", Integer.toString(Color.blue(i)));

                // toHexString drops leading zeros and uses lowercase, so 0x003366CC logs "3366cc".
                Log.d("Pure Hex", Integer.toHexString(i));

                // Masking with 0xFFFFFF removes alpha, so 0xFF3366CC logs "#3366CC". The next
                // line's mask keeps all 32 bits, so the same color logs "#FF3366CC".
                Log.d("#Hex no alpha", String.format("#%06X", (0xFFFFFF & i)));
                Log.d("#Hex with alpha", String.format("#%08X", (0xFFFFFFFF & i)));

            }
        });

    }

    public void funSetWallpaer(View view) {

        // The folder is created on first use, and mkdirs also builds any missing parents.
        File imagesDir = new File(Environment.getExternalStorageDirectory(), "ColorImages");
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }

        // The name is the current time in milliseconds plus ".png", so saves made at different
        // milliseconds get different files.
        File image = new File(imagesDir+File.separator+System.currentTimeMillis() + ".png");
        saveFrameLayout(frameColor, image.toString());
        // The gallery entry is added only when saveFrameLayout left a file behind, so a failed
        // write skips it.
        if (image.exists()) {
            addImageToGallery(image.toString(), getApplicationContext());
        }
    }


    /**
     * The order matters here. The drawing cache must be built before getDrawingCache returns the
     * frame's pixels, and that bitmap belongs to the view. It is therefore used for both the
     * wallpaper and the PNG before the finally block destroys the cache.
     */
    public void saveFrameLayout(FrameLayout frameLayout, String path) {

        frameLayout.setDrawingCacheEnabled(true);
        frameLayout.buildDrawingCache();
        Bitmap bitmap = frameLayout.getDrawingCache();
        // The wallpaper is set before the file is written, so it is applied even when writing
        // fails.
        setWallpaperBitmap(bitmap);

        try (FileOutputStream fos = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();


        } catch (final Exception e) {
            // Any failure, such as missing storage permission, is shown as the exception text and
            // logged, followed by a hint toast.
            Toast.makeText(getApplicationContext(), e + "", Toast.LENGTH_LONG).show();


            Log.e("Storage", "" + e);

            Toast.makeText(getApplicationContext(), "Permission Required", Toast.LENGTH_SHORT).show();
        } finally {
            frameLayout.destroyDrawingCache();

        }
    }

    /**
     * Registers an existing file with the media store by putting its path in the DATA column,
     * stamped with the current time, so gallery apps can list it. The file itself is not copied.
     */
    public static void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATA, filePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public void setWallpaperBitmap(Bitmap bitmap) {
        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // The ad is shown only when one has finished loading; otherwise the wallpaper is set
            // without it.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

            // setBitmap throws IOException when the wallpaper cannot be set. In that case the
            // failure toast is shown instead of the two success toasts.
            manager.setBitmap(bitmap);
            Toast.makeText(getApplicationContext(), "Wallpaper Applied Successfully", Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Image Saved to Gallery Successfully", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed to apply wallpaper", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, AboutUs is opened and this activity is finished.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),AboutUs.class));
        finish();
    }
}
