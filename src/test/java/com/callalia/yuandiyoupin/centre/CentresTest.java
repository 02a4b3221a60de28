/*
 * Opens each of the four centres that the seeded user holds from the Me tab and checks their
 * figures, lists and entry screens. openCentre logs in and taps an identity, and opens taps an
 * entry, checks the screen class and the shared tv_base_title text, then goes back and checks that
 * the previous screen returned, so calls can be chained. Some tests go further and convert quota,
 * search shops, page ledgers and change orders, with toasts and list contents as the evidence.
 * Tapping submit again too soon is avoided with a real-time sleep.
 */
package com.callalia.yuandiyoupin.centre;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.channel.ServiceTuanGouOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The agent, staff, channel and service-provider centres, as the seeded user who holds all four. */
public class CentresTest extends AppTestCase {

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return phone.texts();
    }

    /**
     * Casts to TextView, so an id naming another kind of view fails with ClassCastException.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The submit button takes one tap a second (by the wall clock). */
    private void waitASecond() throws InterruptedException {
        // 1100 ms rather than 1000 leaves a margin, so the next tap is surely past the one-second
        // limit.
        Thread.sleep(1100);
    }

    /** Logs in, opens the Me tab and taps one of the user's identities. */
    private void openCentre(String identity, String screen) {
        phone.open(MainActivity.class);
        login();
        phone.click("我的");
        phone.click(identity);
        assertEquals(screen, screen());
    }

    /** Taps an entry, checks the screen and its title, and comes back. */
    private void opens(String entry, String screen, String title) {
        // The screen is recorded before the tap so the return after back can be checked.
        String from = screen();
        // click reports whether it found the entry. Each assertion carries the entry name as its
        // message, so a failure says which entry broke.
        assertTrue(entry, phone.click(entry));
        assertEquals(entry, screen, screen());
        assertEquals(entry, title, text("tv_base_title"));
        phone.back();
        // This check means that the next opens call starts from the same centre.
        assertEquals(from, screen());
    }

    @Test
    public void agentCentreShowsTheAgentsFiguresAndEntries() {
        openCentre("代理商中心", "AgentCenterActivity");
        assertTrue(texts().contains("浙江省杭州市西湖区"));
        assertTrue(texts().contains("商家：10290.00"));
        assertTrue(texts().contains("昨日收益：226.00"));
        opens("代理排行榜", "AgentRankingActivity", "代理排行榜");
        opens("额度转换", "AgentConversionActivity", "额度转换");
        opens("设置比例", "SetProportionActivity", "设置比例");
    }

    @Test
    public void staffCentreShowsTheStaffFiguresAndOwnShops() {
        openCentre("业务员中心", "StaffCenterActivity");
        assertEquals("张小元", text("tv_dpmc"));
        assertEquals("230.00", text("tv_dpsy"));
        assertEquals("+18.00", text("shouyi"));
        assertEquals("西湖区", text("daili_name"));
        phone.click("ll_own_shop");
        assertEquals("AgentShopActivity", screen());
        assertTrue(texts().contains("老陈火锅"));
        // The staff's own shops include 老陈火锅 but not 悦颜美发沙龙, which the agent's list in
        // agentShopsListAndSearchByName does show.
        assertFalse(texts().contains("悦颜美发沙龙"));
        phone.back();
        // Entries can be named by view id as well as by shown text.
        opens("tv_dpsy", "AgentStaffMoneyActivity", "收益明细");
        opens("ll_code", "AgentCodeActivity", "邀请码");
    }

    @Test
    public void channelCentreShowsItsFiguresAndOpensItsEntries() {
        openCentre("渠道商中心", "ChannelCenterActivity");
        assertEquals("小元", text("tv_dpmc"));
        assertEquals("980.00", text("tv_dpsy"));
        assertEquals("45.00", text("shouyi"));
        opens("tv_dpsy", "EarningsActivity", "收益明细");
        opens("添加服务商", "CodeAddActivity", "添加服务商");
        opens("服务商列表", "SalesManActivity", "服务商列表");
        opens("名下商家", "ShopListActivity", "商家列表");
        // Two entries open CodeAddActivity, told apart only by their titles.
        opens("邀请代理商", "CodeAddActivity", "邀请代理商");
        opens("代理列表", "DaiLiListActivity", "代理列表");
    }

    @Test
    public void serviceCentreShowsItsFiguresAndOpensItsEntries() {
        openCentre("服务商中心", "ServiceCenterNewActivity");
        assertEquals("980.00", text("tv_dpsy"));
        assertEquals("120.00", text("tv_money_wait"));
        assertTrue(texts().contains("三分钟学会发布红包"));
        opens("收益明细", "EarningsActivity", "收益明细");
        opens("待提现金额", "ServiceJiFenActivity", "待提现金额");
        opens("排行", "RankListActivity", "排行");
        opens("商家列表", "ShopListActivity", "商家列表");
        opens("订单列表", "ServiceOrderActivity", "订单列表");
        opens("粉丝", "ServiceFansActivity", "粉丝");
        opens("销售佣金明细", "ServicePrivilegeDetailsActivity", "销售佣金明细");
        opens("邀请商家", "CodeAddActivity", "邀请商家");
        opens("邀请服务商", "CodeAddActivity", "邀请服务商");
        opens("积分商城", "ServiceIntegralActivity", "积分商城");
        opens("专属链接", "SpecialUrlActivity", "专属链接");
        opens("任务中心", "TaskCenterActivity", "任务中心");
        opens("软件商城", "SoftwareMallActivity", "软件商城");
        // Here the entry label and the screen title differ.
        opens("参与团购", "ServiceTuanGouOrderActivity", "社区团购");
    }

    @Test
    public void aLockedVideoStaysLocked() {
        openCentre("服务商中心", "ServiceCenterNewActivity");
        phone.click("团长核销流程");
        assertEquals("视频未解锁", ShadowToast.getTextOfLatestToast());
        assertEquals("ServiceCenterNewActivity", screen());
    }

    @Test
    public void agentRankingSwitchesBetweenRedPacketsAndTrade() {
        openCentre("代理商中心", "AgentCenterActivity");
        phone.click("代理排行榜");
        assertTrue(texts().contains("320.00"));
        // The ranking opens on the red-packet tab, where 320.00 shows and 5230.00 doesn't. The two
        // tabs swap those figures.
        assertFalse(texts().contains("5230.00"));
        phone.click("交易");
        assertTrue(texts().contains("5230.00"));
        assertFalse(texts().contains("320.00"));
        phone.click("红包");
        assertTrue(texts().contains("320.00"));
    }

    @Test
    public void conversionRefusesEmptyAndTooMuchAndMovesAValidAmount() throws InterruptedException {
        openCentre("代理商中心", "AgentCenterActivity");
        phone.click("额度转换");
        // An empty amount is refused first, and each later submit waits out the one-second limit.
        phone.click("btn_submit");
        assertEquals("请输入要转换的交易积分", ShadowToast.getTextOfLatestToast());
        waitASecond();
        // 561 is more than the convertible quota and is refused. 100 is then accepted.
        phone.type("et_money", "561");
        phone.click("btn_submit");
        assertEquals("可转换额度不足", ShadowToast.getTextOfLatestToast());
        assertEquals("AgentConversionActivity", screen());
        waitASecond();
        phone.type("et_money", "100");
        phone.click("btn_submit");
        assertTrue(texts().contains("转换成功"));
        phone.click("确定");
        assertEquals("AgentCenterActivity", screen());
        phone.back();
        // Switching to home and back to Me makes the tab show the balance after the conversion.
        phone.click("首页");
        phone.click("我的");
        // 368.50 is the 268.50 that WalletTest sees on the withdraw screen plus the 100 converted
        // here.
        assertEquals("368.50", text("tv_me_yu_e_num"));
    }

    @Test
    public void agentShopsListAndSearchByName() {
        openCentre("代理商中心", "AgentCenterActivity");
        phone.click("名下商家");
        assertEquals("AgentShopActivity", screen());
        assertTrue(texts().containsAll(Arrays.asList("元地鲜果铺", "老陈火锅", "悦颜美发沙龙")));
        phone.type("et_shop", "火锅");
        // The search runs on tapping go. The word 火锅 keeps 老陈火锅 and drops 元地鲜果铺.
        phone.click("go");
        assertTrue(texts().contains("老陈火锅"));
        assertFalse(texts().contains("元地鲜果铺"));
        // Tapping a shop row opens that shop's red-bag screen.
        opens("老陈火锅", "ShopRedBagActivity", "商家红包");
    }

    @Test
    public void serviceLedgersListByTypeAndPage() {
        openCentre("服务商中心", "ServiceCenterNewActivity");
        phone.click("答谢金明细");
        assertEquals("ServicePrivilegeDetailsActivity", screen());
        assertTrue(texts().contains("答谢金"));
        // This ledger shows only the 答谢金 type and not 分享赚钱 entries.
        assertFalse(texts().contains("分享赚钱"));
        phone.back();
        phone.click("地图红包明细");
        int first = ((RecyclerView) phone.find("list_content")).getAdapter().getItemCount();
        // The first page holds exactly 10 items, so loading more must raise the count.
        assertEquals(10, first);
        ((SmartRefreshLayout) phone.find("refrensh")).autoLoadMore();
        phone.settle();
        assertTrue(((RecyclerView) phone.find("list_content")).getAdapter().getItemCount() > first);
    }

    @Test
    public void serviceOrdersCanBeCancelledReceivedAndDeleted() {
        openCentre("服务商中心", "ServiceCenterNewActivity");
        phone.click("订单列表");
        // Each action uses the first order showing that button, and the confirm dialog must be
        // accepted before the toast.
        assertTrue(phone.click("取消订单"));
        phone.click("确定");
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.click("确认收货"));
        phone.click("确定");
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.click("删除订单"));
        phone.click("确定");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Orders shown in each tab of the community orders: 全部, 已付款, 已完成. */
    private String tabCounts() {
        // Appends each order fragment's item count in fragment-manager order, e.g. "110" means one
        // under 全部, one under 已付款 and none under 已完成.
        StringBuilder sb = new StringBuilder();
        for (Fragment f : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceTuanGouOrderFragment) {
                sb.append(((RecyclerView) f.getView().findViewById(R.id.list_content)).getAdapter().getItemCount());
            }
        }
        return sb.toString();
    }

    @Test
    public void communityOrdersListByStatusAndAPaidOneShips() {
        openCentre("服务商中心", "ServiceCenterNewActivity");
        phone.click("参与团购");
        assertEquals("ServiceTuanGouOrderActivity", screen());
        assertEquals("110", tabCounts());
        assertTrue(texts().contains("待发货"));
        phone.click("发货");
        phone.click("确定");
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast());
        // After shipping the count goes from "110" to "100", because the order leaves 已付款 and now
        // shows 待收货.
        assertEquals("100", tabCounts());
        assertTrue(texts().contains("待收货"));
    }

    @Test
    public void invitationScreensShowTheirQrImages() {
        openCentre("渠道商中心", "ChannelCenterActivity");
        phone.click("邀请代理商");
        assertEquals("CodeAddActivity", screen());
        // Checks that the QR view holds a bitmap image.
        assertTrue(((ImageView) phone.find("iv_qrcode")).getDrawable() instanceof BitmapDrawable);
    }
}
