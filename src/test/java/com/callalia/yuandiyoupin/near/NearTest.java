/*
 * Drives the nearby tab of the main screen, shop search, a shop's page, paying a bill there and
 * the shop's map through the shared phone, and checks what ends up on screen. A location property
 * is set before each test and cleared after it, and the tests read the city it names back from the
 * screen. Helpers open the tab, tap into a shop, choose from the city dialogs and type into the
 * pay-password dialog, each settling the phone after its tap.
 */
package com.callalia.yuandiyoupin.near;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.near.BaoDanActivity;
import com.callalia.yuandiyoupin.core.ui.near.SearchShopActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby tab, shop search, the shop page, paying a bill there and the shop's map. */
public class NearTest extends AppTestCase {

    /**
     * Runs before every test, so the one test that places the phone elsewhere must set its own
     * value after this and before opening any screen.
     */
    @Before
    public void placePhone() {
        // 73 m from 老陈火锅, then 元地鲜果铺 (0.9 km), then 悦颜美发沙龙 (2.6 km)
        System.setProperty("stub.location", "30.2805,120.1375,杭州市,浙江省,西湖区");
    }

    /**
     * Clearing keeps a location from one test out of the next, including the override in
     * pickingACityListsItsShops.
     */
    @After
    public void clearPlace() {
        System.clearProperty("stub.location");
    }

    private void openNearTab() {
        phone.open(MainActivity.class);
        View tabs = phone.current().findViewById(R.id.ly_tabs);
        ((ViewGroup) tabs).getChildAt(2).performClick();
        phone.settle();
    }

    private void openShop(String name) {
        openNearTab();
        // The screen dump is the failure message, so a missing shop name shows what was listed
        // instead.
        assertTrue(phone.screen(), phone.click(name));
        assertEquals(ShopDetailActivity.class, phone.current().getClass());
    }

    @Test
    public void nearTabListsShopsOfTheCityNearestFirst() {
        openNearTab();
        List<String> t = phone.texts();
        assertTrue(t.contains("杭州市"));
        // indexOf gives -1 for a missing name, so a >= 0 together with a < b < c checks that all
        // three are listed and in order of distance.
        int a = t.indexOf("老陈火锅"), b = t.indexOf("元地鲜果铺"), c = t.indexOf("悦颜美发沙龙");
        assertTrue(t.toString(), a >= 0 && a < b && b < c);
    }

    @Test
    public void pickingACityListsItsShops() {
        // Overrides the Hangzhou value from placePhone before the tab opens, so the list starts on
        // another city without the Hangzhou shops.
        System.setProperty("stub.location", "39.9087,116.3975,北京市");
        openNearTab();
        assertTrue(phone.texts().contains("北京市"));
        assertFalse(phone.texts().contains("老陈火锅"));
        phone.click("tv_local");
        // Each choice opens the next dialog, so province, city and district must be picked in this
        // order.
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertTrue(phone.texts().contains("杭州市"));
        assertTrue(phone.texts().contains("老陈火锅"));
    }

    @Test
    public void mapModuleOnHomeSwitchesToNearTab() {
        phone.open(MainActivity.class);
        View module = phone.find("附近");
        assertNotNull(module);
        // The text "附近" also appears in the tab bar; this checks that find returned the home
        // module and not the tab, so the tap goes through the module.
        assertNotEquals(R.id.ly_tabs, ((View) module.getParent()).getId());
        phone.click("附近");
        assertNotNull(phone.find("tv_local"));
        assertTrue(((ViewGroup) phone.current().findViewById(R.id.ly_tabs)).getChildAt(2).isSelected());
    }

    @Test
    public void searchListsMatchesAndRemembersTheWord() {
        openNearTab();
        phone.click("搜索商家");
        assertEquals(SearchShopActivity.class, phone.current().getClass());
        phone.type("et_search", "火锅");
        phone.click("tv_search");
        assertTrue(phone.texts().contains("老陈火锅"));
        assertFalse(phone.texts().contains("元地鲜果铺"));
        // Clearing the field is expected to bring back the search history, where the word searched
        // before is listed and can be tapped.
        phone.type("et_search", "");
        assertTrue(phone.texts().contains("火锅"));
        phone.click("火锅");
        assertTrue(phone.texts().contains("老陈火锅"));
    }

    @Test
    public void emptySearchDoesNothing() {
        openNearTab();
        phone.click("搜索商家");
        phone.click("tv_search");
        // An empty search leaves the history shown and no result list.
        assertNotNull(phone.find("ly_search_history"));
        assertNull(phone.find("list_content"));
    }

    @Test
    public void shopPageShowsGoodsAndReviews() {
        openShop("老陈火锅");
        assertTrue(phone.texts().contains("教工路 18 号"));
        assertTrue(phone.texts().contains("双人火锅套餐"));
        phone.click("评价");
        assertTrue(phone.texts().contains("锅底很香，菜量足！"));
    }

    @Test
    public void payingABillAtTheShopEndsUnpaid() {
        openShop("老陈火锅");
        // The first tap is expected to lead to login; after logging in the test is back on the
        // shop page, and only the second tap opens the bill screen.
        phone.click("我要买单");
        phone.click("btn_accepet");
        phone.type("et_phone", "13800000000");
        phone.type("et_password", "123456");
        phone.click("btn_login");
        assertEquals(ShopDetailActivity.class, phone.current().getClass());
        phone.click("我要买单");
        assertEquals(BaoDanActivity.class, phone.current().getClass());
        phone.type("et_money", "25");
        phone.click("btn_sel_pay_way");
        AlertDialog ways = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooses the first pay way straight on the dialog's list.
        ways.getListView().performItemClick(null, 0, 0);
        phone.settle();
        phone.click("btn_submit");
        enterPayPassword("123456");
        // Paying ends with this toast while the bill screen stays open.
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals(BaoDanActivity.class, phone.current().getClass());
    }

    @Test
    public void shopMapShowsAddressAndDistance() {
        openShop("老陈火锅");
        phone.click("tv_address");
        assertEquals(ShopMapActivity.class, phone.current().getClass());
        List<String> t = phone.texts();
        assertTrue(t.contains("老陈火锅"));
        assertTrue(t.contains("教工路 18 号"));
        // 73m is the distance from the placed location given in placePhone.
        assertTrue(t.toString(), t.contains("距离：73m"));
    }

    /**
     * Taps the item whose label equals the name in the newest alert dialog.
     */
    private void pick(String name) {
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        d.clickOnItem(Arrays.asList(d.getItems()).indexOf(name));
        phone.settle();
    }

    /**
     * Fills the first text field of the newest dialog with the password and presses its positive
     * button.
     */
    private void enterPayPassword(String pwd) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((EditText) findEditText(d.getWindow().getDecorView())).setText(pwd);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    private static View findEditText(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
