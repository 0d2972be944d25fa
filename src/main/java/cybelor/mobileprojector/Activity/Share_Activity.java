/*
 * Shows the bitmap left in Help_Const.final_bitmap and, when the button is pressed, offers the
 * file at Help_Const.saved_path through the system chooser to any app that takes an image/jpeg
 * ACTION_SEND. The screen only reads these two statics, so both must be set before it starts.
 */
package cybelor.mobileprojector.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cybelor.mobileprojector.R;

import java.io.File;

import unnamed.Help_Const;

/**
 * The screen after saving: shows the saved picture (Help_Const.final_bitmap) and shares the file
 * written for it (Help_Const.saved_path).
 */
public class Share_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ImageView shareImage = (ImageView) findViewById(R.id.share_image);
        shareImage.setImageBitmap(Help_Const.final_bitmap);

        Button shareButton = (Button) findViewById(R.id.btn_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Help_Const.saved_path)));
                // The chooser wrapper makes the user pick a target app on every press, under the
                // title "Share".
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
    }
}
