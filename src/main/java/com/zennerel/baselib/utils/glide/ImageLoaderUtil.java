package com.zennerel.baselib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads images as bitmaps into a Glide target.
 */
public class ImageLoaderUtil {

    /**
     * Downloads the image at the url.
     */
    public static void downloadAsync(Context context, String url, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * Loads the image file at a local path.
     */
    public static void displayNativePath(Context context, String path, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(path == null ? null : new File(path)).into(target);
    }
}
