/*
 * Shows a full-screen grid of wallpaper thumbnails with a banner ad. The list comes from
 * laodImages.funLoadImages, and MyAdapter draws each entry's drawable through Glide. Tapping a
 * tile starts setWallpaper with that entry's resource id as the "id" extra, and a toggle switches
 * the grid between one and two columns.
 */
package fenvevan.adnan.com.allblackwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class gridImages extends AppCompatActivity {
    GridView gridImage;
    ArrayList<WallPaperModel> arrayList;
    laodImages loadImages;
    ImageView changeGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, which hides the status bar for this
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid_images);
        // The ads SDK is initialized with the app id before the banner makes its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewTwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        gridImage = findViewById(R.id.gridData);
        changeGrid = findViewById(R.id.changeGrid);
        loadImages = new laodImages();
        // The adapter and the click listener read this same list, so position i maps to the tile
        // shown.
        arrayList = loadImages.funLoadImages();
        final MyAdapter adapter = new MyAdapter(arrayList);
        gridImage.setAdapter(adapter);
        changeGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: one column becomes two, and any other count, including two, becomes one.
                // notifyDataSetChanged makes the grid redraw its tiles at the new width.
                if (gridImage.getNumColumns() == 1) {
                    gridImage.setNumColumns(2);
                    adapter.notifyDataSetChanged();
                } else {
                    gridImage.setNumColumns(1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        gridImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getApplicationContext(), setWallpaper.class);
                // Position i indexes the same list the adapter draws, so the id sent is the tapped
                // tile's drawable.
                intent.putExtra("id", arrayList.get(i).imageRes);
                startActivity(intent);

            }
        });
    }


    class MyAdapter extends BaseAdapter {


        ArrayList<WallPaperModel> arrayList;

        public MyAdapter(ArrayList<WallPaperModel> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.lvallwallpaper, null, false);
            ImageView imgSlider = view.findViewById(R.id.wallpaper);
            final WallPaperModel model = arrayList.get(i);
            // Glide loads the drawable resource id with a center crop, so the image fills its tile
            // at either column count and trims its edges instead of leaving gaps.
            Glide.with(getApplicationContext())
                    .load(model.imageRes)
                    .apply(RequestOptions.centerCropTransform())
                    .into(imgSlider);

            return view;
        }
    }
}
