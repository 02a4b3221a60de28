/*
 * Drives the community group-buy screens through the shared phone helper: each test logs in, or
 * opens a screen by its own Intent, then taps labels or view ids and checks the current activity's
 * simple class name, view texts and the latest toast. openLeaders and openSpecs build the common
 * starting points, so the leader list and the 文三路自提点 store's spec pop-up are reached the same way
 * in several tests. Tests that check order lists go back to MainActivity afterwards and open 我的,
 * then 配送到家, to find the order made earlier in the same test.
 */
package com.callalia.yuandiyoupin.grouppurchase;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupShopCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community group-buy, leaders near me, applying, a leader's store and cart, pickup and delivery checkout. */
public class GroupPurchaseTest extends AppTestCase {

    private String screen() {
        // Compares by simple class name, so assertions name activities as strings without
        // importing their classes.
        return phone.current().getClass().getSimpleName();
    }

    private String text(String id) {
        // Casts to TextView, so a view of another kind under that id fails the test with a
        // ClassCastException rather than an assertion.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Home tab, the community group-buy module: the leaders near the test place. */
    private void openLeaders(String user) {
        // Login comes before MainActivity opens, so the module tap runs as that user.
        login(user, "123456");
        phone.open(MainActivity.class);
        phone.click("社区团购");
        // Fails at once if the module opened another screen, so the caller's later taps never run
        // against the wrong activity.
        assertEquals("GroupPeopleActivity", screen());
    }

    /** The first leader's store, the orange's spec pop-up. */
    private void openSpecs() {
        openLeaders("13800000000");
        phone.click("文三路自提点");
        assertEquals("GroupShopCenterActivity", screen());
        // The name check confirms which good the pop-up belongs to before callers change its spec
        // or count.
        phone.click("tv_add");
        assertEquals("赣南脐橙 5 斤装", text("tv_goods_name"));
    }

    @Test
    public void leadersNearMeAreListedNearestFirst() {
        openLeaders("13800000000");
        List<String> t = phone.texts();
        // Both positions are checked because indexOf gives -1 for an absent label, and -1 would
        // pass the ordering test alone; the whole list is the failure message.
        assertTrue(t.toString(), t.indexOf("武林路自提点") >= 0 && t.indexOf("武林路自提点") < t.indexOf("文三路自提点"));
    }

    @Test
    public void applyingAsLeaderRefusesAnEmptyField() {
        openLeaders("13900000001");
        phone.click("申请团长");
        phone.type("et_name", "李甜");
        phone.click("提交");
        // Only the name is filled, so the toast asking for the phone shows that the name passed
        // and the phone is checked next.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.type("et_phone", "13900000001");
        phone.type("et_address", "杭州市西湖区教工路 1 号");
        phone.click("提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the apply screen closes and the leader list is current again.
        assertEquals("GroupPeopleActivity", screen());
    }

    @Test
    public void cartTakesASpecAndQuantityAndEmpties() {
        openSpecs();
        phone.click("iv_desc");
        // The count starts at 1, and the minus button refuses to go below it.
        assertEquals("数量不可小于1", ShadowToast.getTextOfLatestToast());
        phone.click("10 斤");
        assertEquals("￥55.90", text("tv_goods_price"));
        // Two adds and then one minus: 1 → 2 → 3 → 2, so the count field reads 2.
        phone.click("tv_add_1");
        phone.click("tv_add_1");
        phone.click("iv_desc");
        assertEquals("2", text("tv_num_1"));
        phone.click("tv_add_gwc");
        assertEquals("2", text("tv_gwc_num"));
        // The cart total is count times the spec price: 2 × 55.90 = 111.80.
        assertEquals("￥111.80", text("tv_gwc_price"));
        phone.click("rl_gwc");
        // The cart sheet lists the good's name joined with the spec, and the quantity as x2.
        assertTrue(phone.texts().containsAll(Arrays.asList("赣南脐橙 5 斤装 10 斤", "x2")));
        phone.click("清空");
        assertEquals("0", text("tv_gwc_num"));
        phone.click("下单");
        // With the cart emptied, ordering is refused by toast instead of opening checkout.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderFromAGoodIsPickedUpAtTheLeader() {
        openLeaders("13800000000");
        phone.click("文三路自提点");
        phone.click("赣南脐橙 5 斤装");
        assertEquals("GroupShopGoodsInfoActivity", screen());
        phone.click("tv_buy_goods");
        assertEquals("GroupOrderInfoActivity", screen());
        // The pickup address is the leader's store; the distance is checked only by its prefix,
        // since its number is not fixed here.
        assertEquals("杭州市西湖区文三路 100 号", text("tv_ziti_shop_addr"));
        assertTrue(text("tv_ziti_shop_distinct").startsWith("距你"));
        // Buying one good directly gives the single 5 斤 price; this field carries no currency
        // sign.
        assertEquals("29.90", text("tv_order_money"));
    }

    @Test
    public void cartOrderPaysUnpaidAndWaitsInDeliveryOrders() {
        openSpecs();
        phone.click("tv_add_gwc");
        phone.click("下单");
        assertEquals("GroupOrderInfoActivity", screen());
        // One unit of the default spec went into the cart, so the total is 29.90.
        assertEquals("29.90", text("tv_order_money"));
        phone.click("btn_accepet");
        phone.click("去支付");
        // Paying does not complete, so checkout stays open and the order appears as 待付款 in the
        // list below.
        assertEquals("GroupOrderInfoActivity", screen());
        phone.open(MainActivity.class);
        phone.click("我的");
        phone.click("配送到家");
        assertEquals("PeiSongOrderActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("待付款", "￥29.90")));
    }

    /** A merchant's store (type "2"): nothing in the app opens one, so it is opened by its own start. */
    @Test
    public void merchantCheckoutSwitchesToDeliveryWithAddressAndTime() {
        login();
        // Type 2 sends buying to ShopOrderInfoActivity, not to GroupOrderInfoActivity as in the
        // leaders' stores.
        phone.open(GroupShopCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupShopCenterActivity.class)
                .putExtra("id", "1").putExtra("type", "2"));
        phone.click("赣南脐橙 5 斤装");
        phone.click("tv_buy_goods");
        assertEquals("ShopOrderInfoActivity", screen());
        phone.click("到店自提");
        // With pickup chosen, the address shown is the merchant's, not a leader's.
        assertEquals("浙江省杭州市西湖区文三路 90 号", text("tv_ziti_shop_addr"));
        assertTrue(text("tv_ziti_shop_distinct").startsWith("距你"));
        assertEquals("29.90", text("tv_order_money"));
        phone.click("送货上门");
        // The address picker is started for a result, and Robolectric does not pass results
        // between activities by itself, so the order screen is kept here and fed the picker's
        // result by hand.
        Activity order = phone.current();
        phone.click("tv_songhuo_user_addr");
        Activity sel = phone.current();
        phone.click("浙江省杭州市拱墅区湖墅南路 88 号");
        shadowOf(order).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        phone.settle();
        // The delivery field shows only the province, city and district part of the picked
        // address.
        assertEquals("浙江省杭州市拱墅区", text("tv_songhuo_user_addr"));
        phone.click("去支付");
        // Delivery needs a time as well as an address; paying without one is refused.
        assertEquals("请选择送达时间", ShadowToast.getTextOfLatestToast());
        phone.click("tv_songhuo_user_time");
        phone.click("确定");
        // The picker's default, confirmed with 确定, is written as yyyy-MM-dd HH:mm.
        assertTrue(text("tv_songhuo_user_time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        phone.click("去支付");
        assertEquals("ShopOrderInfoActivity", screen());
        phone.open(MainActivity.class);
        phone.click("我的");
        phone.click("配送到家");
        assertTrue(phone.texts().containsAll(Arrays.asList("待付款", "￥29.90")));
    }
}
