package belsatra.facewarppro;

import android.view.View;
import android.widget.Toast;

class WrapOutClickListener implements android.view.View.OnClickListener {
    final Edit_Face_Activity editActivity;

    WrapOutClickListener(Edit_Face_Activity editActivity1) {
        editActivity = editActivity1;
    }

    @Override
    public void onClick(View view)
    {

        // The mode is set on every tap. A fresh, unwarped mesh view replaces the shown one only on
        // the first tap since the last Wrap In or reset, guarded by warpOutSelected.
        Edit_Face_Activity.warpMode=0;
        if(editActivity.warpOutSelected==0)
        {
            editActivity.warpView.setBackgroundResource(0);

            Toast.makeText(editActivity.getApplicationContext(),"WRAP OUT", Toast.LENGTH_SHORT).show();
            editActivity.warpContainer.removeAllViews();
            editActivity.warpView = new MeshWarpView(editActivity.getApplicationContext(),Edit_Face_Activity.bitmapWidth,Edit_Face_Activity.bitmapHeight, AppConstants.photoBitmap);
            editActivity.warpView.setDrawingCacheEnabled(true);
            editActivity.warpContainer.addView(editActivity.warpView);
            editActivity.warpView.setBackgroundResource(0);
            editActivity.warpOutSelected=1;
            editActivity.warpInSelected=0;
        }


    }
}
