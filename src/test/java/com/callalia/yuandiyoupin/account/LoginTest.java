/*
 * Drives the login, register, change-phone and logout flows through the phone helper, with each
 * test starting at MainActivity while logged out. openLogin taps GATED to reach the login screen,
 * fill submits credentials on that screen, and fillRegister goes on from openLogin to a filled
 * register form. Each test then checks the simple class name of the current screen, the latest
 * toast and the login state in the UserInfo singleton. The tests depend on the backing data:
 * 13800000000 logs in with 123456, code 666666 is accepted, 000000 is refused and YD0001 is a
 * valid referrer.
 */
package com.callalia.yuandiyoupin.account;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, register, change phone, settings and log out. */
public class LoginTest extends AppTestCase {

    /** A home module that asks for login while logged out. */
    private static final String GATED = "会员升级";

    /**
     * Compares by simple name, so the assertions can name screens whose classes are not imported
     * here.
     */
    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private void openLogin() {
        // Home is opened logged out, and the tap on GATED is what leads to LoginActivity, as the
        // first test checks.
        phone.open(MainActivity.class);
        phone.click(GATED);
    }

    /** Fills in and sends the login screen already shown. */
    private void fill(String phoneNo, String password) {
        // btn_accepet is tapped before anything is typed, so every login in these tests goes out
        // with it already tapped.
        phone.click("btn_accepet");
        phone.type("et_phone", phoneNo);
        phone.type("et_password", password);
        phone.click("btn_login");
    }

    @Test
    public void gatedTapWhileLoggedOutOpensLogin() {
        openLogin();
        assertEquals("LoginActivity", screen());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        openLogin();
        // 000000 is the wrong password for the seeded number, so the reply's own message becomes
        // the toast and the user stays logged out.
        fill("13800000000", "000000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", screen());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void emptyPhoneShowsPrompt() {
        openLogin();
        // An empty number is refused with a prompt, and the screen stays on login.
        fill("", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", screen());
    }

    @Test
    public void seededUserLogsInAndGatedTapOpensItsScreen() {
        openLogin();
        fill("13800000000", "123456");
        assertEquals("MainActivity", screen());
        // Lets a second pass between the tap on GATED that led to login and the tap that follows.
        phone.waitSecond();
        phone.click(GATED);
        assertEquals("HuoDongMembershipUpgradeActivity", screen());
    }

    /** From the login screen to the register form, filled in for 13912345678 after asking for a code. */
    private void fillRegister(String code) {
        openLogin();
        phone.click("btn_register");
        assertEquals("RegistActivity", screen());
        phone.type("et_phone", "13912345678");
        // The code is asked for after the number is typed, and the toast confirms the request
        // before the code and passwords are filled in.
        phone.click("btn_get_auth_code");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        phone.type("et_auth_code", code);
        phone.type("et_password", "654321");
        phone.type("et_password_again", "654321");
    }

    @Test
    public void newUserRegistersWithCodeThenLogsIn() {
        // 666666 is the accepted code, while registerWithWrongCodeIsRefused uses 000000 to get a
        // refusal.
        fillRegister("666666");
        phone.click("btn_rigister");
        // tv_zq_ok dismisses what shows after registering, and the app lands back on login.
        phone.click("tv_zq_ok");
        assertEquals("LoginActivity", screen());
        // Logging in with the new number and its password proves that registration stored both.
        fill("13912345678", "654321");
        assertEquals("MainActivity", screen());
        assertEquals("13912345678", UserInfo.getInstance().getPhone());
    }

    @Test
    public void registerWithWrongCodeIsRefused() {
        fillRegister("000000");
        phone.click("btn_rigister");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("RegistActivity", screen());
    }

    @Test
    public void wrongReferrerKeepsTheCodeForTheCorrectedForm() {
        fillRegister("666666");
        // YD9999 is not a referrer, so the first submit is refused, and the code 666666 typed
        // earlier is kept for the second submit.
        phone.type("et_tuijianren_code", "YD9999");
        phone.click("btn_rigister");
        assertEquals("推荐人不存在", ShadowToast.getTextOfLatestToast());
        // Only the referrer field is retyped before the second submit. YD0001 is the referral code
        // the WalletTest QR check expects.
        phone.type("et_tuijianren_code", "YD0001");
        phone.click("btn_rigister");
        phone.click("tv_zq_ok");
        assertEquals("LoginActivity", screen());
    }

    @Test
    public void changePhoneWithCodeLogsOutToMain() {
        openLogin();
        fill("13800000000", "123456");
        phone.click("我的");
        phone.click("绑定手机号");
        assertEquals("ChangePhoneActivity", screen());
        phone.type("et_new_phone", "13811112222");
        phone.click("tv_get_code");
        phone.type("et_auth_code", "666666");
        phone.click("tv_submit");
        // Changing the number logs the user out and returns to MainActivity. The old password
        // 123456 then works with the new number.
        assertEquals("MainActivity", screen());
        assertFalse(UserInfo.getInstance().isLogin());
        phone.click(GATED);
        fill("13811112222", "123456");
        assertTrue(UserInfo.getInstance().isLogin());
    }

    @Test
    public void settingsLogoutThenGatedTapAsksLoginAgain() {
        openLogin();
        fill("13800000000", "123456");
        phone.click("我的");
        phone.click("设置");
        assertEquals("SettingActivity", screen());
        // Logging out from settings returns to MainActivity, so GATED asks for login again.
        phone.click("退出登录");
        assertEquals("MainActivity", screen());
        assertFalse(UserInfo.getInstance().isLogin());
        phone.click(GATED);
        assertEquals("LoginActivity", screen());
    }

    @Test
    public void afterLogoutTheOrdersOfTheLastUserAreGone() {
        openLogin();
        fill("13800000000", "123456");
        phone.click("我的");
        phone.click("设置");
        phone.click("退出登录");
        phone.click("我的");
        phone.click("全部订单");
        assertEquals("OrderActivity", screen());
        // texts() is joined into one string, so this checks that no view shows the order-number
        // label at all.
        assertFalse(phone.texts().toString().contains("订单号"));
    }
}
