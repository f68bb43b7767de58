/*
 * Serves as the app's main menu. On creation it starts loading an interstitial ad, uses Glide to
 * fill three tile images from a drawable array, and wires click handlers that open a web page, the
 * image grid, the about screen or the color generator. The wallpaper tile shows the interstitial
 * if it has finished loading and otherwise goes straight to the grid. The ad's close listener also
 * opens the grid, so both paths end there. On Android 6.0 and later, the color generator opens
 * only after the storage permissions are granted.
 */
package fenvevan.adnan.com.allblackwallpaper;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

public class home extends AppCompatActivity {

    ImageView imgBWallpapers, imgBMoreApps, imgBAboutUs;
    RelativeLayout rlWallpaper, rlMoreApps, rlAboutUs, llMain;
    private InterstitialAd mInterstitialAd;

    /**
     * Drawable ids for the menu tiles. Indexes 0, 1 and 2 go to the wallpaper, more apps and about
     * tiles, in that order.
     */
    int img[] = {
            R.drawable.a40,
            R.drawable.a32,
            R.drawable.a30,
            R.drawable.a31,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Must run before the listeners below, because the wallpaper click handler and
        // setAdListener both use mInterstitialAd, which adsinitial creates.
        adsinitial();

        rlWallpaper = findViewById(R.id.rlWallpaper);
        rlMoreApps = findViewById(R.id.rlMoreApp);
        rlAboutUs = findViewById(R.id.rlAboutUs);
        llMain = findViewById(R.id.llMain);


        FloatingActionButton blog = findViewById(R.id.blog);
        imgBWallpapers = findViewById(R.id.imgBWallpapers);
        imgBMoreApps = findViewById(R.id.imgBMoreApps);
        imgBAboutUs = findViewById(R.id.imgBAboutUs);

        // All three Glide loads share one center-crop option, so each tile fills its view and any
        // overflow is cropped.
        RequestOptions requestOptions = RequestOptions.centerCropTransform();
        Glide.with(getApplicationContext())
                .load(img[0])
                .apply(requestOptions)
                .into(imgBWallpapers);

        Glide.with(getApplicationContext())
                .load(img[1])
                .apply(requestOptions)
                .into(imgBMoreApps);
        Glide.with(getApplicationContext())
                .load(img[2])
                .apply(requestOptions)
                .into(imgBAboutUs);

        blog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app can handle the view intent, startActivity throws and a short
                // toast appears instead of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://appmaker.example/wp/blog/")));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Failed to Load", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the ad is shown, navigation waits for onAdClosed below. If the ad has not
                // loaded yet, the grid opens at once and no ad appears.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), gridImages.class));
                }
            }
        });

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                startActivity(new Intent(getApplicationContext(), gridImages.class));
            }
        });

        rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AboutUs.class));
            }
        });

        rlMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funCheckPermission();
            }
        });
    }

    public void funCheckPermission() {
        // Runtime permissions start at API 23 (M). Below that they are granted at install, so the
        // else branch opens the screen directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permissions[] = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            // The two nulls pass no rationale text and no options to the permissions library. Only
            // onGranted is overridden, so a denial leaves the user on this screen.
            Permissions.check(this, permissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    startActivity(new Intent(getApplicationContext(), ColorGenrator.class));
                }
            });
        } else {
            startActivity(new Intent(getApplicationContext(), ColorGenrator.class));
        }

    }

    /**
     * Initializes the Mobile Ads SDK with the app id, creates the interstitial for this activity
     * and starts an asynchronous load. isLoaded stays false until that load completes.
     */
    private void adsinitial() {
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
