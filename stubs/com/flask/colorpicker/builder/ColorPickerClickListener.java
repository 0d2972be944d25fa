/*
 * Stand-in for the colour-picker library's click listener: not the real library; only the member
 * this project calls, written from its callers.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Told when the positive button of a colour dialog is pressed, with the picked colour.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
