/*
 * Search screen that reuses the pickup record list fragment. Tapping the title bar's right text
 * makes the fragment load with the search box's text. The fragment is looked up in the container
 * first and added only when absent, so after recreation listFrag refers to the fragment that is
 * actually shown.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.stock.PickupRecordListFrag;
import com.zennerel.client.view.titlebar.TitleBar;

public class PickupSearchAty extends BaseStateTitleAty {

    @BindView(R.id.pickup_search_titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.pickup_search_etSearch)
    EditText mEtSearch;

    PickupRecordListFrag listFrag;
    private void initView() {

        // The cast assumes that only this fragment type is placed in R.id.frameLayout.
        listFrag = (PickupRecordListFrag) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (listFrag == null) {
            listFrag = PickupRecordListFrag.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, listFrag).commit();
        }

        mTitleBar.setRightTxt("搜索");
        // The listener reads listFrag at click time, so it uses whatever fragment initView stored.
        mTitleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Every tap passes 0 as the first argument along with the box's current text.
               listFrag.loadData(0,mEtSearch.getText().toString());
            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PickupSearchAty.class);
        context.startActivity(starter);
    }

    @Override
    protected void onRetry(View view) {
        showDataView();
    }

    /**
     * No title is passed to setContentView here, because the layout supplies its own TitleBar,
     * bound as mTitleBar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_search);

        initView();
        showDataView();
    }
}
