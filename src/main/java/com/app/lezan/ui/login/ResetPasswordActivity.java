/*
 * Resets a password in a fixed order. The send code button requests the SMS, and the reset button
 * only verifies the typed code. onVerifySuccess then sends the phone, new password and code to the
 * main presenter, and onResetSuccess shows a toast and closes the screen.
 */
package com.app.lezan.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.ui.login.presenter.ResetPasswordPresenter;
import com.app.lezan.ui.login.presenter.SmsCodePresenter;
import com.app.lezan.ui.login.view.ResetPasswordView;
import com.app.lezan.ui.login.view.SmsCodeView;

/** Resets the password: the SMS code is verified first, then the new password is sent with it. */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter>
        implements ResetPasswordView, SmsCodeView {

    /** The SMS scene of a password reset code. */
    private static final int SCENE = 3;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Serves both the send step and the verify step, always with this screen's SCENE.
     */
    private final SmsCodePresenter smsCodePresenter = attach(new SmsCodePresenter());

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    @OnClick({R.id.btn_send_code, R.id.btn_reset})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_code) {
            smsCodePresenter.sendSmsCode(etPhone.getText().toString(), SCENE);
        } else {
            // No reset happens yet: a wrong code stops here, since resetPassword runs only from
            // onVerifySuccess.
            smsCodePresenter.verifySmsCode(etPhone.getText().toString(), SCENE, etSmsCode.getText().toString());
        }
    }

    @Override
    public void onSmsSent() {
        showToast("验证码已发送");
    }

    @Override
    public void onVerifySuccess() {
        // The fields are read again at this point, so any edits made while verifying are what gets
        // sent.
        presenter.resetPassword(etPhone.getText().toString(), etPassword.getText().toString(),
                etSmsCode.getText().toString());
    }

    @Override
    public void onResetSuccess() {
        showToast("密码已重置");
        finish();
    }
}
