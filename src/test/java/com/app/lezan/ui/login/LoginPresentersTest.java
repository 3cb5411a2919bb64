package com.app.lezan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.lezan.Backend;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.login.presenter.CodeLoginPresenter;
import com.app.lezan.ui.login.presenter.InviteCodePresenter;
import com.app.lezan.ui.login.presenter.PhoneLoginPresenter;
import com.app.lezan.ui.login.presenter.RegisterPresenter;
import com.app.lezan.ui.login.presenter.ResetPasswordPresenter;
import com.app.lezan.ui.login.presenter.SmsCodePresenter;
import com.app.lezan.ui.login.presenter.VerifyCodePresenter;
import com.app.lezan.ui.login.view.InviteCodeView;
import com.app.lezan.ui.login.view.SmsCodeView;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPresentersTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    /** Sends a code through the presenter and returns the one the server issued. */
    private String sendCode(String phone, int scene) {
        List<String> events = new ArrayList<>();
        SmsCodePresenter presenter = new SmsCodePresenter();
        presenter.attachView(smsView(events));
        presenter.sendSmsCode(phone, scene);
        Backend.await(() -> events.contains("sent"));
        JsonArray codes = server.state.getAsJsonArray("smsCodes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    private static SmsCodeView smsView(List<String> events) {
        return new SmsCodeView() {
            public void onSmsSent() {
                events.add("sent");
            }

            public void onVerifySuccess() {
                events.add("verified");
            }
        };
    }

    @Test
    public void passwordLoginStoresLoginAndPhone() {
        AtomicReference<LoginInfoBean> got = new AtomicReference<>();
        PhoneLoginPresenter presenter = new PhoneLoginPresenter();
        presenter.attachView(got::set);
        presenter.loginWithPassword("13800000001", "abc123", "uuid");
        Backend.await(() -> got.get() != null);
        assertEquals(got.get().getToken(), UserManager.getInstance().getToken());
        assertEquals("13800000001", UserManager.getInstance().getMobile());

        presenter.loginWithPassword("13800000001", "wrong", "uuid");
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeIsVerifiedAgainstTheIssuedOne() {
        String code = sendCode("13900000009", 1);
        List<String> events = new ArrayList<>();
        SmsCodePresenter presenter = new SmsCodePresenter();
        presenter.attachView(smsView(events));
        presenter.verifySmsCode("13900000009", 2, code);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        presenter.verifySmsCode("13900000009", 1, code);
        Backend.await(() -> events.contains("verified"));
    }

    @Test
    public void registerThenPhoneCheckAndCodeLogin() {
        String phone = "13900000009";
        List<Boolean> registered = new ArrayList<>();
        VerifyCodePresenter check = new VerifyCodePresenter();
        check.attachView(registered::add);
        check.verifyCode(phone);
        Backend.await(() -> registered.size() == 1);
        assertFalse(registered.get(0));

        AtomicReference<String> done = new AtomicReference<>();
        RegisterPresenter register = new RegisterPresenter();
        register.attachView(() -> done.set("registered"));
        register.register(phone, "pw1", sendCode(phone, 1), "LZ1001");
        Backend.await(() -> done.get() != null);
        check.verifyCode(phone);
        Backend.await(() -> registered.size() == 2);
        assertTrue("error 710 means registered", registered.get(1));
        assertFalse(UserManager.getInstance().isLogin());

        CodeLoginPresenter codeLogin = new CodeLoginPresenter();
        codeLogin.attachView(data -> done.set("logged in"));
        codeLogin.loginByCode(phone, "ticket", "rand", sendCode(phone, 2));
        Backend.await(() -> "logged in".equals(done.get()));
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void inviteCodeLoginReportsRejectedCode() {
        List<String> events = new ArrayList<>();
        InviteCodePresenter presenter = new InviteCodePresenter();
        presenter.attachView(new InviteCodeView() {
            public void onInviteCodeSuccess() {
                events.add("ok");
            }

            public void onInviteCodeError(String inviteCode) {
                events.add("rejected " + inviteCode);
            }
        });
        presenter.loginWithInviteCode("NOPE");
        Backend.await(() -> events.contains("rejected NOPE"));
        assertFalse(UserManager.getInstance().isLogin());
        presenter.loginWithInviteCode("LZ1001");
        Backend.await(() -> events.contains("ok"));
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void resetPasswordChangesTheLoginPassword() {
        AtomicReference<String> done = new AtomicReference<>();
        ResetPasswordPresenter reset = new ResetPasswordPresenter();
        reset.attachView(() -> done.set("reset"));
        reset.resetPassword("13800000001", "newpw", "000000");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        reset.resetPassword("13800000001", "newpw", sendCode("13800000001", 3));
        Backend.await(() -> done.get() != null);

        PhoneLoginPresenter login = new PhoneLoginPresenter();
        login.attachView(data -> done.set("logged in"));
        login.loginWithPassword("13800000001", "newpw", "uuid");
        Backend.await(() -> "logged in".equals(done.get()));
    }
}
