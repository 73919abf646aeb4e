/*
 * Shows a bare, full-screen loading activity while MultiDex is installed. onCreate sets an empty
 * LinearLayout as content, makes the status bar transparent and immersive, and shows the base
 * class's loading view. It then subscribes to an Observable whose subscription installs MultiDex
 * for the application and reports completion through MultiDexLoadUtil. Back presses are ignored
 * meanwhile.
 */
package com.zennerel.client.mvp.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty;
import com.zennerel.client.utils.MultiDexLoadUtil;
import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadResAty extends BaseStateAty {

    private void initView() {
        StatusBarManager.newBuilder(this)
                .lightRes(R.color.transparent)
                .immersive()
                .build();
    }

    private void installMultiDex() {
        // The work happens when the Observable is subscribed: MultiDex is installed first, and
        // only then is completion recorded through MultiDexLoadUtil.
        Observable mObservable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                MultiDex.install(getApplication());
                Logger.d("loadDex", "install finish");
                MultiDexLoadUtil.installMultiDexFinish(getApplicationContext());
            }
        });

        Subscriber mSubscriber = new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                // When an item arrives, the activity is finished and the whole process ends with
                // exit code 0.
                Logger.d("loadDex", "get install finish");
                finish();
                System.exit(0);
            }
        };
        mObservable.observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = new LinearLayout(this);
        setContentView(mView);

        Toast.makeText(this, "hakldfjdjasfkljasjflasfdfas", Toast.LENGTH_LONG).show();
        initView();
        showLoadingView();
        installMultiDex();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the loading screen can't be dismissed while the install
        // runs.
        ;
    }

    @Override
    protected void onContentReady(View v) {
    }

}
