/*
 * Logs in through the home tab's 素材中心 module and checks the material centre: its banner and lists,
 * copying text, saving a poster, article filters, video likes, the reward for finishing a video,
 * and the list and comment screens. openCentre grants storage permissions, opens MainActivity,
 * passes LoginActivity and taps the module again. After each test, leave backs out to
 * MainActivity, so the screens one test opened are closed before the next test starts.
 */
package com.callalia.yuandiyoupin.material;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppTestCase;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.utils.MyJzvdStd;
import com.youth.banner.Banner;

import cn.jzvd.JZMediaSystem;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The material centre, its articles and videos, as the seeded user. */
public class MaterialCenterTest extends AppTestCase {

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    /** Leaves the screens, so their RxBus listeners (static bus) end with the test. */
    @After
    public void leave() {
        // Capped at nine backs, so a stack that never returns to MainActivity cannot loop forever;
        // nine is more than the four screens the deepest test here opens.
        for (int i = 0; i < 9 && !(phone.current() instanceof MainActivity); i++) {
            phone.back();
        }
    }

    /** From the home tab's "素材中心" module, logging in on the way. */
    private void openCentre() {
        // The poster save inserts into the content resolver, so the storage permissions are
        // granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.open(MainActivity.class);
        phone.click("素材中心");
        // The module needs an account, so the first tap lands on LoginActivity.
        assertEquals("LoginActivity", screen());
        phone.type("et_phone", "13800000000");
        phone.type("et_password", "123456");
        phone.click("btn_accepet");
        phone.click("btn_login");
        phone.waitSecond();
        phone.click("素材中心");
        assertEquals("MaterialCenterActivity", screen());
    }

    @Test
    public void centreShowsBannerPicturesAndVideos() {
        openCentre();
        assertTrue(phone.texts().containsAll(Arrays.asList("素材中心", "当季鲜果，今日到店，19.9 元一大盒！",
                "双人火锅套餐 128 元，周末通用。", "三分钟学会发布红包", "团长核销流程")));
        Banner banner = (Banner) phone.find("banner");
        // One banner page here, against two on the home tab: the centre loads its own banner list.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        openCentre();
        phone.click("复制文案");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the first picture post's text, the same line the centre shows.
        assertEquals("当季鲜果，今日到店，19.9 元一大盒！", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterOpensAndSaves() {
        openCentre();
        phone.click("保存图片");
        // 保存图片 shows a popup window; tapping baocun in it saves and hides it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        phone.click("baocun");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Exactly one insert statement means the image was stored once.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void articlesFilterByLevelAndOpenInApp() {
        openCentre();
        phone.click("运营干货");
        assertEquals("NewsMaterialCenterActivity", screen());
        List<String> t = phone.texts();
        assertTrue(t.contains("如何用地图红包给店铺引流"));
        // The default filter shows 如何用地图红包给店铺引流 but neither 社区团长的一天 nor the news article.
        assertFalse(t.contains("社区团长的一天") || t.contains("新人专享：注册即送红包"));
        phone.click("VIP会员");
        // VIP会员 widens the list so the VIP article shows beside the first one.
        assertTrue(phone.texts().containsAll(Arrays.asList("如何用地图红包给店铺引流", "社区团长的一天")));
        phone.click("社区团长的一天");
        // An article opens inside the app in WebToolsActivity, which shows the article's title.
        assertEquals("WebToolsActivity", screen());
        assertTrue(phone.texts().contains("社区团长的一天"));
        // Two backs leave the article and then the list, so 新闻素材 is tapped from the centre.
        phone.back();
        phone.back();
        phone.click("新闻素材");
        assertTrue(phone.texts().contains("新人专享：注册即送红包"));
    }

    @Test
    public void videoLikeAndUnlikeChangeCount() {
        openCentre();
        phone.click("三分钟学会发布红包");
        assertEquals("VideoActivity", screen());
        // The video page shows the title, the description and the counts 12 and 3.
        assertTrue(phone.texts().containsAll(Arrays.asList("三分钟学会发布红包", "商家中心 - 红包充值 - 发布", "12", "3")));
        phone.click("ll_zan");
        // A like raises 12 to 13, and a second tap on ll_zan takes it back to 12, so the control
        // toggles.
        assertTrue(phone.texts().contains("13"));
        phone.click("ll_zan");
        assertTrue(phone.texts().contains("12"));
    }

    @Test
    public void finishingVideoRewardsOnce() {
        openCentre();
        phone.click("三分钟学会发布红包");
        MyJzvdStd player = (MyJzvdStd) phone.find("videoplayer");
        // start and then Resume bring the player to its playing state before the media is set up.
        phone.click("start");
        phone.click("Resume");
        // the texture view gets its surface and the media player runs to the end
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.jzDataSource.getCurrentUrl().toString()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Calling JZMediaSystem's callbacks directly plays the registered 1000 ms clip without a
        // real surface or player thread.
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        media.onSurfaceTextureAvailable(new SurfaceTexture(1), 100, 100);
        phone.settle();
        // The first completion awards 5 points by toast.
        media.onCompletion(media.mediaPlayer);
        phone.settle();
        assertEquals("观看完成，积分+5", ShadowToast.getTextOfLatestToast());
        // A second completion of the same video is refused, since its points were already claimed.
        media.onCompletion(media.mediaPlayer);
        phone.settle();
        assertEquals("该视频积分已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenPictureAndVideoListsAndComments() {
        openCentre();
        phone.click("图片素材");
        assertEquals("ImageMaterialCenterActivity", screen());
        assertTrue(phone.texts().contains("双人火锅套餐 128 元，周末通用。"));
        phone.back();
        // video_more opens the full video list, and from it a video and then that video's comment
        // screen.
        phone.click("video_more");
        assertEquals("VideoMaterialCenterActivity", screen());
        phone.click("团长核销流程");
        assertEquals("VideoActivity", screen());
        phone.click("ll_liuyan");
        assertEquals("VideoCommentActivity", screen());
        // The comment screen's title bar reads 留言.
        assertEquals("留言", ((TextView) phone.find("tv_base_title")).getText().toString());
    }
}
