/*
 * Built only through Builder, which gathers the context, message and listener; create hands the
 * builder to the private constructor, which fills the layout and wires both buttons to the
 * listener.
 */
package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.lezan.R;

/** A message with cancel and confirm buttons; the listener decides whether to dismiss. */
public class DoubleButtonDialog extends Dialog {

    public interface OnButtonClickListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private OnButtonClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DoubleButtonDialog create() {
            return new DoubleButtonDialog(this);
        }
    }

    private DoubleButtonDialog(Builder builder) {
        super(builder.context);
        setContentView(R.layout.dialog_double_button);
        ((TextView) findViewById(R.id.tv_content)).setText(builder.content);
        // Neither button dismisses; the listener receives the dialog and decides.
        // setOnButtonClickListener must be called before create's dialog is tapped, as the
        // listener is used unchecked.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> builder.listener.onCancel(this));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> builder.listener.onConfirm(this));
    }
}
