/*
 * Rounded text badge that styles itself. The constructor centres the text, sets the padding and
 * applies the normal style. Either public setter later swaps in a fresh background and text
 * colour.
 */
package com.app.lezan.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A small rounded badge with a selected style (filled) and a normal style (grey outline). */
public class SuperButton extends AppCompatTextView {

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int h = (int) (6 * getResources().getDisplayMetrics().density);
        // At density 3, h is 18 px, so the padding is 18 px left and right and 6 px top and
        // bottom.
        setPadding(h, h / 3, h, h / 3);
        setNormalStyle();
    }

    public void setSelectedStyle() {
        setStyle(Color.parseColor("#4A90E2"), Color.parseColor("#4A90E2"), Color.WHITE);
    }

    public void setNormalStyle() {
        setStyle(Color.parseColor("#F2F2F2"), Color.parseColor("#BBBBBB"), Color.parseColor("#666666"));
    }

    private void setStyle(int fill, int stroke, int text) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 10);
        background.setColor(fill);
        // The stroke is one dp cut to whole pixels but never less than 1, so at density 0.75 it is
        // 1 px rather than 0.
        background.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), stroke);
        setBackground(background);
        setTextColor(text);
    }
}
