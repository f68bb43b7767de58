/*
 * Shows one drawable full screen and, when funSetWallpaer is called, applies it as the device
 * wallpaper. onCreate reads the drawable id from the "id" extra into imageRes and loads it into
 * the image view with Glide. WallpaperManager later uses the same imageRes. An interstitial starts
 * loading on creation and is shown after a successful apply if it has loaded by then.
 */
package fenvevan.adnan.com.allblackwallpaper;

import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class setWallpaper extends AppCompatActivity {

    /**
     * Drawable resource id from the launching intent, used both for the preview and as the
     * wallpaper.
     */
    int imageRes;
    WallpaperManager myWallpaperManager;
    ImageView setWall;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove statusbar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_wallpaper);

        setWall = findViewById(R.id.setWall);
        myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());


        adsinitial();

        //get Image
        Bundle getIntentData = getIntent().getExtras();
        // Bundle.getInt returns 0 if the extras hold no "id" key.
        imageRes = getIntentData.getInt("id");

        RequestOptions requestOptions = RequestOptions.centerCropTransform();
        Glide.with(getApplicationContext())
                .load(imageRes)
                .apply(requestOptions)
                .into(setWall);

    }

    private void doSomethingWithCroppedImage(Uri resultUri) {
    }

    private void adsinitial() {
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * setResource decodes imageRes and sets it as the system wallpaper, throwing IOException on
     * failure. The ad and the success toast run only if it returns normally.
     */
    public void funSetWallpaer(View v) {
        try {
            myWallpaperManager.setResource(imageRes);

            // If the ad has not loaded yet, it is skipped and no retry is made.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            Toast.makeText(getApplicationContext(), "Wallpaper Applied Successfully", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Failed to apply wallpaper", Toast.LENGTH_LONG).show();
        }
    }
}
