/*
 * Shows a QR code for the share_url returned by the user info request and lets the user share it
 * as an image. onCreate binds the views, wires the share tap and starts loadQrCode. On success the
 * URL is encoded off the main thread with the launcher icon as a logo, and the bitmap is placed in
 * ivQrcode. Tapping tvQrCode snapshots whatever ivQrcode currently shows and passes it to the
 * share helper.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.SaveImageUtils;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.view.RxToast;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyQrCodeActivity extends BaseActivity {


    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        // bind must follow setContentView so the views exist, and initEvent must follow bind
        // because it uses tvQrCode.
        ButterKnife.bind(this);
        setTitle("我的二维码");
        initEvent();
        loadQrCode();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initEvent() {
        tvQrCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shareQrCode();
            }
        });
    }

    private void loadQrCode(){
        // The request runs on an io thread and its result arrives on the main thread, where
        // setViewData ends up touching views; error handling is left to BaseObjSubscriber.
        Subscription rxSubscription = UserOutServer.Builder.getServer().index()             //预处理器 设置在io线程中
                .subscribeOn(Schedulers.io())
                //回调在主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {

                    @Override
                    public void handleSuccess(UserInfoBean data) {
                        setViewData(data);

                    }
                });
        addSubscription(rxSubscription);
    }

    private void shareQrCode(){
        // Shares the rendered view rather than the encoded bitmap, so the shared image is what is
        // on screen.
        Bitmap bitmap = SaveImageUtils.getBitmapByView(ivQrcode);
        UMImage umImage = new UMImage(mContext, bitmap);
        UMShareUtils.sharedImage(this, new ZQUMShareListener(), "我的二维码",umImage);
    }

    private void setViewData(UserInfoBean userInfoBean) {
        createQRCodeWithLogo(userInfoBean.getShare_url());

    }

    private void createQRCodeWithLogo(final String url) {
        addSubscription(Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Resources resources = MyQrCodeActivity.this.getResources();
                // Decoded inside call, so decoding the logo also runs on the io scheduler.
                Bitmap logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);

                // The side length is 260 dp converted to pixels, for example 780 px on a
                // density-3.0 screen, with black modules on white.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(
                        url, BGAQRCodeUtil.dp2px(MyQrCodeActivity.this, 260), Color.BLACK, Color.WHITE,
                        logoBitmap);

                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RxToast.showToast("生成二维码失败");
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // A null result gets the same toast as onError, and the image view keeps whatever
                // it showed before.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    RxToast.showToast("生成二维码失败");
                }
            }
        }));

    }

}
