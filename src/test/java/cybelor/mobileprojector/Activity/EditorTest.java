/*
 * Drives Edit_Activity under Robolectric with native graphics on a 360x640dp screen. It covers the
 * ad dialog, the frame strip, gallery import, drag and pinch gestures, and the save-then-share
 * path into Share_Activity. A gallery pick is simulated by answering the editor's ACTION_PICK with
 * a content URI whose stream the shadow resolver serves from an in-memory PNG. Help_Const and the
 * ad flag are static and outlive a test, so start resets them before building each fresh editor.
 */
package cybelor.mobileprojector.Activity;

import static android.app.Activity.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Help_Const.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;

import cybelor.mobileprojector.R;

import java.io.*;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's frames, photo and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = EditorTest.FrameworkMediaStore.class)
public class EditorTest {

    /** Lets the framework decode: Robolectric's own shadow returns a blank 100x100 bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkMediaStore {
    }

    /**
     * A new editor is built before every test.
     */
    private Edit_Activity editor;

    @Before
    public void start() {
        // Earlier tests may have set these statics, and the ad appears only while showInterstitial
        // is true.
        selected_frame = 0;
        selected_photo = final_bitmap = null;
        saved_path = null;
        Frame_list_activity.showInterstitial = true;
        editor = startEditor();
    }

    @Test
    public void startShowsFrameOneAndTheAdOnceUntilItIsClosed() {
        assertOnlyContainerShown(1);
        assertEquals(View.GONE, editor.findViewById(R.id.frm_list_lin).getVisibility());
        // The latest dialog right after start is the ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(withText(ad, "Ad").isEmpty());

        withText(ad, "Close").get(0).performClick();
        // Idling runs the dismissal work posted by the click before the flag is checked.
        idle();
        assertFalse(ad.isShowing());
        assertFalse(Frame_list_activity.showInterstitial);
        startEditor();
        // The second editor starts with the flag cleared, so the shown count stays at the single
        // dialog from the first start.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void frameButtonTogglesTheStripAndEachThumbnailShowsItsFrame() {
        View strip = editor.findViewById(R.id.frm_list_lin);
        ImageView frameImage = editor.findViewById(R.id.frm_img);
        click(R.id.btn_frm);
        assertEquals(View.VISIBLE, strip.getVisibility());
        click(R.id.btn_frm);
        assertEquals(View.GONE, strip.getVisibility());

        // Counting down makes the first pick, 41, differ from the starting frame 1, so every pick
        // changes which container is shown.
        for (int k = 41; k >= 1; k--) {
            click(R.id.btn_frm);
            view("frm_list_" + k).performClick();
            // getCreatedFromResId checks that the shown drawable was made from frame_k.
            assertEquals("frame " + k, id("frame_" + k, "drawable"), shadowOf(frameImage.getDrawable()).getCreatedFromResId());
            assertOnlyContainerShown(k);
            assertEquals(View.GONE, strip.getVisibility());
            // its two photos take touches
            assertTrue(view("img_" + (2 * k - 1)).dispatchTouchEvent(touch(ACTION_DOWN, 5, 5)));
            // Frame k owns photos img_(2k-1) and img_(2k): frame 41 uses img_81 and img_82, the
            // last of the 82 slots.
            assertTrue(view("img_" + 2 * k).dispatchTouchEvent(touch(ACTION_DOWN, 5, 5)));
        }
    }

    @Test
    public void photoButtonPicksAGalleryPictureThatFillsEveryPhotoSlot() {
        click(R.id.btn_camera);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1000, pick.requestCode);

        // receiveResult hands RESULT_OK and the PNG's URI to the editor's onActivityResult for the
        // pick request.
        shadowOf(editor).receiveResult(pick.intent, RESULT_OK, new Intent().setData(png(editor)));
        Bitmap photo = selected_photo;
        assertEquals("50x30", photo.getWidth() + "x" + photo.getHeight());
        // The full 50x30 size and a blue centre pixel show the PNG was decoded, not replaced by a
        // blank bitmap.
        assertEquals(Color.BLUE, photo.getPixel(25, 15));
        for (int i = 1; i <= 82; i++) {
            // assertSame requires all 82 slots to share one Bitmap instance.
            assertSame("img_" + i, photo, ((BitmapDrawable) ((ImageView) view("img_" + i)).getDrawable()).getBitmap());
        }
    }

    @Test
    public void dragMovesAPhoto() {
        View photo = editor.findViewById(R.id.img_1);
        photo.dispatchTouchEvent(touch(ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(ACTION_MOVE, 40, 30));
        photo.dispatchTouchEvent(touch(ACTION_UP, 40, 30));
        // An obtained event's raw coordinates equal its x and y, so moving from (10,10) to (40,30)
        // translates by 30 and 20.
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
    }

    @Test
    public void pinchScalesAndRotatesAPhotoAndTheFingerLeftDoesNotMakeItJump() {
        View photo = editor.findViewById(R.id.img_1);
        // Putting pointer index 1 into the action bits marks the second finger as the one going
        // down or up.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        photo.dispatchTouchEvent(touch(ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(twoFingers(ACTION_POINTER_DOWN | second, 100, 100, 200, 100));
        // the second finger goes from 100 px right of the first to 200 px below it
        photo.dispatchTouchEvent(twoFingers(ACTION_MOVE, 100, 100, 100, 300));
        // The span goes from 100 to 200 px, doubling the scale, and the finger line turns from
        // atan2(0,100)=0 degrees to atan2(200,0)=90 degrees.
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(2f, photo.getScaleY(), 0.01f);
        assertEquals(90f, photo.getRotation(), 0.01f);

        // the first finger moves during the pinch; once the second lifts, dragging starts afresh
        photo.dispatchTouchEvent(twoFingers(ACTION_MOVE, 60, 100, 60, 300));
        photo.dispatchTouchEvent(twoFingers(ACTION_POINTER_UP | second, 60, 100, 60, 300));
        // The first one-finger move after the lift only records x=60; measured from the down at
        // x=100, it would have shifted the photo by -40.
        photo.dispatchTouchEvent(touch(ACTION_MOVE, 60, 100));
        assertEquals(0f, photo.getTranslationX(), 0.01f);
        photo.dispatchTouchEvent(touch(ACTION_MOVE, 70, 100));
        // The next move from 60 to 70 px translates by exactly 10.
        assertEquals(10f, photo.getTranslationX(), 0.01f);
    }

    @Test
    public void saveIsRefusedUntilAPictureIsLoaded() {
        click(R.id.btn_save);
        assertEquals("Please select Photo", ShadowToast.getTextOfLatestToast());

        // a picture that can't be opened
        click(R.id.btn_camera);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        Uri gone = Uri.parse("content://media/external/images/media/7");
        // Nothing is registered for media/7, so opening it fails and img_1 stays empty.
        shadowOf(editor).receiveResult(pick, RESULT_OK, new Intent().setData(gone));
        assertNull(((ImageView) editor.findViewById(R.id.img_1)).getDrawable());

        shadowOf(editor).clearNextStartedActivities();
        click(R.id.btn_save);
        // Two toasts in all: the refusal at the top of the test and exactly one more since.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // list() returns null when the folder does not exist, so a save that was refused created
        // nothing.
        assertNull(new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_DIR).list());
    }

    @Test
    public void saveWritesTheFramedPictureAsJpegAndShareSendsIt() throws Exception {
        loadPhoto(editor);
        Bitmap drawn = draw(editor.findViewById(R.id.mai_frm));
        // The file name carries whole seconds only, so the lower bound is cut down to the second:
        // 12:00:05.700 becomes 12:00:05.000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        click(R.id.btn_save);
        long after = System.currentTimeMillis();

        // The saved bitmap must match, pixel for pixel, the frame layout drawn just before the
        // save.
        assertTrue(drawn.sameAs(final_bitmap));
        File[] saved = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_DIR).listFiles();
        assertEquals(1, saved.length);
        File file = saved[0];
        assertEquals(file.getAbsolutePath(), saved_path);
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        // DateFormat.parse reads only the leading date and ignores the trailing ".jpeg".
        long named = new SimpleDateFormat("yyyyMMdd_HHmmss").parse(file.getName()).getTime();
        assertTrue(before <= named && named <= after);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Every JPEG file starts with the bytes FF D8.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(drawn.getWidth() + "x" + drawn.getHeight(), jpeg.getWidth() + "x" + jpeg.getHeight());
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()))
                .findFirst().get();
        assertEquals(Uri.fromFile(file), scan.getData());

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), next.getComponent().getClassName());
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class, next).setup().get();
        ImageView shown = share.findViewById(R.id.share_image);
        assertSame(final_bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static Edit_Activity startEditor() {
        Edit_Activity editor = Robolectric.buildActivity(Edit_Activity.class).setup().get();
        // setup runs create, start and resume; idling then runs posted tasks such as showing the
        // ad.
        idle();
        return editor;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    private static int id(String name, String type) {
        // Looks resources up by name, so tests can loop over numbered ids such as frm_list_k.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "cybelor.mobileprojector");
    }

    private View view(String name) {
        return editor.findViewById(id(name, "id"));
    }

    private void assertOnlyContainerShown(int shown) {
        // The layout has 41 frame containers, frm_1 to frm_41.
        for (int k = 1; k <= 41; k++) {
            assertEquals("frm_" + k, k == shown ? View.VISIBLE : View.GONE, view("frm_" + k).getVisibility());
        }
    }

    private static ArrayList<View> withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    static Bitmap draw(View view) {
        // The view must already be laid out, because createBitmap throws for a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Picks a blue 50x30 PNG in the gallery. */
    static void loadPhoto(Edit_Activity editor) {
        editor.findViewById(R.id.btn_camera).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, RESULT_OK, new Intent().setData(png(editor)));
    }

    private static Uri png(Edit_Activity editor) {
        Bitmap picture = Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the exact blue survives the decode checked in the photo test.
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(bytes.toByteArray()));
        return uri;
    }

    static MotionEvent touch(int action, float x, float y) {
        // Down time and meta state are 0; a single pointer is placed at x and y.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    private static MotionEvent twoFingers(int action, float... xy) {
        PointerProperties[] ids = new PointerProperties[2];
        PointerCoords[] at = new PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new PointerProperties();
            ids[i].id = i;
            at[i] = new PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Pointer ids 0 and 1 equal their indexes, and precision 1 leaves the coordinates
        // unscaled.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
