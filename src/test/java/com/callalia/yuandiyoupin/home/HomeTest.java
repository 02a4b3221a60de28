/*
 * Opens MainActivity and exercises the home tab: its mall data, pull-to-refresh, search, the
 * module grid, the banner and a membership tile. A tap that needs an account leads to
 * LoginActivity first; logIn fills that screen, and the test then taps the same entry again to
 * reach its target. Screens are identified by simple class name, and the search target is checked
 * through the launched activity's Intent extras.
 */
package com.callalia.yuandiyoupin.home;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens it opens. */
public class HomeTest extends AppTestCase {

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private void logIn() {
        // Expects the login screen to be open already; btn_accepet is clicked before btn_login,
        // and waitSecond lets the login finish before the caller taps again.
        assertEquals("LoginActivity", screen());
        phone.type("et_phone", "13800000000");
        phone.type("et_password", "123456");
        phone.click("btn_accepet");
        phone.click("btn_login");
        phone.waitSecond();
    }

    @Test
    public void homeShowsMallData() {
        phone.open(MainActivity.class);
        List<String> t = phone.texts();
        assertTrue(t.containsAll(Arrays.asList("新品上市", "团油", "爱奇艺黄金会员", "低至 8 折",
                "今日特价", "附近好店", "拼团省钱", "免费试用", "加厚抽纸 24 包", "保温杯 316 不锈钢 500ml")));
        Banner banner = (Banner) phone.find("banner");
        // The banner's first child is its ViewPager; the adapter count checks how many pages the
        // banner got from the home data.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void refreshReloadsWithoutDuplicates() {
        phone.open(MainActivity.class);
        ((SmartRefreshLayout) phone.find("refresh")).autoRefresh();
        phone.settle();
        List<String> t = phone.texts();
        // Each item appearing exactly once shows that the reload replaced the list rather than
        // appending to it.
        assertEquals(1, Collections.frequency(t, "加厚抽纸 24 包"));
        assertEquals(1, Collections.frequency(t, "保温杯 316 不锈钢 500ml"));
        assertEquals(1, Collections.frequency(t, "爱奇艺黄金会员"));
    }

    @Test
    public void searchOpensProductListForQuery() {
        phone.open(MainActivity.class);
        phone.type("tv_search", "脐橙");
        EditText box = (EditText) phone.find("tv_search");
        // Enter goes to the box as a key event; afterwards the box must be empty and the product
        // list open.
        box.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        phone.settle();
        assertEquals("", box.getText().toString());
        assertEquals("GoodsProductListActivity", screen());
        boolean found = false;
        // The extra's key is not fixed here, so every extra is checked for the query text.
        for (String k : phone.current().getIntent().getExtras().keySet()) {
            found |= "脐橙".equals(phone.current().getIntent().getExtras().get(k));
        }
        assertTrue(found);
        // Back returns to home to try the second way of submitting a search.
        phone.back();
        phone.type("tv_search", "脐橙");
        // The soft keyboard's search key sends its action without a KeyEvent.
        ((EditText) phone.find("tv_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.settle();
        assertEquals("GoodsProductListActivity", screen());
    }

    @Test
    public void moduleTapsOpenTheirScreensOrLogin() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.open(MainActivity.class);
        // The first module tap while logged out opens LoginActivity; after logging in, each tap in
        // the table must reach its screen.
        phone.click("会员升级");
        logIn();
        // Each row pairs a module label with the simple class name of the screen it opens; the
        // label is the failure message, so a failure names its tap.
        String[][] taps = {{"新品上市", "HuoDongNewProductActivity"}, {"会员升级", "HuoDongMembershipUpgradeActivity"},
                {"素材中心", "MaterialCenterActivity"}, {"社区团购", "GroupPeopleActivity"}, {"特权卡", "PrivilegeCardActivity"},
                {"爱奇艺会员", "PrivilegeDetailActivity"}, {"团油", "TuanYouListActivity"}};
        for (String[] tap : taps) {
            Thread.sleep(1100); // the module grid takes one tap a second
            // click's boolean result is asserted, so a label not on screen fails here instead of
            // leaving the screen unchanged.
            assertTrue(tap[0], phone.click(tap[0]));
            assertEquals(tap[0], tap[1], screen());
            phone.back();
        }
        Thread.sleep(1100);
        phone.click("附近");
        // 附近 is checked by its 搜索商家 text, not by screen class.
        assertTrue(phone.texts().contains("搜索商家"));
    }

    @Test
    public void bannerOpensSpecialAreaWhoseGoodsOpenTheirDetail() {
        phone.open(MainActivity.class);
        // Two waits let the banner load before it is clicked.
        phone.waitSecond();
        phone.waitSecond();
        phone.click("banner");
        assertEquals("GoodGoodsTodayActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("社区团购", "当季水果拼盘", "土鸡蛋 30 枚 限购")));
        phone.click("当季水果拼盘");
        // The first tap on a good asks for login; after logging in, the tap is repeated on the
        // same list to open the detail.
        logIn();
        phone.click("当季水果拼盘");
        assertEquals("GoodsInfo2Activity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("当季水果拼盘", "￥19.90", "500g")));
    }

    @Test
    public void vipTilePaymentEndsUnpaid() {
        phone.open(MainActivity.class);
        phone.click("腾讯视频 VIP");
        logIn();
        phone.click("腾讯视频 VIP");
        assertEquals("PrivilegeDetailActivity", screen());
        phone.click("3 个月");
        phone.click("立即充值");
        // With 3 个月 chosen and no account typed, recharging is refused by toast.
        assertEquals("请输入充值账号", ShadowToast.getTextOfLatestToast());
        phone.type("et_phone", "13900000000");
        phone.click("立即充值");
        assertEquals("PrivilegeDetailActivity", screen());
        // With an account typed, recharging starts a payment that never completes, so no success
        // text shows.
        assertFalse(phone.texts().contains("支付成功！"));
        phone.click("订单");
        assertEquals("PrivilegeOrderActivity", screen());
        // The chosen option's order is listed as unpaid at 45.00.
        assertTrue(phone.texts().containsAll(Arrays.asList("￥45.00", "待付款")));
    }
}
