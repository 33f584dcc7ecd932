/*
 * Home-screen handler that opens AppConstants.appStoreUrl with an ACTION_VIEW intent.
 */
package belsatra.facewarppro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements android.view.View.OnClickListener {
    final HomeActivity homeActivity;

    RateAppClickListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onClick(View v) {
        try {

            final String appStoreUrl = AppConstants.appStoreUrl;
            Uri uri = Uri.parse(appStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The inner catch handles a device with no app able to open the link by showing a
            // toast; the outer catch only prints any other exception.
            try {
                homeActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(homeActivity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex)
    {
        ex.printStackTrace();
    }

    }
}
