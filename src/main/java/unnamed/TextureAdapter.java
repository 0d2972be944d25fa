/*
 * Supplies the items of the texture row: each is an ImageView that decodes the asset at that
 * position's path and crops it into a 48dp square. Nothing decoded is kept between calls. Every
 * getView, for a reused view too, therefore opens and decodes the file again.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Adapter of the texture row: item p shows the asset image at paths.get(p) in a 48dp square.
 */
public class TextureAdapter extends BaseAdapter {
    private final ArrayList<String> paths;
    private final Context context;

    public TextureAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                : new ImageView(context);
        // 48dp in pixels, truncated by the cast: a density of 1.5 gives 72.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // CENTER_CROP fills the whole square and cuts off whatever overflows on the longer side.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            InputStream in = context.getAssets().open(paths.get(position));
            // If the bytes are not a decodable image, decodeStream returns null and the item shows
            // nothing.
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            // An unreadable file leaves the item empty.
            e.printStackTrace();
        }
        return imageView;
    }
}
