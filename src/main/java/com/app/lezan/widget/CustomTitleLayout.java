/*
 * Title bar built in code: a FrameLayout holding one centred TextView that setTitle writes into.
 * Both constructors end in the two-argument one, which creates the text view.
 */
package com.app.lezan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A title bar: one centred title text. */
public class CustomTitleLayout extends FrameLayout {

    private final TextView titleTv;

    public CustomTitleLayout(Context context) {
        this(context, null);
    }

    public CustomTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTv = new TextView(context);
        // 17 is read in sp, the unit setTextSize(float) uses, so the title follows the user's font
        // scale.
        titleTv.setTextSize(17);
        titleTv.setTextColor(0xFF333333);
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
