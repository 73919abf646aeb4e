/*
 * Hosts the pickup record list fragment in a titled screen and puts a search icon on the title bar
 * that opens PickupSearchAty. onCreate sets up the status bar and the layout before initView,
 * because initView needs both the frame container and the title bar. It then shows the data view.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.stock.PickupRecordListFrag;

public class PickupRecordAty extends BaseStateTitleAty {
    private void initView() {
        // A fresh instance is built on every call, but it is added only when the container is
        // empty.
        PickupRecordListFrag recordListFrag = PickupRecordListFrag.newInstance();
        // Adds the fragment only when none is in the container yet, so a recreated activity keeps
        // the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, recordListFrag).commit();
        }
        titleBar.setRightImg(R.drawable.nav_search);
        titleBar.setRight01Visibility(View.VISIBLE);
        // The search icon opens the separate search screen.
        titleBar.setRightClickListener(view -> PickupSearchAty.start(this));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PickupRecordAty.class);
        context.startActivity(starter);
    }

    @Override
    protected void onRetry(View view) {
        showDataView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        setContentView(R.layout.activity_pickup_record, "取货记录");

        initView();
        showDataView();
    }
}
