/*
 * Shows a full-screen grid of sticker images, lets the user switch among seven sticker categories
 * with card taps, and hands the tapped sticker back to the calling screen. onCreate inflates the
 * layout and wires the cards, and the stickers category is loaded first. Each card tap runs a
 * loader that builds a fresh list of drawable ids, installs a new adapter on the one shared grid
 * and replaces the grid's item-click listener. A grid tap writes the chosen id into the static
 * Edit_Activity.stickerResource, sets RESULT_OK and finishes, so the result never travels in an
 * Intent.
 */
package cybelor.mobileprojector.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import cybelor.mobileprojector.R;

import java.util.ArrayList;

import unnamed.StickerAdapter;

/**
 * The activity is itself the click listener for all seven category cards, so onClick tells them
 * apart by view id.
 */
public class Sticker_Activity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * The single grid reused by every category; only its adapter and item listener change between
     * categories.
     */
    GridView stickerGrid;
    /**
     * One list per category, each rebuilt from scratch whenever its loader runs; a list from an
     * earlier category stays in memory but is no longer read once another loader replaces the grid
     * listener.
     */
    ArrayList<Integer> stickerIds,teddyIds,loveIds,comicIds,stickIds,creationIds,candyIds;
    /**
     * Replaced on every category switch; only the adapter built by the most recent loader is
     * attached to the grid.
     */
    private StickerAdapter adapter;
    CardView card1,card2,card3,card4,card5,card6,card7;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_);
        // Applied after setContentView, so the layout is shown without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initViews must follow setContentView, because findViewById returns null until the layout
        // is inflated and the first setOnClickListener call would then throw.
        initViews();
    }

    private void initViews()
    {
        // Each card is registered with this activity so a tap reaches onClick; a card id missing
        // from the layout would make its setOnClickListener call throw.
        card1 = (CardView)findViewById(R.id.card_1);
        card1.setOnClickListener(this);
        card2 = (CardView)findViewById(R.id.card_2);
        card2.setOnClickListener(this);
        card3 = (CardView)findViewById(R.id.card_3);
        card3.setOnClickListener(this);
        card4 = (CardView)findViewById(R.id.card_4);
        card4.setOnClickListener(this);
        card5 = (CardView)findViewById(R.id.card_5);
        card5.setOnClickListener(this);
        card6 = (CardView)findViewById(R.id.card_6);
        card6.setOnClickListener(this);
        card7 = (CardView)findViewById(R.id.card_7);
        card7.setOnClickListener(this);

        // The grid must be found before loadStickers runs, since that loader calls setAdapter on
        // it immediately.
        stickerGrid =(GridView) findViewById(R.id.sticker_list);
        // The plain stickers category is the default view, matching what card_1 loads.
        loadStickers();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the seven card ids fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.card_1:
                loadStickers();
                break;
            case R.id.card_2:
                loadTeddies();
                break;
            case R.id.card_3:
                loadLoveStickers();
                break;
            case R.id.card_4:
                loadComicStickers();
                break;
            case R.id.card_5:
                loadSticks();
                break;
            case R.id.card_6:
                loadCreations();
                break;
            case R.id.card_7:
                loadCandies();
                break;
        }
    }


    private void loadStickers()
    {

        // A new list each time means tapping card_1 again rebuilds the same 25 ids instead of
        // appending duplicates to the old list.
        stickerIds = new ArrayList<>();
        stickerIds.add(R.drawable.tetto1);
        stickerIds.add(R.drawable.tetto2);
        stickerIds.add(R.drawable.tetto3);
        stickerIds.add(R.drawable.tetto4);
        stickerIds.add(R.drawable.tetto5);
        stickerIds.add(R.drawable.tetto6);
        stickerIds.add(R.drawable.tetto7);
        stickerIds.add(R.drawable.tetto8);
        stickerIds.add(R.drawable.tetto9);
        stickerIds.add(R.drawable.tetto10);
        stickerIds.add(R.drawable.tetto11);
        stickerIds.add(R.drawable.tetto12);
        stickerIds.add(R.drawable.tetto13);
        stickerIds.add(R.drawable.tetto14);
        stickerIds.add(R.drawable.tetto15);
        stickerIds.add(R.drawable.tetto16);
        stickerIds.add(R.drawable.tetto17);
        stickerIds.add(R.drawable.tetto18);
        stickerIds.add(R.drawable.tetto19);
        stickerIds.add(R.drawable.tetto20);
        stickerIds.add(R.drawable.tetto21);
        stickerIds.add(R.drawable.tetto22);
        stickerIds.add(R.drawable.tetto23);
        stickerIds.add(R.drawable.tetto24);
        stickerIds.add(R.drawable.tetto25);
        // The adapter gets the same list the click handler indexes, so a grid position and a list
        // index refer to the same entry.
        adapter = new StickerAdapter(this,stickerIds);
        stickerGrid.setAdapter(adapter);

        // The handler reads the stickerIds field when the click happens, not when the listener is
        // created; for example tapping the fifth cell (p = 4) stores R.drawable.tetto5.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id)
            {
                // The choice goes back through the static Edit_Activity.stickerResource, not
                // through an Intent. The result set on the next line carries no data, so the
                // caller must read this field after RESULT_OK. The field is written before
                // finish() so it holds the new id by the time control returns.
                Edit_Activity.stickerResource = stickerIds.get(p);
                // The result intent carries nothing, so the id has to reach the caller through the
                // static field written just before.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadTeddies()
    {

        // Twenty ids are listed, and the list jumps from teddy_6 to teddy_8, so position 6 maps to
        // teddy_8 and not to teddy_7.
        teddyIds = new ArrayList<Integer>();
        teddyIds.add(R.drawable.teddy_1);
        teddyIds.add(R.drawable.teddy_2);
        teddyIds.add(R.drawable.teddy_3);
        teddyIds.add(R.drawable.teddy_4);
        teddyIds.add(R.drawable.teddy_5);
        teddyIds.add(R.drawable.teddy_6);
        teddyIds.add(R.drawable.teddy_8);
        teddyIds.add(R.drawable.teddy_9);
        teddyIds.add(R.drawable.teddy_10);
        teddyIds.add(R.drawable.teddy_11);
        teddyIds.add(R.drawable.teddy_12);
        teddyIds.add(R.drawable.teddy_13);
        teddyIds.add(R.drawable.teddy_14);
        teddyIds.add(R.drawable.teddy_15);
        teddyIds.add(R.drawable.teddy_16);
        teddyIds.add(R.drawable.teddy_17);
        teddyIds.add(R.drawable.teddy_18);
        teddyIds.add(R.drawable.teddy_19);
        teddyIds.add(R.drawable.teddy_20);
        teddyIds.add(R.drawable.teddy_21);
        // Swapping in a new adapter makes the grid show the teddy set in place of whatever
        // category was showing.
        adapter = new StickerAdapter(this,teddyIds);
        stickerGrid.setAdapter(adapter);

        // Setting a new listener replaces the previous category's handler, so taps now index
        // teddyIds instead of the list used before.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                Edit_Activity.stickerResource = teddyIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadLoveStickers()
    {

        // Twenty-two ids in order, so position p maps to love(p + 1); for example p = 0 picks
        // love1.
        loveIds = new ArrayList<Integer>();
        loveIds.add(R.drawable.love1);
        loveIds.add(R.drawable.love2);
        loveIds.add(R.drawable.love3);
        loveIds.add(R.drawable.love4);
        loveIds.add(R.drawable.love5);
        loveIds.add(R.drawable.love6);
        loveIds.add(R.drawable.love7);
        loveIds.add(R.drawable.love8);
        loveIds.add(R.drawable.love9);
        loveIds.add(R.drawable.love10);
        loveIds.add(R.drawable.love11);
        loveIds.add(R.drawable.love12);
        loveIds.add(R.drawable.love13);
        loveIds.add(R.drawable.love14);
        loveIds.add(R.drawable.love15);
        loveIds.add(R.drawable.love16);
        loveIds.add(R.drawable.love17);
        loveIds.add(R.drawable.love18);
        loveIds.add(R.drawable.love19);
        loveIds.add(R.drawable.love20);
        loveIds.add(R.drawable.love21);
        loveIds.add(R.drawable.love22);
        // As in the other loaders, the grid and the handler share this one list.
        adapter = new StickerAdapter(this,loveIds);
        stickerGrid.setAdapter(adapter);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                // The result goes back the same way as in the other loaders, through the static
                // field and an empty RESULT_OK.
                Edit_Activity.stickerResource = loveIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadComicStickers()
    {

        // Twenty-three ids with zero-padded drawable names; position 9 picks comic_10.
        comicIds = new ArrayList<Integer>();
        comicIds.add(R.drawable.comic_01);
        comicIds.add(R.drawable.comic_02);
        comicIds.add(R.drawable.comic_03);
        comicIds.add(R.drawable.comic_04);
        comicIds.add(R.drawable.comic_05);
        comicIds.add(R.drawable.comic_06);
        comicIds.add(R.drawable.comic_07);
        comicIds.add(R.drawable.comic_08);
        comicIds.add(R.drawable.comic_09);
        comicIds.add(R.drawable.comic_10);
        comicIds.add(R.drawable.comic_11);
        comicIds.add(R.drawable.comic_12);
        comicIds.add(R.drawable.comic_13);
        comicIds.add(R.drawable.comic_14);
        comicIds.add(R.drawable.comic_15);
        comicIds.add(R.drawable.comic_16);
        comicIds.add(R.drawable.comic_17);
        comicIds.add(R.drawable.comic_18);
        comicIds.add(R.drawable.comic_19);
        comicIds.add(R.drawable.comic_20);
        comicIds.add(R.drawable.comic_21);
        comicIds.add(R.drawable.comic_22);
        comicIds.add(R.drawable.comic_23);
        // Replaces whichever adapter the grid held before.
        adapter = new StickerAdapter(this,comicIds);
        stickerGrid.setAdapter(adapter);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                // p is a grid position, used directly as an index into comicIds.
                Edit_Activity.stickerResource = comicIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadSticks()
    {

        // Twenty ids, so valid positions run 0 to 19 and p = 19 picks stick20.
        stickIds = new ArrayList<Integer>();
        stickIds.add(R.drawable.stick1);
        stickIds.add(R.drawable.stick2);
        stickIds.add(R.drawable.stick3);
        stickIds.add(R.drawable.stick4);
        stickIds.add(R.drawable.stick5);
        stickIds.add(R.drawable.stick6);
        stickIds.add(R.drawable.stick7);
        stickIds.add(R.drawable.stick8);
        stickIds.add(R.drawable.stick9);
        stickIds.add(R.drawable.stick10);
        stickIds.add(R.drawable.stick11);
        stickIds.add(R.drawable.stick12);
        stickIds.add(R.drawable.stick13);
        stickIds.add(R.drawable.stick14);
        stickIds.add(R.drawable.stick15);
        stickIds.add(R.drawable.stick16);
        stickIds.add(R.drawable.stick17);
        stickIds.add(R.drawable.stick18);
        stickIds.add(R.drawable.stick19);
        stickIds.add(R.drawable.stick20);
        // Replaces the previous adapter, so the grid now shows only the stick set.
        adapter = new StickerAdapter(this,stickIds);
        stickerGrid.setAdapter(adapter);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                // The assignment happens before finish so the caller sees the new id once control
                // returns.
                Edit_Activity.stickerResource = stickIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadCreations()
    {

        // Thirty ids, the largest set here; position 29 picks creation_30.
        creationIds = new ArrayList<Integer>();
        creationIds.add(R.drawable.creation_1);
        creationIds.add(R.drawable.creation_2);
        creationIds.add(R.drawable.creation_3);
        creationIds.add(R.drawable.creation_4);
        creationIds.add(R.drawable.creation_5);
        creationIds.add(R.drawable.creation_6);
        creationIds.add(R.drawable.creation_7);
        creationIds.add(R.drawable.creation_8);
        creationIds.add(R.drawable.creation_9);
        creationIds.add(R.drawable.creation_10);
        creationIds.add(R.drawable.creation_11);
        creationIds.add(R.drawable.creation_12);
        creationIds.add(R.drawable.creation_13);
        creationIds.add(R.drawable.creation_14);
        creationIds.add(R.drawable.creation_15);
        creationIds.add(R.drawable.creation_16);
        creationIds.add(R.drawable.creation_17);
        creationIds.add(R.drawable.creation_18);
        creationIds.add(R.drawable.creation_19);
        creationIds.add(R.drawable.creation_20);
        creationIds.add(R.drawable.creation_21);
        creationIds.add(R.drawable.creation_22);
        creationIds.add(R.drawable.creation_23);
        creationIds.add(R.drawable.creation_24);
        creationIds.add(R.drawable.creation_25);
        creationIds.add(R.drawable.creation_26);
        creationIds.add(R.drawable.creation_27);
        creationIds.add(R.drawable.creation_28);
        creationIds.add(R.drawable.creation_29);
        creationIds.add(R.drawable.creation_30);
        // Replaces the previous adapter, so the grid now shows the creation set.
        adapter = new StickerAdapter(this,creationIds);
        stickerGrid.setAdapter(adapter);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                // p indexes creationIds, the same list given to the adapter just above.
                Edit_Activity.stickerResource = creationIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void loadCandies()
    {

        // Nineteen ids, and the list goes from candy_12 straight to candy_14, so position 12 picks
        // candy_14.
        candyIds = new ArrayList<Integer>();
        candyIds.add(R.drawable.candy_01);
        candyIds.add(R.drawable.candy_02);
        candyIds.add(R.drawable.candy_03);
        candyIds.add(R.drawable.candy_04);
        candyIds.add(R.drawable.candy_05);
        candyIds.add(R.drawable.candy_06);
        candyIds.add(R.drawable.candy_07);
        candyIds.add(R.drawable.candy_08);
        candyIds.add(R.drawable.candy_09);
        candyIds.add(R.drawable.candy_10);
        candyIds.add(R.drawable.candy_11);
        candyIds.add(R.drawable.candy_12);
        candyIds.add(R.drawable.candy_14);
        candyIds.add(R.drawable.candy_15);
        candyIds.add(R.drawable.candy_16);
        candyIds.add(R.drawable.candy_17);
        candyIds.add(R.drawable.candy_18);
        candyIds.add(R.drawable.candy_19);
        candyIds.add(R.drawable.candy_20);
        // Replaces the previous adapter, so the grid now shows the candy set.
        adapter = new StickerAdapter(this,candyIds);
        stickerGrid.setAdapter(adapter);

        // Like every loader, this replaces the previous item listener, so only the category loaded
        // last decides what a grid tap returns.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                // Sets the static field that carries the choice back, as in the other loaders.
                Edit_Activity.stickerResource = candyIds.get(p);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
