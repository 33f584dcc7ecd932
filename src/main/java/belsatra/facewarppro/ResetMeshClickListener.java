/*
 * Reset button handler: replaces the current mesh view in warpContainer with a new, undeformed
 * MeshWarpView over AppConstants.photoBitmap. It marks a reset and clears both warp-button flags,
 * so the next Wrap In or Wrap Out tap rebuilds its view too.
 */
package belsatra.facewarppro;

import android.view.View;

class ResetMeshClickListener implements android.view.View.OnClickListener {
    final Edit_Face_Activity editActivity;

    ResetMeshClickListener(Edit_Face_Activity editActivity1) {
        editActivity = editActivity1;
    }

    @Override
    public void onClick(View view)
    {
        editActivity.meshReset=1;
        editActivity.warpInSelected=0;
        editActivity.warpOutSelected=0;
        editActivity.warpContainer.removeAllViews();
        editActivity.warpView = new MeshWarpView(editActivity.getApplicationContext(),Edit_Face_Activity.bitmapWidth,Edit_Face_Activity.bitmapHeight, AppConstants.photoBitmap);
        editActivity.warpView.setDrawingCacheEnabled(false);
        editActivity.warpContainer.addView(editActivity.warpView);
    }
}
