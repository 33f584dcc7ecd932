/*
 * App-wide static values: display names, the asset font name and store links, plus shared mutable
 * state (bitmaps and the URI of the image to edit) that screens set and read.
 */
package belsatra.facewarppro;

import android.graphics.Bitmap;
import android.net.Uri;

public class AppConstants
{
    public static String appName = "Face Warp";
    public static String appDisplayName = "Face Warp";
    public static String fontFileName = "FontRobotoRegular.ttf";
    public static Bitmap photoBitmap,savedBitmap ;
    public static Uri editImageUri;



    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.facewarp";
    /**
     * Built once when the class loads, from appDisplayName, so later changes to that field don't
     * change this text.
     */
    public static String shareMessage = "Hey! Check Out "+appDisplayName+";Photo Warp is the funniest photo editor app, " +
            "which empowers you to be the best plastic surgeon ever! ";
}
