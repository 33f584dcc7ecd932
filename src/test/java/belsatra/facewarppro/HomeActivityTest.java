/*
 * Drives the home screen the way a user would, through real clicks and Robolectric's record of
 * started activities, and checks each exit: the picker round trip into the edit screen, a
 * cancelled pick, the saved-images list, the store page, and the ads once loaded. Setup starts
 * from the manifest's launcher intent, so a wrong launcher entry fails every test.
 */
package belsatra.facewarppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    /** Starts the app as the launcher does and lets its ads load. */
    @Before
    public void launch() {
        // photoBitmap is static and outlives a test, so it is cleared here so that the
        // cancelled-pick test sees only its own effect.
        AppConstants.photoBitmap = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsBannerAndNativeAdOnceLoaded() {
        assertEquals(View.VISIBLE, home.adView.getVisibility());
        // After loading, the placeholder is hidden and the native view shows the headline the ad
        // reports.
        assertEquals(View.GONE, home.nativeAdPlaceholder.getVisibility());
        TextView nativeAdView = home.findViewById(R.id.native_ad_view);
        assertEquals(View.VISIBLE, nativeAdView.getVisibility());
        assertEquals("Ad", nativeAdView.getText().toString());
    }

    @Test
    public void startWithPickedPhotoOpensEditScreen() throws Exception {
        Intent pick = pickFromStart();
        File photo = new File(home.getCacheDir(), "photo.png");
        // A real PNG file and its file URI, so the activity's openInputStream and decodeStream
        // read actual image data.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(300, AppConstants.photoBitmap.getWidth());
        assertEquals(200, AppConstants.photoBitmap.getHeight());
        assertEquals(Edit_Face_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPickStaysHome() {
        Intent pick = pickFromStart();
        // RESULT_CANCELED with no data takes the early return, so nothing is decoded and nothing
        // is started.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AppConstants.photoBitmap);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void myCreationOpensListAndFinishesHome() {
        home.findViewById(R.id.btn_my_creation).performClick();

        assertEquals(MyCreation_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensStorePage() {
        home.findViewById(R.id.btn_rate).performClick();

        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConstants.appStoreUrl, rate.getDataString());
    }

    private Intent pickFromStart() {
        home.findViewById(R.id.btn_start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // startActivityForResult is also recorded as a plain start; removing it here keeps later
        // getNextStartedActivity calls seeing only what the result triggers, which the cancelled
        // test checks for null.
        shadowOf(home).getNextStartedActivity();
        return pick.intent;
    }
}
