/*
 * Fills the saved-images folder with known files, opens the list activity and works each row
 * button and menu entry through real clicks. It checks the intents started, the shared static
 * state they leave and the files on disk. The two noise images are 120 x 80 so the zoom screen's
 * decoded width can be compared, and the 1024-byte file marks the size the list leaves out.
 */
package belsatra.facewarppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest {

    private MyCreation_Activity list;

    /** A folder with two images and a file of 1024 bytes, then the list as MyCreationClickListener opens it. */
    @Before
    public void open() throws Exception {
        // The same folder Edit_Face_Activity writes to: external storage plus
        // AppConstants.appName.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.appName);
        folder.mkdirs();
        saveImage(new File(folder, "a.jpg"));
        saveImage(new File(folder, "b.png"));
        try (FileOutputStream out = new FileOutputStream(new File(folder, "small.jpg"))) {
            // Exactly 1024 zero bytes; the listing test expects this file to be left out, so the
            // cut is strictly above 1024.
            out.write(new byte[1024]);
        }
        list = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheImagesOver1024BytesAndShowsTheBanner() {
        assertEquals(2, list.adapter.getItemCount());
        assertFalse(MyCreation_Activity.imagePaths.toString().contains("small"));
        assertEquals(View.VISIBLE, list.adView.getVisibility());
    }

    @Test
    public void shareStartsAChooserCarryingTheFile() {
        row(0).findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries a file URI built from the listed path.
        assertEquals(Uri.fromFile(new File(MyCreation_Activity.imagePaths.get(0))), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstants.appStoreUrl));
    }

    @Test
    public void editOpensTheZoomScreenShowingTheImageWithItsBanner() {
        String path = MyCreation_Activity.imagePaths.get(1);
        row(1).findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Edit leaves the path, parsed as a URI, in static state for the zoom screen rather than
        // in an intent extra.
        assertEquals(Uri.parse(path), AppConstants.editImageUri);
        Intent zoomIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(Creation_Zoom.class.getName(), zoomIntent.getComponent().getClassName());
        Creation_Zoom zoom = Robolectric.buildActivity(Creation_Zoom.class, zoomIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Width 120 is the saved image's full width; a thumbnail decoded with inSampleSize 4 would
        // be 30 wide.
        assertEquals(120, ((ImageView) zoom.findViewById(R.id.iv_zoom)).getDrawable().getIntrinsicWidth());
        assertEquals(View.VISIBLE, zoom.adView.getVisibility());
    }

    @Test
    public void deleteRemovesTheFileAndRowOnlyOnYes() {
        File first = new File(MyCreation_Activity.imagePaths.get(0));
        row(0).findViewById(R.id.btn_delete).performClick();
        // Answering No must change nothing on disk or in the list.
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        assertEquals(2, list.adapter.getItemCount());

        row(0).findViewById(R.id.btn_delete).performClick();
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(1, list.adapter.getItemCount());
        // The RecyclerView's own child count drops too, so the view was told of the removal, not
        // only the backing list.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_mycreation)).getChildCount());
    }

    @Test
    public void menuUpAndBackStartTheirIntents() {
        shadowOf(list).clickMenuItem(R.id.share_app);
        Intent shareApp = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shareApp.getAction());
        assertEquals(AppConstants.shareMessage + AppConstants.appStoreUrl, shareApp.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(list).clickMenuItem(R.id.moreapp);
        // More apps and Rate each open a view intent on their URL.
        assertEquals(AppConstants.developerUrl, shadowOf(list).getNextStartedActivity().getDataString());
        shadowOf(list).clickMenuItem(R.id.rate_us);
        assertEquals(AppConstants.appStoreUrl, shadowOf(list).getNextStartedActivity().getDataString());

        list.onBackPressed();
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Back restarts home as the only task: new task plus clear task, with no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Up also starts home and finishes the list.
        assertTrue(list.isFinishing());
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on setup having laid out both rows.
        return ((RecyclerView) list.findViewById(R.id.rv_mycreation)).findViewHolderForAdapterPosition(position).itemView;
    }

    private void answerDelete(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The title is checked so the test fails if some other dialog is the latest one.
        assertEquals("Sure to Delete ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void saveImage(File file) throws Exception {
        Bitmap image = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // Seeded by the file name, so each image is the same on every run and the two differ; OR
        // with Color.BLACK makes every pixel opaque, and the noise keeps the PNG well above 1024
        // bytes.
        Random noise = new Random(file.getName().hashCode());
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 120; x++) {
                image.setPixel(x, y, noise.nextInt() | Color.BLACK);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
