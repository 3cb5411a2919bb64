/*
 * Shows toasts from the application context. Plain messages reuse one cached Toast, changing its
 * text and duration each time. Positioned messages inflate R.layout.view_toast into a new Toast on
 * every call. On N_MR1 (API 25) only, the cached toast's internal handler is swapped by reflection
 * for one that catches exceptions while dispatching messages.
 */
package com.app.lezan.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lezan.R;
import com.app.lezan.app.App;

import java.lang.reflect.Field;

/**
 * 作用:  1.Toast自定义工具 2.Toast显示时间 3.自定义Toast背景
 */

public class ToastUtils {

    /**
     * Reflected handles to Toast's mTN field and to that object's mHandler. Both stay null on
     * other API levels or when the lookup fails.
     */
    private static Field toastTnField;
    private static Field toastHandlerField;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                toastTnField = Toast.class.getDeclaredField("mTN");
                toastTnField.setAccessible(true);
                toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
                toastHandlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void replaceHandler(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler preHandler = (Handler) toastHandlerField.get(tn);
            // Wraps the existing handler so that messages still go to it. Any reflection failure
            // is printed, and the toast keeps its original handler.
            toastHandlerField.set(tn, new SafeToastHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {
        // Created once from the application context with empty text. Later calls change only its
        // text and duration.
        if (cachedToast == null) {
            cachedToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                replaceHandler(cachedToast);
            }
        }
        return cachedToast;
    }

    private static class SafeToastHandler extends Handler {
        private Handler delegate;

        SafeToastHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Exceptions raised while handling a message are printed instead of propagating to the
            // looper.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Delegating keeps the platform's own handling of each message.
            delegate.handleMessage(msg);
        }
    }



    private static Toast cachedToast;

    /**
     * 短时显示
     */
    public static void showShort(String content) {
        showWithDuration(content, Toast.LENGTH_SHORT);
    }

    /**
     * 按指定时长显示
     *
     * @param duration 显示时长
     */
    public static void showWithDuration(String charSequence, int duration) {
        Context context = App.getContext();
        Toast toast = obtainToast(context);
        toast.setDuration(duration);
        toast.setText(charSequence);
        // This is the same object as toast.
        cachedToast.show();
    }

    /**
     * 短时居中显示
     */
    public static void showCenteredShort(String str){
        showCenteredWithDuration(str, Toast.LENGTH_SHORT);
    }

    /**
     * 按指定时长居中显示
     * @param duration 显示时长
     */

    public static void showCenteredWithDuration(String chars, int duration) {
        showCustomView(chars, duration, Gravity.CENTER, 0, 0);
    }


    public static void showCustomView(String title, int duration, int gravity, int x, int y) {

        Context context = App.getContext();

        // The view is inflated with no parent, so the layout_* attributes on its root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(title);

        // A new toast is made on each call. setView replaces its default view, so the visible
        // message comes from tvMessage.
        Toast toast = Toast.makeText(context, title, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, x, y);
        toast.setDuration(duration);
        toast.setView(view);

        toast.show();
    }

}
