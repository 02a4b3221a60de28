/*
 * Shows one video from the material centre, looked up by the id passed in the start intent. It
 * fetches the video's details and fills the player, a WebView page, the like and comment counts,
 * and keeps that detail for sharing. Like taps toggle the like through the server, and the comment
 * tap opens the comment screen. A bus event with code 23 starts a two-step chain: first it swaps
 * the stored DES key for a new one, then it sends an encrypted integral report for this video. The
 * activity lifecycle and back presses are passed on to the player's static controls.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.ChanneloutServer;
import com.callalia.yuandiyoupin.core.http.server.GmodServer;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.VideoDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.VideoLikeBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.channel.Integralbean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.MyJzvdStd;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoActivity extends BaseActivity {


    /**
     * Video id from the start intent, sent with the detail, like, comment and integral requests;
     * it is null if the extra was not set.
     */
    private String id;
    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_liuyan)
    LinearLayout llLiuyan;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_content)
    WebView videoContent;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_liuyan_num)
    TextView tvLiuyanNum;
    /**
     * Last like action sent: 1 when the current state is not liked, 2 when it is liked.
     */
    private int type;
    /**
     * Stays null until the first detail response arrives; the share click checks this before using
     * it.
     */
    private VideoDetailBean videoDetailBean;
    /**
     * Like state as last reported by the server, 0 or 1; the click handler only acts on these two
     * values.
     */
    private int is_like;

    /**
     * Stores the id under the "id" extra, which onCreate reads back.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        LogUtils.e(id);
        // The WebView settings must be in place before initcontent's response reaches initdata and
        // calls loadUrl.
        initWebSetting();
        initcontent();
        initEvent();

    }

    private void initEvent() {
        // Only the event code 23 matters here; the string payload is not used.
        addSubscription(RxBus.getDefault().toObservable(23, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String pass_code) {

                        old_des_key();
                    }
                }));

    }

    /**
     * Sends a freshly made DES key together with the stored one, then replaces the stored key with
     * the one the server returns.
     */
    private void old_des_key() {

        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> datemap = new HashMap<>(6);
        datemap.put("des_key", new_des_key);
        // The old key is read here, before the response handler replaces it.
        datemap.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(datemap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String o) {

                        LogUtils.e("D/HttpLog 33333333333333 =  " + o);
                        try {

                            // The reply is decrypted with the key that is still stored, which is
                            // the old one, because setdes_key only runs after parsing.
                            String deEcodeValue = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), o);

                            LogUtils.e("D/HttpLog 44444444444");

                            Gson gson = new Gson();
                            RsaKeyBean rsaKeyBean = gson.fromJson(deEcodeValue, RsaKeyBean.class);
                            //存储new_des_key
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            // Runs only after the new key is stored, because
                            // service_video_integral encrypts its payload with whatever getdes_key
                            // returns at that moment.
                            service_video_integral();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    private void service_video_integral() {

        String des_keyEncode = "";
        //加密服务
        JSONObject jsonPub = new JSONObject();
        try {
            jsonPub.put("apitype", "app");
            jsonPub.put("appname", "demo");
            jsonPub.put("appos", "android");
            String version = RxAppTool.getAppVersionName(RxTool.getContext());
            jsonPub.put("appversion", version);
            jsonPub.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first ten digits of the millisecond clock, which is whole seconds; for
            // example 1234567890123 becomes "1234567890".
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonPub.put("apptime", apptime);
            // The signature is the MD5 of "app", "demo", the literal "12369" and the first eight
            // digits of apptime; for the example above that last part is "12345678".
            String appsign = RxTool.Md5(jsonPub.getString("apitype") + jsonPub.getString("appname") + "12369" + apptime.substring(0, 8));
            jsonPub.put("appsign", appsign);

            jsonPub.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string turns the JSON object into its text form, which is
        // what gets encrypted.
        String des_key_value = jsonPub + "";
        try {
            des_keyEncode = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), des_key_value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> datemap = new HashMap<>(6);
        // The encrypted JSON is the only field in the request, sent under the key "des_key".
        datemap.put("des_key", des_keyEncode);
        addSubscription(ChanneloutServer.Builder.getServer().service_video_integral(datemap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Integralbean>() {
                    @Override
                    public void handleSuccess(Integralbean integralbean) {

                        // Shows the server's message as the user-facing result of the report.
                        ToastUtils.showShort(integralbean.getMsg());
                        LogUtils.e("播放回调接口,回调成功");

                    }
                })
        );
    }

    private void initcontent() {
        Map<String, String> datemap = new HashMap<>(6);
        datemap.put("id", id);
        addSubscription(GmodServer.Builder.getServer().video_detail(datemap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<VideoDetailBean>() {
                    @Override
                    public void handleSuccess(VideoDetailBean videoDetailBean) {
                        initdata(videoDetailBean);
                    }
                }));
    }
    /**
     * Fetches the same detail as initcontent but updates only the comment count. onResume calls
     * it, so the count changes after returning from the comment screen.
     */
    private void initcontent1() {
        Map<String, String> datemap = new HashMap<>(6);
        datemap.put("id", id);
        addSubscription(GmodServer.Builder.getServer().video_detail(datemap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<VideoDetailBean>() {
                    @Override
                    public void handleSuccess(VideoDetailBean videoDetailBean) {
                        tvLiuyanNum.setText(videoDetailBean.getComment_count());
                    }
                }));
    }

    private void initdata(VideoDetailBean videoDetailBean) {
        // Keeps the detail so that the share click can use its link, title, info and cover.
        this.videoDetailBean = videoDetailBean;
        setTitle(videoDetailBean.getTitle());
        videoContent.loadUrl(videoDetailBean.getWeb());
        LogUtils.e("444444444444");
        videoTitle.setText(videoDetailBean.getInfo());

        videoplayer.setUp(videoDetailBean.getVideo()  , "", 0);
        // The cover image is loaded through Glide into the player's poster view, so it shows
        // before playback starts.
        Glide.with(videoplayer.getContext()).load(videoDetailBean.getCover()).into(videoplayer.posterImageView);

        is_like = videoDetailBean.getIs_like();
        // Any value other than 0 or 1 leaves the icon at its layout default.
        if (is_like == 0) {
            ivZan.setImageResource(R.drawable.zan_false);
        } else if (is_like == 1) {
            ivZan.setImageResource(R.drawable.zan_true);
        }
        tvZanNum.setText(videoDetailBean.getLike_count());
        tvLiuyanNum.setText(videoDetailBean.getComment_count());

    }

    @OnClick({R.id.ll_zan, R.id.ll_liuyan, R.id.ll_fenxiang})
    public void onViewClicked(View view) {
        // All three clickable rows are routed here by the binding class and told apart by view id.
        switch (view.getId()) {
            case R.id.ll_zan:
                // With is_like 0 the request asks to like (type 1). With is_like 1 it asks to
                // unlike (type 2). The icon only changes when the server replies.
                if (is_like == 0) {
                    type = 1;
                    initlike(type);
                } else if (is_like == 1) {
                    type = 2;
                    initlike(type);
                }
                break;
            case R.id.ll_liuyan:
                VideoCommentActivity.start(this,id);
                break;
            case R.id.ll_fenxiang:
                // Share is ignored until the detail has loaded, because every share field comes
                // from videoDetailBean.
                if (videoDetailBean == null) {
                    break;
                }
                UMImage umImage = new UMImage(mContext, videoDetailBean.getCover());
                UMShareUtils.sharedLink(this, videoDetailBean.getLink(), videoDetailBean.getTitle(), videoDetailBean.getInfo(), umImage, new ZQUMShareListener());
                break;
        }
    }

    /**
     * Sends the action as the string "1" or "2" together with the video id.
     */
    private void initlike(int type) {
        Map map = new HashMap<>(6);
        map.put("id", id);
        map.put("type", type + "");
        addSubscription(GmodServer.Builder.getServer().video_like(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<VideoLikeBean>() {
                    @Override
                    public void handleSuccess(VideoLikeBean videoLikeBean) {
                        // The server's answer replaces the local state, so the next tap picks its
                        // action from what the server reports.
                        is_like = videoLikeBean.getIs_like();
                        if (is_like == 0) {
                            ivZan.setImageResource(R.drawable.zan_false);
                        } else if (is_like == 1) {
                            ivZan.setImageResource(R.drawable.zan_true);
                        }
                        tvZanNum.setText(videoLikeBean.getCount());
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first start this runs alongside onCreate's detail request, so the comment count
        // can be set twice.
        JzvdStd.goOnPlayOnResume();

        initcontent1();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through the player's static control so that playback follows the activity's
        // visibility.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // All player instances are released before the activity itself is torn down.
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Configures the description WebView: JavaScript, DOM and database storage, fitting the page
     * to the screen width, zoom, caching, file access and geolocation.
     */
    private void initWebSetting() {
        LogUtils.e("1111111111111");
        WebSettings webSettings = videoContent.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Combined with setLoadWithOverviewMode above, this makes wide pages zoom out to fit the
        // screen.
        webSettings.setUseWideViewPort(true);
        //设置WebView加载的页面的渲染顺序
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //应用缓存上限 8MB
        webSettings.setAppCacheMaxSize(8388608L);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // Turns on the app cache, using the size cap set a few lines earlier.
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置定位的支持
        webSettings.setGeolocationEnabled(true);
        //开启database storage API功能
        webSettings.setDatabaseEnabled(true);
        // Links tapped inside the page load in this same WebView instead of being handed to
        // another app.
        videoContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("333333333333");
                view.loadUrl(url);
                // Returning true tells the WebView that the URL has been handled, because loadUrl
                // was called on the line above.
                return true;
            }
        });
    }
}
