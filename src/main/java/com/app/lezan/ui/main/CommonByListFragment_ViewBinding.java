/*
 * Binds the fragment's recycleView from the given root view and clears it again on unbind.
 * findRequiredViewAsType throws if the view is missing or is not a ByRecyclerView.
 */
package com.app.lezan.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;

import me.jingbin.library.ByRecyclerView;

public class CommonByListFragment_ViewBinding implements Unbinder {
  private CommonByListFragment target;

  @UiThread
  public CommonByListFragment_ViewBinding(CommonByListFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", ByRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonByListFragment target = this.target;
    // A second unbind throws, because target was already set to null, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
