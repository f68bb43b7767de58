/* Stand-in for the material colour-picker dialog library, which is not served here: a working dialog with a slider for each of alpha, red, green and blue. */
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPicker extends Dialog {
    private final SeekBar[] bars = new SeekBar[4];
    private ColorPickerCallback callback;
    private boolean autoClose;

    /**
     * Plain labelled sliders and a Choose button only, without the library's colour preview or hex
     * field.
     */
    public ColorPicker(Activity activity, int alpha, int red, int green, int blue) {
        super(activity);
        setTitle("Pick a color");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"Alpha", "Red", "Green", "Blue"};
        int[] start = {alpha, red, green, blue};
        for (int i = 0; i < bars.length; i++) {
            TextView label = new TextView(activity);
            label.setText(names[i]);
            layout.addView(label);
            bars[i] = new SeekBar(activity);
            bars[i].setMax(255);
            bars[i].setProgress(start[i]);
            layout.addView(bars[i]);
        }
        Button choose = new Button(activity);
        choose.setText("Choose");
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onColorChosen(Color.argb(bars[0].getProgress(), bars[1].getProgress(),
                            bars[2].getProgress(), bars[3].getProgress()));
                }
                if (autoClose) {
                    dismiss();
                }
            }
        });
        layout.addView(choose);
        setContentView(layout);
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    public void enableAutoClose() {
        autoClose = true;
    }
}
