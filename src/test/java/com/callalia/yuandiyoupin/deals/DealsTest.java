/*
 * Tests the deals tab and what it leads to: areas, search, categories, new and limited goods, deal
 * detail, red packets, sharing and deal orders. Before each test the stub.location property puts
 * the phone next to the hotpot shop, and afterwards it is cleared, so distance ordering and the
 * district come out the same every run. Helpers compare the on-screen order of two texts, find the
 * visible banner, tap dialog items by name and move the main looper's clock. Several checks depend
 * on the seed's deals, such as 双人火锅套餐, 当季水果拼盘 and 洗剪吹单人体验.
 */
package com.callalia.yuandiyoupin.deals;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deals tab, deal detail, categories, new and limited-time goods, deal orders. */
public class DealsTest extends AppTestCase {

    /** Next to the hotpot shop, west Hangzhou, where the seed's deals are. */
    private static final String NEAR_HOTPOT = "30.2812,120.1378,杭州市,浙江省,西湖区";

    @Before
    public void placePhone() {
        // The value reads latitude, longitude, city, province, district.
        // limitedBuyOutsideItsRegionIsRefused swaps in a Beijing point in the same form.
        System.setProperty("stub.location", NEAR_HOTPOT);
    }

    @After
    public void clearPlace() {
        System.clearProperty("stub.location");
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private void openTab() {
        phone.open(MainActivity.class);
        phone.click("活动");
    }

    /** a is shown above b. */
    private void above(String a, String b) {
        List<String> t = phone.texts();
        // indexOf finds the first occurrence, both texts must be present, and the message prints
        // the whole list.
        assertTrue(a + " / " + b + " in " + t, t.contains(a) && t.contains(b) && t.indexOf(a) < t.indexOf(b));
    }

    private Banner shownBanner(View v) {
        // Hidden banners are skipped, so only the visible one is returned. The search is depth
        // first and returns null if none is shown.
        if (v instanceof Banner && v.isShown()) {
            return (Banner) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Banner b = shownBanner(((ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    private void search(String id, String word) {
        phone.type(id, word);
        // The search fires from the keyboard action on the field, not from a button.
        phone.enter(id);
    }

    /** Taps the named item of the dialog on top (area picker, share board). */
    private void pick(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        // Checks the name first, so a missing item fails with the full item list instead of
        // clicking index -1.
        assertTrue(name + " in " + items, items.contains(name));
        shadowOf(dialog).clickOnItem(items.indexOf(name));
        phone.settle();
    }

    private void waitSeconds(int s) {
        // Advances the main looper's clock by s seconds and runs the delayed tasks that fall due,
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
        phone.settle();
    }

    private void openDeal(String name) {
        openTab();
        phone.click(name);
        assertEquals("HuoDongActivity", screen());
    }

    @Test
    public void tabShowsAreaBannerGridsAdsAndSortedLists() {
        openTab();
        assertTrue(phone.texts().containsAll(Arrays.asList("西湖区", "美食", "休闲娱乐", "丽人", "全部", "限购", "新品上市",
                "限时秒杀", "低至 1 折", "新店开业", "地图红包")));
        // The visible banner's first child is a ViewPager whose adapter holds a single page.
        assertEquals(1, ((ViewPager) shownBanner(phone.current().getWindow().getDecorView()).getChildAt(0)).getAdapter().getCount());
        above("当季水果拼盘", "双人火锅套餐");
        // tv_addr sorts by distance, so the hotpot deal next to the phone moves above the fruit
        // platter. tv_new puts the haircut first.
        phone.click("tv_addr");
        above("双人火锅套餐", "当季水果拼盘");
        above("当季水果拼盘", "洗剪吹单人体验");
        phone.click("tv_new");
        above("洗剪吹单人体验", "双人火锅套餐");
        phone.click("tv_yugao");
        // tv_yugao lists a different set, with the KTV deal shown and the hotpot deal gone.
        assertTrue(phone.texts().contains("KTV 欢唱三小时"));
        assertFalse(phone.texts().contains("双人火锅套餐"));
    }

    @Test
    public void mapAdTurnsToTheNearbyTabAndCommunityGroupBuyOpens() {
        login();
        openTab();
        phone.click("社区团购");
        assertEquals("GroupPeopleActivity", screen());
        phone.back();
        // ivv_4, the map ad, switches to the nearby tab, where the shop search appears.
        phone.click("ivv_4");
        assertTrue(phone.texts().toString(), phone.texts().contains("搜索商家"));
    }

    @Test
    public void anotherAreaReloadsForIt() {
        openTab();
        phone.click("tv_local");
        // Beijing is both province and city, so 北京市 is picked twice before the district.
        pick("北京市");
        pick("北京市");
        pick("东城区");
        assertEquals("东城区", ((TextView) phone.find("tv_local")).getText().toString());
        assertFalse(phone.texts().contains("当季水果拼盘"));
        phone.click("tv_local");
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertTrue(phone.texts().contains("当季水果拼盘"));
    }

    @Test
    public void searchBoxFindsDeals() {
        openTab();
        search("et_huodong", "火锅");
        assertTrue(phone.texts().contains("双人火锅套餐"));
        assertFalse(phone.texts().contains("当季水果拼盘"));
    }

    @Test
    public void industryOpensCategoryWhoseSortTabsReorder() {
        openTab();
        phone.click("美食");
        // A category needs login. The test logs in and opens the tab again before it can open.
        assertEquals("LoginActivity", screen());
        phone.back();
        login();
        openTab();
        phone.click("美食");
        assertEquals("HuoDongClassificationActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("美食", "火锅", "水果生鲜")));
        assertFalse(phone.texts().contains("洗剪吹单人体验"));
        above("当季水果拼盘", "双人火锅套餐");
        // tv_juli sorts by distance and puts hotpot first. tv_xiaoliang sorts by sales and
        // restores fruit first.
        phone.click("tv_juli");
        above("双人火锅套餐", "当季水果拼盘");
        phone.click("tv_xiaoliang");
        above("当季水果拼盘", "双人火锅套餐");
    }

    @Test
    public void allCategoriesFilterByTags() {
        openTab();
        phone.click("tv_all");
        assertEquals("HuoDongFeiLeiNewActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("美食", "丽人", "文三路商圈", "武林商圈", "双人火锅套餐")));
        phone.click("美食");
        assertTrue(phone.texts().containsAll(Arrays.asList("双人火锅套餐", "当季水果拼盘")));
        assertFalse(phone.texts().contains("洗剪吹单人体验"));
        phone.click("武林商圈");
        // After 美食, tapping 武林商圈 hides the hotpot deal. Tapping 丽人 then shows the haircut and not
        // the fruit platter.
        assertFalse(phone.texts().contains("双人火锅套餐"));
        phone.click("丽人");
        assertTrue(phone.texts().contains("洗剪吹单人体验"));
        assertFalse(phone.texts().contains("当季水果拼盘"));
    }

    @Test
    public void newProductsAndLimitedListsOpen() {
        openTab();
        phone.click("新品上市");
        assertEquals("HuoDongNewProductActivity", screen());
        above("洗剪吹单人体验", "双人火锅套餐");
        phone.back();
        phone.click("限购");
        assertEquals("LimitGoodsActivity", screen());
        assertTrue(phone.texts().contains("土鸡蛋 30 枚 限购"));
        assertFalse(phone.texts().contains("双人火锅套餐"));
    }

    @Test
    public void dealShowsSpecsPriceShopAndBuyers() {
        openDeal("双人火锅套餐");
        assertTrue(phone.texts().containsAll(Arrays.asList("双人火锅套餐", "双人餐", "四人餐", "138.00", "老陈火锅",
                "教工路 18 号", "库存：50件", "阿甜")));
        phone.click("四人餐");
        // Choosing 四人餐 changes the price to 258.00 and the stock to 30.
        assertTrue(phone.texts().containsAll(Arrays.asList("258.00", "库存：30件")));
        // The countdown has no day field, so two days, 1 h 2 min 3 s show as 49:02:03.
        ((HuoDongActivity) phone.current()).formatTime(((2 * 24 + 1) * 3600 + 2 * 60 + 3) * 1000L);
        assertEquals(Arrays.asList("49", "02", "03"), Arrays.asList(text(R.id.tv_h), text(R.id.tv_m), text(R.id.tv_s)));
    }

    private String text(int id) {
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    @Test
    public void redPacketIsReceivedOnceAndASecondTrySaysSo() {
        login();
        openDeal("双人火锅套餐");
        assertTrue(phone.find("rl_djs").isShown());
        // The countdown rl_djs shows on opening, and seven seconds of looper time pass before the
        // red-packet prompt appears.
        waitSeconds(7);
        assertTrue(phone.texts().contains("今天您已经领红包1个,还可领红包2个"));
        phone.click("ok");
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
        phone.back();
        // Reset so that the next check sees only the toast from the second visit.
        ShadowToast.reset();
        phone.click("双人火锅套餐");
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
        // On the second visit the countdown view is not in the layout at all.
        assertEquals(null, phone.find("rl_djs"));
    }

    @Test
    public void sharingReportsDone() {
        login();
        openDeal("双人火锅套餐");
        phone.click("ll_share");
        // Choosing WeChat on the share board reports success straight away.
        pick("微信");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dealOrderRefusesEmptyConsigneeAndEndsUnpaidInMyOrders() {
        login();
        openDeal("双人火锅套餐");
        phone.click("tv_buy_goods");
        assertEquals("HuoDongOrderActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("双人火锅套餐", "双人餐", "￥128.00")));
        phone.type("et_name", "");
        phone.click("tv_submit");
        // An emptied name is refused with the toast 姓名 before any order is made.
        assertEquals("姓名", ShadowToast.getTextOfLatestToast());
        phone.type("et_name", "张三");
        phone.type("et_tel", "13800000000");
        phone.click("tv_submit");
        assertEquals("HuoDongOrderActivity", screen());
        // Submitting leaves the order unpaid on the same screen. Two backs then reach home, and
        // the first order entry on Me lists it as 待付款.
        assertFalse(phone.texts().contains("支付成功！"));
        phone.back();
        phone.back();
        phone.click("我的");
        phone.click("tv_order_0");
        assertEquals("OrderActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("双人火锅套餐", "待付款")));
    }

    @Test
    public void limitedBuyOutsideItsRegionIsRefused() {
        login();
        openDeal("当季水果拼盘");
        phone.click("tv_buy_goods");
        assertEquals("LimitGoodsOrderActivity", screen());
        // The order screen is kept because the address picker's result has to be handed to it by
        // hand.
        Activity order = phone.current();
        // The Beijing location is set before the picker opens, so the place it returns is in
        // Dongcheng.
        System.setProperty("stub.location", "39.9087,116.3975,北京市,北京市,东城区");
        phone.click("tv_address");
        Activity sel = phone.current();
        assertEquals("SelAddressLatlngActivity", screen());
        phone.click("tv_ok");
        // Passes the picker's result code and intent to the order screen's receiveResult, then
        // settles so the address shows.
        shadowOf(order).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        phone.settle();
        assertEquals("北京市东城区", ((TextView) phone.find("tv_address")).getText().toString());
        phone.click("tv_submit");
        // The Dongcheng address lies outside the 5 km around the shop, so submitting is refused.
        assertEquals("超出限购范围，仅限商家附近 5 公里购买", ShadowToast.getTextOfLatestToast());
    }
}
