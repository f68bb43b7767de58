/* Stand-in for the material colour-picker dialog library, which is not served here: a working dialog with a slider for each of alpha, red, green and blue. */
package com.pes.androidmaterialcolorpickerdialog;

public interface ColorPickerCallback {
    void onColorChosen(int color);
}
