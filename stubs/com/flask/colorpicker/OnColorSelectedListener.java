/*
 * Stand-in for the colour-picker library's listener of picked colours: not the real library; only
 * the member this project calls, written from its callers.
 */
package com.flask.colorpicker;

/**
 * Told each colour picked on the wheel of a ColorPickerDialogBuilder dialog.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
