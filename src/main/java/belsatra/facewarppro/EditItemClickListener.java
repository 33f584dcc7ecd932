/*
 * Per-row edit button handler: passes the row position captured at construction to the adapter's
 * itemListener.editImage.
 */
package belsatra.facewarppro;

import android.view.View;

class EditItemClickListener implements android.view.View.OnClickListener{
    final CreationAdapter adapter;
    final int position;
    EditItemClickListener(CreationAdapter creationAdapter, int position1){
        adapter=creationAdapter;
        position=position1;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.editImage(position);
    }
}
