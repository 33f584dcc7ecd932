/*
 * Lists saved images. onCreate clears the static imagePaths, refills it from the app's folder on
 * external storage, and hands it to a CreationAdapter whose row buttons call shareImage and
 * editImage here. Editing stores the chosen path in AppConstants.editImageUri. A preloaded
 * interstitial is then shown if it is ready, and Creation_Zoom opens either at once or when
 * MyCreationAdClosedListener sees the ad close. Back and the up button go to HomeActivity; the
 * menu shares the app or opens store links.
 */
package belsatra.facewarppro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class MyCreation_Activity extends AppCompatActivity implements CreationAdapter.CreationItemListener{

    /**
     * Static, so it outlives the activity; onCreate clears it before reloading so entries are not
     * added twice.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    CreationAdapter adapter;
    RecyclerView recyclerView;
    AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;


    /**
     * Starts Creation_Zoom as the root of a new task, clearing the current one, so this list is
     * not kept behind it.
     */
    final void openCreationZoom() {
        try {
            Intent i = new Intent(this, Creation_Zoom.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Needs interstitialAd to exist already; onCreate creates it before calling this.
     */
    private void loadInterstitial() {

        // A new request is sent only when the ad is neither loading nor loaded, so an existing ad
        // is not requested again.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * When an ad is loaded it is shown and Creation_Zoom opens later from
     * MyCreationAdClosedListener; otherwise it opens at once.
     */
    private void showInterstitialThenZoom() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();

        } else {
            openCreationZoom();
        }

    }

    @Override
    public void shareImage(final int position) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, AppConstants.appName+" Create By : "+AppConstants.appStoreUrl);

            // The file URI is built from the listed path; an out-of-range position throws here,
            // the error is printed and nothing is shared.
            Uri photoUri = Uri.fromFile(new File(imagePaths.get(position)));
            share.putExtra(Intent.EXTRA_STREAM, photoUri);
            startActivity(Intent.createChooser(share, "Share_Acitivity Image using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editImage(final int position) {
        try {
            // The shared URI is set before any navigation, so it is in place whichever way
            // Creation_Zoom ends up opening.
            AppConstants.editImageUri=Uri.parse(imagePaths.get(position));
            showInterstitialThenZoom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Back always starts HomeActivity in a fresh, cleared task instead of the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(MyCreation_Activity.this,HomeActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // Clearing first keeps a recreated activity from appending the same files again to the
        // static list.
        imagePaths.clear();
        // Scans the folder named after appName at the root of external storage; with appName "Face
        // Warp" that is the "Face Warp" folder.
        loadImages(new File(Environment.getExternalStorageDirectory().getPath() + "/" + AppConstants.appName + "/"));
        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CreationAdapter(this, this, imagePaths);
        recyclerView.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
        tv_title.setTypeface(Typeface.createFromAsset(getAssets(), AppConstants.fontFileName));
        setSupportActionBar(toolbar);
        // Clears the action bar's own title, so it doesn't appear next to the toolbar_title text
        // view that uses the asset font.
        getSupportActionBar().setTitle(null);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // Elevation is set only on Lollipop (API 21) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ab.setElevation(25.0F);
        }

        // ADMOB
        adView = findViewById(R.id.ad_view);
        // The listener is attached after loadAd; it makes adView visible once the banner loads.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MyCreationAdListener(this));

        // Created and preloaded here so an ad may be ready by the time an item is edited; its
        // close listener opens Creation_Zoom.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new MyCreationAdClosedListener(this));
        loadInterstitial();
    }

    /**
     * Walks the listing from its last entry to its first, so imagePaths ends up in reverse
     * listFiles order. listFiles gives no guaranteed order. Files of 1024 bytes or less are only
     * logged; larger ones are added if the path contains .jpg, .png or .jpeg. For example, a 2 KB
     * "a.png" is added and a 500-byte "b.jpg" is not.
     */
    private void loadImages(final File parentDir) {

        final File[] files = parentDir.listFiles();
        // listFiles returns null when the folder is missing or unreadable; then only a message is
        // printed and nothing is added.
        if (files != null) {
            try {
                for (int i = files.length - 1; i >= 0; i--) {
                    try {
                        final String imagePath = files[i].toString();
                        File f = new File(imagePath);
                        Log.d(f.length() + "", f.length() + "");
                        if (f.length() > 1024) {

                            // A case-sensitive substring test anywhere in the path, so
                            // "photo.jpg.bak" passes while "PHOTO.JPG" does not.
                            if (f.toString().contains(".jpg") || f.toString().contains(".png") || f.toString().contains(".jpeg")) {
                                try {
                                    imagePaths.add(imagePath);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {

                            try {
                                Log.e("Invalid Image", "Delete Image");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        System.out.println(imagePath);


                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Empty Folder");
            }

        } else {
            System.out.println("Empty Folder");
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns to HomeActivity and finishes this screen; returning true skips the
        // superclass handling.
        if (item.getItemId() == android.R.id.home) {

            try {
                Intent mainIntent = new Intent(MyCreation_Activity.this, HomeActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            }catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        if (item.getItemId() == R.id.share_app) {

            // Share text is the fixed message followed directly by the store link.
            String sAux = AppConstants.shareMessage + AppConstants.appStoreUrl;

            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(i);
        } else if (item.getItemId() == R.id.moreapp) {
            Uri uri = Uri.parse(AppConstants.developerUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can open the link, a toast is shown instead of letting the exception
            // escape.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rate_us) {
            Uri uri = Uri.parse(AppConstants.appStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }

        // Share, more-apps and rate items fall through to the superclass after being handled.
        return super.onOptionsItemSelected(item);
    }


}
