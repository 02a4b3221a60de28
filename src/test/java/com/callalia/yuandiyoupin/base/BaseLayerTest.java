/*
 * Checks shared app behaviour by going through particular screens. A failed reply's message
 * reaches a toast, a login still pending when its screen is destroyed shows nothing, a gated
 * action while logged out opens login, and the DES key in UserInfo changes after an encrypted
 * request that still succeeds. Most tests use the phone helper, but one builds LoginActivity with
 * its own Robolectric controller so that its lifecycle can be ended by hand.
 */
package com.callalia.yuandiyoupin.base;

import android.content.Intent;
import android.widget.EditText;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.agent.AgentConversionActivity;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTryGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules every screen rests on, driven through real screens. */
public class BaseLayerTest extends AppTestCase {

    @Test
    public void failedEnvelopeShowsTheServersMessage() {
        // The two-argument login sends these credentials, and here the app should stay on
        // LoginActivity and not store a login.
        login("13800000000", "wrong");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void subscriptionsAreReleasedOnDestroy() {
        // The activity is built outside phone so the test controls when it is destroyed.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("wrong");
        activity.findViewById(R.id.btn_accepet).performClick();
        activity.findViewById(R.id.btn_login).performClick();
        // The activity is destroyed before settle runs the pending login reply. No toast may
        // appear, whereas a live screen would show 密码错误 as in the first test.
        controller.pause().stop().destroy();
        phone.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutGateOpensLogin() {
        // Free-trial goods 10 are opened directly, and their pay button needs login.
        phone.open(FreeTryGoodsInfoActivity.class, new Intent().putExtra("goodsId", "10"));
        phone.click("tv_pay_goods");
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void desKeyRotatesAndEncryptedRequestGoesThrough() {
        login();
        // The key is read before the conversion. Afterwards it must differ, and the conversion
        // must still report success.
        String key = UserInfo.getInstance().getdes_key();
        phone.open(AgentConversionActivity.class);
        phone.type("et_money", "1");
        phone.click("btn_submit");
        assertNotEquals(key, UserInfo.getInstance().getdes_key());
        assertTrue(phone.texts().contains("转换成功"));
    }
}
