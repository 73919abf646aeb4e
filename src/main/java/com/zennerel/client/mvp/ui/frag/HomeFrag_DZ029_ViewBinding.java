/*
 * Binds the two flash sale text views of HomeFrag_DZ029 after HomeFrag_DZ009_ViewBinding has bound
 * everything below it. unbind clears them and then hands off to the parent chain.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zennerel.client.R;

public class HomeFrag_DZ029_ViewBinding extends HomeFrag_DZ009_ViewBinding {
  private HomeFrag_DZ029 target;

  @UiThread
  public HomeFrag_DZ029_ViewBinding(HomeFrag_DZ029 target, View source) {
    super(target, source);

    this.target = target;

    target.mTvFlashStart = Utils.findRequiredViewAsType(source, R.id.tv_flash_start, "field 'mTvFlashStart'", TextView.class);
    target.mFlashTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_time, "field 'mFlashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFrag_DZ029 target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFlashStart = null;
    target.mFlashTime = null;

    super.unbind();
  }
}
