/*
 * Works the editor's text dialog through its own views under Robolectric. setUp builds the editor,
 * clicks btn_text and keeps the latest dialog as a TextDailog. Each test then clicks views inside
 * it and reads back the TV_Text preview: its paint's shader and mask filter, typeface, size and
 * colours. It also checks the frame's child count once the dialog closes. Most tests begin with
 * typeAndDone, since Done is what moves the dialog from the entry layer to the styling layer. The
 * main looper is idled after clicks so work the code posts runs before anything is asserted.
 */
package cybelor.mobileprojector.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import cybelor.mobileprojector.R;
import cybelor.mobileprojector.Subfile.HorizontalListView;
import cybelor.mobileprojector.TextDemo.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FontProvider;
import unnamed.Help_Const;

/** The text dialog, opened by the editor's Text control, worked through its own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class TextDialogTest {
    /**
     * The toast the colour controls are expected to show while the preview text is empty.
     */
    private static final String NO_TEXT = "Text Is Not Found, Please Insert Text First.";

    private Edit_Activity activity;
    /**
     * Read back from ShadowDialog, so setUp depends on btn_text showing this dialog last.
     */
    private Edit_Activity.TextDailog dialog;
    /**
     * The preview whose paint and text every styling test inspects.
     */
    private TextView text;

    @Before
    public void setUp() {
        Frame_list_activity.showInterstitial = false;
        Help_Const.selected_frame = 0;
        activity = Robolectric.buildActivity(Edit_Activity.class).setup().get();
        // Idles once after setup so posted work finishes before the first click.
        idle();
        activity.findViewById(R.id.btn_text).performClick();
        idle();
        dialog = (Edit_Activity.TextDailog) ShadowDialog.getLatestDialog();
        text = dialog.findViewById(R.id.TV_Text);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return dialog.findViewById(id);
    }

    /**
     * Sets the field directly and presses Done, the same path a user's entry takes.
     */
    private void typeAndDone(String s) {
        ((EditText) view(R.id.ET_text)).setText(s);
        view(R.id.ed_done).performClick();
        idle();
    }

    @Test
    public void textOpensDialogAndDoneNeedsText() {
        assertTrue(dialog.isShowing());
        EditText field = (EditText) view(R.id.ET_text);

        // Done with an empty field must set an error and leave the entry layer showing.
        view(R.id.ed_done).performClick();
        assertEquals("Please Enter Text", String.valueOf(field.getError()));
        assertEquals(View.VISIBLE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, view(R.id.setdata).getVisibility());

        typeAndDone("Hello");
        assertEquals(View.GONE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.setdata).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.dailog_close).getVisibility());
        assertEquals("Hello", text.getText().toString());
        // After a successful Done the entry field is cleared while the preview keeps the text.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void textureItemSetsBitmapShaderAndFirstItemRemovesIt() {
        typeAndDone("Hello");
        HorizontalListView row = (HorizontalListView) view(R.id.hlvTexture);
        // More than two items are required so that position 2 exists.
        assertTrue(row.getChildCount() > 2);

        // Item 2 applies a texture; item 0 then removes it again without touching the text.
        row.performItemClick(row.getChildAt(2), 2, 2);
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);

        row.performItemClick(row.getChildAt(0), 0, 0);
        assertNull(text.getPaint().getShader());
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void fontAndSizeBarSetTypefaceAndTextSize() {
        typeAndDone("Hello");
        ((Spinner) view(R.id.spinnerFont)).setSelection(4);
        idle();
        // Position 4 is the fifth face; the fourth is a different file, so an off-by-one shows.
        assertEquals(FontProvider.font5(activity), text.getTypeface());
        assertFalse(FontProvider.font4(activity).equals(text.getTypeface()));

        ((SeekBar) view(R.id.size)).setProgress(50);
        // The expected size is 50 sp converted through the display metrics, compared with a 0.01
        // tolerance.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50,
                activity.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01f);
    }

    @Test
    public void gradientSetsOneOfTheGradientShaders() {
        typeAndDone("Hello");
        view(R.id.btn).performClick();
        Shader shader = text.getPaint().getShader();
        // Either gradient kind passes; on failure the message prints the shader that was found.
        assertTrue(String.valueOf(shader),
                shader instanceof LinearGradient || shader instanceof SweepGradient);
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void embossAndDebossSetMaskFilterAndNormalClearsIt() {
        typeAndDone("Hello");
        // Emboss and deboss both yield an EmbossMaskFilter, so only the normal button is told
        // apart, by clearing it.
        view(R.id.rb_emboss).performClick();
        assertTrue(text.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        view(R.id.rb_normal).performClick();
        assertNull(text.getPaint().getMaskFilter());
        view(R.id.rb_deboss).performClick();
        assertTrue(text.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
    }

    @Test
    public void colourControlsNeedTextThenApplyPickedColour() {
        // With the preview empty, each colour control only toasts and opens no colour dialog.
        text.setText("");
        view(R.id.colorpic).performClick();
        assertEquals(NO_TEXT, ShadowToast.getTextOfLatestToast());
        // Cleared so the second toast is checked on its own and not satisfied by the first.
        ShadowToast.reset();
        view(R.id.text_back_color).performClick();
        assertEquals(NO_TEXT, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        typeAndDone("Hello");
        // A gradient and emboss are applied first so that the later checks that both are dropped
        // mean something.
        view(R.id.btn).performClick();
        view(R.id.rb_emboss).performClick();
        pickColour(R.id.colorpic, "#FF00FF00");
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        // Ok drops the shader and emboss, else the gradient would hide the chosen colour.
        assertNull(text.getPaint().getShader());
        assertNull(text.getPaint().getMaskFilter());

        // Picking a background colour must leave the text colour picked before.
        pickColour(R.id.text_back_color, "#FF0000FF");
        assertEquals(Color.BLUE, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(Color.GREEN, text.getCurrentTextColor());
    }

    /**
     * Opens a colour dialog from the control, types the hex value into its entry field and presses
     * the positive button. The entry must stay the second child of the dialog's LinearLayout for
     * this to find it.
     */
    private void pickColour(int control, String hex) {
        view(control).performClick();
        idle();
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(wheel.isShowing());
        LinearLayout content = (LinearLayout) shadowOf(wheel).getView();
        ((EditText) content.getChildAt(1)).setText(hex);
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void editControlReopensEditor() {
        typeAndDone("Hello");
        // Edit goes back to the entry layer and hides both close and the styling layer.
        view(R.id.edittxt).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, view(R.id.dailog_close).getVisibility());
        assertEquals(View.GONE, view(R.id.setdata).getVisibility());
    }

    @Test
    public void closeAddsSelectedTextStickerAndDismissAddsNothing() {
        // Counted after setUp, so only the sticker the close adds is measured.
        FrameLayout frame = activity.findViewById(R.id.mai_frm);
        int before = frame.getChildCount();
        typeAndDone("Hello");
        view(R.id.dailog_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, frame.getChildCount());
        View sticker = frame.getChildAt(before);
        assertTrue(sticker instanceof StickerView);

        // Renders the sticker at its own size to count what it draws.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(),
                Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        int red = 0, dark = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                int p = drawn.getPixel(x, y);
                // Pure red pixels count as the delete corner, which shows only while the new
                // sticker is selected.
                if (p == Color.RED) red++;
                // Opaque pixels with low red and green are taken as drawn text.
                if (Color.alpha(p) == 255 && Color.red(p) < 100 && Color.green(p) < 100) dark++;
            }
        }
        assertTrue("delete corner of the selected sticker", red > 0);
        assertTrue("text pixels", dark > 0);

        // A second dialog, closed through imageView1 with no text entered, must add no sticker.
        activity.findViewById(R.id.btn_text).performClick();
        idle();
        Edit_Activity.TextDailog second = (Edit_Activity.TextDailog) ShadowDialog.getLatestDialog();
        second.findViewById(R.id.imageView1).performClick();
        idle();
        assertFalse(second.isShowing());
        assertEquals(before + 1, frame.getChildCount());
    }

    @Test
    public void trimBitmapCropsToDrawnPixelsAndGivesNullWhenBlank() {
        // The rect covers columns 13 to 131 and rows 21 to 59; the pixel at (12,20) widens the
        // drawn box to 12–131 by 20–59, which is 120 by 40.
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(0x80123456);
        new Canvas(bitmap).drawRect(13, 21, 132, 60, paint);
        // The top-left corner alone holds the box's top row and left column: the faintest alpha.
        bitmap.setPixel(12, 20, 0x01FF0000);
        // Inside the rect already, this pixel is made opaque blue so the last trimmed pixel can be
        // told from the fill.
        bitmap.setPixel(131, 59, 0xFF0000FF);

        Bitmap trimmed = dialog.trimBitmap(bitmap);
        assertEquals(120, trimmed.getWidth());
        assertEquals(40, trimmed.getHeight());
        assertEquals(0x01FF0000, trimmed.getPixel(0, 0));
        assertEquals(0xFF0000FF, trimmed.getPixel(119, 39));

        // A bitmap with nothing drawn yields null instead of an empty bitmap.
        assertNull(dialog.trimBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888)));
    }
}
