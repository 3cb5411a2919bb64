/*
 * Drives the login, registration and password-reset screens against a stub server that is started
 * fresh before each test. Helpers fill fields, click views and wait through Backend. The server's
 * smsCodes list supplies the code a screen requested, so a test can enter the right one. Login
 * state is read from the UserManager singleton, so a test clears it through AccountActions before
 * it tries a second login path.
 */
package com.app.lezan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.main.fragment.MineFragment;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * Recreated in setUp for every test; its lists are the server-side records the assertions
     * read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private static LoginActivity login() {
        // Each call builds a new LoginActivity taken through create, start and resume.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // An always-true condition gives every click the same settle step through Backend.await
        // before the test moves on.
        Backend.await(() -> true);
    }

    private static void awaitToast(String text) {
        // This passes at once if the latest toast already shows this text, so callers use it only
        // where that text is new.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends a code from the screen and returns the one the server issued. */
    private String sendCode(Activity screen) {
        tap(screen, R.id.btn_send_code);
        // Waiting for the sent toast first makes sure the server has stored the code before the
        // list is read.
        awaitToast("验证码已发送");
        JsonArray codes = server.list("smsCodes");
        // The newest code is the last entry, so repeated sends return the latest one.
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** Opens the screen that the login screen's link starts. */
    private static <T extends Activity> T follow(int link, Class<T> type) {
        LoginActivity login = login();
        tap(login, link);
        // Robolectric records the started intent instead of launching it, so the target activity
        // is built from that intent here.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void logsInWithAnSmsCodeOrAKnownInviteCode() {
        LoginActivity login = login();
        for (int id : new int[]{R.id.tv_register, R.id.tv_reset_password}) {
            TextView link = login.findViewById(id);
            // Each link must be at least its vertical padding plus one text line tall, so its text
            // is not clipped.
            assertTrue("link laid out whole", link.getHeight() >= link.getPaddingTop() + link.getPaddingBottom() + link.getLineHeight());
        }
        Backend.fill(login, R.id.et_phone, "13800000001");
        Backend.fill(login, R.id.et_password, "wrong");
        tap(login, R.id.btn_login);
        // A wrong password must fail with the credential error before the SMS path is tried.
        awaitToast("账号或密码错误");
        Backend.fill(login, R.id.et_sms_code, sendCode(login));
        tap(login, R.id.btn_code_login);
        // A successful login finishes the screen, which is the signal that the session has been
        // stored.
        Backend.await(login::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());

        // Clearing the session makes the invite-code login start logged out.
        AccountActions.clear();
        LoginActivity invite = login();
        Backend.fill(invite, R.id.et_invite_code, "NOPE");
        tap(invite, R.id.btn_invite_login);
        // The unknown invite code is echoed in the error, and the user stays logged out.
        awaitToast("邀请码NOPE不存在");
        assertFalse(UserManager.getInstance().isLogin());
        Backend.fill(invite, R.id.et_invite_code, "LZ1001");
        tap(invite, R.id.btn_invite_login);
        Backend.await(invite::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void registersOnlyANewPhoneWhichThenLogsIn() {
        RegisterActivity register = follow(R.id.tv_register, RegisterActivity.class);
        Backend.fill(register, R.id.et_phone, "13800000001");
        tap(register, R.id.btn_send_code);
        awaitToast("该手机号已注册");
        // A phone that is already registered gets an error toast, and the server records no code
        // for it.
        assertEquals("no code for a registered phone", 0, server.list("smsCodes").size());

        Backend.fill(register, R.id.et_phone, "13900000009");
        Backend.fill(register, R.id.et_sms_code, sendCode(register));
        Backend.fill(register, R.id.et_password, "pw1");
        Backend.fill(register, R.id.et_invite_code, "LZ1001");
        tap(register, R.id.btn_register);
        Backend.await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registering does not log in, so the new account has to sign in with its password.
        assertFalse(UserManager.getInstance().isLogin());
        Backend.login(login(), "13900000009", "pw1");
        View me = Backend.openTab(R.id.nav_item_me, MineFragment.class).requireView();
        // The profile tab shows the nickname the server gave the new account and an integral of 0.
        Backend.await(() -> ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString().equals("用户3"));
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_integral)).getText().toString());
    }

    @Test
    public void resetsThePasswordOnceTheCodeIsVerified() {
        ResetPasswordActivity reset = follow(R.id.tv_reset_password, ResetPasswordActivity.class);
        Backend.fill(reset, R.id.et_phone, "13800000001");
        String code = sendCode(reset);
        Backend.fill(reset, R.id.et_password, "newpw");
        // A wrong code is rejected first, proving that the reset checks the code instead of
        // accepting any input.
        Backend.fill(reset, R.id.et_sms_code, "0");
        tap(reset, R.id.btn_reset);
        awaitToast("验证码错误");
        Backend.fill(reset, R.id.et_sms_code, code);
        tap(reset, R.id.btn_reset);
        Backend.await(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password confirms that the server stored it.
        Backend.login(login(), "13800000001", "newpw");
    }
}
