/*
 * Wraps CountDownTimer as a countdown that forwards the whole seconds left as text, plus the
 * finish event, to an optional listener.
 */
package com.app.lezan.toast;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    /**
     * 总时长
     */
    public static long TOTAL_MILLIS = 60000;
    /**
     * 间隔
     */
    public static long INTERVAL_MILLIS = 1000;

    private CountDownListener listener;

    /**
     * millisInFuture – 总时长
     * countDownInterval – 间隔, 可以接收回调的时间间隔
     */
    public CountDownHelper(CountDownListener listener) {
        // The static totals are read here, so changing them affects only helpers created
        // afterwards.
        super(TOTAL_MILLIS, INTERVAL_MILLIS);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Integer division truncates, so 59500 ms left shows "59".
            listener.onTickText(millisUntilFinished / 1000 + "");
        }
    }

    public interface CountDownListener {
        void onTickText(String timer);

        void onFinish();
    }
}
