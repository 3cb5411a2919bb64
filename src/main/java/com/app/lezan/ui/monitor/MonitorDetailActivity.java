/*
 * Plays one monitor's video stream. initView reads the monitor id and title from the launching
 * intent, sets up a player controller and asks the presenter for details. The presenter later
 * calls playVideo with a URL. The player pauses, resumes and is released along with the activity,
 * and it gets the first chance to handle back.
 */
package com.app.lezan.ui.monitor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.ui.monitor.presenter.MonitorDetailPresenter;
import com.app.lezan.ui.monitor.view.MonitorDetailView;
import com.app.lezan.widget.CustomTitleLayout;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class MonitorDetailActivity extends BaseActivity<MonitorDetailPresenter>
        implements MonitorDetailView {

    @BindView(R.id.ctl_top)
    CustomTitleLayout ctlTop;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    private VideoView videoView;

    @Override
    public void initView(Bundle savedInstanceState) {
        videoView = findViewById(R.id.video_view);

        // The id defaults to 0 when the intent carries none, and that 0 is still passed to
        // loadDetail.
        long monitorId = getIntent().getLongExtra("push_for_long", 0L);

        String title = getIntent().getStringExtra("push_for_string");
        // The same title fills both the header and the location text.
        ctlTop.setTitle(title);

        tvLocation.setText(title);

        StandardVideoController controller = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        controller.addDefaultControlComponent("标题", false);
        videoView.setVideoController(controller);

        presenter.loadDetail(monitorId);
    }

    @Override
    public MonitorDetailPresenter createPresenter() {
        return new MonitorDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onBackPressed() {
        // When the player returns true it has handled back itself, so the activity stays open.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only here, not in onPause, so a paused screen can resume the same
        // stream.
        videoView.release();
    }

    @Override
    public void playVideo(String videoUrl) {
        videoView.setUrl(videoUrl);
        videoView.start();
    }
}
