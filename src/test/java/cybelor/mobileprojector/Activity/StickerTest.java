/*
 * Drives the editor's sticker flow under Robolectric. The sticker button starts Sticker_Activity
 * for a result, a card click fills its grid with one category, and an item click sets the result
 * and finishes the picker. The editor, handed that result, adds a StickerView as the frame's last
 * child. Every pixel check renders the sticker and reads it at offsets from where a fresh sticker
 * sits: centred in mai_frm, sized by the first category's first drawable. The fields set in start
 * are shared by each helper, so start must run before any of them.
 */
package cybelor.mobileprojector.Activity;

import static android.app.Activity.*;
import static android.view.MotionEvent.*;
import static cybelor.mobileprojector.Activity.EditorTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.ViewGroup;
import android.widget.*;

import cybelor.mobileprojector.R;
import cybelor.mobileprojector.TextDemo.StickerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.Help_Const;

/** The sticker picker and the stickers over the frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = EditorTest.FrameworkMediaStore.class)
public class StickerTest {

    /**
     * Built anew in start for each test; every helper clicks or reads through this one editor
     * instance.
     */
    private Edit_Activity editor;
    /**
     * Stickers are added as children of this view, so child counts on it show added or removed
     * stickers.
     */
    private ViewGroup frame;
    /** mai_frm's children before any sticker; a new sticker's top-left corner and size. */
    private int children, left, top, size;

    @Before
    public void start() {
        // Static fields outlive a single test, so they are reset before the activity is built,
        // keeping one test's picks out of the next.
        Help_Const.selected_frame = 0;
        Frame_list_activity.showInterstitial = false;
        Edit_Activity.stickerResource = null;
        editor = Robolectric.buildActivity(Edit_Activity.class).setup().get();
        frame = editor.findViewById(R.id.mai_frm);
        children = frame.getChildCount();
        // Only the width is read and is used for height as well, so the checks treat the sticker
        // as square.
        size = BitmapFactory.decodeResource(editor.getResources(), R.drawable.tetto1).getWidth();
        // The sticker is expected centred: with a frame 300 wide and size 100, left is (300 - 100)
        // / 2 = 100.
        left = (frame.getWidth() - size) / 2;
        top = (frame.getHeight() - size) / 2;
    }

    @Test
    public void stickerButtonOpensThePickerOnTheFirstCategory() {
        IntentForResult open = openPicker();
        assertEquals(Sticker_Activity.class.getName(), open.intent.getComponent().getClassName());
        // The request code the editor starts the picker with; a mismatch here means the editor
        // started it some other way.
        assertEquals(250, open.requestCode);
        assertCategory(picker(open), 25, R.drawable.tetto1);
    }

    @Test
    public void eachCardShowsItsCategory() {
        Sticker_Activity picker = Robolectric.buildActivity(Sticker_Activity.class).setup().get();
        // Each row holds a card id, the category's item count, and the drawable of its first item.
        // card_1 comes last, so switching back to the first category after the others is checked
        // too.
        int[][] cards = {{R.id.card_2, 20, R.drawable.teddy_1}, {R.id.card_3, 22, R.drawable.love1},
                {R.id.card_4, 23, R.drawable.comic_01}, {R.id.card_5, 20, R.drawable.stick1},
                {R.id.card_6, 30, R.drawable.creation_1}, {R.id.card_7, 19, R.drawable.candy_01},
                {R.id.card_1, 25, R.drawable.tetto1}};
        for (int[] card : cards) {
            picker.findViewById(card[0]).performClick();
            assertCategory(picker, card[1], card[2]);
        }
    }

    @Test
    public void aPickedStickerLandsOverTheFrameInEdit() {
        IntentForResult open = openPicker();
        Sticker_Activity picker = picker(open);
        picker.findViewById(R.id.card_2).performClick();
        ((GridView) picker.findViewById(R.id.sticker_list)).performItemClick(null, 3, 3);
        // The picker itself must set RESULT_OK and finish before the editor is told anything.
        assertEquals(RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        // The result carries null data, so this passes only if the editor adds the sticker without
        // reading it from the intent.
        shadowOf(editor).receiveResult(open.intent, RESULT_OK, null);
        idle();
        assertEquals(children + 1, frame.getChildCount());
        StickerView sticker = (StickerView) frame.getChildAt(children);
        Bitmap teddy = BitmapFactory.decodeResource(editor.getResources(), R.drawable.teddy_4);
        int c = size / 2;
        // c is the picture's centre: with size 100, c = 50, and the source pixel (50, 50) must
        // appear at (left + 50, top + 50) in the frame.
        assertEquals(teddy.getPixel(c, c), draw(sticker).getPixel(left + c, top + c));
        // A fresh sticker starts in edit, at its original place.
        assertInEdit(true, sticker, 0, 0);
    }

    @Test
    public void aNewStickerTakesTheSelectionAndATouchTakesItBack() {
        StickerView first = addSticker(R.id.card_1);
        StickerView second = addSticker(R.id.card_2);
        // Adding the second sticker must take edit away from the first.
        assertInEdit(false, first, 0, 0);
        assertInEdit(true, second, 0, 0);
        tap(first);
        assertInEdit(true, first, 0, 0);
        assertInEdit(false, second, 0, 0);
    }

    @Test
    public void theDeleteCornerRemovesTheSticker() {
        StickerView sticker = addSticker(R.id.card_1);
        // inside the picture too: the corner is checked first
        assertTrue(sticker.dispatchTouchEvent(touch(ACTION_DOWN, left + 4, top + 4)));
        // The count returns to its value before the sticker was added.
        assertEquals(children, frame.getChildCount());
    }

    @Test
    public void dragMovesTheStickerAndTouchesBesideItAreLeftToTheViewsBelow() {
        StickerView sticker = addSticker(R.id.card_1);
        Bitmap before = draw(sticker);
        // The drag starts inside the picture, away from the delete corner that sits left of its
        // top-left point.
        sticker.dispatchTouchEvent(touch(ACTION_DOWN, left + 10, top + 10));
        // The middle move checks that the offset is counted from the last point each time: (10,10)
        // to (50,40) nets (40,30).
        sticker.dispatchTouchEvent(touch(ACTION_MOVE, left + 30, top + 20));
        sticker.dispatchTouchEvent(touch(ACTION_MOVE, left + 50, top + 40));
        sticker.dispatchTouchEvent(touch(ACTION_UP, left + 50, top + 40));
        int c = size / 2;
        // The centre pixel taken before the drag must now be found shifted by exactly (40, 30).
        assertEquals(before.getPixel(left + c, top + c), draw(sticker).getPixel(left + c + 40, top + c + 30));
        assertInEdit(true, sticker, 40, 30);

        // A point 20 px left of the picture lies past the delete corner, so false must be
        // returned, leaving the event to views below.
        assertFalse(sticker.dispatchTouchEvent(touch(ACTION_DOWN, left - 20, top + c)));
        // A move after the refused down must not drag the sticker; its position stays at (40, 30).
        sticker.dispatchTouchEvent(touch(ACTION_MOVE, left + 200, top + 200));
        assertInEdit(true, sticker, 40, 30);
    }

    @Test
    public void aTapOnTheFrameOrAnyToolEndsEditAndSavesNoEditMarks() {
        StickerView sticker = addSticker(R.id.card_1);
        loadPhoto(editor);
        // btn_save comes last, so the saved bitmap is made after edit has ended.
        int[] taps = {R.id.mai_frm, R.id.btn_frm, R.id.btn_camera, R.id.btn_sticker, R.id.frm_list_2, R.id.btn_save};
        for (int tap : taps) {
            // Each pass first re-enters edit, so every control is shown to end it, not just the
            // first one.
            tap(sticker);
            assertInEdit(true, sticker, 0, 0);
            editor.findViewById(tap).performClick();
            assertInEdit(false, sticker, 0, 0);
        }
        // Where the red corner would sit in edit, the saved bitmap must hold another colour.
        assertNotEquals(Color.RED, Help_Const.final_bitmap.getPixel(left - 8, top));
        // out of edit, the corner beside the picture deletes nothing
        assertFalse(sticker.dispatchTouchEvent(touch(ACTION_DOWN, left - 6, top - 6)));
        // The sticker survives all the taps.
        assertEquals(children + 1, frame.getChildCount());
    }

    @Test
    public void backFromThePickerAddsNothing() {
        addSticker(R.id.card_1);
        IntentForResult open = openPicker();
        Sticker_Activity picker = picker(open);
        // Back must cancel; the editor is then handed RESULT_CANCELED and must leave the frame as
        // it was.
        picker.onBackPressed();
        assertEquals(RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(open.intent, RESULT_CANCELED, null);
        assertEquals(children + 1, frame.getChildCount());
    }

    /**
     * Built with the editor's own intent, so the picker sees whatever extras the editor put there.
     */
    private static Sticker_Activity picker(IntentForResult open) {
        return Robolectric.buildActivity(Sticker_Activity.class, open.intent).setup().get();
    }

    private IntentForResult openPicker() {
        // The button click records the start; the next call returns that recorded start rather
        // than launching anything.
        editor.findViewById(R.id.btn_sticker).performClick();
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Picks the first sticker of the card's category and hands the result back. */
    private StickerView addSticker(int card) {
        // Runs the whole pick path; the sticker is always the first item of the chosen category.
        IntentForResult open = openPicker();
        Sticker_Activity picker = picker(open);
        picker.findViewById(card).performClick();
        ((GridView) picker.findViewById(R.id.sticker_list)).performItemClick(null, 0, 0);
        // Whatever code the picker set is passed on, as a real result would be.
        shadowOf(editor).receiveResult(open.intent, shadowOf(picker).getResultCode(), null);
        // Lets posted work run so the new child is in place before it is read.
        idle();
        // A new sticker is appended, so the last child is the one just added.
        return (StickerView) frame.getChildAt(frame.getChildCount() - 1);
    }

    /**
     * (30, 30) inside the picture is clear of the delete corner, so a tap selects and never
     * deletes.
     */
    private void tap(StickerView sticker) {
        sticker.dispatchTouchEvent(touch(ACTION_DOWN, left + 30, top + 30));
        sticker.dispatchTouchEvent(touch(ACTION_UP, left + 30, top + 30));
    }

    /**
     * Checks both the category size and, through the first item's drawable, which category the
     * grid holds.
     */
    private static void assertCategory(Sticker_Activity picker, int count, int firstDrawable) {
        GridView grid = picker.findViewById(R.id.sticker_list);
        assertEquals(count, grid.getAdapter().getCount());
        ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(firstDrawable, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    /** Edit shows a red delete corner on the picture's top-left corner and a white border; moved by (dx, dy). */
    private void assertInEdit(boolean inEdit, StickerView sticker, int dx, int dy) {
        Bitmap drawn = draw(sticker);
        // The red corner is probed 8 px left of the picture's left edge on its top row.
        assertEquals(inEdit, drawn.getPixel(left + dx - 8, top + dy) == Color.RED);
        // The white border is probed one pixel above the top edge at the horizontal middle.
        assertEquals(inEdit, drawn.getPixel(left + dx + size / 2, top + dy - 1) == Color.WHITE);
    }
}
