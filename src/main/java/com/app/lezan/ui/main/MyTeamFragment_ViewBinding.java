/*
 * Connects MyTeamFragment's view fields to the views of its inflated layout, and disconnects them
 * again. The constructor looks up each id in the root view, checks the view's type and assigns it
 * to the matching fragment field. unbind nulls every field once and refuses a second call. All 21
 * annotated fields are assigned here, so the layout must contain every one of those ids.
 */
package com.app.lezan.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.app.lezan.widget.CircleImageView;
import com.app.lezan.widget.SuperButton;

public class MyTeamFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It is null once unbinding has happened.
   */
  private MyTeamFragment target;

  @UiThread
  public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
    this.target = target;

    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // levelTitleIv is declared as an ImageView, so the view with this id must be an ImageView. It
    // receives an image, not text.
    target.levelTitleIv = Utils.findRequiredViewAsType(source, R.id.level_title_tv, "field 'levelTitleIv'", ImageView.class);
    target.tvTeamActiveValue = Utils.findRequiredViewAsType(source, R.id.tv_team_active_value, "field 'tvTeamActiveValue'", TextView.class);
    target.tvActiveFansCount = Utils.findRequiredViewAsType(source, R.id.tv_active_fans_count, "field 'tvActiveFansCount'", TextView.class);
    target.tvActiveValue = Utils.findRequiredViewAsType(source, R.id.tv_active_value, "field 'tvActiveValue'", TextView.class);
    target.tvCertifyCount = Utils.findRequiredViewAsType(source, R.id.tv_certify_count, "field 'tvCertifyCount'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.totalPrecessLl = Utils.findRequiredViewAsType(source, R.id.total_precess_ll, "field 'totalPrecessLl'", LinearLayout.class);
    target.areaPrecessLl = Utils.findRequiredViewAsType(source, R.id.area_precess_ll, "field 'areaPrecessLl'", LinearLayout.class);
    target.inviteNameTv = Utils.findRequiredViewAsType(source, R.id.invite_name_tv, "field 'inviteNameTv'", TextView.class);
    target.sbIsTake = Utils.findRequiredViewAsType(source, R.id.sb_isTake, "field 'sbIsTake'", SuperButton.class);
    target.sbIsCert = Utils.findRequiredViewAsType(source, R.id.sb_isCert, "field 'sbIsCert'", SuperButton.class);
    target.tvFansMobile = Utils.findRequiredViewAsType(source, R.id.tv_fans_mobile, "field 'tvFansMobile'", TextView.class);
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
    // The view with this id must be an AutoSmartRefreshLayout, because the fragment calls that
    // class's own listener method on it.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSmartRefreshLayout.class);
    target.upIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'upIv'", ImageView.class);
    target.minIv = Utils.findRequiredViewAsType(source, R.id.min_iv, "field 'minIv'", ImageView.class);
    target.upRl = Utils.findRequiredViewAsType(source, R.id.up_rl, "field 'upRl'", RelativeLayout.class);
    target.upLl = Utils.findRequiredViewAsType(source, R.id.up_ll, "field 'upLl'", LinearLayout.class);
    // The avatar view must be a CircleImageView, not just any ImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above also catches a call made
    // while the fields are being cleared.
    this.target = null;

    // After this the fragment holds no reference to the old view tree. Any later fragment code
    // that reads these fields, such as a late presenter callback, gets null.
    target.ivLevel = null;
    target.levelTitleIv = null;
    target.tvTeamActiveValue = null;
    target.tvActiveFansCount = null;
    target.tvActiveValue = null;
    target.tvCertifyCount = null;
    target.llTop = null;
    target.totalPrecessLl = null;
    target.areaPrecessLl = null;
    target.inviteNameTv = null;
    target.sbIsTake = null;
    target.sbIsCert = null;
    target.tvFansMobile = null;
    target.rvFans = null;
    target.mRefreshLayout = null;
    target.upIv = null;
    target.minIv = null;
    target.upRl = null;
    target.upLl = null;
    target.ivAvatar = null;
    target.timeTv = null;
  }
}
