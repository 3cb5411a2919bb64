/*
 * A SmartRefreshLayout whose extra listener interface adds no methods.
 * setOnAutoRefreshLoadMoreListener only forwards to setOnRefreshLoadMoreListener, so it behaves
 * exactly like that setter. The only constructor takes attributes.
 */
package com.app.lezan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AutoSmartRefreshLayout extends SmartRefreshLayout {

    public interface OnAutoRefreshLoadMoreListener extends OnRefreshLoadMoreListener {
    }

    public AutoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAutoRefreshLoadMoreListener(OnAutoRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }
}
