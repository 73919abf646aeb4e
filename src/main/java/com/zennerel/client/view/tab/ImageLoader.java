/*
 * Base for tab image loaders: subclasses implement display and report results through
 * DownloadListener.
 */
package com.zennerel.client.view.tab;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zennerel.baselib.utils.TextUtil;

/**
 * 图片加载器，带加载回调接口
 *
 */
public abstract class ImageLoader {

    public boolean isNetImg(String img){
        if(TextUtil.isEmpty(img)) {
            return false;
        } else {
            // Any string beginning with "http" counts as a network address, which already covers
            // "https". Empty or null input counts as a local path.
            return img.startsWith("http") || img.startsWith("https");
        }
    }

    public abstract void display(String url, ImageView imageView, DownloadListener downloadListener);

    public interface DownloadListener{
        void onSuccess(String url,Drawable drawable);
        void onError(String url, Drawable errorDrawable);
    }
}
