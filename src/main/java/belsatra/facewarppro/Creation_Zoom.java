/*
 * Displays one image chosen elsewhere: the URI is read from static state that the caller sets
 * before starting the activity, so nothing travels in the intent, and the banner's ad request goes
 * out before its listener is attached.
 */
package belsatra.facewarppro;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the saved image at AppConstants.editImageUri fitted to the screen, with a banner.
 */
public class Creation_Zoom extends AppCompatActivity {

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_zoom);
        ((ImageView) findViewById(R.id.iv_zoom)).setImageURI(AppConstants.editImageUri);

        adView = findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new CreationZoomAdListener(this));
    }
}
