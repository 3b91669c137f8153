package app.util;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses picked images with Luban into the app's cache; the listener gets each file by its
 * index in the list.
 */
public class ImageCompressor {

    public static void compress(Context context, List<Uri> uris, OnCompressListener listener) {
        Luban.with(context)
                .load(uris)
                .setTargetDir(context.getCacheDir().getAbsolutePath())
                .setCompressListener(listener)
                .launch();
    }
}
