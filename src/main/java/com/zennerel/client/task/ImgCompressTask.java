/*
 * Compresses a list of pictures into JPEG files in a "compress" folder of the app cache. compress
 * calls onPreCompress on the caller's thread, then compresses every path in order on an RxJava io
 * thread and emits the whole result list once, which reaches compressFinish on the main thread.
 * Any IOException stops the loop and goes to onCompressError instead, with the original paths.
 * compressOne reads the picture's size first, then decodes it at a power-of-two reduced scale and
 * writes it as a new file.
 */
package com.zennerel.client.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shrinks pictures to JPEG files in the app's cache before they are uploaded. The work runs on a
 * background thread; the listener is called on the main thread.
 */
public class ImgCompressTask {

    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    public interface OnCompressListener {
        /** Compression is about to start. */
        void onPreCompress();

        /** Paths of the compressed files, in the order given. */
        void compressFinish(List<String> pic);

        /** Compression failed; pic holds the original paths so they can still be used. */
        void onCompressError(String errMsg, List<String> pic);
    }

    /**
     * Created on first use by compressOne, not by the constructor.
     */
    private final File mOutDir;
    private final OnCompressListener mListener;

    public ImgCompressTask(Context context, OnCompressListener listener) {
        mOutDir = new File(context.getCacheDir(), "compress");
        mListener = listener;
    }

    /**
     * All or nothing: one unreadable picture discards the files already written for this call. An
     * empty list still emits an empty result to compressFinish.
     */
    public void compress(final List<String> paths) {
        mListener.onPreCompress();
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    List<String> out = new ArrayList<>();
                    for (String path : paths) {
                        out.add(compressOne(path));
                    }
                    subscriber.onNext(out);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Receives the caller's original paths, not any partial result, so the
                        // upload can fall back to the uncompressed files.
                        mListener.onCompressError(e.getMessage(), paths);
                    }

                    @Override
                    public void onNext(List<String> result) {
                        mListener.compressFinish(result);
                    }
                });
    }

    private String compressOne(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds the call allocates no pixels and only fills outWidth and
        // outHeight; a file that cannot be decoded leaves them non-positive, which the next check
        // turns into an IOException.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("无法读取图片: " + path);
        }
        // Halve the decode size until the longest side fits.
        int sample = 1;
        // Example: a 4000 x 3000 picture gives 4000 > 1280, 2000 > 1280, then 1000 ≤ 1280, so
        // sample is 4 and the decode is about 1000 x 750. Pictures already within MAX_SIDE keep
        // sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options object clears inJustDecodeBounds so this decode returns real pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + path);
        }
        if (!mOutDir.exists() && !mOutDir.mkdirs()) {
            throw new IOException("无法创建目录: " + mOutDir);
        }
        // The millisecond prefix keeps repeated compressions of the same source apart; for example
        // "a.png" becomes "<millis>_a.png.jpg".
        File out = new File(mOutDir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            // Both the stream and the bitmap are released even when writing throws; the bitmap is
            // not used after this point.
            fos.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
