package belsatra.facewarppro;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener{
    final DeleteItemClickListener deleteClick;
    ConfirmDeleteListener(DeleteItemClickListener deleteClick1){deleteClick=deleteClick1;}

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Deletes from disk, then from the shared list, then refreshes the adapter. If the file is already
        // gone, nothing is removed. Errors are logged, and the dialog is dismissed either way.
        try {
            File file = new File(deleteClick.adapter.imagePaths.get(deleteClick.position));
            if (file.exists()) {
                deleteClick.adapter.deleteImage(deleteClick.adapter.context.getContentResolver(), new File(deleteClick.adapter.imagePaths.get(deleteClick.position)));
                Toast.makeText(deleteClick.adapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                deleteClick.adapter.imagePaths.remove(deleteClick.position);
                deleteClick.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
