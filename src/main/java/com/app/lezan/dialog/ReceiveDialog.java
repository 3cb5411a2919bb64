/*
 * Confirm calls the listener, if one is set, with this dialog and then dismisses; cancel only
 * dismisses.
 */
package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;

import com.app.lezan.R;

/** Asks the user to confirm receiving a massif. */
public class ReceiveDialog extends Dialog {

    public interface Listener {
        void onConfirm(Dialog dialog);
    }

    /**
     * May stay null, in which case confirm just closes the dialog.
     */
    private Listener listener;

    public ReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_receive);
        findViewById(R.id.btn_receive_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_receive_confirm).setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(this);
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
