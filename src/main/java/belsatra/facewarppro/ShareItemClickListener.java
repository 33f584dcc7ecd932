/*
 * Per-row share button handler: passes the row position captured at construction to the adapter's
 * itemListener.shareImage.
 */
package belsatra.facewarppro;

import android.view.View;

class ShareItemClickListener implements android.view.View.OnClickListener{
    final CreationAdapter adapter;
    final int position;
    ShareItemClickListener(CreationAdapter creationAdapter, int position1){
        adapter=creationAdapter;
        position=position1;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.shareImage(position);
    }
}
