/*
 * Draws a bitmap through a 20x20-cell mesh and deforms the mesh under the finger. The constructor
 * spreads the 21x21 vertices evenly over the given bitmap size. Each touch is mapped back through
 * the inverse of a 10-pixel translation; then, depending on Edit_Face_Activity.warpMode,
 * pushPoints or pullPoints shifts every vertex toward or away from the touch. The shift uses a
 * weight that falls with distance and is shaped by that activity's strength, softness and falloff
 * fields. onDraw applies the same translation and renders the mesh.
 */
package belsatra.facewarppro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

public class MeshWarpView extends View {

    /**
     * Current, deformed vertex positions as x,y pairs: 21*21*2 = 882 floats, the array
     * drawBitmapMesh reads.
     */
    private final float[] warpedPoints = new float[(20 + 1) * (20 +1) *2];
    /**
     * Undeformed copy of the starting grid, same length as warpedPoints.
     */
    private final float[] gridPoints = new float[warpedPoints.length];
    /**
     * Last touch position in mesh coordinates, truncated to int, used to skip repeated events.
     */
    private int lastX;
    private int lastY;
    private final Matrix translateMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    /**
     * Same array object as warpedPoints, so edits made through this reference by the warp methods
     * appear in what onDraw draws.
     */
    float[] meshPoints;
    private Bitmap bitmap;

    public MeshWarpView(Context context, int bitmapWidth, int bitmapHeight, Bitmap bitmap) {
        super(context);
        setFocusable(true);

        final float bitmapWidthF = bitmapWidth;
        final float bitmapHeightF = bitmapHeight;

        int index = 0;
        // Vertex (x, y) is stored at index y*21+x. For example, with a 400x400 bitmap the step is 20 px,
        // so index 22 is (20, 20).
        for (int y = 0; y <= 20; y++) {
            final float fy = bitmapHeightF * y / 20;
            for (int x = 0; x <= 20; x++) {
                final float fx = bitmapWidthF * x / 20;
                setPoint(this.warpedPoints, index, fx, fy);
                setPoint(this.gridPoints, index, fx, fy);
                index += 1;
                this.meshPoints = warpedPoints;

            }
        }

        this.translateMatrix.setTranslate(10, 10);
        // The inverse is computed once here; onTouchEvent relies on it to undo the drawing offset.
        this.translateMatrix.invert(this.inverseMatrix);

        this.bitmap = bitmap;
    }

    private static void setPoint(final float[] dst, final int index, final float x, final float y) {
        final int offset = index * 2;
        dst[offset + 0] = x;
        dst[offset + 1] = y;
    }

    /**
     * Moves each vertex toward (x, y) by the fraction w = a / (d² + b) / (d + c + b), where d is
     * its distance to the touch. Example: a=100, b=1, c=0, d=10 gives w = 100/101/11 ≈ 0.09, so
     * the vertex moves about 0.9 px of its 10 px gap. A weight of 1 or more puts the vertex
     * exactly on the touch point.
     */
    private void pushPoints(float x, float y, float a, float b, float c)
    {
        float[] points = this.meshPoints;
        int i = 0;
        int j = points.length;
        for (; i < j; i += 2)
        {
            float m = points[(i + 0)];
            float n = points[(i + 1)];
            float dist_x = x - m;
            float dist_y = y - n;
            float dist_squared = dist_x * dist_x + dist_y * dist_y;
            float w = a / (dist_squared + b) / ((float)Math.sqrt(dist_squared) + c + b);

            if (w >= 1.0F)
            {
                this.meshPoints[(i + 0)] = x;
                this.meshPoints[(i + 1)] = y;

            }
            else
            {
                this.meshPoints[(i + 0)] = (m + dist_x * w);
                this.meshPoints[(i + 1)] = (n + dist_y * w);
            }
        }
    }

    /**
     * Same weight as pushPoints, but the offset is subtracted, so vertices move away from (x, y);
     * a weight of 1 or more still places the vertex on the touch point.
     */
    private void pullPoints(float x, float y, float a, float b, float c)
    {

        float[] points = this.meshPoints;
        int i = 0;
        int j = points.length;
        for (; i < j; i += 2)
        {
            float m = points[(i + 0)];
            float n = points[(i + 1)];
            float dist_x = x - m;
            float dist_y = y - n;
            float dist_squared = dist_x * dist_x + dist_y * dist_y;
            float w = a / (dist_squared + b) / ((float)Math.sqrt(dist_squared) + c + b);

            if (w >= 1.0F)
            {
                this.meshPoints[(i + 0)] = x;
                this.meshPoints[(i + 1)] = y;

            }
            else
            {
                this.meshPoints[(i + 0)] = (m - dist_x * w);
                this.meshPoints[(i + 1)] = (n - dist_y * w);
            }


        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        // Drawing is shifted 10 px right and down here, which is why onTouchEvent must map touches
        // through inverseMatrix.
        canvas.concat(this.translateMatrix);
        try {
            // A 20 by 20 cell mesh needs (20+1)*(20+1) vertices, exactly what warpedPoints holds;
            // any exception from drawing is swallowed.
            canvas.drawBitmapMesh(this.bitmap, // bitmap
                    20, // meshWidth
                    20, // meshHeight
                    this.warpedPoints, // meshPoints
                    0, // vertOffset
                    null, // colors
                    0, // colorOffset
                    null);// paint
        } catch (Exception exception) {
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {

        final float[] f = {e.getX(), e.getY() };
        // Undo the 10 px drawing offset so the touch is in mesh coordinates; a touch at (110, 60)
        // becomes (100, 50).
        this.inverseMatrix.mapPoints(f);

        final int fx = (int) f[0];
        final int fy = (int) f[1];

        // A touch on the same whole-pixel spot as the previous one is ignored, so holding still
        // does not keep deforming the mesh.
        if (this.lastX == fx && this.lastY == fy) return true;
        this.lastX = fx;
        this.lastY = fy;

        // warpMode 1 runs pushPoints and 0 runs pullPoints; any other value leaves the mesh as it
        // is but still redraws.
        if(Edit_Face_Activity.warpMode==1)
        {
            pushPoints(f[0] ,f[1], Edit_Face_Activity.warpStrength,Edit_Face_Activity.warpSoftness,Edit_Face_Activity.warpFalloff);
        }else {
            if(Edit_Face_Activity.warpMode==0)
            {
                pullPoints(f[0] ,f[1], Edit_Face_Activity.warpStrength,Edit_Face_Activity.warpSoftness,Edit_Face_Activity.warpFalloff);

            }

        }

        invalidate( );

        // The event is always consumed, so the view keeps receiving the move events of the
        // gesture.
        return true;
    }

}
