package com.zennerel.client.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Loads images into views through Glide. Each display method shows its placeholder while loading
 * and when the URL is empty or fails; the placeholders are resource ids set once by the
 * application (MddApp), 0 meaning none.
 */
public class ImageHelper {

    /** Generic images. */
    public static int BG_DEF;
    /** User avatars. */
    public static int USER_EEF;
    /** Technician (beautician) avatars. */
    public static int BT_EEF;
    /** Square pictures. */
    public static int BG_DEF_1VS1;
    /** 4:3 pictures. */
    public static int BG_BEF_4VS3;
    /** Home banners. */
    public static int BG_BEF_BANNER;
    /** Store covers in lists. */
    public static int BG_BEF_LIST_STORE;

    public static void display(ImageView view, String url) {
        displayDef(view, url, BG_DEF);
    }

    /**
     * Downloads the image to Glide's cache and hands the file to the zoomable view, which decodes
     * it in tiles itself.
     */
    public static void display(final SubsamplingScaleImageView view, Context context, String url) {
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                view.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void displayDef(ImageView view, String url, @DrawableRes int defRes) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.placeholderOf(defRes).error(defRes).fallback(defRes))
                .into(view);
    }

    public static void display1Vs1(ImageView view, String url) {
        displayDef(view, url, BG_DEF_1VS1);
    }

    public static void display4Vs3(ImageView view, String url) {
        displayDef(view, url, BG_BEF_4VS3);
    }

    public static void displayUser(ImageView view, String url) {
        displayDef(view, url, USER_EEF);
    }

    public static void displayBt(ImageView view, String url) {
        displayDef(view, url, BT_EEF);
    }

    public static void displayHomeBanner(ImageView view, String url) {
        displayDef(view, url, BG_BEF_BANNER);
    }

    public static void displayListStore(ImageView view, String url) {
        displayDef(view, url, BG_BEF_LIST_STORE);
    }

    /**
     * Shows a drawable resource; Glide decodes an animated GIF resource as an animated drawable.
     */
    public static void displayGif(ImageView view, @DrawableRes int res) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(res).into(view);
    }
}
