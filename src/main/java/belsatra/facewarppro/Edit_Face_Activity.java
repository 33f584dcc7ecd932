package belsatra.facewarppro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows AppConstants.photoBitmap through a MeshWarpView that a drag warps (Wrap In pushes, Wrap
 * Out pulls), Reset restores it, and Proceed saves what is shown and opens the saved images.
 */
public class Edit_Face_Activity extends AppCompatActivity {

    /** The size the photo is drawn at: fitted to the screen, keeping its aspect. */
    static int bitmapWidth, bitmapHeight;
    /** 1 pushes (Wrap In), 0 pulls (Wrap Out); MeshWarpView reads these on every touch. */
    static int warpMode = 1;
    static float warpStrength = 10000F, warpSoftness = 100F, warpFalloff = 10F;

    AdView adView;
    int meshReset, warpInSelected, warpOutSelected;
    ViewGroup warpContainer;
    MeshWarpView warpView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_face);

        // MeshWarpView draws 10 px in from the top left, so 20 px of each side are kept free; the
        // buttons and the banner take the lower part of the screen.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap photo = AppConstants.photoBitmap;
        float scale = Math.min((metrics.widthPixels - 20F) / photo.getWidth(),
                (metrics.heightPixels * 0.6F) / photo.getHeight());
        bitmapWidth = Math.round(photo.getWidth() * scale);
        bitmapHeight = Math.round(photo.getHeight() * scale);

        warpContainer = findViewById(R.id.warp_container);
        warpView = new MeshWarpView(this, bitmapWidth, bitmapHeight, photo);
        warpContainer.addView(warpView);

        findViewById(R.id.btn_wrap_in).setOnClickListener(new WrapInClickListener(this));
        findViewById(R.id.btn_wrap_out).setOnClickListener(new WrapOutClickListener(this));
        findViewById(R.id.btn_reset).setOnClickListener(new ResetMeshClickListener(this));
        findViewById(R.id.btn_proceed).setOnClickListener(new ProceedClickListener(this));

        adView = findViewById(R.id.ad_view);
        adView.setAdListener(new EditAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new EditAdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitialOrContinue() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterInterstitial();
        }
    }

    /**
     * Saves the warped photo as warpContainer shows it into AppConstants.savedBitmap and as a new
     * JPEG in the folder MyCreation_Activity lists, then opens that list.
     */
    void continueAfterInterstitial() {
        Bitmap saved = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(saved);
        canvas.translate(-10, -10);
        warpContainer.draw(canvas);
        AppConstants.savedBitmap = saved;

        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + AppConstants.appName + "/");
        folder.mkdirs();
        File file = new File(folder, "FaceWarp_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, MyCreation_Activity.class));
    }
}
