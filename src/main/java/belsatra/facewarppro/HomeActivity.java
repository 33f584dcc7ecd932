/*
 * Drives the first step of the edit flow: Start launches a content picker for images, and
 * onActivityResult decodes the pick into the static AppConstants.photoBitmap that the edit screen
 * reads, and only then moves on. The interstitial is requested in onCreate so it may be ready by
 * the time a photo comes back; its closed-listener and openNextActivity are the two ways forward.
 * The banner and the native ad each load on their own, with their own listeners.
 */
package belsatra.facewarppro;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;

/**
 * The launcher screen: Start picks a photo for the edit screen, My Creation opens the saved
 * images, Rate opens the store page; a banner and a native ad show once loaded.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Request code sent with the picker intent and checked on return, so results for other
     * requests are ignored.
     */
    private static final int PICK_IMAGE = 1;

    AdView adView;
    NativeAd nativeAd;
    View nativeAdPlaceholder;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /** Continues to the edit screen, directly or from HomeAdClosedListener. */
    void openNextActivity() {
        startActivity(new Intent(this, Edit_Face_Activity.class));
    }

    /**
     * Puts the loaded ad's headline into native_ad_view and makes that view visible; the
     * placeholder is not touched here.
     */
    void showNativeAd(NativeAd ad) {
        TextView nativeAdView = findViewById(R.id.native_ad_view);
        nativeAdView.setText(ad.getAdHeadline());
        nativeAdView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.btn_start).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        });
        findViewById(R.id.btn_my_creation).setOnClickListener(new MyCreationClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));

        adView = findViewById(R.id.ad_view);
        adView.setAdListener(new HomeAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        nativeAdPlaceholder = findViewById(R.id.native_ad_placeholder);
        nativeAd = new NativeAd(this, getString(R.string.ad_id_native));
        nativeAd.setAdListener(new HomeNativeAdListener(this));
        nativeAd.loadAd();

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new HomeAdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A picked photo becomes AppConstants.photoBitmap, then the interstitial shows when loaded
     * (HomeAdClosedListener continues) or the edit screen opens at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a foreign request code or an empty result leaves photoBitmap as it was
        // and stays on this screen.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            AppConstants.photoBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openNextActivity();
        }
    }
}
