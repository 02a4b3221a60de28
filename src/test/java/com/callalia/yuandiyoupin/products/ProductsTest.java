/*
 * Robolectric UI tests walk the product tab, group buying, free trial and ordering through the
 * inherited `phone` helper. `phone` opens screens, clicks by text or id, goes back, settles and
 * lists the texts on screen. Each step is checked by the current activity's simple class name, the
 * texts shown, or the latest toast. The `shown` helpers search only visible views by resource-id
 * name. `tapDialog` and `find` act on whichever dialog was shown last, so dialog taps must follow
 * the step that opens that dialog.
 */
package com.callalia.yuandiyoupin.products;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.home.GoodsDetailActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The 好产品 tab, group buying, free trial, product orders and paying an order. */
public class ProductsTest extends AppTestCase {

    /**
     * The screen is identified by simple class name, so assertions compare plain strings such as
     * "OrderActivity" without importing each activity.
     */
    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private void has(String... texts) {
        List<String> t = phone.texts();
        // containsAll needs each text to equal a whole shown text, not a substring. On failure the
        // message lists the screen and every text that was present.
        assertTrue(screen() + " " + t, t.containsAll(Arrays.asList(texts)));
    }

    private void openTab() {
        phone.open(MainActivity.class);
        phone.click("好产品");
    }

    /** The shown view with this id (the hidden home tab holds views of the same ids). */
    private View shown(String id) {
        // getIdentifier turns the id name into its resource int at run time and returns 0 when the
        // name is unknown.
        return shown(phone.current().getWindow().getDecorView(),
                phone.current().getResources().getIdentifier(id, "id", phone.current().getPackageName()));
    }

    private static View shown(View view, int id) {
        // A hidden view ends the search of its subtree with null, even if its id matches. A shown
        // view with the id is returned, and its children are not searched.
        if (!view.isShown() || view.getId() == id) {
            return view.isShown() ? view : null;
        }
        // Depth-first in child order, so the first visible match wins. The instanceof test in the
        // condition makes the loop run zero times for a leaf.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = shown(((ViewGroup) view).getChildAt(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Logged in, the tab's group-buying entry and the good 加厚抽纸 (open group of 阿甜). */
    private void openGroupGood() {
        login();
        openTab();
        phone.click("ll_group_pay_ome");
        // Opening a group good needs this order: login before the tab, then the group-buying
        // entry, then the good.
        phone.click("加厚抽纸 24 包");
        assertEquals("GroupGoodsInfoActivity", screen());
    }

    /** Taps the view with the given text (or its clickable row) in the dialog on top. */
    private void tapDialog(String text) {
        // Only the most recently shown dialog is searched, so nested dialogs such as the spec
        // picker and its confirm are tapped in the order they appear.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // Walks up from the matched label to the nearest clickable ancestor, because a whole list
        // row may handle the click rather than its text view.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        phone.settle();
    }

    private static View find(View view, String text) {
        // A null text picks the first EditText found. Otherwise a TextView must match the text
        // exactly. An EditText is a TextView, so it can also match by its text.
        if (text == null ? view instanceof EditText : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** On the order confirmation: submits, then pays by WeChat with the pay password; it ends unpaid. */
    private void submitAndPay(String amount) {
        assertEquals("ProductOrderActivity", screen());
        phone.click("提交订单");
        assertEquals("PlacePayActivity", screen());
        has("¥" + amount);
        phone.click("btn_we_chat_pay");
        phone.click("tv_submit");
        // The password prompt is the dialog shown by tv_submit. It is cast to AlertDialog so its
        // positive button can be pressed.
        AlertDialog pwd = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(pwd.getWindow().getDecorView(), null)).setText("123456");
        pwd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("PlacePayActivity", screen());
        // Payment stays on PlacePayActivity with this toast. That leaves the order unpaid, which
        // is why later tests look for it under 待付款.
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
    }

    /** From the pay screen back to the Me tab and one of its order lists. */
    private void myOrders(String list) {
        while (!screen().equals("MainActivity")) {
            // Pops screens until MainActivity is on top, so the Me tab can be reached from any
            // depth.
            phone.back();
        }
        phone.click("我的");
        phone.click(list);
        assertEquals("OrderActivity", screen());
    }

    @Test
    public void tabShowsCategoriesBannersFeaturedGoodsAndGrid() {
        openTab();
        has("全部", "生鲜果蔬", "粮油副食", "免费试用", "特惠拼团", "加厚抽纸 24 包", "32.90", "润唇膏 试用装", "挂耳咖啡 试用 5 包");
        // The Banner's first child is its ViewPager, and an adapter count of 1 means exactly one
        // banner page.
        assertEquals(1, ((ViewPager) ((Banner) shown("banner")).getChildAt(0)).getAdapter().getCount());
        RecyclerView grid = (RecyclerView) shown("list_content");
        // Scrolling to the last item makes the grid bind its bottom rows, so their texts appear in
        // phone.texts().
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        phone.settle();
        has("赣南脐橙 5 斤装", "压榨花生油 5L");
    }

    @Test
    public void searchAndCategoryOpenTheProductList() {
        openTab();
        EditText search = (EditText) shown("tv_search");
        search.setText("花生油");
        // The Enter key goes straight to the search field's onKeyDown, which starts the search
        // without a button.
        search.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        phone.settle();
        assertEquals("GoodsProductListActivity", screen());
        has("花生油", "压榨花生油 5L");
        assertFalse(phone.texts().contains("赣南脐橙 5 斤装"));
        phone.back();
        phone.click("生鲜果蔬");
        has("商品列表", "赣南脐橙 5 斤装");
        assertFalse(phone.texts().contains("压榨花生油 5L"));
        phone.click("赣南脐橙 5 斤装");
        assertEquals("GoodsDetailActivity", screen());
        has("29.90", "门市价 ￥ 49.90");
        phone.click("10 斤");
        has("55.90", "门市价 ￥ 89.90");
        // The countdown has no day field, so a day and 5 s show as 24:00:05.
        GoodsDetailActivity detail = (GoodsDetailActivity) phone.current();
        // (24 × 3600 + 5) × 1000 = 86,405,000 ms.
        detail.formatTime((24 * 3600 + 5) * 1000L);
        assertEquals("24", ((TextView) detail.findViewById(R.id.tv_h)).getText().toString());
    }

    @Test
    public void allCategoryOnlySelectsAndEntriesAskForLogin() {
        openTab();
        phone.click("全部");
        // 全部 only changes the selection, while the free-trial entry sends a logged-out user to
        // LoginActivity.
        assertEquals("MainActivity", screen());
        phone.click("ll_free_trial");
        assertEquals("LoginActivity", screen());
    }

    @Test
    public void groupBuyingShowsCategoriesHotGoodsAndLists() {
        login();
        openTab();
        phone.click("ll_group_pay_ome");
        assertEquals("GroupPayMainActivity", screen());
        has("特惠拼团", "首页", "家居日用", "食品生鲜", "新人专享：注册即送红包", "热门拼单", "加厚抽纸 24 包", "东北五常大米 10 斤");
        ((RecyclerView) phone.find("list_fl")).getChildAt(1).performClick();
        phone.settle();
        assertEquals("GroupPayListActivity", screen());
        has("商品列表", "东北五常大米 10 斤");
        assertFalse(phone.texts().contains("加厚抽纸 24 包"));
    }

    @Test
    public void groupBuyingTabShowsOnlyItsGoods() {
        login();
        openTab();
        phone.click("ll_group_pay_ome");
        phone.click("食品生鲜");
        has("东北五常大米 10 斤");
        assertFalse(phone.texts().contains("加厚抽纸 24 包"));
    }

    @Test
    public void joiningAGroupOneIsInIsRefusedAndLeavesNoOrder() {
        login();
        openTab();
        phone.click("ll_group_pay_ome");
        phone.click("东北五常大米 10 斤");
        phone.click("tv_pt_gd");
        tapDialog("老陈");
        // Joining takes two dialogs: pick the group's member, then confirm.
        tapDialog("确定");
        phone.click("提交订单");
        // After the refusal toast, the unpaid list must not hold the good, proving no order was
        // left behind.
        assertEquals("您已在该团中", ShadowToast.getTextOfLatestToast());
        myOrders("待付款");
        assertFalse(phone.texts().contains("东北五常大米 10 斤"));
    }

    @Test
    public void paidTrialOrderOpensTheTaskCentre() {
        login();
        phone.open(MainActivity.class);
        myOrders("待发货");
        phone.click("领取试用");
        assertEquals("FreeTaskCenter2Activity", screen());
        // All texts are joined into one string so the order number is found inside a longer line.
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("YD2023111800009"));
    }

    @Test
    public void groupGoodOpensWithItsOpenGroups() {
        openGroupGood();
        has("加厚抽纸 24 包", "32.90", "市场价 ¥ 49.90", "极速退款 · 包邮", "阿甜", "立即拼购 ¥ 32.90");
    }

    @Test
    public void newGroupReachesPaymentAndLeavesAnUnpaidOrder() {
        openGroupGood();
        phone.click("tv_buy_goods");
        has("确认订单", "张小元 13800000000 浙江省杭州市西湖区文三路 100 号 2 幢 301", "运费 ￥0.00  合计 ￥32.90");
        submitAndPay("32.90");
        myOrders("待付款");
        has("￥32.90", "待付款", "去付款");
    }

    @Test
    public void specPickedInTheDialogIsTheOneOrdered() {
        openGroupGood();
        phone.click("ly_spec");
        tapDialog("12 包");
        tapDialog("确定");
        phone.click("tv_buy_goods");
        has("确认订单", "运费 ￥0.00  合计 ￥19.90");
    }

    @Test
    public void joiningAnotherUsersGroupReachesPayment() {
        openGroupGood();
        phone.click("tv_pt_gd");
        tapDialog("阿甜");
        tapDialog("确定");
        has("确认订单", "运费 ￥0.00  合计 ￥32.90");
        submitAndPay("32.90");
    }

    @Test
    public void ownGroupCannotBeJoined() {
        // Logs in as the account that opened the group, so joining it is refused and the screen
        // stays put.
        login("13900000001", "123456");
        openTab();
        phone.click("ll_group_pay_ome");
        phone.click("加厚抽纸 24 包");
        phone.click("tv_pt_gd");
        tapDialog("阿甜");
        assertEquals("不能参与自己的拼团", ShadowToast.getTextOfLatestToast());
        assertEquals("GroupGoodsInfoActivity", screen());
    }

    @Test
    public void groupOrderDetailShowsItsMembers() {
        login();
        phone.open(MainActivity.class);
        myOrders("待发货");
        phone.click("拼购详情");
        assertEquals("ProductInfo2Activity", screen());
        has("拼购详情", "还差 1 人成团", "东北五常大米 10 斤", "老陈", "小元");
    }

    @Test
    public void freeTrialListOpensItsGoodsAndMakesATrialOrder() {
        login();
        openTab();
        phone.click("ll_free_trial");
        has("免费试用", "润唇膏 试用装", "挂耳咖啡 试用 5 包");
        assertFalse(phone.texts().contains("赣南脐橙 5 斤装"));
        phone.click("润唇膏 试用装");
        assertEquals("FreeTryGoodsInfoActivity", screen());
        phone.click("立即试用  ￥0.00");
        // The trial item costs ¥0.00, but the ¥6.00 shipping fee makes the total and the payment
        // 6.00.
        has("润唇膏 试用装 试用装 ￥0.00 x1", "运费 ￥6.00  合计 ￥6.00");
        submitAndPay("6.00");
        myOrders("待付款");
        has("￥6.00", "待付款", "去付款");
    }
}
