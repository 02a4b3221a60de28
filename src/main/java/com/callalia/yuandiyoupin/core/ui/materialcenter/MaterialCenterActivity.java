/*
 * Shows the material center home screen: a banner, a list of picture materials and a two-column
 * grid of video tutorials, all filled from one index request, plus tiles that open the picture,
 * video and article screens. onCreate creates the adapters first, then starts the request, then
 * attaches listeners that depend on those adapters. Two RxBus events carry strings: one is copied
 * to the clipboard, and the other is sent to the server, whose reply is an image URL shown in a
 * full-screen popup with a save button. The window is dimmed while the popup is open and restored
 * when it closes.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GmodServer;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.MaterialTuPianAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.MaterialVideoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.ImgUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.youth.banner.Banner;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaterialCenterActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tupian)
    RelativeLayout tupian;
    @BindView(R.id.yunying)
    RelativeLayout yunying;
    @BindView(R.id.video)
    RelativeLayout video;
    @BindView(R.id.news)
    RelativeLayout news;
    @BindView(R.id.tupian_more)
    TextView tupianMore;
    @BindView(R.id.tupian_list)
    RecyclerView tupianList;
    @BindView(R.id.video_more)
    TextView videoMore;
    @BindView(R.id.video_list)
    RecyclerView videoList;
    private MaterialTuPianAdapter materialTuPianAdapter;
    private MaterialVideoAdapter recommendAdapter;
    private String id;
    /**
     * Holds the last index response. The video click handler reads the clicked tutorial's id from
     * it, so it must be the same list that was handed to recommendAdapter.
     */
    private GmodIndexBean gmodIndexBean;
    private String imageurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_center);
        ButterKnife.bind(this);
        // initview must run first: initlistener sets a listener on recommendAdapter, and
        // setViewData adds data to both adapters.
        initview();
        load();
        initlistener();
    }

    private void initlistener() {
        // Callbacks are observed on the main thread because they touch the clipboard, a toast and
        // views. The String payload of code 16 is the text that gets copied.
        addSubscription(RxBus.getDefault().toObservable(16, String.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(str);
                ToastUtils.showLongSafe("复制成功");
            }
        }));

        addSubscription(RxBus.getDefault().toObservable(17, String.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                // A code 17 payload is not shown directly. It is sent to get_picture, and the URL
                // returned drives the popup.
                getpicture(str);
            }
        }));

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getVideo_tutorial() of the stored response. This matches the
                // adapter's rows because that list is the only one this class adds to
                // recommendAdapter.
                id = gmodIndexBean.getVideo_tutorial().get(position).getId();
                VideoActivity.start(MaterialCenterActivity.this, id);
            }
        });

    }

    private void load() {
        addSubscription(GmodServer.Builder.getServer().index().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<GmodIndexBean>() {
            @Override
            public void handleSuccess(GmodIndexBean gmodIndexBean) {
                setViewData(gmodIndexBean);
            }
        }));
    }

    private void setViewData(GmodIndexBean gmodIndexBean) {
        this.gmodIndexBean=gmodIndexBean;
        // addData appends rather than replaces. Each call puts the response's items after any
        // already shown, and load runs once, from onCreate.
        banner.update(gmodIndexBean.getBanner());
        materialTuPianAdapter.addData(gmodIndexBean.getPicture_material());
        recommendAdapter.addData(gmodIndexBean.getVideo_tutorial());

    }

    private void initview() {
        setTitle("素材中心");
        banner.setImageLoader(new BannerImageLoader());
        tupianList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        materialTuPianAdapter = new MaterialTuPianAdapter();
        tupianList.setAdapter(materialTuPianAdapter);
        recommendAdapter = new MaterialVideoAdapter();
        videoList.setAdapter(recommendAdapter);
    }

    /**
     * Each header tile and its "more" link open the same screen. The two article tiles both open
     * NewsMaterialCenterActivity, and the third argument becomes the type parameter of its article
     * requests: "2" for news and "1" for yunying.
     */
    @OnClick({R.id.tupian, R.id.video, R.id.news, R.id.tupian_more, R.id.video_more,R.id.yunying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tupian_more:
                toActivity(ImageMaterialCenterActivity.class);
                break;
            case R.id.tupian:
                toActivity(ImageMaterialCenterActivity.class);
                break;
            case R.id.video_more:
                toActivity(VideoMaterialCenterActivity.class);
                break;
            case R.id.video:
                toActivity(VideoMaterialCenterActivity.class);
                break;
            case R.id.news:
                NewsMaterialCenterActivity.start(this,"新闻素材","2");
                break;
            case R.id.yunying:
                NewsMaterialCenterActivity.start(this,"运营干货","1");
                break;
        }
    }

    private void getpicture(String str) {
        // On success the returned string is kept in imageurl and passed on as the popup's image
        // URL.
        addSubscription(GmodServer.Builder.getServer().get_picture(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>(mContext) {
            @Override
            public void handleSuccess(String str) {
                imageurl = str;
                loadhaibao(imageurl);
            }
        }));
    }

    private void loadhaibao(String str) {
        // Setting from to RIGHT selects the branch in initPopImg that calls showAtLocation. Its
        // initial value, LEFT, would skip showing the popup.
        from = Location.RIGHT.ordinal();
        initPopImg(str);

    }

    private PopupWindow popupWindow;
    private void initPopImg(String url) {
        View view1 = getLayoutInflater().inflate(R.layout.pop_img_haibao, null);
        TextView baocunView = view1.findViewById(R.id.baocun);
        final ImageView shareImg = view1.findViewById(R.id.share_img);
        // Glide loads asynchronously into shareImg, so the popup can appear before the picture
        // arrives.
        Glide.with(this).load(url).into(shareImg);
        if (Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // A fully transparent background, so the dimmed window behind the popup shows through.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        if (Location.RIGHT.ordinal() == from) {
            // Shown with right gravity and a vertical offset of 500 pixels.
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_material_center,null), Gravity.RIGHT, 0, 500);
        }
        // Dims the activity window to half opacity. The dismiss listener set below restores it to
        // 1, so every close of the popup also undims the window.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new MaterialCenterActivity.popupDismissListener());
        view1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the popup content closes it. Returning false lets the touch
                // continue on to child views such as the save button.
                popupWindow.dismiss();
                return false;
            }
        });


        baocunView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the picture before dismissing, while shareImg still holds the loaded
                // image.
                convertViewToBitmap((ImageView)shareImg);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Measures the view with UNSPECIFIED specs so it reports its natural size, lays it out at that
     * size from the origin, then captures its drawing cache and saves it to the gallery. The
     * returned bitmap is the same one that was saved.
     */
    public Bitmap convertViewToBitmap(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        ImgUtils.saveImageToGallery(mContext,bitmap);
        return bitmap;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha ranges from 0.0 to 1.0 and takes effect only once setAttributes is called with the
        // changed params.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public enum Location {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /**
     * Brings the window back to full opacity on every dismissal, whether it came from a touch or
     * from the save button.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 恢复窗口透明度
            backgroundAlpha(1f);
        }
    }

    /**
     * Starts as LEFT, which shows no popup in initPopImg. loadhaibao changes it to RIGHT before
     * each popup.
     */
    private int from =Location.LEFT.ordinal();
}
