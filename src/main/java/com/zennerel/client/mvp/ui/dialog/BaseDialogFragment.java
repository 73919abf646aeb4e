/*
 * Base for frameless dialog fragments that fill the screen: subclasses supply a layout id and may
 * override initView, which runs once the view exists. onCreateView sets up the dialog window and
 * creates a LoadManager for the activity. That LoadManager's loading dialog is shown by
 * showLoadDialog, hidden by dismissDialog and released in onDestroy.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zennerel.baselib.manager.LoadManager;
import com.zennerel.client.R;

/**
 * 使用DialogFragment灵活Dialog
 */
public abstract class BaseDialogFragment extends DialogFragment {

  private LoadManager mLoadManager;

  protected void initView() {

  }

  private void initLoadManager() {
    mLoadManager = new LoadManager(getActivity());
  }

  public void dismissDialog(){

    if(mLoadManager != null){
      mLoadManager.dismissDialog();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // getDialog() is used without a null check, so the fragment must be shown as a dialog.
    getDialog().setCanceledOnTouchOutside(true);
    // The transparent window background lets only the inflated layout's own background show.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setStyle(STYLE_NO_FRAME, R.style.Base_Dialog_Style);

    initLoadManager();

    // Inflated with a null parent, so the root's layout params are not applied; onResume sets the
    // window size instead.
    return inflater.inflate(getLayoutId(), null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if(mLoadManager != null)
      mLoadManager.onDestroy();
  }

  @Override
  public void onResume() {

    // Runs on every resume, stretching the window to the full screen before super.onResume.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

    params.width = WindowManager.LayoutParams.MATCH_PARENT;

    params.height = WindowManager.LayoutParams.MATCH_PARENT;

    getDialog().getWindow().setAttributes(params);

    super.onResume();

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initView();
  }

  @Override
  public void show(FragmentManager manager, String tag) {

    // Exceptions from show, such as IllegalStateException after the host's state has been saved,
    // are printed and the dialog is not shown.
    try {
      super.show(manager, tag);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showLoadDialog(){
    // The null check turns this call, and dismissDialog, into a no-op until onCreateView has
    // created the LoadManager.
    if(mLoadManager != null)
      mLoadManager.showLoadDialogNow();
  }

  @LayoutRes
  protected abstract int getLayoutId();
}
