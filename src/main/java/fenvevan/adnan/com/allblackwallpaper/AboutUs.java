/*
 * Shows the about screen: three rows that rate this app, send feedback by email and open the
 * publisher's store page, above a list of other apps. onCreate fills moreInstallApps through
 * funAddItemToList before it wraps that list in InstallAdapter. The adapter keeps that same list,
 * so its rows are exactly the six entries added there. Every way out of the screen is an
 * ACTION_VIEW or ACTION_SENDTO intent, and each launch sits in a try block, so a device with no
 * matching app gets a toast instead of a crash.
 */
package fenvevan.adnan.com.allblackwallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class AboutUs extends AppCompatActivity {

    ListView listMoreInstall;
    /**
     * Backing data for listMoreInstall. The adapter holds this same instance, so entries must be
     * in place before the list is drawn.
     */
    private ArrayList<ModelMoreInstallApps> moreInstallApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        moreInstallApps = new ArrayList<ModelMoreInstallApps>();
        listMoreInstall = findViewById(R.id.listMoreInstall);
        // The list has to be filled before setAdapter, because InstallAdapter reports its row
        // count from the list's size.
        funAddItemToList();
        listMoreInstall.setAdapter(new InstallAdapter(moreInstallApps));
        // These three rows come from the layout. Each click handler below only forwards to the
        // public method of the same purpose.
        LinearLayout LlayRate = findViewById(R.id.rateUs);
        LinearLayout Llayfeedback = findViewById(R.id.feedback);
        LinearLayout Llaymoreapps = findViewById(R.id.moreApps);
        LlayRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateOnPlayStore();
            }
        });
        Llayfeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gmailOpener();
            }
        });
        Llaymoreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publisherOpener();
            }
        });
    }

    /**
     * Opens the store page of one fixed app. The single View parameter fits the signature a layout
     * onClick attribute needs, and the view itself is not used.
     */
    public void downVideoP(View view) {
        // Any exception from startActivity, such as no app handling the link, ends in a long toast
        // that asks the user to search by hand.
        try {

            Intent openStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tubevideoplayer"));
            startActivity(openStore);


        } catch (Exception ex) {


            Toast.makeText(getApplicationContext(), "Failed to laod : Manually search on playStore 'Tube Player'", Toast.LENGTH_LONG).show();
        }
    }

    /*
     * this function add item to arraylist
     * which show more apps
     *
     * */
    private void funAddItemToList() {
        // The order of the adds is the order of the rows, and a "\n" in a name breaks the title
        // over two lines. Each entry pairs a title, a blurb, a store link and a drawable id that
        // getView hands to Glide.
        moreInstallApps.add(new
                ModelMoreInstallApps("Theme \n Launcher", "Theme Launcher - A most beautiful, fast, efficient, sample and customizable launcher. " +
                "All themes are in just one place! This launcher is all about the themes.", "https://play.google.com/store/apps/details?id=com.example.themelauncher", R.drawable.themelauncher));

        moreInstallApps.add(new
                ModelMoreInstallApps("Pakistan Street\n Views", "This application provides you the best Street views. We adding a lot of cities, to enjoy and explore Pakistan."
                , "https://play.google.com/store/apps/details?id=com.example.streetview", R.drawable.streetview));
        moreInstallApps.add(new
                ModelMoreInstallApps("Tube Launcher", "Tube Launcher is a stylish launcher, with built-in video player (Local) " +
                "and Themes; Easy, highly customization, modern, powerful launcher! Best launcher for 2019."
                , "https://play.google.com/store/apps/details?id=com.example.tubelauncher", R.drawable.tubelauncher));
        moreInstallApps.add(new
                ModelMoreInstallApps("Color Wallpaper\n Maker", "Make solid color Wallpaper is an offline application which consists of a color maker and also 70+ built-in wallpaper that makes your phone look great. we provide you full-color HD wallpaper offline.",
                "https://play.google.com/store/apps/details?id=com.example.colorwallpaper", R.drawable.colorwallpaper));
        moreInstallApps.add(new
                ModelMoreInstallApps("Tube Video\n Player", "Tube video player is a stylish youtube like video player.This is app is not a online video streaming app but we add the videos from your internal and external storage and giving a look as youtube application.",
                "https://play.google.com/store/apps/details?id=com.example.tubevideoplayer", R.drawable.tubeplayer));
        moreInstallApps.add(new
                ModelMoreInstallApps("Online wall-\n paper Free", "Online wallpaper Free is a free application that brings you wallpapers online, to make your phone look great.",
                "https://play.google.com/store/apps/details?id=com.example.wallpaperonline&hl=en", R.drawable.onlinewallpaper));
    }


    /*
     *
     * this is Adapter class
     * which contains all code perform to show data in same application (More)
     * */
    private class InstallAdapter extends BaseAdapter {
        /**
         * This is the same list object the activity filled, not a copy, so later adds to the
         * activity's list also change what this adapter reports.
         */
        ArrayList<ModelMoreInstallApps> moreInstallApps;

        public InstallAdapter(ArrayList<ModelMoreInstallApps> moreInstallApps) {
            this.moreInstallApps = moreInstallApps;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getCount() {
            // The row count is the list size, so an empty list shows no rows.
            return moreInstallApps.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.listmoreinstallapps, null, false);
            ImageView Icon = view.findViewById(R.id.imgInstallApp);
            TextView txtAppName = view.findViewById(R.id.txtInstallApp);
            TextView AppDescription = view.findViewById(R.id.txtinstallAppDesc);
            FancyButton Link = view.findViewById(R.id.btnInstallApps);
            // model is final so the button's click listener below captures this row's entry.
            // Position i indexes straight into the list.
            final ModelMoreInstallApps model = moreInstallApps.get(i);
            // Icon holds a drawable resource id, so Glide loads a local resource here rather than
            // a network image.
            Glide.with(getApplicationContext()).load(model.Icon).into(Icon);
            txtAppName.setText(model.AppName);
            AppDescription.setText(model.Description);
            Link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Each button opens its own row's link, and a failure to launch shows a
                        // toast.
                        Intent openStore = new Intent(Intent.ACTION_VIEW, Uri.parse(model.LinkPlayStore));
                        startActivity(openStore);
                    } catch (Exception ex) {

                        Toast.makeText(getApplicationContext(), "Failed to load", Toast.LENGTH_LONG).show();
                    }
                }
            });

            return view;
        }
    }


    /*
     * Opening the PlayStore page of Tube Launcher
     * */
    public void downTube(View view) {
        // Same pattern as downVideoP but with a different store link. The View parameter again
        // fits a layout onClick handler.
        try {
            Intent openStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tubelauncher&hl=en"));
            startActivity(openStore);

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Failed to load : Manually search on playStore 'Tube Player'", Toast.LENGTH_LONG).show();
        }
    }

    public void rateOnPlayStore() {
        String appPackage = getApplicationContext().getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackage);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The launch goes through the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed. NO_HISTORY keeps the store page out of the back stack
        // once the user leaves it, and NEW_DOCUMENT gives it its own entry in recents.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            getApplicationContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            } catch (Exception ex) {

                Toast.makeText(getApplicationContext(), "Failed to Load ", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Builds an ACTION_SENDTO intent with a mailto URI, so only email apps can take it, and fills
     * in the subject. When no app handles it, startActivity throws and a toast appears.
     */
    public void gmailOpener() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto: feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "All black wallpaper : Feedback");
        try {
            startActivity(intent);
        } catch (Exception ex) {

            Toast.makeText(this, "Gmail is not Install", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the publisher's page on the store. A failure to launch ends in a long toast.
     */
    public void publisherOpener() {
        try {
            Intent openStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en"));
            startActivity(openStore);
        } catch (Exception ex) {

            Toast.makeText(getApplicationContext(), "Failed to load", Toast.LENGTH_LONG).show();
        }
    }
}
