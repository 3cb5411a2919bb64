/*
 * Sets up the application at start: keeps the application context in a static field for code that
 * has no context of its own, and installs the pull-to-refresh header and load-more footer that
 * SmartRefreshLayout uses when a layout sets none of its own.
 */
package com.app.lezan.app;

import android.app.Application;
import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

public class App extends Application {

    /**
     * Assigned in onCreate, so getContext returns null if it is called before the application has
     * been created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Pull-to-refresh and load-more need a header and a footer; screens may set their own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((c, layout) -> new MaterialHeader(c));
        // The footer is a plain ProgressBar wrapped so it can serve as a load-more footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((c, layout) -> new RefreshFooterWrapper(new ProgressBar(c)));
    }

    public static Context getContext() {
        return context;
    }
}
