/*
 * Loads an image for the bottom tabs through Glide and reports the outcome to a DownloadListener
 * instead of binding it to a view. The target built in display wraps a loaded bitmap in a
 * drawable, or forwards the error drawable on failure. isNetImg chooses between the two
 * ImageLoaderUtil calls for network and local paths.
 */
package com.zennerel.client.view.tab;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennerel.baselib.utils.glide.ImageLoaderUtil;

public class GlideImageLoader extends ImageLoader {

    /**
     * 展示图片
     *
     * @param url      地址
     * @param imageView   imageView对象
     * @param listener 回调
     */
    @Override
    public void display(final String url, final ImageView imageView, final DownloadListener listener) {
        // The ImageView only provides the Context for the request. The loaded bitmap reaches the
        // caller only through the listener, and is dropped when the listener is null.
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (listener != null) {
                    listener.onError(url, errorDrawable);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    // Built without a Resources argument, so the drawable does not take density
                    // from the ImageView's resources.
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    listener.onSuccess(url, bitmapDrawable);
                }
            }
        };
        if(isNetImg(url)) {
            ImageLoaderUtil.downloadAsync(imageView.getContext(),url,target);
        }else {
            ImageLoaderUtil.displayNativePath(imageView.getContext(),url,target);
        }
    }

}
