/*
 * Loads the text editor's typefaces from the app's assets, one public method per numbered font
 * file, and every method goes through fromAsset. Each call builds a new Typeface from the file;
 * this class keeps no cache of its own. The methods differ only in the number inside the path, so
 * font N always reads fonts/fontN.ttf.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The 24 typefaces of the text editor, font1 to font24, each read from its own file
 * assets/fonts/fontN.ttf.
 */
public class FontProvider {

    /**
     * The path is relative to the assets root and has no leading slash.
     */
    public static Typeface font1(Context context) {
        return fromAsset(context, "fonts/font1.ttf");
    }

    public static Typeface font2(Context context) {
        return fromAsset(context, "fonts/font2.ttf");
    }

    public static Typeface font3(Context context) {
        return fromAsset(context, "fonts/font3.ttf");
    }

    public static Typeface font4(Context context) {
        return fromAsset(context, "fonts/font4.ttf");
    }

    public static Typeface font5(Context context) {
        return fromAsset(context, "fonts/font5.ttf");
    }

    public static Typeface font6(Context context) {
        return fromAsset(context, "fonts/font6.ttf");
    }

    public static Typeface font7(Context context) {
        return fromAsset(context, "fonts/font7.ttf");
    }

    public static Typeface font8(Context context) {
        return fromAsset(context, "fonts/font8.ttf");
    }

    public static Typeface font9(Context context) {
        return fromAsset(context, "fonts/font9.ttf");
    }

    public static Typeface font10(Context context) {
        return fromAsset(context, "fonts/font10.ttf");
    }

    public static Typeface font11(Context context) {
        return fromAsset(context, "fonts/font11.ttf");
    }

    public static Typeface font12(Context context) {
        return fromAsset(context, "fonts/font12.ttf");
    }

    public static Typeface font13(Context context) {
        return fromAsset(context, "fonts/font13.ttf");
    }

    public static Typeface font14(Context context) {
        return fromAsset(context, "fonts/font14.ttf");
    }

    public static Typeface font15(Context context) {
        return fromAsset(context, "fonts/font15.ttf");
    }

    public static Typeface font16(Context context) {
        return fromAsset(context, "fonts/font16.ttf");
    }

    public static Typeface font17(Context context) {
        return fromAsset(context, "fonts/font17.ttf");
    }

    public static Typeface font18(Context context) {
        return fromAsset(context, "fonts/font18.ttf");
    }

    public static Typeface font19(Context context) {
        return fromAsset(context, "fonts/font19.ttf");
    }

    public static Typeface font20(Context context) {
        return fromAsset(context, "fonts/font20.ttf");
    }

    public static Typeface font21(Context context) {
        return fromAsset(context, "fonts/font21.ttf");
    }

    public static Typeface font22(Context context) {
        return fromAsset(context, "fonts/font22.ttf");
    }

    public static Typeface font23(Context context) {
        return fromAsset(context, "fonts/font23.ttf");
    }

    public static Typeface font24(Context context) {
        // Number 24 is the last; nothing in this class loads a font file numbered above it.
        return fromAsset(context, "fonts/font24.ttf");
    }

    /**
     * Any Context of the app serves, since only its AssetManager is used.
     */
    private static Typeface fromAsset(Context context, String path) {
        // The file is read and parsed on every call, so callers that want to reuse a typeface must
        // keep it themselves.
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
