package belsatra.facewarppro;

import android.view.View;
import android.widget.Toast;

class WrapInClickListener implements android.view.View.OnClickListener {
    final Edit_Face_Activity editActivity;

    WrapInClickListener(Edit_Face_Activity editActivity1) {
        editActivity = editActivity1;
    }

    @Override
    public void onClick(View view)
    {

        // The mode is set on every tap. A fresh, unwarped mesh view replaces the shown one only on
        // the first tap since the last Wrap Out or reset, guarded by warpInSelected.
        Edit_Face_Activity.warpMode=1;
        if(editActivity.warpInSelected==0)
        {
            editActivity.warpView.setBackgroundResource(0);

            Toast.makeText(editActivity.getApplicationContext(),"WRAP IN", Toast.LENGTH_SHORT).show();
            editActivity.warpContainer.removeAllViews();
            editActivity.warpView = new MeshWarpView(editActivity.getApplicationContext(),Edit_Face_Activity.bitmapWidth,Edit_Face_Activity.bitmapHeight, AppConstants.photoBitmap);
            editActivity.warpView.setDrawingCacheEnabled(true);
            editActivity.warpContainer.addView(editActivity.warpView);
            editActivity.warpInSelected=1;
            editActivity.warpOutSelected=0;
        }

    }
}
