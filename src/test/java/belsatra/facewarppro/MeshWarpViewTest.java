/*
 * Checks MeshWarpView's per-touch vertex update in isolation, with the static strength, softness
 * and falloff set to small numbers so the weights in the class comment can be worked by hand. The
 * close vertex, with w = 2.5, lands exactly on the touch, while the far one moves 17 x w px.
 */
package belsatra.facewarppro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push (Wrap In) and pull (Wrap Out) rules on a 400x400 mesh with a=100, b=1, c=0: a touch
 * at (23, 20) gives the vertex (20, 20), 3 px away, w = 2.5, and the vertex (40, 20), 17 px
 * away, w = 100 / 290 / 18.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshWarpViewTest {

    private static final float W17 = 100F / 290F / 18F;
    /**
     * The statics are shared with the activity and other tests, so their values are saved here and
     * put back after each test.
     */
    private final float[] defaults = {Edit_Face_Activity.warpStrength, Edit_Face_Activity.warpSoftness, Edit_Face_Activity.warpFalloff};
    private MeshWarpView view;

    @Test
    public void pushSnapsCloseVerticesAndMovesOthersTheFractionTowardTheTouch() {
        float[] mesh = touchAfterMode(1);
        assertVertex(mesh, 1, 1, 23F, 20F);
        // 17 x W17 is about 0.33 px toward the touch at x = 23.
        assertVertex(mesh, 2, 1, 40F - 17F * W17, 20F);
    }

    @Test
    public void pullSnapsCloseVerticesAndMovesOthersTheFractionAwayFromTheTouch() {
        float[] mesh = touchAfterMode(0);
        assertVertex(mesh, 1, 1, 23F, 20F);
        assertVertex(mesh, 2, 1, 40F + 17F * W17, 20F);
    }

    @Test
    public void otherModesAndARepeatedPositionLeaveTheMeshAlone() {
        float[] mesh = touchAfterMode(2);
        // Mode 2 is neither push nor pull, so the vertex stays at its start (40, 20).
        assertVertex(mesh, 2, 1, 40F, 20F);

        mesh = touchAfterMode(1);
        float[] once = mesh.clone();
        // 33.4, 30.4 counts as the same position as the first touch, so the mesh must not change
        // at all.
        touch(view, 33.4F, 30.4F);
        assertArrayEquals(once, mesh, 0F);
    }

    @After
    public void restoreDefaults() {
        Edit_Face_Activity.warpStrength = defaults[0];
        Edit_Face_Activity.warpSoftness = defaults[1];
        Edit_Face_Activity.warpFalloff = defaults[2];
    }

    private float[] touchAfterMode(int mode) {
        Edit_Face_Activity.warpMode = mode;
        Edit_Face_Activity.warpStrength = 100F;
        Edit_Face_Activity.warpSoftness = 1F;
        Edit_Face_Activity.warpFalloff = 0F;
        // No bitmap is given; only meshPoints is checked.
        view = new MeshWarpView(RuntimeEnvironment.getApplication(), 400, 400, null);
        // Drawing and touches are shifted 10 px right and down.
        touch(view, 33F, 30F);
        return view.meshPoints;
    }

    private static void touch(MeshWarpView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // onTouchEvent is called directly with a lone ACTION_MOVE, with no down event before it.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    private static void assertVertex(float[] mesh, int col, int row, float x, float y) {
        // Vertex (2, 1) has its x at index (21 + 2) * 2 = 46 and its y at 47.
        assertEquals(x, mesh[(row * 21 + col) * 2], 1e-3F);
        assertEquals(y, mesh[(row * 21 + col) * 2 + 1], 1e-3F);
    }
}
