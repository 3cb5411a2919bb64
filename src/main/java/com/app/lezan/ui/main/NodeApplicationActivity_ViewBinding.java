/*
 * Connects three views of NodeApplicationActivity's layout to its fields and routes taps on the
 * city row to target.onClick, and undoes both in unbind. The tapped view is kept so its listener
 * can be removed later. Every lookup throws if the id is missing or the view has the wrong type.
 */
package com.app.lezan.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lezan.R;

import me.jingbin.library.ByRecyclerView;

public class NodeApplicationActivity_ViewBinding implements Unbinder {
  private NodeApplicationActivity target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View clickView;

  @UiThread
  public NodeApplicationActivity_ViewBinding(final NodeApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrowIv, "field 'arrowIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ByRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
    clickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap toggles the city row only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NodeApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
    target.arrowIv = null;
    target.recyclerView = null;

    // Removing the listener drops the row's reference to the anonymous listener, and through it to
    // the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
