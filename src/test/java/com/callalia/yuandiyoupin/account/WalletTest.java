/*
 * Exercises the Me tab's screens after the seeded user logs in: addresses, fans paging, the oil
 * card centre, the share QR code, scan verification and several titled entries. Most tests start
 * with loginToMe, and the oil tests go on from there through openOilCentre. Views without an id
 * that phone can reach, such as a dialog's field or a WebView, are located with the local find,
 * which walks a view tree. The scan test puts the URL a scan should return in the stub.scan system
 * property, and clearScan removes it after every test.
 */
package com.callalia.yuandiyoupin.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupShopGoodsInfoActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab's account and wallet screens, as the seeded user. */
public class WalletTest extends AppTestCase {

    /**
     * This runs after every test, pass or fail. System properties live for the whole JVM, so a
     * leftover scan URL would reach later tests.
     */
    @After
    public void clearScan() {
        System.clearProperty("stub.scan");
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private List<String> texts() {
        return phone.texts();
    }

    /** Logs the seeded user in and opens the Me tab. */
    private void loginToMe() {
        // Home is opened first, so login() and the tab tap both act on MainActivity.
        phone.open(MainActivity.class);
        login();
        phone.click("我的");
    }

    private void openOilCentre() {
        loginToMe();
        phone.click("加油卡中心");
        assertEquals("MyOilActivity", screen());
    }

    @Test
    public void addressListShowsTheUsersAddresses() {
        loginToMe();
        phone.click("我的地址");
        assertEquals("AddressActivity", screen());
        assertTrue(texts().contains("浙江省杭州市西湖区文三路 100 号 2 幢 301"));
        assertTrue(texts().contains("浙江省杭州市拱墅区湖墅南路 88 号"));
    }

    @Test
    public void pickingAnAddressFillsTheDeliveryOrder() {
        loginToMe();
        // Opens the goods detail directly, with goodsId 2, pid 1 and type 2 as extras, instead of
        // navigating to it.
        phone.open(GroupShopGoodsInfoActivity.class, new Intent().putExtra("goodsId", "2")
                .putExtra("pid", "1").putExtra("type", "2"));
        phone.click("tv_buy_goods");
        assertEquals("ShopOrderInfoActivity", screen());
        // The address row opens the list. Tapping the second address returns to the order with
        // that address filled in, and the order shows only its street part.
        phone.click("tv_songhuo_user_addr");
        phone.click("浙江省杭州市拱墅区湖墅南路 88 号");
        assertEquals("ShopOrderInfoActivity", screen());
        assertTrue(texts().contains("湖墅南路 88 号"));
    }

    @Test
    public void fansListPages() {
        loginToMe();
        phone.click("我的粉丝");
        assertEquals("MyFansActivity", screen());
        assertTrue(texts().contains("阿甜"));
        // The first page has 阿甜 but not 用户0013.
        assertFalse(texts().contains("用户0013"));
        ((SmartRefreshLayout) phone.find("refrensh")).autoLoadMore();
        phone.settle();
        assertTrue(texts().contains("阿甜"));
        ((RecyclerView) phone.find("list_content")).scrollToPosition(10);
        phone.settle();
        assertTrue(texts().contains("用户0013"));
    }

    @Test
    public void oilCentreShowsMembershipAndMoney() {
        openOilCentre();
        assertTrue(texts().contains("100.00"));
        assertTrue(texts().contains("到期时间:  2025-12-31"));
    }

    @Test
    public void buyingMembershipThroughWeChatEndsUnpaid() {
        openOilCentre();
        phone.click("购买会员");
        // The purchase dialog has a window of its own, so its decor view is searched for the first
        // EditText.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("123456");
        phone.click("确定");
        // The payment goes to WeChat, which can't open here. The screen stays on MyOilActivity and
        // the expiry date is unchanged.
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals("MyOilActivity", screen());
        assertTrue(texts().contains("到期时间:  2025-12-31"));
    }

    @Test
    public void activatingACardWorksOnceAndShowsInRecords() {
        openOilCentre();
        phone.click("激活加油金");
        phone.type("et_num", "YK100002");
        phone.type("et_pwd", "123456");
        phone.click("tv_ok");
        phone.click("tv_pay_ok");
        assertEquals("MyOilActivity", screen());
        // After YK100002 is activated with 123456 the centre shows 300.00, where
        // oilCentreShowsMembershipAndMoney sees 100.00.
        assertTrue(texts().contains("300.00"));
        phone.waitSecond(); // the menu takes one tap a second
        phone.click("激活记录");
        assertTrue(texts().contains("YK100002"));
    }

    @Test
    public void wrongPasswordOrSecondActivationIsRefused() {
        openOilCentre();
        phone.click("激活加油金");
        phone.type("et_num", "YK100002");
        // A wrong password comes first. Then YK100001, which is already active, is refused with
        // its own message, and the screen stays on the activation form.
        phone.type("et_pwd", "000000");
        phone.click("tv_ok");
        assertEquals("卡密错误", ShadowToast.getTextOfLatestToast());
        phone.type("et_num", "YK100001");
        phone.type("et_pwd", "888888");
        // Keeps the second tap on tv_ok a second after the first.
        phone.waitSecond();
        phone.click("tv_ok");
        assertEquals("该卡已激活", ShadowToast.getTextOfLatestToast());
        assertEquals("JiHuoOilCardActivity", screen());
    }

    @Test
    public void fuelOrdersListWithTotals() {
        openOilCentre();
        phone.click("我的加油订单");
        assertEquals("TuanYouOrderListActivity", screen());
        // Both counters show one order, and the listed amounts are 200.00 and 300.00.
        assertEquals("1", ((TextView) phone.find("tv_count1")).getText().toString());
        assertEquals("1", ((TextView) phone.find("tv_count2")).getText().toString());
        assertTrue(texts().contains("200.00"));
        assertTrue(texts().contains("300.00"));
    }

    @Test
    public void qrScreenShowsTheShareCode() throws Exception {
        loginToMe();
        phone.click("预计佣金");
        assertEquals("FenXiaoCenterActivity", screen());
        phone.click("我的二维码");
        assertEquals("MyQrCodeActivity", screen());
        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.find("iv_qrcode")).getDrawable()).getBitmap();
        // Copies the QR bitmap's ARGB pixels row by row for ZXing's RGBLuminanceSource.
        // PURE_BARCODE tells the reader that the image holds only the code, so it skips searching
        // for it.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text doubles as the failure message, so a mismatch shows the whole URL.
        assertTrue(text, text.endsWith("tuijianren=YD0001"));
    }

    @Test
    public void scanOpensTheVerificationPage() {
        // The scan will return a verification URL on the test server, and the property is set
        // before login.
        System.setProperty("stub.scan", server.baseUrl() + "Shopin/verify?code=AB12");
        loginToMe();
        // Camera and storage permissions are granted up front, so the scan path doesn't stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        phone.click("扫码核销");
        assertEquals("WebToolsActivity", screen());
        assertTrue(texts().contains("核销"));
        // The WebView loads the scanned URL with status=1, is_in_app=1 and user_id=1 appended, in
        // that order.
        assertEquals(server.baseUrl() + "Shopin/verify?code=AB12&status=1&is_in_app=1&user_id=1",
                shadowOf(find(phone.current().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        phone.back();
        // A URL on another host is not opened in the web screen, so the app stays on MainActivity.
        System.setProperty("stub.scan", "https://elsewhere.example/verify?code=AB12");
        phone.click("扫码核销");
        assertEquals("MainActivity", screen());
    }

    @Test
    public void titledScreensOpenFromTheirEntries() throws InterruptedException {
        loginToMe();
        phone.click("资产明细");
        assertEquals("MyAssetActivity", screen());
        assertTrue(texts().contains("资产明细"));
        // texts() is a list of whole strings, so this checks that no view shows exactly 0.
        assertFalse(texts().contains("0"));
        phone.back();
        Thread.sleep(1100); // the menu takes one tap a second
        phone.click("红包列表");
        assertEquals("HongBaoYuEActivity", screen());
        assertTrue(texts().contains("红包列表"));
        phone.back();
        phone.click("tv_me_tixian");
        assertEquals("ApplyMoneyActivity", screen());
        // The withdrawable amount 268.50 is the same balance that CentresTest raises to 368.50 by
        // converting 100.
        assertTrue(texts().contains("可提现金额：268.50"));
    }

    /**
     * Searches depth first, testing the root before its children in index order. It returns the
     * first view of the type or null, and only ViewGroups are descended into.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
