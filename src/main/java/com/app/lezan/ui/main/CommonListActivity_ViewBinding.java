/*
 * Connects CommonListActivity to its layout by finding its title bar and content frame, and clears
 * both on unbind. It sets no click handlers.
 */
package com.app.lezan.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.app.lezan.widget.CustomTitleLayout;

public class CommonListActivity_ViewBinding implements Unbinder {
  private CommonListActivity target;

  @UiThread
  public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitleLayout.class);
    // The content frame is looked up by a literal id rather than an R.id constant.
    target.contentFl = Utils.findRequiredViewAsType(source, 2131296531, "field 'contentFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contentFl = null;
  }
}
