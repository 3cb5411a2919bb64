package com.app.lezan.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.lezan.R;

public class EmptyViewUtils {

    /** The "no data" view of the lists. */
    public static View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_state_empty, null);
    }
}
