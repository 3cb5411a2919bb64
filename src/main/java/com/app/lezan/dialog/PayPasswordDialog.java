package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;

import com.app.lezan.widget.payPassword.PayPassView;

/** Shows the pay password entry as soon as it is created; close() takes it away. */
public class PayPasswordDialog extends Dialog {

    private final PayPassView payPassView;

    public PayPasswordDialog(Context context) {
        super(context);
        payPassView = new PayPassView(context);
        setContentView(payPassView);
        show();
    }

    public PayPassView getPayPassView() {
        return payPassView;
    }

    public void close() {
        dismiss();
    }
}
