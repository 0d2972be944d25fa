/*
 * Supplies the cells of the sticker picker grid: each one is an ImageView showing the drawable
 * resource stored at that position, fitted into a 72dp square. The size and scale type are set
 * only when a cell is created. A recycled cell keeps them and just gets its image swapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid adapter of the sticker picker: cell p shows the drawable whose id is at index p.
 */
public class StickerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> ids;

    public StickerAdapter(Context context, ArrayList<Integer> ids) {
        this.context = context;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // 72dp in pixels: a density of 3.0 gives a 216 px cell.
            int size = (int) (72 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            // AbsListView.LayoutParams is the parameter type that list and grid parents use for
            // their children.
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // The cast holds because the only views given back here are ImageViews made by this
            // method.
            imageView = (ImageView) convertView;
        }
        // The stored Integer is unboxed into the int resource id.
        imageView.setImageResource(ids.get(position));
        return imageView;
    }
}
