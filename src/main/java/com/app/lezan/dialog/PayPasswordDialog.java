package com.app.lezan.dialog;

import android.content.Context;

/** The pay dialog under the name the node screen uses; close() takes it away. */
public class PayPasswordDialog extends PayDialog {

    public PayPasswordDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
