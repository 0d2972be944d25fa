/*
 * Fills the font spinner's rows with TextViews that all show the same word, each in the typeface
 * at its position, so the list previews every font. BaseAdapter's getDropDownView calls getView,
 * so both the closed and the drop-down rows come from this one method.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the font spinner: row p (closed and in the drop-down) shows the word in
 * typefaces.get(p).
 */
public class FontAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<Typeface> typefaces;
    private final String word;

    public FontAdapter(Activity activity, ArrayList<Typeface> typefaces, String word) {
        this.activity = activity;
        this.typefaces = typefaces;
        this.word = word;
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    @Override
    public Object getItem(int position) {
        return typefaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any reused TextView is accepted; every property set below is reset on each call, so
        // nothing carries over from the row it showed before.
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : new TextView(activity);
        // Converts 8dp to pixels: a density of 2.0 gives 16, and 1.5 gives 12 after the int cast.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // SP units also scale with the user's font size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(word);
        textView.setTypeface(typefaces.get(position));
        return textView;
    }
}
