/*
 * Pay password entry built in code as a vertical stack: a numeric password field capped at LENGTH
 * characters, then a cancel button and a forgot-password button. A completed entry and both
 * buttons report only to the single OnPayClickListener, and each report is skipped while no
 * listener is set.
 */
package com.app.lezan.widget.payPassword;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The six-digit pay password entry, with cancel and forgot-password buttons.
 */
public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPassFinish(String pass);

        void onPayClose();

        void onPayForget();
    }

    public static final int LENGTH = 6;
    private final EditText passEt;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        passEt = new EditText(context);
        passEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter cuts typed or pasted input to six characters, so setting "12345678"
        // leaves "123456", which then reaches onPassFinish.
        passEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        passEt.setHint("请输入支付密码");
        // The field is added before the buttons, so it is child 0 of this layout.
        addView(passEt);
        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, not just the first. The field
                // is not cleared afterwards, and text entered before a listener is set is not
                // reported.
                if (s.length() == LENGTH && listener != null) {
                    listener.onPassFinish(s.toString());
                }
            }
        });
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        Button forget = new Button(context);
        forget.setText("忘记密码");
        forget.setOnClickListener(v -> {
            if (listener != null) listener.onPayForget();
        });
        addView(cancel);
        addView(forget);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
