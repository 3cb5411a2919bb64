/*
 * Built either with a full Listener or with an OnConfirmListener, which is wrapped in a Listener
 * that passes the address on confirm and does nothing on cancel. Settings and help taps reach the
 * listener without dismissing; cancel and confirm dismiss first, then call it.
 */
package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.lezan.R;

/**
 * Shows the located address and asks the user to confirm it.
 */
public class LocationDialog extends Dialog {

    public interface Listener {
        default void onSettings() {
        }

        default void onHelp() {
        }

        void onConfirm();

        void cancel();
    }

    public interface OnConfirmListener {
        void onConfirm(String address);
    }

    private final TextView addressTv;

    public LocationDialog(Context context, String address, OnConfirmListener listener) {
        this(context, address, new Listener() {
            @Override
            public void onConfirm() {
                // Passes the address given at construction, even if setAddress later changed the
                // text on screen.
                listener.onConfirm(address);
            }

            @Override
            public void cancel() {
            }
        });
    }

    public LocationDialog(Context context, String address, Listener listener) {
        super(context);
        setContentView(R.layout.dialog_location);
        addressTv = findViewById(R.id.tv_address);
        setAddress(address);
        findViewById(R.id.btn_settings).setOnClickListener(v -> listener.onSettings());
        findViewById(R.id.btn_help).setOnClickListener(v -> listener.onHelp());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    /**
     * Changes only the shown text, not what the wrapped OnConfirmListener receives.
     */
    public void setAddress(String address) {
        addressTv.setText(address);
    }
}
