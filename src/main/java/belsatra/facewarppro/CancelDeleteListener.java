/*
 * Negative-button handler for the confirm dialog built by DeleteItemClickListener; it only
 * dismisses the dialog, so no file or list entry is touched.
 */
package belsatra.facewarppro;

import android.content.DialogInterface;

class CancelDeleteListener implements android.content.DialogInterface.OnClickListener{
    final DeleteItemClickListener deleteClick;
    CancelDeleteListener(DeleteItemClickListener deleteClick1){deleteClick=deleteClick1;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
