/*
 * Stand-in for the colour-picker library's dialog builder: not the real library; written from
 * this project's callers, with only the members they call.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds the colour dialog of the text editor: a colour wheel and, when asked, a hex field
 * (#AARRGGBB) below it. Colours picked on the wheel go to the OnColorSelectedListener and into the
 * hex field; a valid colour typed in the field moves the wheel. Ok hands the wheel's colour to the
 * ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder {
    private final Context context;
    private final ColorPickerView colorPickerView;
    private final EditText colorEdit;
    private OnColorSelectedListener selectListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        colorPickerView = new ColorPickerView(context);
        colorEdit = new EditText(context);
        colorEdit.setSingleLine(true);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        colorPickerView.setColor(color);
        return this;
    }

    /** The stand-in wheel has one look, so the type is accepted and not used. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /** The wheel is continuous, so the density of the library's dot rings is not used. */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        showColorEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEdit.setTextColor(color);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(colorPickerView);

        colorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                selectListener.onColorSelected(color);
                if (showColorEdit) {
                    colorEdit.setText(toHex(color));
                }
            }
        });

        if (showColorEdit) {
            colorEdit.setText(toHex(colorPickerView.getSelectedColor()));
            // Added after the first setText, so only later changes are parsed.
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only hex text is parsed (parseColor fails on an empty string other than
                    // with IllegalArgumentException). Text that is not a colour yet leaves the
                    // wheel as it is. setColor does not call the wheel's listener back, so this
                    // cannot loop.
                    if (s.toString().startsWith("#")) {
                        try {
                            colorPickerView.setColor(Color.parseColor(s.toString()));
                        } catch (IllegalArgumentException e) {
                            // not a colour (yet)
                        }
                    }
                }
            });
            layout.addView(colorEdit, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int color = colorPickerView.getSelectedColor();
                        positiveListener.onClick(dialog, color, new Integer[]{color});
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    private static String toHex(int color) {
        return String.format("#%08X", color);
    }
}
