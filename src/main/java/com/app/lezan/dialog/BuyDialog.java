/*
 * Confirm calls the listener, if one is set, with this dialog and the massif given to the
 * constructor, then dismisses; cancel only dismisses.
 */
package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.lezan.R;
import com.app.lezan.bean.MassifBean;

/** Shows a massif's name and price and asks the user to confirm buying it. */
public class BuyDialog extends Dialog {

    public interface Listener {
        void onConfirm(Dialog dialog, MassifBean bean);
    }

    private Listener listener;

    public BuyDialog(Context context, MassifBean massif) {
        super(context);
        setContentView(R.layout.dialog_buy);
        ((TextView) findViewById(R.id.tv_buy_name)).setText(massif.getName());
        ((TextView) findViewById(R.id.tv_buy_price)).setText(massif.getPrice());
        findViewById(R.id.btn_buy_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_buy_confirm).setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(this, massif);
            // Dismissal follows the listener call, so the listener need not close the dialog
            // itself and still gets it open.
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
