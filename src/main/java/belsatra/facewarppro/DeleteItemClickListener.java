/*
 * Per-row delete button handler: a tap opens a cancelable Yes/NO dialog and gives this listener to
 * both button handlers, so the confirm handler can reach the adapter and row captured here.
 */
package belsatra.facewarppro;

import android.app.AlertDialog;
import android.view.View;

class DeleteItemClickListener implements android.view.View.OnClickListener{
    final CreationAdapter adapter;
    /**
     * Row index fixed when the listener is built; the confirm handler deletes that index from the
     * adapter's list.
     */
    final   int position;
    DeleteItemClickListener(CreationAdapter creationAdapter,int position1){
        adapter=creationAdapter;
        position=position1;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Sure to Delete ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",new ConfirmDeleteListener(this));
        builder.setNegativeButton("NO",new CancelDeleteListener(this));

        AlertDialog alert11 = builder.create();
        alert11.show();
    }
}
