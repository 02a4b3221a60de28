/*
 * Logs in as the seeded merchant and drives the merchant centre, reached through the 我的 tab,
 * checking screen classes, view texts, toasts, dialogs and what the test server stores. Dialog
 * input goes through answer, which fills the first EditText in the latest dialog and presses its
 * OK button; editText finds that field by a depth-first walk of the dialog's views. Payments never
 * finish here, so tests either post the paid event on RxBus themselves or assert the unpaid
 * outcome. post reads a server path directly to confirm that a saved campaign reached the server.
 */
package com.callalia.yuandiyoupin.merchant;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.me.DeclarationActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.MenDianOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.AddRdBagActivity;
import com.callalia.yuandiyoupin.core.ui.shop.AddShopHeXiaoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.GetRecordActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.PtGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ConversionActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.InputCodeactivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.MoneyDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.RedBagAddActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCollectionActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The merchant centre and its screens, the shop application and a shop good's page, as the seeded merchant. */
public class MerchantTest extends AppTestCase {

    private void openCentre() {
        login();
        phone.open(MainActivity.class);
        phone.click("我的");
        phone.click("商家中心");
        // Screens are compared by class here rather than by simple name, so a renamed activity
        // breaks at compile time.
        assertEquals(ShopCenterNewActivity.class, phone.current().getClass());
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Types into the EditText of the open dialog and presses its OK button. */
    private void answer(String value) {
        // Needs the latest dialog to be an AlertDialog with an EditText in its view tree; any
        // other dialog fails with a cast error or a null pointer.
        Dialog d = ShadowDialog.getLatestDialog();
        editText(d.getWindow().getDecorView()).setText(value);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the OK click's handlers run before the caller reads the screen.
        phone.settle();
    }

    /**
     * Depth-first, first match wins: the view itself, then each child in order; the result is null
     * when no EditText lies under v.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // The instanceof check in the loop condition ends the loop at once for a plain view, so no
        // cast is ever made on a non-group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void centreShowsTheShopItsIncomeAndThisMonth() {
        openCentre();
        List<String> t = phone.texts();
        assertTrue(t.toString(), t.contains("元地鲜果铺"));
        assertTrue(t.contains("当季水果，产地直采"));
        // 1520.00 is the seeded shop income; the month figures are only checked to be non-empty.
        assertEquals("1520.00", text("tv_dpsy"));
        assertFalse(text("tv_month_order_num").isEmpty());
        assertFalse(text("tv_month_money").isEmpty());
        assertFalse(text("tv_month_liulan").isEmpty());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        openCentre();
        // Each row is a label or view id with the activity class it must open; after each tap,
        // back must return to the centre, so the next tap starts from it.
        Object[][] entries = {{"tv_dpmc", ApplyShopActivity.class}, {"店铺收益", MoneyDetailActivity.class},
                {"提现", ApplyMoneyActivity.class}, {"本月订单", MenDianOrderActivity.class}, {"输码核销", InputCodeactivity.class},
                {"收银中心", DeclarationActivity.class}, {"发红包", AddRdBagActivity.class}, {"红包充值", RedBagAddActivity.class},
                {"商家商品", ShopGoodsActivity.class}, {"领取记录", GetRecordActivity.class}, {"添加店员", AddShopHeXiaoActivity.class},
                {"额度转换", ConversionActivity.class}, {"iv_image", ShopCollectionActivity.class}};
        for (Object[] e : entries) {
            // The entry is the failure message, so a missing label names itself.
            assertTrue((String) e[0], phone.click((String) e[0]));
            assertEquals(e[1], phone.current().getClass());
            phone.back();
            assertEquals(ShopCenterNewActivity.class, phone.current().getClass());
        }
    }

    @Test
    public void rechargeSaysDoneOncePaid() {
        openCentre();
        phone.click("红包充值");
        phone.type("et_num", "1000");
        phone.click("tv_ok");
        // The WeChat stand-in never pays; the test posts the paid result that WeChat's callback posts.
        RxBus.getDefault().post(4, 0);
        // settle delivers the posted event to the recharge screen before its texts are read.
        phone.settle();
        assertTrue(phone.texts().contains("充值成功！"));
    }

    @Test
    public void typedCodeConfirmsItsOrderOnce() {
        openCentre();
        phone.click("输码核销");
        phone.type("et_zigou", "62345678");
        phone.click("down");
        assertEquals("核销完成", ShadowToast.getTextOfLatestToast());
        // The first use of code 62345678 confirms its order and closes back to the centre; the
        // same code again is rejected and the input screen stays open.
        assertEquals(ShopCenterNewActivity.class, phone.current().getClass());
        phone.click("输码核销");
        phone.type("et_zigou", "62345678");
        phone.click("down");
        assertEquals("核销码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(InputCodeactivity.class, phone.current().getClass());
    }

    @Test
    public void cashierShowsTheCustomerAndPayingEndsUnpaid() {
        openCentre();
        phone.click("收银中心");
        phone.type("et_money", "50");
        phone.type("et_phone", "13900000001");
        // Typing a known customer's phone fills tv_name with that customer's name.
        assertEquals("李甜", text("tv_name"));
        phone.click("btn_sel_pay_way");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        phone.settle();
        phone.click("btn_submit");
        // btn_submit asks for a value in a dialog; after 123456 is entered, opening the payment
        // app fails and the cashier screen stays.
        answer("123456");
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals(DeclarationActivity.class, phone.current().getClass());
    }

    @Test
    public void addedRedPacketCampaignIsStored() throws Exception {
        openCentre();
        phone.click("发红包");
        phone.click("ll_addr");
        phone.type("et_redbag_name", "鲜果铺周末红包");
        phone.click("ll_redbag_num");
        // The dialogs after ll_redbag_num, ll_redbag_fanwei, ll_redbag_max_num and
        // ll_redbag_min_num take 20, 3, 2 and 0.5 in turn.
        answer("20");
        phone.click("ll_redbag_fanwei");
        answer("3");
        phone.click("ll_redbag_max_num");
        answer("2");
        phone.click("ll_redbag_min_num");
        answer("0.5");
        phone.click("ll_redbag_huodong");
        phone.click("当季水果拼盘");
        // The count dialog's 20 shows up as 共20个 in tv_redbag_num2.
        assertEquals("共20个", text("tv_redbag_num2"));
        phone.click("tv_add");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ShopCenterNewActivity.class, phone.current().getClass());
        // The server's Indexout/redbag listing is read back, so the test checks that the campaign
        // was stored under its name, not only that the screen reported success.
        assertTrue(post("Indexout/redbag").contains("鲜果铺周末红包"));
    }

    @Test
    public void redPacketWithoutItsNumberIsRefused() {
        openCentre();
        phone.click("发红包");
        phone.click("ll_addr");
        phone.type("et_redbag_name", "鲜果铺周末红包");
        phone.click("tv_add");
        // With only the name typed, the count is the first missing field the screen reports.
        assertEquals("请输入红包个数", ShadowToast.getTextOfLatestToast());
        assertEquals(AddRdBagActivity.class, phone.current().getClass());
    }

    @Test
    public void shopApplicationWithAnEmptyFieldIsRefused() {
        openCentre();
        phone.click("tv_dpmc");
        phone.type("et_shop_name", "新店");
        phone.click("提交审核");
        // A name alone is refused for the missing licence picture, the first check that fails.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertEquals(ApplyShopActivity.class, phone.current().getClass());
    }

    @Test
    public void shopGoodOpensWithTabsGoesToTheCartAndToPayment() {
        login();
        // The good's page is opened directly by Intent with goodsId 5.
        phone.open(PtGoodsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PtGoodsInfoActivity.class)
                .putExtra("goodsId", "5"));
        List<String> t = phone.texts();
        assertTrue(t.toString(), t.contains("商品") && t.contains("详情") && t.contains("评价"));
        assertTrue(t.contains("赣南脐橙 5 斤装"));
        phone.click("ly_add_shop_car");
        phone.click("加入购物车");
        // The first 加入购物车 opens PlaceOrderActivity; the second, on that screen, adds the good and
        // opens ShopCarActivity.
        assertEquals(PlaceOrderActivity.class, phone.current().getClass());
        phone.click("加入购物车");
        assertEquals(ShopCarActivity.class, phone.current().getClass());
        assertTrue(phone.texts().toString().contains("赣南脐橙 5 斤装"));
        phone.back();
        // Back on the good's page, buying now passes through the same order screen, and submitting
        // it opens PlacePayActivity.
        phone.click("ly_buy_goods");
        phone.click("立即购买");
        phone.click("提交订单");
        assertEquals(PlacePayActivity.class, phone.current().getClass());
    }

    /** The staff centre's title bar keeps to its height, so its figures stay on the screen. */
    @Test
    public void staffCentreShowsItsFiguresBelowTheTitle() {
        login();
        phone.open(MainActivity.class);
        phone.click("我的");
        phone.click("业务员中心");
        // getGlobalVisibleRect returns false when the view is wholly off screen or clipped away,
        // so true means tv_dpsy is at least partly visible below the title bar.
        assertTrue(phone.find("tv_dpsy").getGlobalVisibleRect(new Rect()));
    }

    private String post(String path) throws Exception {
        // The path is appended to the test server's base URL as is.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // Both the stream and the Scanner close after reading; an error status makes
        // getInputStream throw, which fails the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // \\A matches only at the start of input, so next() returns the whole body as one
            // token; an empty body makes it throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
