/*
 * Drives a photo-collage editing screen: the user picks one of 41 overlay frames, loads a gallery
 * photo into that frame's two touch-movable image slots, adds image and text stickers, and exports
 * the composed view as a JPEG before the share screen opens. onCreate may load a full-screen ad,
 * then binds every frame group and thumbnail; showSelectedFrame shows the frame group named by the
 * shared Help_Const.selected_frame index. Gallery and sticker picks return through
 * onActivityResult, which either fills all photo slots or adds a StickerView to the main frame.
 * The inner text dialog renders styled text to a bitmap, trims its transparent border and adds it
 * as another sticker. Saving draws the main frame to a bitmap, writes it to external storage and
 * leaves the bitmap and file path in Help_Const for the share screen.
 */
package cybelor.mobileprojector.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import cybelor.mobileprojector.R;
import cybelor.mobileprojector.Subfile.HorizontalListView;
import cybelor.mobileprojector.TextDemo.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import unnamed.EditStateListener;
import unnamed.FontAdapter;
import unnamed.FontProvider;
import unnamed.Help_Const;
import unnamed.MultiTouchListener;
import unnamed.ShaderFactory;
import unnamed.TextureAdapter;

/**
 * Single activity that owns every view of the editor; it implements View.OnClickListener itself,
 * so one onClick switch on view id handles the toolbar buttons, the main frame and all 41 frame
 * thumbnails.
 */
public class Edit_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Drawable resource id of the sticker chosen on the sticker screen; addSticker unboxes it when
     * result code 250 arrives, so it must hold a value by then.
     */
    public static Integer stickerResource;
    /**
     * Overlay image drawn over the photos; showSelectedFrame swaps its drawable to match the
     * chosen frame, and it sits inside mainFrame, which is what gets captured on save.
     */
    ImageView frameImage;
    FrameLayout mainFrame;

    /**
     * Frame groups 1 to 41, each a container holding two photo slots: frame n holds photo 2n-1 and
     * photo 2n, so frame6 holds photo11 and photo12; index k in Help_Const.selected_frame selects
     * frame k+1.
     */
    FrameLayout frame1;
    ImageView photo1, photo2;
    FrameLayout frame2;
    ImageView photo3, photo4;
    FrameLayout frame3;
    ImageView photo5, photo6;
    FrameLayout frame4;
    ImageView photo7, photo8;
    FrameLayout frame5;
    ImageView photo9, photo10;
    FrameLayout frame6;
    ImageView photo11, photo12;
    FrameLayout frame7;
    ImageView photo13, photo14;

    FrameLayout frame8;
    ImageView photo15, photo16;
    FrameLayout frame9;
    ImageView photo17, photo18;
    FrameLayout frame10;
    ImageView photo19, photo20;
    FrameLayout frame11;
    ImageView photo21, photo22;
    FrameLayout frame12;
    ImageView photo23, photo24;
    FrameLayout frame13;
    ImageView photo25, photo26;
    FrameLayout frame14;
    ImageView photo27, photo28;
    FrameLayout frame15;
    ImageView photo29, photo30;
    FrameLayout frame16;
    ImageView photo31, photo32;
    FrameLayout frame17;
    ImageView photo33, photo34;
    FrameLayout frame18;
    ImageView photo35, photo36;
    FrameLayout frame19;
    ImageView photo37, photo38;
    FrameLayout frame20;
    ImageView photo39, photo40;
    FrameLayout frame21;
    ImageView photo41, photo42;
    FrameLayout frame22;
    ImageView photo43, photo44;
    FrameLayout frame23;
    ImageView photo45, photo46;
    FrameLayout frame24;
    ImageView photo47, photo48;
    FrameLayout frame25;
    ImageView photo49, photo50;
    FrameLayout frame26;
    ImageView photo51, photo52;
    FrameLayout frame27;
    ImageView photo53, photo54;
    FrameLayout frame28;
    ImageView photo55, photo56;
    FrameLayout frame29;
    ImageView photo57, photo58;
    FrameLayout frame30;
    ImageView photo59, photo60;
    FrameLayout frame31;
    ImageView photo61, photo62;
    FrameLayout frame32;
    ImageView photo63, photo64;
    FrameLayout frame33;
    ImageView photo65, photo66;
    FrameLayout frame34;
    ImageView photo67, photo68;
    FrameLayout frame35;
    ImageView photo69, photo70;
    FrameLayout frame36;
    ImageView photo71, photo72;
    FrameLayout frame37;
    ImageView photo73, photo74;
    FrameLayout frame38;
    ImageView photo75, photo76;
    FrameLayout frame39;
    ImageView photo77, photo78;
    FrameLayout frame40;
    ImageView photo79, photo80;
    FrameLayout frame41;
    ImageView photo81, photo82;
    /**
     * Horizontal strip of frame thumbnails, toggled by the frame button and hidden again whenever
     * a frame is shown.
     */
    LinearLayout frameListLayout;
    ImageView frameThumb1, frameThumb2, frameThumb3, frameThumb4, frameThumb5,
            frameThumb6, frameThumb7, frameThumb8, frameThumb9, frameThumb10,
            frameThumb11, frameThumb12, frameThumb13, frameThumb14, frameThumb15,
            frameThumb16, frameThumb17, frameThumb18, frameThumb19, frameThumb20,
            frameThumb21, frameThumb22, frameThumb23, frameThumb24, frameThumb25,
            frameThumb26, frameThumb27, frameThumb28, frameThumb29, frameThumb30,
            frameThumb31, frameThumb32, frameThumb33, frameThumb34, frameThumb35,
            frameThumb36, frameThumb37, frameThumb38, frameThumb39, frameThumb40,
            frameThumb41;
    /**
     * Bottom toolbar buttons: gallery pick, frame strip toggle, text dialog, sticker screen and
     * save.
     */
    LinearLayout cameraButton, frameButton, textButton, stickerButton, saveButton;
    /**
     * Rebuilt on every tap of the text button, so each dialog starts with fresh settings while
     * writing into the shared text fields below.
     */
    private TextDailog textDialog;
    /**
     * Sticker currently in edit mode, or null before any sticker exists; exitEdit and
     * selectSticker turn its edit mode off before another action or selection.
     */
    private StickerView selectedSticker;

    /**
     * Static flag set true just before the export bitmap is captured, so it stays set for code
     * running after this activity hands off to the share screen.
     */
    public static boolean exportRequested;
    /**
     * Starting colour of both colour-picker dialogs; with no other assignment here it stays white.
     */
    private int pickedColor = Color.WHITE;
    TextView textView, closeView;
    /**
     * Trimmed render of the styled text frame, produced when the dialog's close control is tapped
     * and handed to the new text sticker.
     */
    public Bitmap textBitmap;
    LinearLayout editLayer;
    private EditText textInput;
    TextView doneView;
    ImageView colorPickButton;
    ImageView backColorButton;
    ImageView editTextButton;
    ArrayList<Typeface> fonts;
    ImageView applyButton;
    RadioGroup styleGroup;
    ImageView dismissButton;
    HorizontalListView textureList;
    private ArrayList<String> textureNames;
    private Spinner fontSpinner;
    private Shader textShader;
    private FontAdapter fontAdapter;
    private TextureAdapter textureAdapter;
    LinearLayout textSettings;
    /**
     * enteredText is the last text confirmed with Done and is reapplied when a random gradient is
     * chosen; defaultText records the text view's initial layout text when the dialog is created.
     */
    public String enteredText, defaultText;
    FrameLayout textFrame;
    private SeekBar sizeSeekBar, opacitySeekBar;
    /**
     * Text size in the units TextView.setTextSize(float) uses (scaled pixels); 30 matches the size
     * seek bar's starting progress, and dragging the bar overwrites it with 0 to 70.
     */
    int textSize = 30;
    private int textHeight;
    private int textWidth;
    /**
     * Built fresh on each gradient tap from the text view's measured size, so the gradient spans
     * the text as currently laid out.
     */
    private ShaderFactory shaderFactory;
    /**
     * Picks one of the three ShaderFactory gradients each time the apply button is tapped.
     */
    private Random random = new Random();
    /**
     * Every sticker added to the main frame, in insertion order; deletion removes the entry, and
     * onTop moves an entry to the end.
     */
    private ArrayList<View> stickers = new ArrayList<View>();
    /**
     * Set once a gallery photo has been applied; the save button refuses to export until it is
     * true.
     */
    public boolean photoLoaded = false;
    /**
     * Shared hook that ends sticker editing before any toolbar action, frame change or tap on the
     * main frame, so edit handles are not left showing in the captured image; with no selected
     * sticker it does nothing.
     */
    EditStateListener editStateListener = new EditStateListener() {
        @Override
        public void exitEdit() {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
        }
    };


    /**
     * Builds the editor: sets the layout, optionally requests an interstitial ad, switches to full
     * screen, then binds the frame views before the thumbnail strip and toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_);

        // The ad runs only while Frame_list_activity.showInterstitial is true; dismissing the ad
        // clears that flag, so later visits skip it, while a load error only logs and leaves the
        // flag set.
        if (Frame_list_activity.showInterstitial) {
            // Final because the anonymous listener below needs the same instance to show the ad
            // once it has loaded.
            final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("TAG", "Interstitial ad displayed.");

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Frame_list_activity.showInterstitial = false;

                    Log.e("TAG", "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                // Shows the ad as soon as loading finishes, so display happens asynchronously
                // after onCreate has already returned and the editor is visible underneath.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad

                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            });

            // Request an ad
            interstitialAd.loadAd();
        }

        // Hides the status bar so the editor uses the whole screen; applied after setContentView,
        // which the window flags accept at any time.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Order matters: initFrameViews binds the frame groups and calls showSelectedFrame, which
        // already needs the frame views; initFrameList then binds the thumbnail strip and toolbar
        // buttons.
        initFrameViews();
        initFrameList();
    }

    /**
     * Binds all 41 frame thumbnails and the five toolbar buttons and routes each click to this
     * activity's onClick, where the thumbnail id decides the frame index.
     */
    private void initFrameList() {

        frameListLayout = (LinearLayout) findViewById(R.id.frm_list_lin);

        // Thumbnail frm_list_n maps to frame index n-1 in onClick; the strip, the onClick cases
        // and showSelectedFrame's branches all have to grow together when a frame is added.
        frameThumb1 = (ImageView) findViewById(R.id.frm_list_1);
        frameThumb1.setOnClickListener(this);
        frameThumb2 = (ImageView) findViewById(R.id.frm_list_2);
        frameThumb2.setOnClickListener(this);
        frameThumb3 = (ImageView) findViewById(R.id.frm_list_3);
        frameThumb3.setOnClickListener(this);
        frameThumb4 = (ImageView) findViewById(R.id.frm_list_4);
        frameThumb4.setOnClickListener(this);
        frameThumb5 = (ImageView) findViewById(R.id.frm_list_5);
        frameThumb5.setOnClickListener(this);
        frameThumb6 = (ImageView) findViewById(R.id.frm_list_6);
        frameThumb6.setOnClickListener(this);
        frameThumb7 = (ImageView) findViewById(R.id.frm_list_7);
        frameThumb7.setOnClickListener(this);
        frameThumb8 = (ImageView) findViewById(R.id.frm_list_8);
        frameThumb8.setOnClickListener(this);
        frameThumb9 = (ImageView) findViewById(R.id.frm_list_9);
        frameThumb9.setOnClickListener(this);
        frameThumb10 = (ImageView) findViewById(R.id.frm_list_10);
        frameThumb10.setOnClickListener(this);
        frameThumb11 = (ImageView) findViewById(R.id.frm_list_11);
        frameThumb11.setOnClickListener(this);
        frameThumb12 = (ImageView) findViewById(R.id.frm_list_12);
        frameThumb12.setOnClickListener(this);
        frameThumb13 = (ImageView) findViewById(R.id.frm_list_13);
        frameThumb13.setOnClickListener(this);
        frameThumb14 = (ImageView) findViewById(R.id.frm_list_14);
        frameThumb14.setOnClickListener(this);
        frameThumb15 = (ImageView) findViewById(R.id.frm_list_15);
        frameThumb15.setOnClickListener(this);
        frameThumb16 = (ImageView) findViewById(R.id.frm_list_16);
        frameThumb16.setOnClickListener(this);
        frameThumb17 = (ImageView) findViewById(R.id.frm_list_17);
        frameThumb17.setOnClickListener(this);
        frameThumb18 = (ImageView) findViewById(R.id.frm_list_18);
        frameThumb18.setOnClickListener(this);
        frameThumb19 = (ImageView) findViewById(R.id.frm_list_19);
        frameThumb19.setOnClickListener(this);
        frameThumb20 = (ImageView) findViewById(R.id.frm_list_20);
        frameThumb20.setOnClickListener(this);
        frameThumb21 = (ImageView) findViewById(R.id.frm_list_21);
        frameThumb21.setOnClickListener(this);
        frameThumb22 = (ImageView) findViewById(R.id.frm_list_22);
        frameThumb22.setOnClickListener(this);
        frameThumb23 = (ImageView) findViewById(R.id.frm_list_23);
        frameThumb23.setOnClickListener(this);
        frameThumb24 = (ImageView) findViewById(R.id.frm_list_24);
        frameThumb24.setOnClickListener(this);
        frameThumb25 = (ImageView) findViewById(R.id.frm_list_25);
        frameThumb25.setOnClickListener(this);
        frameThumb26 = (ImageView) findViewById(R.id.frm_list_26);
        frameThumb26.setOnClickListener(this);
        frameThumb27 = (ImageView) findViewById(R.id.frm_list_27);
        frameThumb27.setOnClickListener(this);
        frameThumb28 = (ImageView) findViewById(R.id.frm_list_28);
        frameThumb28.setOnClickListener(this);
        frameThumb29 = (ImageView) findViewById(R.id.frm_list_29);
        frameThumb29.setOnClickListener(this);
        frameThumb30 = (ImageView) findViewById(R.id.frm_list_30);
        frameThumb30.setOnClickListener(this);
        frameThumb31 = (ImageView) findViewById(R.id.frm_list_31);
        frameThumb31.setOnClickListener(this);
        frameThumb32 = (ImageView) findViewById(R.id.frm_list_32);
        frameThumb32.setOnClickListener(this);
        frameThumb33 = (ImageView) findViewById(R.id.frm_list_33);
        frameThumb33.setOnClickListener(this);
        frameThumb34 = (ImageView) findViewById(R.id.frm_list_34);
        frameThumb34.setOnClickListener(this);
        frameThumb35 = (ImageView) findViewById(R.id.frm_list_35);
        frameThumb35.setOnClickListener(this);
        frameThumb36 = (ImageView) findViewById(R.id.frm_list_36);
        frameThumb36.setOnClickListener(this);
        frameThumb37 = (ImageView) findViewById(R.id.frm_list_37);
        frameThumb37.setOnClickListener(this);
        frameThumb38 = (ImageView) findViewById(R.id.frm_list_38);
        frameThumb38.setOnClickListener(this);
        frameThumb39 = (ImageView) findViewById(R.id.frm_list_39);
        frameThumb39.setOnClickListener(this);
        frameThumb40 = (ImageView) findViewById(R.id.frm_list_40);
        frameThumb40.setOnClickListener(this);
        frameThumb41 = (ImageView) findViewById(R.id.frm_list_41);
        frameThumb41.setOnClickListener(this);

        // Toolbar buttons are LinearLayouts rather than Buttons; clicks still reach onClick
        // because setOnClickListener makes the layout clickable.
        cameraButton = (LinearLayout) findViewById(R.id.btn_camera);
        cameraButton.setOnClickListener(this);

        frameButton = (LinearLayout) findViewById(R.id.btn_frm);
        frameButton.setOnClickListener(this);

        textButton = (LinearLayout) findViewById(R.id.btn_text);
        textButton.setOnClickListener(this);

        stickerButton = (LinearLayout) findViewById(R.id.btn_sticker);
        stickerButton.setOnClickListener(this);

        saveButton = (LinearLayout) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

    }

    /**
     * Binds the main frame, the overlay image and the 41 frame groups with their two photo slots
     * each, then shows whichever frame Help_Const.selected_frame names.
     */
    private void initFrameViews() {

        // Clicks on the empty main frame end sticker editing, handled by the mai_frm case in
        // onClick.
        mainFrame = (FrameLayout) findViewById(R.id.mai_frm);
        mainFrame.setOnClickListener(this);
        frameImage = (ImageView) findViewById(R.id.frm_img);

        frame1 = (FrameLayout) findViewById(R.id.frm_1);
        photo1 = (ImageView) findViewById(R.id.img_1);
        photo2 = (ImageView) findViewById(R.id.img_2);

        frame2 = (FrameLayout) findViewById(R.id.frm_2);
        photo3 = (ImageView) findViewById(R.id.img_3);
        photo4 = (ImageView) findViewById(R.id.img_4);

        frame3 = (FrameLayout) findViewById(R.id.frm_3);
        photo5 = (ImageView) findViewById(R.id.img_5);
        photo6 = (ImageView) findViewById(R.id.img_6);

        frame4 = (FrameLayout) findViewById(R.id.frm_4);
        photo7 = (ImageView) findViewById(R.id.img_7);
        photo8 = (ImageView) findViewById(R.id.img_8);

        frame5 = (FrameLayout) findViewById(R.id.frm_5);
        photo9 = (ImageView) findViewById(R.id.img_9);
        photo10 = (ImageView) findViewById(R.id.img_10);

        frame6 = (FrameLayout) findViewById(R.id.frm_6);
        photo11 = (ImageView) findViewById(R.id.img_11);
        photo12 = (ImageView) findViewById(R.id.img_12);

        frame7 = (FrameLayout) findViewById(R.id.frm_7);
        photo13 = (ImageView) findViewById(R.id.img_13);
        photo14 = (ImageView) findViewById(R.id.img_14);

        frame8 = (FrameLayout) findViewById(R.id.frm_8);
        photo15 = (ImageView) findViewById(R.id.img_15);
        photo16 = (ImageView) findViewById(R.id.img_16);

        frame9 = (FrameLayout) findViewById(R.id.frm_9);
        photo17 = (ImageView) findViewById(R.id.img_17);
        photo18 = (ImageView) findViewById(R.id.img_18);

        frame10 = (FrameLayout) findViewById(R.id.frm_10);
        photo19 = (ImageView) findViewById(R.id.img_19);
        photo20 = (ImageView) findViewById(R.id.img_20);

        frame11 = (FrameLayout) findViewById(R.id.frm_11);
        photo21 = (ImageView) findViewById(R.id.img_21);
        photo22 = (ImageView) findViewById(R.id.img_22);

        frame12 = (FrameLayout) findViewById(R.id.frm_12);
        photo23 = (ImageView) findViewById(R.id.img_23);
        photo24 = (ImageView) findViewById(R.id.img_24);

        frame13 = (FrameLayout) findViewById(R.id.frm_13);
        photo25 = (ImageView) findViewById(R.id.img_25);
        photo26 = (ImageView) findViewById(R.id.img_26);

        frame14 = (FrameLayout) findViewById(R.id.frm_14);
        photo27 = (ImageView) findViewById(R.id.img_27);
        photo28 = (ImageView) findViewById(R.id.img_28);

        frame15 = (FrameLayout) findViewById(R.id.frm_15);
        photo29 = (ImageView) findViewById(R.id.img_29);
        photo30 = (ImageView) findViewById(R.id.img_30);

        frame16 = (FrameLayout) findViewById(R.id.frm_16);
        photo31 = (ImageView) findViewById(R.id.img_31);
        photo32 = (ImageView) findViewById(R.id.img_32);

        frame17 = (FrameLayout) findViewById(R.id.frm_17);
        photo33 = (ImageView) findViewById(R.id.img_33);
        photo34 = (ImageView) findViewById(R.id.img_34);

        frame18 = (FrameLayout) findViewById(R.id.frm_18);
        photo35 = (ImageView) findViewById(R.id.img_35);
        photo36 = (ImageView) findViewById(R.id.img_36);

        frame19 = (FrameLayout) findViewById(R.id.frm_19);
        photo37 = (ImageView) findViewById(R.id.img_37);
        photo38 = (ImageView) findViewById(R.id.img_38);

        frame20 = (FrameLayout) findViewById(R.id.frm_20);
        photo39 = (ImageView) findViewById(R.id.img_39);
        photo40 = (ImageView) findViewById(R.id.img_40);

        frame21 = (FrameLayout) findViewById(R.id.frm_21);
        photo41 = (ImageView) findViewById(R.id.img_41);
        photo42 = (ImageView) findViewById(R.id.img_42);

        frame22 = (FrameLayout) findViewById(R.id.frm_22);
        photo43 = (ImageView) findViewById(R.id.img_43);
        photo44 = (ImageView) findViewById(R.id.img_44);

        frame23 = (FrameLayout) findViewById(R.id.frm_23);
        photo45 = (ImageView) findViewById(R.id.img_45);
        photo46 = (ImageView) findViewById(R.id.img_46);

        frame24 = (FrameLayout) findViewById(R.id.frm_24);
        photo47 = (ImageView) findViewById(R.id.img_47);
        photo48 = (ImageView) findViewById(R.id.img_48);

        frame25 = (FrameLayout) findViewById(R.id.frm_25);
        photo49 = (ImageView) findViewById(R.id.img_49);
        photo50 = (ImageView) findViewById(R.id.img_50);

        frame26 = (FrameLayout) findViewById(R.id.frm_26);
        photo51 = (ImageView) findViewById(R.id.img_51);
        photo52 = (ImageView) findViewById(R.id.img_52);

        frame27 = (FrameLayout) findViewById(R.id.frm_27);
        photo53 = (ImageView) findViewById(R.id.img_53);
        photo54 = (ImageView) findViewById(R.id.img_54);

        frame28 = (FrameLayout) findViewById(R.id.frm_28);
        photo55 = (ImageView) findViewById(R.id.img_55);
        photo56 = (ImageView) findViewById(R.id.img_56);

        frame29 = (FrameLayout) findViewById(R.id.frm_29);
        photo57 = (ImageView) findViewById(R.id.img_57);
        photo58 = (ImageView) findViewById(R.id.img_58);

        frame30 = (FrameLayout) findViewById(R.id.frm_30);
        photo59 = (ImageView) findViewById(R.id.img_59);
        photo60 = (ImageView) findViewById(R.id.img_60);

        frame31 = (FrameLayout) findViewById(R.id.frm_31);
        photo61 = (ImageView) findViewById(R.id.img_61);
        photo62 = (ImageView) findViewById(R.id.img_62);

        frame32 = (FrameLayout) findViewById(R.id.frm_32);
        photo63 = (ImageView) findViewById(R.id.img_63);
        photo64 = (ImageView) findViewById(R.id.img_64);

        frame33 = (FrameLayout) findViewById(R.id.frm_33);
        photo65 = (ImageView) findViewById(R.id.img_65);
        photo66 = (ImageView) findViewById(R.id.img_66);

        frame34 = (FrameLayout) findViewById(R.id.frm_34);
        photo67 = (ImageView) findViewById(R.id.img_67);
        photo68 = (ImageView) findViewById(R.id.img_68);

        frame35 = (FrameLayout) findViewById(R.id.frm_35);
        photo69 = (ImageView) findViewById(R.id.img_69);
        photo70 = (ImageView) findViewById(R.id.img_70);

        frame36 = (FrameLayout) findViewById(R.id.frm_36);
        photo71 = (ImageView) findViewById(R.id.img_71);
        photo72 = (ImageView) findViewById(R.id.img_72);

        frame37 = (FrameLayout) findViewById(R.id.frm_37);
        photo73 = (ImageView) findViewById(R.id.img_73);
        photo74 = (ImageView) findViewById(R.id.img_74);

        frame38 = (FrameLayout) findViewById(R.id.frm_38);
        photo75 = (ImageView) findViewById(R.id.img_75);
        photo76 = (ImageView) findViewById(R.id.img_76);

        frame39 = (FrameLayout) findViewById(R.id.frm_39);
        photo77 = (ImageView) findViewById(R.id.img_77);
        photo78 = (ImageView) findViewById(R.id.img_78);

        frame40 = (FrameLayout) findViewById(R.id.frm_40);
        photo79 = (ImageView) findViewById(R.id.img_79);
        photo80 = (ImageView) findViewById(R.id.img_80);

        frame41 = (FrameLayout) findViewById(R.id.frm_41);
        photo81 = (ImageView) findViewById(R.id.img_81);
        photo82 = (ImageView) findViewById(R.id.img_82);

        // Runs before initFrameList has assigned frameListLayout, which is why hideFrames looks
        // that view up itself.
        showSelectedFrame();
    }

    /**
     * Shows the frame for Help_Const.selected_frame: each branch hides all groups, sets the
     * matching overlay drawable and makes one group visible. Index 5, for example, loads frame_6,
     * shows frame6 and gives photo11 and photo12 touch handling. An index outside 0 to 40 matches
     * no branch, so the previous frame and the thumbnail strip stay as they are.
     */
    private void showSelectedFrame() {

        // Clears sticker edit mode before the frame changes, so no sticker keeps its edit handles
        // across frames.
        editStateListener.exitEdit();

        if (Help_Const.selected_frame == 0) {
            hideFrames();
            frameImage.setImageResource(R.drawable.frame_1);
            frame1.setVisibility(View.VISIBLE);

            // Each call installs new MultiTouchListener instances on the visible slots, replacing
            // any listener set earlier, so photos of the shown frame can be dragged and scaled by
            // touch.
            photo1.setOnTouchListener(new MultiTouchListener());
            photo2.setOnTouchListener(new MultiTouchListener());

        } else if (Help_Const.selected_frame == 1) {
            hideFrames();
            frameImage.setImageResource(R.drawable.frame_2);
            frame2.setVisibility(View.VISIBLE);

            photo3.setOnTouchListener(new MultiTouchListener());
            photo4.setOnTouchListener(new MultiTouchListener());

        } else if (Help_Const.selected_frame == 2) {
            hideFrames();
            frameImage.setImageResource(R.drawable.frame_3);
            frame3.setVisibility(View.VISIBLE);

            photo5.setOnTouchListener(new MultiTouchListener());
            photo6.setOnTouchListener(new MultiTouchListener());

        } else if (Help_Const.selected_frame == 3) {
            frameImage.setImageResource(R.drawable.frame_4);
            hideFrames();
            frame4.setVisibility(View.VISIBLE);

            photo7.setOnTouchListener(new MultiTouchListener());
            photo8.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 4) {
            frameImage.setImageResource(R.drawable.frame_5);
            hideFrames();
            frame5.setVisibility(View.VISIBLE);

            photo9.setOnTouchListener(new MultiTouchListener());
            photo10.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 5) {
            frameImage.setImageResource(R.drawable.frame_6);
            hideFrames();
            frame6.setVisibility(View.VISIBLE);

            photo11.setOnTouchListener(new MultiTouchListener());
            photo12.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 6) {
            frameImage.setImageResource(R.drawable.frame_7);
            hideFrames();
            frame7.setVisibility(View.VISIBLE);

            photo13.setOnTouchListener(new MultiTouchListener());
            photo14.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 7) {
            frameImage.setImageResource(R.drawable.frame_8);
            hideFrames();
            frame8.setVisibility(View.VISIBLE);

            photo15.setOnTouchListener(new MultiTouchListener());
            photo16.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 8) {
            frameImage.setImageResource(R.drawable.frame_9);
            hideFrames();
            frame9.setVisibility(View.VISIBLE);

            photo17.setOnTouchListener(new MultiTouchListener());
            photo18.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 9) {
            frameImage.setImageResource(R.drawable.frame_10);
            hideFrames();
            frame10.setVisibility(View.VISIBLE);

            photo19.setOnTouchListener(new MultiTouchListener());
            photo20.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 10) {
            frameImage.setImageResource(R.drawable.frame_11);
            hideFrames();
            frame11.setVisibility(View.VISIBLE);

            photo21.setOnTouchListener(new MultiTouchListener());
            photo22.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 11) {
            frameImage.setImageResource(R.drawable.frame_12);
            hideFrames();
            frame12.setVisibility(View.VISIBLE);

            photo23.setOnTouchListener(new MultiTouchListener());
            photo24.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 12) {
            frameImage.setImageResource(R.drawable.frame_13);
            hideFrames();
            frame13.setVisibility(View.VISIBLE);

            photo25.setOnTouchListener(new MultiTouchListener());
            photo26.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 13) {
            frameImage.setImageResource(R.drawable.frame_14);
            hideFrames();
            frame14.setVisibility(View.VISIBLE);

            photo27.setOnTouchListener(new MultiTouchListener());
            photo28.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 14) {
            frameImage.setImageResource(R.drawable.frame_15);
            hideFrames();
            frame15.setVisibility(View.VISIBLE);

            photo29.setOnTouchListener(new MultiTouchListener());
            photo30.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 15) {
            frameImage.setImageResource(R.drawable.frame_16);
            hideFrames();
            frame16.setVisibility(View.VISIBLE);

            photo31.setOnTouchListener(new MultiTouchListener());
            photo32.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 16) {
            frameImage.setImageResource(R.drawable.frame_17);
            hideFrames();
            frame17.setVisibility(View.VISIBLE);

            photo33.setOnTouchListener(new MultiTouchListener());
            photo34.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 17) {
            frameImage.setImageResource(R.drawable.frame_18);
            hideFrames();
            frame18.setVisibility(View.VISIBLE);

            photo35.setOnTouchListener(new MultiTouchListener());
            photo36.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 18) {
            frameImage.setImageResource(R.drawable.frame_19);
            hideFrames();
            frame19.setVisibility(View.VISIBLE);

            photo37.setOnTouchListener(new MultiTouchListener());
            photo38.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 19) {
            frameImage.setImageResource(R.drawable.frame_20);
            hideFrames();
            frame20.setVisibility(View.VISIBLE);

            photo39.setOnTouchListener(new MultiTouchListener());
            photo40.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 20) {
            frameImage.setImageResource(R.drawable.frame_21);
            hideFrames();
            frame21.setVisibility(View.VISIBLE);

            photo41.setOnTouchListener(new MultiTouchListener());
            photo42.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 21) {
            frameImage.setImageResource(R.drawable.frame_22);
            hideFrames();
            frame22.setVisibility(View.VISIBLE);

            photo43.setOnTouchListener(new MultiTouchListener());
            photo44.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 22) {
            frameImage.setImageResource(R.drawable.frame_23);
            hideFrames();
            frame23.setVisibility(View.VISIBLE);

            photo45.setOnTouchListener(new MultiTouchListener());
            photo46.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 23) {
            frameImage.setImageResource(R.drawable.frame_24);
            hideFrames();
            frame24.setVisibility(View.VISIBLE);

            photo47.setOnTouchListener(new MultiTouchListener());
            photo48.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 24) {
            frameImage.setImageResource(R.drawable.frame_25);
            hideFrames();
            frame25.setVisibility(View.VISIBLE);

            photo49.setOnTouchListener(new MultiTouchListener());
            photo50.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 25) {
            frameImage.setImageResource(R.drawable.frame_26);
            hideFrames();
            frame26.setVisibility(View.VISIBLE);

            photo51.setOnTouchListener(new MultiTouchListener());
            photo52.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 26) {
            frameImage.setImageResource(R.drawable.frame_27);
            hideFrames();
            frame27.setVisibility(View.VISIBLE);

            photo53.setOnTouchListener(new MultiTouchListener());
            photo54.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 27) {
            frameImage.setImageResource(R.drawable.frame_28);
            hideFrames();
            frame28.setVisibility(View.VISIBLE);

            photo55.setOnTouchListener(new MultiTouchListener());
            photo56.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 28) {
            frameImage.setImageResource(R.drawable.frame_29);
            hideFrames();
            frame29.setVisibility(View.VISIBLE);

            photo57.setOnTouchListener(new MultiTouchListener());
            photo58.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 29) {
            frameImage.setImageResource(R.drawable.frame_30);
            hideFrames();
            frame30.setVisibility(View.VISIBLE);

            photo59.setOnTouchListener(new MultiTouchListener());
            photo60.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 30) {
            frameImage.setImageResource(R.drawable.frame_31);
            hideFrames();
            frame31.setVisibility(View.VISIBLE);

            photo61.setOnTouchListener(new MultiTouchListener());
            photo62.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 31) {
            frameImage.setImageResource(R.drawable.frame_32);
            hideFrames();
            frame32.setVisibility(View.VISIBLE);

            photo63.setOnTouchListener(new MultiTouchListener());
            photo64.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 32) {
            frameImage.setImageResource(R.drawable.frame_33);
            hideFrames();
            frame33.setVisibility(View.VISIBLE);

            photo65.setOnTouchListener(new MultiTouchListener());
            photo66.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 33) {
            frameImage.setImageResource(R.drawable.frame_34);
            hideFrames();
            frame34.setVisibility(View.VISIBLE);

            photo67.setOnTouchListener(new MultiTouchListener());
            photo68.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 34) {
            frameImage.setImageResource(R.drawable.frame_35);
            hideFrames();
            frame35.setVisibility(View.VISIBLE);

            photo69.setOnTouchListener(new MultiTouchListener());
            photo70.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 35) {
            frameImage.setImageResource(R.drawable.frame_36);
            hideFrames();
            frame36.setVisibility(View.VISIBLE);

            photo71.setOnTouchListener(new MultiTouchListener());
            photo72.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 36) {
            frameImage.setImageResource(R.drawable.frame_37);
            hideFrames();
            frame37.setVisibility(View.VISIBLE);

            photo73.setOnTouchListener(new MultiTouchListener());
            photo74.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 37) {
            frameImage.setImageResource(R.drawable.frame_38);
            hideFrames();
            frame38.setVisibility(View.VISIBLE);

            photo75.setOnTouchListener(new MultiTouchListener());
            photo76.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 38) {
            frameImage.setImageResource(R.drawable.frame_39);
            hideFrames();
            frame39.setVisibility(View.VISIBLE);

            photo77.setOnTouchListener(new MultiTouchListener());
            photo78.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 39) {
            frameImage.setImageResource(R.drawable.frame_40);
            hideFrames();
            frame40.setVisibility(View.VISIBLE);

            photo79.setOnTouchListener(new MultiTouchListener());
            photo80.setOnTouchListener(new MultiTouchListener());
        } else if (Help_Const.selected_frame == 40) {
            frameImage.setImageResource(R.drawable.frame_41);
            hideFrames();
            frame41.setVisibility(View.VISIBLE);

            photo81.setOnTouchListener(new MultiTouchListener());
            photo82.setOnTouchListener(new MultiTouchListener());
        }
    }

    /**
     * Sets every frame group to GONE and hides the thumbnail strip; callers then make exactly one
     * group visible, so a frame choice also closes the strip.
     */
    public void hideFrames() {

        frame1.setVisibility(View.GONE);
        frame2.setVisibility(View.GONE);
        frame3.setVisibility(View.GONE);
        frame4.setVisibility(View.GONE);
        frame5.setVisibility(View.GONE);
        frame6.setVisibility(View.GONE);
        frame7.setVisibility(View.GONE);
        frame8.setVisibility(View.GONE);
        frame9.setVisibility(View.GONE);
        frame10.setVisibility(View.GONE);
        frame11.setVisibility(View.GONE);
        frame12.setVisibility(View.GONE);
        frame13.setVisibility(View.GONE);
        frame14.setVisibility(View.GONE);
        frame15.setVisibility(View.GONE);
        frame16.setVisibility(View.GONE);
        frame17.setVisibility(View.GONE);
        frame18.setVisibility(View.GONE);
        frame19.setVisibility(View.GONE);
        frame20.setVisibility(View.GONE);
        frame21.setVisibility(View.GONE);
        frame22.setVisibility(View.GONE);
        frame23.setVisibility(View.GONE);
        frame24.setVisibility(View.GONE);
        frame25.setVisibility(View.GONE);
        frame26.setVisibility(View.GONE);
        frame27.setVisibility(View.GONE);
        frame28.setVisibility(View.GONE);
        frame29.setVisibility(View.GONE);
        frame30.setVisibility(View.GONE);
        frame31.setVisibility(View.GONE);
        frame32.setVisibility(View.GONE);
        frame33.setVisibility(View.GONE);
        frame34.setVisibility(View.GONE);
        frame35.setVisibility(View.GONE);
        frame36.setVisibility(View.GONE);
        frame37.setVisibility(View.GONE);
        frame38.setVisibility(View.GONE);
        frame39.setVisibility(View.GONE);
        frame40.setVisibility(View.GONE);
        frame41.setVisibility(View.GONE);

        // Looks the strip up again because on the first call, from initFrameViews, initFrameList
        // has not yet assigned this field.
        frameListLayout = (LinearLayout) findViewById(R.id.frm_list_lin);
        frameListLayout.setVisibility(View.GONE);
    }

    /**
     * Single click dispatcher for toolbar buttons, the main frame and all thumbnails; every
     * toolbar branch first ends sticker editing so the selection handles never carry into a new
     * mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Toggles the thumbnail strip between VISIBLE and GONE on each tap.
            case R.id.btn_frm: {
                editStateListener.exitEdit();

                if (frameListLayout.getVisibility() == View.VISIBLE) {
                    frameListLayout.setVisibility(View.GONE);
                } else {
                    frameListLayout.setVisibility(View.VISIBLE);
                }
            }
            break;

            // Opens the system picker for external images; the result returns to onActivityResult
            // with request code 1000.
            case R.id.btn_camera: {
                editStateListener.exitEdit();

                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1000);
            }
            break;

            // Closes the thumbnail strip and opens a new text dialog with a transparent window
            // background, so only the dialog layout's own shapes show; tapping outside cancels it
            // without adding a sticker.
            case R.id.btn_text: {
                editStateListener.exitEdit();
                frameListLayout.setVisibility(View.GONE);
                editStateListener.exitEdit();
                textDialog = new TextDailog(Edit_Activity.this);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
            }
            break;
            // Opens the sticker screen; on RESULT_OK with request code 250, addSticker uses the
            // static stickerResource that screen is expected to set.
            case R.id.btn_sticker: {
                editStateListener.exitEdit();
                startActivityForResult(new Intent(Edit_Activity.this, Sticker_Activity.class), 250);
            }
            break;

            // Tapping bare main-frame area only leaves sticker edit mode.
            case R.id.mai_frm: {
                editStateListener.exitEdit();
            }
            break;

            // Export needs a loaded photo; without one the user gets a toast and nothing is
            // captured or written.
            case R.id.btn_save: {
                if (photoLoaded) {
                    editStateListener.exitEdit();
                    saveAndShare();
                } else {
                    Toast.makeText(Edit_Activity.this, "Please select Photo", Toast.LENGTH_LONG).show();
                }
            }
            break;

            // Each thumbnail stores its zero-based frame index in the shared
            // Help_Const.selected_frame and redraws, so thumbnail 1 gives index 0 and thumbnail 41
            // gives index 40.
            case R.id.frm_list_1: {
                Help_Const.selected_frame = 0;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_2: {
                Help_Const.selected_frame = 1;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_3: {
                Help_Const.selected_frame = 2;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_4: {
                Help_Const.selected_frame = 3;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_5: {
                Help_Const.selected_frame = 4;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_6: {
                Help_Const.selected_frame = 5;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_7: {
                Help_Const.selected_frame = 6;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_8: {
                Help_Const.selected_frame = 7;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_9: {
                Help_Const.selected_frame = 8;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_10: {
                Help_Const.selected_frame = 9;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_11: {
                Help_Const.selected_frame = 10;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_12: {
                Help_Const.selected_frame = 11;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_13: {
                Help_Const.selected_frame = 12;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_14: {
                Help_Const.selected_frame = 13;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_15: {
                Help_Const.selected_frame = 14;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_16: {
                Help_Const.selected_frame = 15;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_17: {
                Help_Const.selected_frame = 16;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_18: {
                Help_Const.selected_frame = 17;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_19: {
                Help_Const.selected_frame = 18;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_20: {
                Help_Const.selected_frame = 19;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_21: {
                Help_Const.selected_frame = 20;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_22: {
                Help_Const.selected_frame = 21;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_23: {
                Help_Const.selected_frame = 22;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_24: {
                Help_Const.selected_frame = 23;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_25: {
                Help_Const.selected_frame = 24;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_26: {
                Help_Const.selected_frame = 25;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_27: {
                Help_Const.selected_frame = 26;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_28: {
                Help_Const.selected_frame = 27;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_29: {
                Help_Const.selected_frame = 28;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_30: {
                Help_Const.selected_frame = 29;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_31: {
                Help_Const.selected_frame = 30;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_32: {
                Help_Const.selected_frame = 31;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_33: {
                Help_Const.selected_frame = 32;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_34: {
                Help_Const.selected_frame = 33;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_35: {
                Help_Const.selected_frame = 34;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_36: {
                Help_Const.selected_frame = 35;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_37: {
                Help_Const.selected_frame = 36;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_38: {
                Help_Const.selected_frame = 37;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_39: {
                Help_Const.selected_frame = 38;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_40: {
                Help_Const.selected_frame = 39;
                showSelectedFrame();
            }
            break;
            case R.id.frm_list_41: {
                Help_Const.selected_frame = 40;
                showSelectedFrame();
            }
            break;
        }
    }

    /**
     * Handles results of the gallery pick (1000) and the sticker screen (250); cancelled or failed
     * results are ignored, and other request codes fall through the switch untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1000: {
                    // The picker returns the chosen image as a content URI in the intent's data.
                    Uri galleryUri = data.getData();

                    //set image to preview

                    try {
                        // Decodes the full image into the shared Help_Const.selected_photo; an
                        // IOException is only printed, leaving the photo slots and photoLoaded
                        // unchanged.
                        Help_Const.selected_photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), galleryUri);

                        // Runs only after a successful decode, so photoLoaded becomes true only
                        // when a bitmap was actually read.
                        applyPhoto();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
                // Adds one sticker per successful return from the sticker screen, so picking twice
                // adds two stickers.
                case 250: {
                    addSticker();
                }
                break;
            }
        }
    }


    /**
     * Creates a StickerView from stickerResource, wires delete, edit and bring-to-top callbacks,
     * adds it to mainFrame at full size, records it in stickers and makes it the selected sticker.
     */
    private void addSticker() {
        final StickerView sticker = new StickerView(this);
        // Unboxes the static Integer; the sticker screen has to set it before returning RESULT_OK.
        sticker.setImageResource(stickerResource);

        // Callbacks from the sticker's own controls; the listener closes over this sticker, so
        // delete removes exactly this one from the list and from the frame.
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                stickers.remove(sticker);
                mainFrame.removeView(sticker);
            }

            // Moves edit mode from the current selection to the touched sticker; selectedSticker
            // is always set by selectSticker when a sticker is added.
            @Override
            public void onEdit(StickerView view) {
                selectedSticker.setInEdit(false);
                selectedSticker = view;
                selectedSticker.setInEdit(true);
            }

            // Moves the sticker to the end of the stickers list; when it is already last, the
            // method returns without changes. With stickers A, B, C and B on top, the list becomes
            // A, C, B.
            @Override
            public void onTop(StickerView view) {
                int position = stickers.indexOf(view);
                if (position == stickers.size() - 1) {
                    return;
                }
                // Removing the element at position shortens the list by one, so adding at size()
                // appends it as the last element.
                StickerView sticker = (StickerView) stickers.remove(position);
                stickers.add(stickers.size(), sticker);
            }
        });

        // The sticker spans the whole main frame, so it is drawn within the same area that
        // captureView renders.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Added as a child of mainFrame so the sticker is part of the view tree drawn into the
        // exported bitmap.
        mainFrame.addView(sticker, params);

        // Stored after it is added to the frame, and selected last so the new sticker appears in
        // edit mode.
        stickers.add(sticker);
        selectSticker(sticker);
    }

    /**
     * Takes edit mode away from the previous selection, if any, and gives it to the new sticker,
     * so this path leaves only one sticker in edit mode.
     */
    private void selectSticker(StickerView sticker) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }

        selectedSticker = sticker;
        selectedSticker.setInEdit(true);
    }

    /**
     * Sets the one shared photo bitmap into all 82 slots, so whichever frame is chosen later
     * already shows the picture without reloading; photoLoaded unlocks saving.
     */
    private void applyPhoto() {
        photoLoaded = true;

        photo1.setImageBitmap(Help_Const.selected_photo);
        photo2.setImageBitmap(Help_Const.selected_photo);
        photo3.setImageBitmap(Help_Const.selected_photo);
        photo4.setImageBitmap(Help_Const.selected_photo);
        photo5.setImageBitmap(Help_Const.selected_photo);
        photo6.setImageBitmap(Help_Const.selected_photo);
        photo7.setImageBitmap(Help_Const.selected_photo);
        photo8.setImageBitmap(Help_Const.selected_photo);
        photo9.setImageBitmap(Help_Const.selected_photo);
        photo10.setImageBitmap(Help_Const.selected_photo);
        photo11.setImageBitmap(Help_Const.selected_photo);
        photo12.setImageBitmap(Help_Const.selected_photo);
        photo13.setImageBitmap(Help_Const.selected_photo);
        photo14.setImageBitmap(Help_Const.selected_photo);
        photo15.setImageBitmap(Help_Const.selected_photo);
        photo16.setImageBitmap(Help_Const.selected_photo);
        photo17.setImageBitmap(Help_Const.selected_photo);
        photo18.setImageBitmap(Help_Const.selected_photo);
        photo19.setImageBitmap(Help_Const.selected_photo);
        photo20.setImageBitmap(Help_Const.selected_photo);
        photo21.setImageBitmap(Help_Const.selected_photo);
        photo22.setImageBitmap(Help_Const.selected_photo);
        photo23.setImageBitmap(Help_Const.selected_photo);
        photo24.setImageBitmap(Help_Const.selected_photo);
        photo25.setImageBitmap(Help_Const.selected_photo);
        photo26.setImageBitmap(Help_Const.selected_photo);
        photo27.setImageBitmap(Help_Const.selected_photo);
        photo28.setImageBitmap(Help_Const.selected_photo);
        photo29.setImageBitmap(Help_Const.selected_photo);
        photo30.setImageBitmap(Help_Const.selected_photo);
        photo31.setImageBitmap(Help_Const.selected_photo);
        photo32.setImageBitmap(Help_Const.selected_photo);
        photo33.setImageBitmap(Help_Const.selected_photo);
        photo34.setImageBitmap(Help_Const.selected_photo);
        photo35.setImageBitmap(Help_Const.selected_photo);
        photo36.setImageBitmap(Help_Const.selected_photo);
        photo37.setImageBitmap(Help_Const.selected_photo);
        photo38.setImageBitmap(Help_Const.selected_photo);
        photo39.setImageBitmap(Help_Const.selected_photo);
        photo40.setImageBitmap(Help_Const.selected_photo);
        photo41.setImageBitmap(Help_Const.selected_photo);
        photo42.setImageBitmap(Help_Const.selected_photo);
        photo43.setImageBitmap(Help_Const.selected_photo);
        photo44.setImageBitmap(Help_Const.selected_photo);
        photo45.setImageBitmap(Help_Const.selected_photo);
        photo46.setImageBitmap(Help_Const.selected_photo);
        photo47.setImageBitmap(Help_Const.selected_photo);
        photo48.setImageBitmap(Help_Const.selected_photo);
        photo49.setImageBitmap(Help_Const.selected_photo);
        photo50.setImageBitmap(Help_Const.selected_photo);
        photo51.setImageBitmap(Help_Const.selected_photo);
        photo52.setImageBitmap(Help_Const.selected_photo);
        photo53.setImageBitmap(Help_Const.selected_photo);
        photo54.setImageBitmap(Help_Const.selected_photo);
        photo55.setImageBitmap(Help_Const.selected_photo);
        photo56.setImageBitmap(Help_Const.selected_photo);
        photo57.setImageBitmap(Help_Const.selected_photo);
        photo58.setImageBitmap(Help_Const.selected_photo);
        photo59.setImageBitmap(Help_Const.selected_photo);
        photo60.setImageBitmap(Help_Const.selected_photo);
        photo61.setImageBitmap(Help_Const.selected_photo);
        photo62.setImageBitmap(Help_Const.selected_photo);
        photo63.setImageBitmap(Help_Const.selected_photo);
        photo64.setImageBitmap(Help_Const.selected_photo);
        photo65.setImageBitmap(Help_Const.selected_photo);
        photo66.setImageBitmap(Help_Const.selected_photo);
        photo67.setImageBitmap(Help_Const.selected_photo);
        photo68.setImageBitmap(Help_Const.selected_photo);
        photo69.setImageBitmap(Help_Const.selected_photo);
        photo70.setImageBitmap(Help_Const.selected_photo);
        photo71.setImageBitmap(Help_Const.selected_photo);
        photo72.setImageBitmap(Help_Const.selected_photo);
        photo73.setImageBitmap(Help_Const.selected_photo);
        photo74.setImageBitmap(Help_Const.selected_photo);
        photo75.setImageBitmap(Help_Const.selected_photo);
        photo76.setImageBitmap(Help_Const.selected_photo);
        photo77.setImageBitmap(Help_Const.selected_photo);
        photo78.setImageBitmap(Help_Const.selected_photo);
        photo79.setImageBitmap(Help_Const.selected_photo);
        photo80.setImageBitmap(Help_Const.selected_photo);
        photo81.setImageBitmap(Help_Const.selected_photo);
        photo82.setImageBitmap(Help_Const.selected_photo);

    }

    /**
     * Export path: flags the export, renders mainFrame (overlay, photos and stickers) to a bitmap,
     * keeps it in Help_Const.final_bitmap, writes it to disk, then opens the share screen.
     */
    private void saveAndShare() {

        exportRequested = true;

        // Sticker edit mode was already cleared by the save click handler, so edit handles are not
        // part of this capture.
        Help_Const.final_bitmap = captureView(mainFrame);
        // Write errors are only printed inside saveBitmap, so the share screen still opens with
        // the in-memory bitmap even when no file was written.
        saveBitmap(Help_Const.final_bitmap);

        Intent intent = new Intent(this, Share_Activity.class);
        startActivity(intent);
    }

    /**
     * Renders a view's current appearance into a new ARGB_8888 bitmap of the view's laid-out size;
     * a 1080 by 1080 frame costs 1080 x 1080 x 4 = 4,665,600 bytes. A view with zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureView(View view) {

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // draw renders the view and all its children, including any sticker views added to
        // mainFrame.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the Help_Const.TEMP_PHOTO_DIR folder under external
     * storage, records the absolute path in Help_Const.saved_path, and asks the media scanner to
     * index the file.
     */
    private void saveBitmap(Bitmap finalBitmap) {

        Log.v("TAG", "saveImageInCache is called");
        // Absolute path of the primary external storage root; the folder and file paths below are
        // built by string concatenation from it.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();

        // image will save in this folder
        String folderName = Help_Const.TEMP_PHOTO_DIR;
        File myFile = new File(root + "/" + folderName); //folder name
        // Creates the folder and any missing parents; the result is not checked, and an existing
        // folder simply stays in place.
        myFile.mkdirs();

        // Names the file after the current local time as year, month, day, underscore, hours,
        // minutes, seconds; two saves within the same second get the same name, and the later
        // write replaces the earlier file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String file_name = timeStamp + ".jpeg";
        File file = new File(myFile, file_name);   // file name
        file.renameTo(file);

        String fileUri = "file://" + root + "/" + folderName + "/" + file_name;
        Help_Const.saved_path = root + "/" + folderName + "/" + file_name;
        Log.d("cache uri=", fileUri);
        // try-with-resources closes the stream even when compress throws; any exception, including
        // an unwritable location, is caught below and only printed.
        try (OutputStream fOutputStream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparent
            // areas of the capture are stored without transparency.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();

            // Announces the new file to the media scanner so gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(fileUri));
            this.sendBroadcast(intent);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Text editor dialog; as an inner class it reads and writes the activity's text fields
     * directly, and finishing it turns the rendered text frame into a sticker on the main frame.
     * The flow is: type text, Done, style it with fonts, textures, gradients, emboss and colours,
     * then tap close to add it.
     */
    public class TextDailog extends Dialog implements View.OnClickListener {
        /**
         * The activity the dialog was built with, used for the font adapter, typefaces, the
         * keyboard service and toasts.
         */
        public Activity activity;

        public TextDailog(Activity c) {
            super(c);
            activity = c;

        }


        /**
         * Builds the dialog layout and wires every control; findViewById here searches the
         * dialog's own content view, and the results land in the outer activity's fields.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, since window features cannot be requested after
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Allows vector drawables referenced from the dialog layout's resources on older
            // platform versions.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.custom_dailog);
            textInput = (EditText) findViewById(R.id.ET_text);
            editLayer = (LinearLayout) findViewById(R.id.ll_Editlayer);
            doneView = (TextView) findViewById(R.id.ed_done);
            doneView.setOnClickListener(this);
            textView = (TextView) findViewById(R.id.TV_Text);
            closeView = (TextView) findViewById(R.id.dailog_close);
            colorPickButton = (ImageView) findViewById(R.id.colorpic);
            backColorButton = (ImageView) findViewById(R.id.text_back_color);
            closeView.setOnClickListener(this);
            colorPickButton.setOnClickListener(this);
            backColorButton.setOnClickListener(this);
            editTextButton = (ImageView) findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);
            applyButton = (ImageView) findViewById(R.id.btn);
            styleGroup = (RadioGroup) findViewById(R.id.rg);
            textFrame = (FrameLayout) findViewById(R.id.FLText);
            textSettings = (LinearLayout) findViewById(R.id.setdata);
            dismissButton = (ImageView) findViewById(R.id.imageView1);
            opacitySeekBar = (SeekBar) findViewById(R.id.opacity);
            textureList = (HorizontalListView) findViewById(R.id.hlvTexture);
            // The close control is visible from the start, so it can capture the text frame even
            // before any text was confirmed with Done.
            closeView.setVisibility(View.VISIBLE);
            // Fills textureNames with asset paths from the named asset folder; the adapter and the
            // click handler below both index into that same list.
            loadTextures("textture");
            textureAdapter = new TextureAdapter(textureNames, Edit_Activity.this);
            textureList.setAdapter(textureAdapter);
            textureList.setVisibility(View.VISIBLE);
            // Position 0 removes any shader; other positions open the asset at that index, decode
            // it and tile it across the text. A failed open or read is only printed and leaves the
            // current look unchanged.
            textureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Setting the same text again forces the text view to redraw without the
                    // shader just removed from its paint.
                    if (position == 0) {
                        textView.getPaint().setShader(null);
                        textView.setText(textView.getText().toString());
                    } else {
                        // getAssets resolves to the enclosing activity's method, since Dialog has
                        // no such method.
                        AssetManager am = getAssets();
                        InputStream in_s = null;
                        try {
                            in_s = am.open(textureNames.get(position));
                            Bitmap bitmap = BitmapFactory.decodeStream(in_s);
                            in_s.close();
                            // Decoded texture becomes a repeating shader on the text paint,
                            // replacing any gradient set earlier.
                            applyTextureShader(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Must run before the adapter is built, because the spinner shows the list loadFonts
            // creates.
            loadFonts();

            fontSpinner = (Spinner) findViewById(R.id.spinnerFont);
            // Spinner entries follow the order of the fonts list, so position n there matches
            // FontProvider font n+1 in the selection handler.
            fontAdapter = new FontAdapter(activity, fonts, "Font");
            fontSpinner.setAdapter(fontAdapter);

            // Maps spinner position 0 to 23 onto FontProvider font1 to font24; a position outside
            // that range leaves the typeface unchanged. The spinner fires this once after its
            // adapter is set, so the first font is applied when the dialog opens.
            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (position == 0) {
                        textView.setTypeface(FontProvider.font1(activity));
                    } else if (position == 1) {
                        textView.setTypeface(FontProvider.font2(activity));

                    } else if (position == 2) {
                        textView.setTypeface(FontProvider.font3(activity));
                    } else if (position == 3) {
                        textView.setTypeface(FontProvider.font4(activity));
                    } else if (position == 4) {
                        textView.setTypeface(FontProvider.font5(activity));
                    } else if (position == 5) {
                        textView.setTypeface(FontProvider.font6(activity));
                    } else if (position == 6) {
                        textView.setTypeface(FontProvider.font7(activity));
                    } else if (position == 7) {
                        textView.setTypeface(FontProvider.font8(activity));
                    } else if (position == 8) {
                        textView.setTypeface(FontProvider.font9(activity));
                    } else if (position == 9) {
                        textView.setTypeface(FontProvider.font10(activity));
                    } else if (position == 10) {
                        textView.setTypeface(FontProvider.font11(activity));
                    } else if (position == 11) {
                        textView.setTypeface(FontProvider.font12(activity));
                    } else if (position == 12) {
                        textView.setTypeface(FontProvider.font13(activity));
                    } else if (position == 13) {
                        textView.setTypeface(FontProvider.font14(activity));
                    } else if (position == 14) {
                        textView.setTypeface(FontProvider.font15(activity));
                    } else if (position == 15) {
                        textView.setTypeface(FontProvider.font16(activity));
                    } else if (position == 16) {
                        textView.setTypeface(FontProvider.font17(activity));
                    } else if (position == 17) {
                        textView.setTypeface(FontProvider.font18(activity));
                    } else if (position == 18) {
                        textView.setTypeface(FontProvider.font19(activity));
                    } else if (position == 19) {
                        textView.setTypeface(FontProvider.font20(activity));
                    } else if (position == 20) {
                        textView.setTypeface(FontProvider.font21(activity));
                    } else if (position == 21) {
                        textView.setTypeface(FontProvider.font22(activity));
                    } else if (position == 22) {
                        textView.setTypeface(FontProvider.font23(activity));
                    } else if (position == 23) {
                        textView.setTypeface(FontProvider.font24(activity));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Snapshot of the text view's starting text from the layout, taken before the user
            // changes anything.
            defaultText = textView.getText().toString();
            sizeSeekBar = (SeekBar) findViewById(R.id.size);
            // Sizes range from 0 to 70 and start at 30, matching the textSize field's initial
            // value; progress 45 sets a 45sp text size.
            sizeSeekBar.setMax(70);
            sizeSeekBar.setProgress(30);
            sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    textSize = progress;
                    textView.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Applies one of three ShaderFactory gradients, chosen at random, sized to the text
            // view's current dimensions, and restores the last confirmed text.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, after layout, so the gradient size follows any earlier
                    // font or size change; a view not yet laid out reports zero.
                    textWidth = textView.getWidth();
                    textHeight = textView.getHeight();

                    Point size = new Point(textWidth, textHeight);
                    shaderFactory = new ShaderFactory(activity, size);
                    // nextInt(3) returns 0, 1 or 2, so each gradient is picked with about one
                    // chance in three.
                    int paletteIndex = random.nextInt(3);
                    if (paletteIndex == 0) {
                        textShader = shaderFactory.firstShader();
                        textView.setText(enteredText);
                    } else if (paletteIndex == 1) {
                        textShader = shaderFactory.secondShader();
                        textView.setText(enteredText);
                    } else {
                        textShader = shaderFactory.thirdShader();
                        textView.setText(enteredText);
                    }

                    // Draws the text view through a software layer, where the shader set on its
                    // paint is applied to the glyphs.
                    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    textView.getPaint().setShader(textShader);

                }
            });
            // Normal removes the mask filter, emboss and deboss install an EmbossMaskFilter with
            // different light directions; an id matching none of the three leaves the filter as it
            // was.
            styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_normal) {
                        textView.getPaint().setMaskFilter(null);
                    }
                    if (i == R.id.rb_emboss) {
                        // Light direction (1, 5, 1), ambient 0.8, specular 8 and blur radius 7
                        // give raised edges.
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{1, 5, 1}, 0.8f, 8, 7);
                        textView.getPaint().setMaskFilter(embossMaskFilter);
                    }

                    if (i == R.id.rb_deboss) {
                        // Light direction (0, -1, 0.5) comes from the opposite vertical side to
                        // the emboss setting, with a stronger specular 13, so highlight and shadow
                        // swap and the text reads as pressed in.
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{0, -1, 0.5f}, 0.8f, 13, 7);
                        textView.getPaint().setMaskFilter(embossMaskFilter);
                    }
                }
            });

            // Closes the dialog without capturing or adding a sticker; this control is hidden once
            // text has been confirmed.
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }


        /**
         * Handles the dialog's own controls: close adds the text sticker, Done confirms input,
         * edit returns to input mode, and the two colour buttons open pickers only when the text
         * view has text.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dailog_close:
                    // Captures the styled text frame and trims transparent margins, so the sticker
                    // bitmap is just the text's bounding box; a frame with no visible pixel yields
                    // a null bitmap.
                    textBitmap = captureTrimmed(Edit_Activity.this.textFrame);
                    addTextSticker();
                    dismiss();
                    break;
                // Empty input shows an error on the field and stays in input mode; otherwise the
                // keyboard is hidden, the input layer gives way to the style settings, and the
                // text is copied to the preview.
                case R.id.ed_done:
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {
                        // hideSoftInputFromWindow needs a token from a window the keyboard is
                        // attached to; the Done view belongs to the dialog's window.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneView.getWindowToken(), 0);
                        editLayer.setVisibility(View.GONE);
                        closeView.setVisibility(View.VISIBLE);
                        dismissButton.setVisibility(View.GONE);
                        textSettings.setVisibility(View.VISIBLE);
                        // Copies the input into the preview and enteredText, then clears the
                        // field, so reopening input mode starts empty.
                        applyText();
                    }
                    break;
                // Returns to text input and hides both the style settings and the close control,
                // so no sticker can be added until Done is tapped again.
                case R.id.edittxt:
                    editLayer.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.GONE);
                    textSettings.setVisibility(View.GONE);

                    break;
                // Colour pickers need existing text, checked on the preview's current text rather
                // than on the input field.
                case R.id.colorpic:
                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        pickTextColor();
                    }
                    break;
                case R.id.text_back_color:
                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        pickBackColor();
                    }
                    break;

            }
        }

        /**
         * Lists the files in an asset folder and stores each as folder/name, the form
         * AssetManager.open needs; a missing folder or an IOException leaves the list empty or
         * partly filled, and the texture strip then shows fewer entries.
         */
        private void loadTextures(String dir) {
            textureNames = new ArrayList<String>();
            AssetManager assetManager = getResources().getAssets();
            String[] textures;
            try {
                // list returns only the immediate entries of the folder, in the order AssetManager
                // supplies them.
                textures = assetManager.list(dir);
                if (textures != null) {
                    for (int i = 0; i < textures.length; i++) {
                        textureNames.add(dir + "/" + textures[i]);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Tiles the texture bitmap across the text in both directions, so a small texture repeats
         * to cover any text size; it replaces any gradient on the paint.
         */
        private void applyTextureShader(Bitmap texturePic) {
            BitmapShader bitmapShader = new BitmapShader(texturePic,
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // Software layer so the paint's bitmap shader is drawn onto the glyphs.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView.getPaint().setShader(bitmapShader);
        }

        /**
         * Copies the typed text to the preview and keeps it in enteredText, which the gradient
         * button restores, then empties the input field.
         */
        private void applyText() {
            enteredText = textInput.getText().toString();
            textView.setText(textInput.getText().toString());
            textInput.getText().clear();
        }

        /**
         * Opens a circular colour picker for the text view's background; on OK it clears emboss
         * and shader effects and fills the background with the chosen colour, while cancel changes
         * nothing.
         */
        private void pickBackColor() {

            ColorPickerDialogBuilder.with(Edit_Activity.this)
                    .initialColor(pickedColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                            // Both paint effects are removed along with the colour change, so the
                            // text returns to a plain look over the new background.
                            textView.getPaint().setMaskFilter(null);
                            textView.getPaint().setShader(null);
                            textView.setBackgroundColor(selectedColor);
                            StringBuilder sb = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (sb == null) {
                                            sb = new StringBuilder("Color List:");
                                        }
                                        sb.append("\r\n#" + Integer.toHexString(color)
                                                .toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Opens the same circular picker for the text colour; OK applies the chosen colour, cancel
         * leaves everything as it was.
         */
        private void pickTextColor() {
            ColorPickerDialogBuilder.with(Edit_Activity.this)
                    .initialColor(pickedColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor,
                                            Integer[] allColors) {
                            // A shader on the paint takes precedence over the text colour, so both
                            // effects are cleared first for the chosen solid colour to show.
                            textView.getPaint().setMaskFilter(null);
                            textView.getPaint().setShader(null);
                            textView.setTextColor(selectedColor);

                            StringBuilder sb = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (sb == null) {
                                            sb = new StringBuilder("Color List:");
                                        }
                                        sb.append("\r\n#" + Integer.toHexString(color)
                                                .toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Same wiring as the activity's addSticker, but the sticker shows the trimmed text bitmap
         * instead of a drawable resource; delete, edit and bring-to-top behave identically.
         */
        private void addTextSticker() {
            final StickerView sticker = new StickerView(Edit_Activity.this);
            // textBitmap must be captured first; the close handler does so immediately before
            // calling this.
            sticker.setBitmap(textBitmap);
            sticker.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDelete() {
                    stickers.remove(sticker);
                    mainFrame.removeView(sticker);
                }

                @Override
                public void onEdit(StickerView view) {
                    selectedSticker.setInEdit(false);
                    selectedSticker = view;
                    selectedSticker.setInEdit(true);
                }

                @Override
                public void onTop(StickerView view) {
                    int position = stickers.indexOf(view);
                    if (position == stickers.size() - 1) {
                        return;
                    }
                    StickerView sticker = (StickerView) stickers.remove(position);
                    stickers.add(stickers.size(), sticker);
                }
            });

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Added to the activity's main frame, so the text sticker is drawn in the exported
            // image like image stickers.
            mainFrame.addView(sticker, params);

            // Recorded in the same stickers list as image stickers, so ordering and deletion treat
            // both kinds alike.
            stickers.add(sticker);
            selectSticker(sticker);
        }

        /**
         * Dialog copy of the activity's selectSticker; it updates the same outer selectedSticker
         * field, turning edit mode off on the previous sticker and on for the new one.
         */
        private void selectSticker(StickerView sticker) {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }

            selectedSticker = sticker;
            selectedSticker.setInEdit(true);
        }

        /**
         * Crops a bitmap to the smallest rectangle holding every pixel whose alpha is above zero,
         * or returns null when all pixels are fully transparent. For a 200 by 80 bitmap with
         * visible pixels from x 10 to 40 and y 5 to 20, the result starts at (10, 5) and is 31 by
         * 16.
         */
        Bitmap trimBitmap(final Bitmap bitmap) {

            // Minimums start past the far edges and maximums at -1, so the first visible pixel
            // sets all four bounds.
            int smallX = bitmap.getWidth();
            int smallY = bitmap.getHeight();
            int largeX = -1;
            int largeY = -1;

            // bounding box of all pixels that are not fully transparent
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    // Shifting the ARGB int right by 24 and masking with 0xff isolates alpha;
                    // 0x80FF0000 gives 0x80, which is 128 and counts as visible, while 0x00FFFFFF
                    // gives 0 and is skipped.
                    if (((bitmap.getPixel(x, y) >> 24) & 0xff) > 0) {
                        if (x < smallX) {
                            smallX = x;
                        }
                        if (x > largeX) {
                            largeX = x;
                        }
                        if (y < smallY) {
                            smallY = y;
                        }
                        if (y > largeY) {
                            largeY = y;
                        }
                    }
                }
            }

            // Bounds are still at their starting values only when no pixel had alpha, so there is
            // nothing to crop.
            if (largeX < smallX || largeY < smallY) {
                return null;
            }

            // Adding one converts inclusive pixel bounds to a size: bounds 10 and 40 give width
            // 31.
            return Bitmap.createBitmap(bitmap, smallX, smallY, largeX - smallX + 1, largeY
                    - smallY + 1);
        }

        /**
         * Renders a view at its laid-out size and trims the transparent margins; a zero-sized view
         * makes createBitmap throw IllegalArgumentException.
         */
        private Bitmap captureTrimmed(View view) {
            // ARGB_8888 keeps per-pixel alpha, which trimBitmap needs to find the transparent
            // margins.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return trimBitmap(bitmap);
        }

        /**
         * Builds the 24-entry typeface list shown in the font spinner; its order must match the
         * selection handler, where position n applies FontProvider font n+1.
         */
        private void loadFonts() {
            fonts = new ArrayList<Typeface>();
            // Uses the application context, while the selection handler passes the dialog's
            // activity; both reach the same FontProvider methods.
            fonts.add(FontProvider.font1(getApplicationContext()));
            fonts.add(FontProvider.font2(getApplicationContext()));
            fonts.add(FontProvider.font3(getApplicationContext()));
            fonts.add(FontProvider.font4(getApplicationContext()));
            fonts.add(FontProvider.font5(getApplicationContext()));
            fonts.add(FontProvider.font6(getApplicationContext()));
            fonts.add(FontProvider.font7(getApplicationContext()));
            fonts.add(FontProvider.font8(getApplicationContext()));
            fonts.add(FontProvider.font9(getApplicationContext()));
            fonts.add(FontProvider.font10(getApplicationContext()));
            fonts.add(FontProvider.font11(getApplicationContext()));
            fonts.add(FontProvider.font12(getApplicationContext()));
            fonts.add(FontProvider.font13(getApplicationContext()));
            fonts.add(FontProvider.font14(getApplicationContext()));
            fonts.add(FontProvider.font15(getApplicationContext()));
            fonts.add(FontProvider.font16(getApplicationContext()));
            fonts.add(FontProvider.font17(getApplicationContext()));
            fonts.add(FontProvider.font18(getApplicationContext()));
            fonts.add(FontProvider.font19(getApplicationContext()));
            fonts.add(FontProvider.font20(getApplicationContext()));
            fonts.add(FontProvider.font21(getApplicationContext()));
            fonts.add(FontProvider.font22(getApplicationContext()));
            fonts.add(FontProvider.font23(getApplicationContext()));
            fonts.add(FontProvider.font24(getApplicationContext()));
        }
    }
}
