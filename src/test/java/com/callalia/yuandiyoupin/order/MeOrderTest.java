/*
 * Logs in, opens the Me tab and checks the user figures, the order lists reached from each entry,
 * the order detail, cancelling, deleting, confirming receipt, commenting and after-sale. The
 * helpers read the data of the order adapter on the shown list: on a pager screen the list of the
 * fragment on the current page, otherwise the list found by id. Several tests read a server
 * directly, either to change data before the screen reloads or to count comments, and compare that
 * with what the app shows.
 */
package com.callalia.yuandiyoupin.order;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.http.server.AgentinServer;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Me tab, the order lists, the order detail and after-sale. */
public class MeOrderTest extends AppTestCase {

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private void openMe() {
        // Logs in first so that the main screen opened next shows a logged-in user on its Me tab.
        phone.open(LoginActivity.class);
        phone.type("et_phone", "13800000000");
        phone.type("et_password", "123456");
        phone.click("btn_accepet");
        phone.click("btn_login");
        phone.open(MainActivity.class);
        phone.click("我的");
    }

    private RecyclerView list() {
        ViewPager pager = (ViewPager) phone.find("viewPager");
        if (pager == null) {
            return (RecyclerView) phone.find("list_content");
        }
        // Reads the list from the fragment on the current page, because every page holds a view
        // with the same list id.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.list_content);
    }

    private List<OrderResultBean.ListBean> orders() {
        return ((OrderAdapter) list().getAdapter()).getData();
    }

    private List<String> statuses() {
        List<String> out = new ArrayList<>();
        for (OrderResultBean.ListBean o : orders()) {
            out.add(o.getOrder_status());
        }
        return out;
    }

    /** The status of an order on the shown list, null when it isn't listed. */
    private String status(String orderNo) {
        for (OrderResultBean.ListBean o : orders()) {
            if (orderNo.equals(o.getOrder_no())) {
                return o.getOrder_status();
            }
        }
        return null;
    }

    /** Taps a button of the first order on the shown list. */
    private void tapOrder(int id) {
        // Needs at least one order laid out; on an empty list there is no view holder at position
        // 0.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        phone.settle();
    }

    private int comments(String goodsId) {
        return GoodsoutServer.Builder.getServer().goodsComment(goodsId, 1, 100).toBlocking().first().getData().size();
    }

    @Test
    public void meTabShowsUserAndReloadsWhenShownAgain() {
        openMe();
        assertTrue(phone.texts().containsAll(Arrays.asList("小元", "268.50", "35.00",
                "商家中心", "代理商中心", "业务员中心", "渠道商中心", "服务商中心")));
        assertNotNull(phone.find("iv_vip_level_2"));
        assertNull(phone.find("iv_vip_level_1"));
        // Adds 10 through the server behind the app's back; leaving the tab and coming back must
        // reload it, turning 268.50 into 278.50.
        AgentinServer.Builder.getServer().m2am(Collections.singletonMap("money", "10")).toBlocking().first();
        phone.click("首页");
        phone.click("我的");
        assertTrue(phone.texts().contains("278.50"));
    }

    @Test
    public void eachOrderEntryOpensItsListOnItsStatus() {
        openMe();
        String[] entries = {"待付款", "待发货", "待收货", "待评价"};
        String[][] shown = {{"0"}, {"1", "1"}, {"2"}, {"3"}};
        for (int i = 0; i < entries.length; i++) {
            phone.click(entries[i]);
            assertEquals("OrderActivity", screen());
            // Entry i opens page i + 1; page 0 is the full list, which holds all five orders as
            // the "全部订单" check below shows.
            assertEquals(i + 1, ((ViewPager) phone.find("viewPager")).getCurrentItem());
            assertEquals(Arrays.asList(shown[i]), statuses());
            phone.back();
        }
        phone.click("全部订单");
        assertEquals(Arrays.asList("3", "2", "1", "1", "0"), statuses());
        phone.back();
        String[][] others = {{"快递订单", "OrderListActivity"}, {"配送到家", "PeiSongOrderActivity"},
                {"门店订单", "MenDianOrderActivity"}, {"售后订单", "ReturnActivity"}};
        for (String[] e : others) {
            phone.click(e[0]);
            assertEquals(e[1], screen());
            phone.back();
        }
    }

    @Test
    public void orderOpensItsDetail() {
        openMe();
        phone.click("待收货");
        tapOrder(R.id.tv_2);
        assertEquals("OrderInfoActivity", screen());
        assertTrue(phone.texts().containsAll(Arrays.asList("卖家已发货", "YD2023111800003", "压榨花生油 5L", "确认收货", "申请售后")));
        assertFalse(phone.texts().contains("去评价"));
    }

    @Test
    public void cancellingInTheDetailRefreshesTheLists() {
        openMe();
        phone.click("待付款");
        // tv_2 on a row opens the order detail, as orderOpensItsDetail checks.
        tapOrder(R.id.tv_2);
        phone.click("取消订单");
        assertEquals("OrderActivity", screen());
        // Cancelling returns to the order lists, and the current page no longer holds the order;
        // the full list then shows it with status "4".
        assertTrue(orders().isEmpty());
        phone.click("全部");
        assertEquals("4", status("YD2023111800001"));
    }

    @Test
    public void deletingAFinishedOrderAndConfirmingReceiptChangeTheLists() {
        openMe();
        phone.click("待评价");
        // On the 待评价 page, tv_4 followed by 确定 deletes the order; on the 待收货 page the same steps
        // confirm receipt.
        tapOrder(R.id.tv_4);
        phone.click("确定");
        assertTrue(orders().isEmpty());
        phone.back();
        phone.click("待收货");
        tapOrder(R.id.tv_4);
        phone.click("确定");
        assertTrue(orders().isEmpty());
        phone.click("已完成");
        // Confirming receipt moves YD2023111800003 to the finished page with status "3", while the
        // order deleted first is gone from the full list.
        assertEquals("3", status("YD2023111800003"));
        phone.click("全部");
        assertNull(status("YD2023111800004"));
        phone.back();
        phone.click("售后订单");
        // The deleted order was the only one under after-sale, as
        // deletingFromAfterSaleDeletesTheRowsOrder shows, so that list is empty too.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void deletingFromAfterSaleDeletesTheRowsOrder() {
        openMe();
        phone.click("售后订单");
        assertEquals("YD2023111800004", orders().get(0).getOrder_no());
        tapOrder(R.id.tv_4);
        phone.click("确定");
        assertTrue(orders().isEmpty());
        phone.back();
        phone.click("全部订单");
        assertNull(status("YD2023111800004"));
        // Deleting from after-sale removes only that order; the unpaid one keeps status "0".
        assertEquals("0", status("YD2023111800001"));
    }

    @Test
    public void commentingAReceivedItemIsStored() {
        openMe();
        // Counts the comments on the server before and after, so the check holds whatever comments
        // exist at the start.
        int before = comments("7");
        phone.click("待评价");
        tapOrder(R.id.tv_2);
        phone.click("去评价");
        assertEquals("OrderCommentActivity", screen());
        phone.type("et_content", "很柔软，回购");
        phone.click("提交评价");
        assertEquals("OrderInfoActivity", screen());
        assertEquals(before + 1, comments("7"));
        assertFalse(phone.texts().contains("去评价"));
        assertFalse(phone.texts().contains("确认收货"));
    }

    @Test
    public void afterSaleCreatesARefundWhoseProgressOpens() {
        openMe();
        phone.click("待收货");
        tapOrder(R.id.tv_2);
        phone.click("申请售后");
        assertEquals("AfterSaleActivity", screen());
        phone.click("iv_copy_type");
        phone.click("退货退款");
        phone.click("iv_copy_cause");
        phone.click("质量问题");
        phone.click("iv_num_add");
        assertEquals("1", ((TextView) phone.find("tv_cz_num")).getText().toString());
        // Phone.settle answers a picture request with a small image file, so the upload needs no
        // picker; the image list then holds one more item than the picked images, hence the minus
        // one below.
        phone.click("iv_upload");
        assertEquals(1, ((RecyclerView) phone.find("list_img")).getAdapter().getItemCount() - 1);
        phone.type("et_suggest", "瓶口漏油");
        phone.click("tv_submit");
        phone.click("确定");
        // Two backs here against three in afterSaleWithoutAReasonIsRefused show that a successful
        // submission closes the after-sale screen.
        phone.back();
        phone.back();
        phone.click("售后订单");
        assertEquals("ReturnActivity", screen());
        // The existing after-sale order plus the new one; the new one comes first, with refund
        // status "1".
        assertEquals(2, orders().size());
        assertEquals("1", orders().get(0).getRefund_status());
        tapOrder(R.id.ly_1);
        assertTrue(screen().startsWith("ReturnInfo"));
        assertTrue(phone.texts().containsAll(Arrays.asList("压榨花生油 5L", "质量问题", "瓶口漏油")));
    }

    @Test
    public void afterSaleWithoutAReasonIsRefused() {
        openMe();
        phone.click("待收货");
        tapOrder(R.id.tv_2);
        phone.click("申请售后");
        phone.click("tv_submit");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertEquals("AfterSaleActivity", screen());
        phone.back();
        phone.back();
        phone.back();
        phone.click("售后订单");
        // Still only the order that was there before, so the refused request created nothing.
        assertEquals(1, orders().size());
    }
}
