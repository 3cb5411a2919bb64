/*
 * onClick reads the phone field and hands the inputs of the tapped button to one of four
 * presenters, or opens the register or reset screen. Their results come back through the view
 * callbacks below: a login closes the screen, and the SMS and invite results show toasts.
 */
package com.app.lezan.ui.login;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.ui.login.presenter.CodeLoginPresenter;
import com.app.lezan.ui.login.presenter.InviteCodePresenter;
import com.app.lezan.ui.login.presenter.PhoneLoginPresenter;
import com.app.lezan.ui.login.presenter.SmsCodePresenter;
import com.app.lezan.ui.login.view.CodeLoginView;
import com.app.lezan.ui.login.view.InviteCodeView;
import com.app.lezan.ui.login.view.PhoneLoginView;
import com.app.lezan.ui.login.view.SmsCodeView;

/**
 * The login screen that the login check opens: password, SMS-code and invite-code login, and the
 * ways to register or reset the password. A login closes it; the tabs reload on LOGIN_SUCCESS.
 */
public class LoginActivity extends BaseActivity<PhoneLoginPresenter>
        implements PhoneLoginView, CodeLoginView, InviteCodeView, SmsCodeView {

    /** The SMS scene of a login code. */
    private static final int SCENE = 1;

    /**
     * Bound by LoginActivity_ViewBinding; these are null again after unbind.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    /**
     * Extra presenters beside the one from createPresenter, one for each kind of request this
     * screen makes besides password login.
     */
    private final CodeLoginPresenter codeLoginPresenter = attach(new CodeLoginPresenter());
    private final InviteCodePresenter inviteCodePresenter = attach(new InviteCodePresenter());
    private final SmsCodePresenter smsCodePresenter = attach(new SmsCodePresenter());

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @OnClick({R.id.btn_login, R.id.btn_send_code, R.id.btn_code_login, R.id.btn_invite_login,
            R.id.tv_register, R.id.tv_reset_password})
    public void onClick(View view) {
        // Read once for every button, including those that do not use it.
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_login:
                // The device's Android ID is sent along with the phone and password.
                presenter.loginWithPassword(phone, etPassword.getText().toString(),
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                break;
            case R.id.btn_send_code:
                // Only sends the code; the login itself waits until the code login button is
                // tapped.
                smsCodePresenter.sendSmsCode(phone, SCENE);
                break;
            case R.id.btn_code_login:
                // Only the phone and the typed code come from the screen here.
                codeLoginPresenter.loginByCode(phone, "", "", etSmsCode.getText().toString());
                break;
            case R.id.btn_invite_login:
                inviteCodePresenter.loginWithInviteCode(etInviteCode.getText().toString());
                break;
            case R.id.tv_register:
                // Register and reset open on top, leaving this screen in place beneath them.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_reset_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
        }
    }

    @Override
    public void onPhoneLoginSuccess(LoginInfoBean data) {
        // A successful login of any kind only closes this screen.
        finish();
    }

    @Override
    public void onLoginSuccess(LoginInfoBean data) {
        finish();
    }

    @Override
    public void onInviteCodeSuccess() {
        finish();
    }

    @Override
    public void onInviteCodeError(String inviteCode) {
        // The toast names the rejected invite code.
        showToast("邀请码" + inviteCode + "不存在");
    }

    @Override
    public void onSmsSent() {
        showToast("验证码已发送");
    }

    @Override
    public void onVerifySuccess() {
    }
}
