/*
 * Chains two presenters to get a code: onClick asks verifyCodePresenter about the phone, and its
 * answer in onVerifyResult either stops with a toast or asks smsCodePresenter to send the code.
 * The register button goes straight to the main presenter, and onRegisterSuccess shows a toast and
 * closes the screen.
 */
package com.app.lezan.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.ui.login.presenter.RegisterPresenter;
import com.app.lezan.ui.login.presenter.SmsCodePresenter;
import com.app.lezan.ui.login.presenter.VerifyCodePresenter;
import com.app.lezan.ui.login.view.RegisterView;
import com.app.lezan.ui.login.view.SmsCodeView;
import com.app.lezan.ui.login.view.VerifyCodeView;

/**
 * Registers a phone: it is checked first, and a registered one gets no SMS code; then the code,
 * password and invite code register it.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter>
        implements RegisterView, VerifyCodeView, SmsCodeView {

    /** The SMS scene of a registration code. */
    private static final int SCENE = 2;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    /**
     * Beside the main RegisterPresenter, these two serve only the send code button.
     */
    private final VerifyCodePresenter verifyCodePresenter = attach(new VerifyCodePresenter());
    private final SmsCodePresenter smsCodePresenter = attach(new SmsCodePresenter());

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.btn_send_code, R.id.btn_register})
    public void onClick(View view) {
        // Any other bound click is the register button.
        if (view.getId() == R.id.btn_send_code) {
            verifyCodePresenter.verifyCode(etPhone.getText().toString());
        } else {
            // The fields go as typed, in one call, whether or not a code was requested.
            presenter.register(etPhone.getText().toString(), etPassword.getText().toString(),
                    etSmsCode.getText().toString(), etInviteCode.getText().toString());
        }
    }

    @Override
    public void onVerifyResult(boolean phoneRegistered) {
        if (phoneRegistered) {
            showToast("该手机号已注册");
        } else {
            // The phone is read from the field again here, when the answer arrives.
            smsCodePresenter.sendSmsCode(etPhone.getText().toString(), SCENE);
        }
    }

    @Override
    public void onSmsSent() {
        showToast("验证码已发送");
    }

    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void onRegisterSuccess() {
        showToast("注册成功");
        // Returns to the screen below, such as login.
        finish();
    }
}
