package unnamed;

import android.graphics.Bitmap;

/**
 * Values the editor keeps between its screens: the chosen frame, the picked photo, the saved
 * picture and where it was written.
 */
public class Help_Const {

    public static int selected_frame = 0;
    public static Bitmap selected_photo;
    public static Bitmap final_bitmap;
    public static String saved_path;

    /**
     * Folder under external storage that saved pictures go to.
     */
    public static final String TEMP_PHOTO_DIR = "MobileProjector";
}
