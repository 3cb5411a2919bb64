/*
 * A dialog whose layout holds a PayPassView; it sets no listeners itself, so the caller wires the
 * pass view and decides when to dismiss.
 */
package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;

import com.app.lezan.R;
import com.app.lezan.widget.payPassword.PayPassView;

/** Holds the pay password entry; the caller listens on getPayPassView(). */
public class PayDialog extends Dialog {

    private final PayPassView payPassView;

    public PayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay);
        payPassView = findViewById(R.id.pay_pass_view);
    }

    public PayPassView getPayPassView() {
        return payPassView;
    }
}
