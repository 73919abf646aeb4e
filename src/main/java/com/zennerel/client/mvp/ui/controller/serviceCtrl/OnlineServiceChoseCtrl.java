/*
 * Decides whether an online service may join the selection list passed in by the caller, and shows
 * a toast giving the reason for each rejection. The list is kept by reference, so later changes
 * the caller makes to it count in each new check.
 */
package com.zennerel.client.mvp.ui.controller.serviceCtrl;

import android.content.Context;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;

public class OnlineServiceChoseCtrl implements IServiceChoseCtrl<AppServiceEntity> {
  /**
   * Upper limit for the total service time of the selection plus the candidate.
   */
  public static final int SELECTED_SERVICE_TIME_MAX = 480;
  private Context mContext;

  public ArrayList<AppServiceEntity> mSelectedList;

  public OnlineServiceChoseCtrl(Context context, ArrayList<AppServiceEntity> list) {
    mContext = context;

    mSelectedList = list;
  }

  private int getTotalServiceTime() {
    int totalServiceTime = 0;

    for (AppServiceEntity child : mSelectedList) {
      totalServiceTime += child.getServiceTime();
    }

    return totalServiceTime;
  }

  @Override
  public boolean checkItem(AppServiceEntity child) {

    // E.g. selected times 300 and 150 sum to 450: a candidate of 40 makes 490 and is rejected,
    // while 30 makes exactly 480 and passes.
    if (child.getServiceTime() + getTotalServiceTime() > SELECTED_SERVICE_TIME_MAX) {
      T.s(String.format(mContext.getString(R.string.chose_service_over_max_time), SELECTED_SERVICE_TIME_MAX));
      return false;
    }

    // Once a package is first in the list, nothing more may be added.
    if (mSelectedList.size() > 0 && mSelectedList.get(0).isPackage()) {
      T.s(R.string.chose_service_package_single);
      return false;
    }

    // The first item here is never a package, so this rejects adding a package to a list of plain
    // services.
    if (mSelectedList.size() > 0 && mSelectedList.get(0).isPackage() != child.isPackage()) {
      T.s(R.string.chose_service_type_error);
      return false;
    }

    return true;
  }

  @Override
  public boolean checkSubItem(AppServiceEntity child) {
    // Sub-items are always rejected.
    return false;
  }
}
