package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.app.lezan.R;

/**
 * Asks the user to confirm, with a free-text input and a code input (the pay password); both
 * texts go to the listener.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String inputStr, String inputCode);
    }

    private OnConfirmListener listener;

    public ConfirmDialog(Context context, int type) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        EditText inputEt = findViewById(R.id.et_confirm_input);
        EditText codeEt = findViewById(R.id.et_confirm_code);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(inputEt.getText().toString(), codeEt.getText().toString());
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
