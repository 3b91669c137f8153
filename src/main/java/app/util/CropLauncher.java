package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Opens uCrop on a picked image; the cropped file goes to the app's cache and comes back through
 * the launcher (UCrop.getOutput).
 */
public class CropLauncher {

    public static void launch(Activity activity, Uri source, ActivityResultLauncher<Intent> launcher) {
        File output = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        launcher.launch(UCrop.of(source, Uri.fromFile(output)).getIntent(activity));
    }
}
