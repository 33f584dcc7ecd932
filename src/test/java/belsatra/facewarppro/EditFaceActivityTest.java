/*
 * Runs the edit screen under Robolectric on a synthetic photo and checks it through pixels and
 * mesh coordinates: the fitted size, the 10 px drawing offset, how Wrap In and Wrap Out move a
 * vertex, that Reset and mode switches restore the unwarped picture, and that Proceed writes a
 * file the saved-images list then shows.
 */
package belsatra.facewarppro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Native graphics mode renders real pixels, which the getPixel and sameAs comparisons need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditFaceActivityTest {

    private Edit_Face_Activity edit;

    /** Opens the edit screen on a 300x200 photo, as home does, and lets its ads load. */
    @Before
    public void open() {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // Each channel varies in its own way, so nearby pixels differ: at (150, 100) red
                // is 127, green 127 and blue (1050 + 1300) % 256 = 46.
                photo.setPixel(x, y, Color.rgb(x * 255 / 300, y * 255 / 200, (x * 7 + y * 13) % 256));
            }
        }
        AppConstants.photoBitmap = photo;
        edit = Robolectric.buildActivity(Edit_Face_Activity.class).setup().get();
        // Lets posted work such as layout and ad callbacks run before any test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsPhotoUndistortedWithBanner() {
        // 300 x 200 means the fit scale came out as 1, so photo and shown pixels map one to one,
        // offset only by 10 px.
        assertEquals(300, Edit_Face_Activity.bitmapWidth);
        assertEquals(200, Edit_Face_Activity.bitmapHeight);
        Bitmap shown = shown();
        assertColorNear(AppConstants.photoBitmap.getPixel(150, 100), shown.getPixel(160, 110));
        assertColorNear(AppConstants.photoBitmap.getPixel(280, 180), shown.getPixel(290, 190));
        // Row 250 lies below the photo, which ends at 10 + 200 = 210, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, shown.getPixel(160, 250));
        assertEquals(View.VISIBLE, edit.adView.getVisibility());
    }

    @Test
    public void wrapInPullsVerticesTowardTheFingerAndWrapOutPushesThemAway() {
        tap(R.id.btn_wrap_in);
        drag(100, 100);
        // Vertex (8, 10) of the 21-per-row mesh starts at (120, 100) on this photo; the drag ends
        // at photo point (100, 100), so Wrap In must move it left of 120 and, after Reset, Wrap
        // Out right of it.
        assertTrue(meshX(8, 10) < 120F);

        tap(R.id.btn_reset);
        tap(R.id.btn_wrap_out);
        drag(100, 100);
        assertTrue(meshX(8, 10) > 120F);
    }

    @Test
    public void resetShowsTheUnwarpedPhotoAgain() {
        Bitmap unwarped = shown();
        tap(R.id.btn_wrap_in);
        drag(100, 100);
        assertTrue(!unwarped.sameAs(shown()));

        tap(R.id.btn_reset);

        // Reset must leave exactly one view in the container.
        assertEquals(1, edit.warpContainer.getChildCount());
        assertTrue(unwarped.sameAs(shown()));
    }

    @Test
    public void switchingBetweenWrapInAndOutShowsTheFreshMesh() {
        Bitmap unwarped = shown();
        tap(R.id.btn_wrap_in);
        drag(100, 100);
        tap(R.id.btn_wrap_out);
        // After a mode switch the warpView field and the child actually shown must be the same
        // view.
        assertEquals(edit.warpView, edit.warpContainer.getChildAt(0));
        assertEquals(1, edit.warpContainer.getChildCount());
        assertTrue(unwarped.sameAs(shown()));

        drag(100, 100);
        tap(R.id.btn_wrap_in);
        assertEquals(edit.warpView, edit.warpContainer.getChildAt(0));
        assertTrue(unwarped.sameAs(shown()));
    }

    @Test
    public void proceedSavesTheWarpedPhotoAndListsIt() {
        tap(R.id.btn_wrap_in);
        drag(100, 100);
        Bitmap warped = shown();
        tap(R.id.btn_proceed);

        // The same drawing, shifted: at most a few edge pixels are rounded otherwise.
        int differing = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // Saved pixel (x, y) is compared with shown pixel (x + 10, y + 10), undoing the
                // translate(-10, -10) used when saving.
                if (warped.getPixel(x + 10, y + 10) != AppConstants.savedBitmap.getPixel(x, y)) differing++;
            }
        }
        assertTrue(differing < 60);
        File[] saved = new File(Environment.getExternalStorageDirectory(), AppConstants.appName).listFiles();
        assertEquals(1, saved.length);
        // Larger than 1024 bytes, so it passes the size cut the list applies.
        assertTrue(saved[0].length() > 1024);
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(MyCreation_Activity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MyCreation_Activity.class, next).setup();
        assertArrayEquals(new Object[]{saved[0].getPath()}, MyCreation_Activity.imagePaths.toArray());
    }

    /** A tap on the button, and the layout that follows it. */
    private void tap(int id) {
        edit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What warpContainer shows. */
    private Bitmap shown() {
        Bitmap bitmap = Bitmap.createBitmap(edit.warpContainer.getWidth(), edit.warpContainer.getHeight(), Bitmap.Config.ARGB_8888);
        edit.warpContainer.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A finger dragged to the photo's point (x, y) from 10 px to its left, on the view shown. */
    private void drag(float x, float y) {
        // Down at view point (x, y + 10), then a move 10 px right: with the 10 px drawing offset
        // the move ends at photo point (x, y).
        View shownView = edit.warpContainer.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        shownView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y + 10, 0));
        shownView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 10, y + 10, 0));
    }

    /** The x of the shown mesh's vertex in column col, row row. */
    private float meshX(int col, int row) {
        // Vertices are stored as interleaved x, y floats, 21 per row; vertex (8, 10) is at index
        // (10 * 21 + 8) * 2 = 436.
        return ((MeshWarpView) edit.warpContainer.getChildAt(0)).meshPoints[(row * 21 + col) * 2];
    }

    private static void assertColorNear(int expected, int actual) {
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) <= 3
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3);
    }
}
