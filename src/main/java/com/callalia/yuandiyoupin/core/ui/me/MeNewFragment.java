/*
 * Renders the signed-in user's profile page and routes its taps to other screens. initview builds
 * two grids: identity centers in two columns and shortcut buttons in four. initEven and
 * initlistener then attach click handlers to those adapters, so they must run after it. The
 * profile request runs only when UserInfo reports a login. It fills the views, copies user fields
 * into the UserInfo singleton and rebuilds the shortcut grid. The scan path asks for camera and
 * then storage permission before it opens the scanner, and its result opens a web page only for
 * hosts that match the service's base URL.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoNewBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.PuboutService;
import com.callalia.yuandiyoupin.core.http.server.UserOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.MeBtnItem2Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.UserTypeAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.StaffCenterActivity;
import com.callalia.yuandiyoupin.core.ui.channel.ChannelCenterActivity;
import com.callalia.yuandiyoupin.core.ui.channel.ServiceCenterNewActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongClassificationActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.InviteFriendsActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.fans.MyFansActivity;
import com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter.FenXiaoCenterActivity;
import com.callalia.yuandiyoupin.core.ui.me.oil.MyOilActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.MenDianOrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderListActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.PeiSongOrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.ReturnActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.HongBaoYuEActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.InputCodeactivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.yuandiyoupin.jpush.JpushUtil;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ViewUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeNewFragment extends BaseFragment {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_me_setting)
    TextView tvMeSetting;
    @BindView(R.id.tv_me_shuma)
    TextView tvMeShuma;
    @BindView(R.id.ll_me_setting)
    LinearLayout llMeSetting;
    @BindView(R.id.tv_me_saoma)
    TextView tvMeSaoma;
    @BindView(R.id.ll_me_shuma)
    LinearLayout llMeShuma;
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.tv_me_add_phone)
    TextView tvMeAddPhone;
    @BindView(R.id.iv_image2)
    RoundCornerImageView ivImag2;
    @BindView(R.id.ll_me_zichan)
    LinearLayout llMeZichan;
    @BindView(R.id.ll_me_fans)
    LinearLayout llMeFans;
    @BindView(R.id.ll_me_redbag)
    LinearLayout llMeRedbag;
    @BindView(R.id.tv_me_zichan)
    TextView tvMeZichan;
    @BindView(R.id.tv_me_fans)
    TextView tvMeFans;
    @BindView(R.id.tv_me_redbag)
    TextView tvMeRedbag;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_me_yu_e_num)
    TextView tvMeYuENum;
    @BindView(R.id.tv_me_yujiyongjin)
    TextView tvMeYujiyongjin;
    @BindView(R.id.me_yu_e_num)
    LinearLayout meYuENum;
    @BindView(R.id.me_yujiyongjin)
    LinearLayout meYujiyongjin;
    @BindView(R.id.tv_me_shoucang_num)
    TextView tvMeShoucangNum;
    @BindView(R.id.me_shoucang_num)
    LinearLayout meShoucangNum;
    @BindView(R.id.tv_me_tixian)
    TextView tvMeTixian;
    @BindView(R.id.tv_order_0)
    TextView tvOrder0;
    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;
    @BindView(R.id.ll_order_4)
    LinearLayout llOrder4;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.ly_top)
    TextView lyTop;
    @BindView(R.id.list_user_type)
    RecyclerView listUserType;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView list_content;
    @BindView(R.id.ll_add_phone)
    LinearLayout llAddPhone;
    @BindView(R.id.ll_me_saoma)
    LinearLayout llMeSaoma;
    @BindView(R.id.ll_user_type)
    LinearLayout llUserType;
    @BindView(R.id.ll_order_mendian)
    LinearLayout llOrderMendian;
    @BindView(R.id.ll_me_add_address)
    LinearLayout llMeAddAddress;
    @BindView(R.id.ll_order_peisong)
    LinearLayout llOrderPeisong;
    @BindView(R.id.ll_order_kuaidi)
    LinearLayout llOrderKuaidi;
    @BindView(R.id.iv_vip_level_1)
    ImageView ivVipLevel1;
    @BindView(R.id.iv_vip_level_2)
    ImageView ivVipLevel2;
    @BindView(R.id.iv_vip_level_3)
    ImageView ivVipLevel3;
    @BindView(R.id.ll_order_shouhou)
    LinearLayout llOrderShouhou;


    /**
     * User part of the last profile response, kept for the setViewData steps that follow; null
     * until the first successful load.
     */
    private UserInfoNewBean.UserBean userBean;
    private String phone = null;
    private String QQ = null;

    /**
     * Identity grid; setViewData replaces its items with data.getIdentity(), which is why a click
     * position can index straight into userInfoBean.getIdentity().
     */
    private UserTypeAdapter userTypeAdapter;
    /**
     * Whole last profile response, null until the first success; the banner click and the identity
     * listener read ad and identity data from it.
     */
    private UserInfoNewBean userInfoBean;
    /**
     * Shortcut grid whose items are rebuilt by clearing and then calling initmeData; their titles
     * act as the keys that initEven switches on.
     */
    private MeBtnItem2Adapter meBtnItem2Adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSatate) {
        // Views are bound right after the base view is obtained, because initview in
        // onActivityCreated reads the bound fields and would hit null without this.
        View view = super.onCreateView(inflater, container, savedInstanceSatate);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.setImmersionStateMode(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceSatate) {
        super.onActivityCreated(savedInstanceSatate);
        // Order matters: initview creates both adapters that initEven and initlistener attach
        // listeners to, and that setViewData later fills, so it must come first.
        initview();
        loadUser();
        initEven();
        // Logged-out users keep the default shortcut grid from initview and an empty identity
        // grid, since no profile request is made.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
        initlistener();
    }


    private void old_des_key() {
        final String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> param = new HashMap<>(6);
        param.put("des_key", des_key);
        param.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String s) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + s);
                        try {
                            String data = s;
                            data = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), data);
                            LogUtils.e("D/HttpLog 44444444444");
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(data, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Maps a tapped identity's display name to its center activity by exact string comparison
     * against five labels; a name that matches none of them does nothing. The name is read from
     * userInfoBean at the same position, which lines up with the adapter because both hold the
     * same list after setViewData.
     */
    private void initlistener() {
        userTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = userInfoBean.getIdentity().get(position).getName();
                if (type.equals("商家中心")){
                    toActivity(ShopCenterNewActivity.class);
                }else if (type.equals("代理商中心")){
                    toActivity(AgentCenterActivity.class);
                }else if (type.equals("业务员中心")){
                    toActivity(StaffCenterActivity.class);
                }else if (type.equals("渠道商中心")){
                    toActivity(ChannelCenterActivity.class);
                }else if (type.equals("服务商中心")){
                    toActivity(ServiceCenterNewActivity.class);
                }
            }
        });
    }

    /**
     * Fetches the public config on the io scheduler and delivers it on the main thread; on success
     * it stores the service phone and QQ in fields and passes the android_check flag to UserInfo.
     */
    private void loadUser() {
        addSubscription(PuboutService.Builder.getServer().getPubout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<PuboutBean>(mContext) {
                    @Override
                    public void handleSuccess(PuboutBean puboutBean) {
                        phone = puboutBean.getKefu_mobile();
                        QQ = puboutBean.getQq();
                        UserInfo.getInstance().setandroid_check(puboutBean.getAndroid_check());
                    }
                }));
    }

    /**
     * Fetches the profile off the main thread; a success first stores the full response in
     * userInfoBean, because later click handlers read it, and then fills the views. Failure only
     * defers to the base subscriber.
     */
    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().indexnew().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoNewBean>(getContext()) {
                    @Override
                    public void handleSuccess(UserInfoNewBean data) {
                        userInfoBean = data;
                        setViewData(data);
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                    }
                }));
    }


    /**
     * Fills the page from a profile response and mirrors user fields into UserInfo so other
     * screens can read them. The push alias is set to the user id. The two money figures get a
     * font loaded from assets, and both ad images are loaded from the ad block. is_paypwd is
     * turned into a boolean: a value of 1 gives true, and anything else gives false. The shop id
     * is stored only when is_shop is "1", and the agent id only when is_agent is "1". Otherwise
     * those setters are not called.
     */
    private void setViewData(UserInfoNewBean data) {
        userBean = data.getUser();
        JpushUtil.setAlias(mContext, data.getUser().getId());
        LogUtils.e(data.getUser().getId() + "JpushUtil");
        Typeface mFontTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                "Oswald_Bold.ttf");
        tvMeYujiyongjin.setTypeface(mFontTypeface);
        tvMeYuENum.setTypeface(mFontTypeface);
        ImageLoadUitls.loadHeaderImage(ivUserPhoto, userBean.getHeadimgurl());
        tvNickname.setText(userBean.getNickname());
        tvMeYuENum.setText(userBean.getMoney());
        tvMeYujiyongjin.setText(userBean.getMoney_back());
        UserInfo.getInstance().setIs_agent(userBean.getIs_agent());
        UserInfo.getInstance().setHeadImgUrl(userBean.getHeadimgurl());
        UserInfo.getInstance().setNickName(userBean.getNickname());
        LogUtils.e(userBean.getIs_shop());
        UserInfo.getInstance().setShopStatus(userBean.getIs_shop());
        UserInfo.getInstance().setAgentStatus(userBean.getIs_agent());
        UserInfo.getInstance().setLevel(userBean.getLevel());
        UserInfo.getInstance().setPhone(userBean.getPhone());
        UserInfo.getInstance().setPayPwd(userBean.getIs_paypwd() == 1);
        LogUtils.e(userBean.getAgent_id() + "mmmmmmmmm");
        userTypeAdapter.setNewData(data.getIdentity());
        ImageLoadUitls.loadImage(ivImage, data.getAd().getMidden_ad().getPhoto());
        ImageLoadUitls.loadImage(ivImag2, data.getAd().getDown_ad().getPhoto());
        if (userBean.getIs_shop().equals("1")) {
            UserInfo.getInstance().setShop_id(userBean.getShopinfo().getId());
        }
        if (userBean.getIs_agent().equals("1")) {
            UserInfo.getInstance().setAgent_id(userBean.getAgent_id());
        }

        // All three badges are hidden first so that a level change between loads leaves at most
        // one visible. For example, level "2" shows only ivVipLevel2, and a level outside "1" to
        // "3" shows none.
        ivVipLevel1.setVisibility(View.GONE);
        ivVipLevel2.setVisibility(View.GONE);
        ivVipLevel3.setVisibility(View.GONE);
        if (userBean.getLevel().equals("1")) {
            ivVipLevel1.setVisibility(View.VISIBLE);
        } else if (userBean.getLevel().equals("2")) {
            ivVipLevel2.setVisibility(View.VISIBLE);
        } else if (userBean.getLevel().equals("3")) {
            ivVipLevel3.setVisibility(View.VISIBLE);
        }

        // Clearing is needed because initmeData only appends. Without it, each reload would repeat
        // the buttons: a staff user with nine items would see 18 after a second load.
        meBtnItem2Adapter.getData().clear();
        meBtnItem2Adapter.notifyDataSetChanged();
        initmeData(userBean.getIs_shop_staff());
    }

    /**
     * Sets the status bar padding on the top view and builds both grids, the identity grid with
     * two columns and the shortcut grid with four. It fills the shortcut grid with the "0" set so
     * the page has buttons before any profile arrives or when nobody is logged in.
     */
    private void initview() {
        StatusBarUtils.setPaddingHeight(lyTop);
        listUserType.setLayoutManager(new GridLayoutManager(mContext, 2));
        userTypeAdapter = new UserTypeAdapter();
        listUserType.setAdapter(userTypeAdapter);

        meBtnItem2Adapter = new MeBtnItem2Adapter();
        list_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        list_content.setAdapter(meBtnItem2Adapter);
        meBtnItem2Adapter.getData().clear();
        meBtnItem2Adapter.notifyDataSetChanged();
        initmeData("0");
    }


    @Override
    public int setContent() {
        // Layout resource id for this page, returned to the base fragment.
        return R.layout.fragment_me_new;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the ButterKnife view references, so the bound fields must
        // not be touched after this point.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile each time the fragment resumes with a logged-in user, so balances
        // and identity entries reflect changes made on other screens.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // With FragmentTransaction hide and show, onResume does not fire on re-show, so this
        // callback is what refreshes the profile when the page becomes visible again.
        super.onHiddenChanged(hidden);
        //如果不隐藏,并且是登录状态
        if (!hidden && UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    /**
     * Handles the fixed buttons in the layout. Several of them open the same screens as shortcut
     * grid entries: assets, fans, red packets, settings, scan and code entry. The order rows pass
     * distinct int arguments to their start methods (1 to 4, 0, 2 or -1), and the receiving
     * activities interpret those values.
     */
    @OnClick({R.id.iv_image, R.id.iv_image2,R.id.ll_order_shouhou, R.id.ll_order_mendian, R.id.ll_me_add_address, R.id.ll_add_phone, R.id.tv_order_0, R.id.me_yu_e_num, R.id.tv_me_tixian,
            R.id.ll_me_zichan, R.id.ll_me_fans, R.id.ll_me_redbag, R.id.ll_order_1, R.id.ll_order_2,
            R.id.ll_order_3, R.id.ll_order_4, R.id.me_yujiyongjin, R.id.ll_me_setting, R.id.ll_me_saoma, R.id.ll_me_shuma,R.id.ll_order_peisong,R.id.ll_order_kuaidi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // The middle banner always opens the invite screen, whatever ad data was loaded
                // into it.
                toActivity(InviteFriendsActivity.class);
                break;
            case R.id.iv_image2:
                // Tapping the lower banner does nothing until a profile has loaded, because its
                // target comes from the ad block in userInfoBean.
                if (userInfoBean == null) {
                    break;
                }
                bannerJump(userInfoBean.getAd().getDown_ad().getModule(), userInfoBean.getAd().getDown_ad().getLink(), userInfoBean.getAd().getDown_ad().getTitle());
                break;
            case R.id.ll_add_phone:
                toActivity(ChangePhoneActivity.class);
                break;
            case R.id.ll_me_add_address:
                toActivity(AddressActivity.class);
                break;
            case R.id.ll_me_fans:
                toActivity(MyFansActivity.class);
                break;

            case R.id.ll_me_redbag:
                // The red packet list is started with the string "0", and the asset screen with
                // the int 0.
                HongBaoYuEActivity.start(getActivity(), "0");
                break;

            case R.id.ll_me_saoma:
                startQrCode();
                break;
            case R.id.ll_me_setting:
                toActivity(SettingActivity.class);
                break;
            case R.id.ll_me_shuma:
                toActivity(InputCodeactivity.class);
                break;
            case R.id.ll_me_zichan:
                MyAssetActivity.start(getActivity(), 0);
                break;
            case R.id.ll_order_1:
                OrderActivity.start(mContext, 1);
                break;
            case R.id.ll_order_2:
                OrderActivity.start(mContext, 2);
                break;
            case R.id.ll_order_3:
                OrderActivity.start(mContext, 3);
                break;
            case R.id.ll_order_kuaidi:
                OrderListActivity.start(mContext,0);
                break;
            case R.id.ll_order_peisong:
                PeiSongOrderActivity.start(mContext,-1);
                break;
            case R.id.ll_order_4:
                OrderActivity.start(mContext, 4);
                break;
            case R.id.ll_order_mendian:
                MenDianOrderActivity.start(mContext,-1);
                break;
            case R.id.ll_order_shouhou:
                ReturnActivity.start(mContext, 2);
                break;

            case R.id.me_yu_e_num:
                MyAssetActivity.start(getActivity(), 0);
                break;
            case R.id.tv_me_tixian:
                // Passes the balance text as currently shown, so before the first profile load it
                // is whatever text the layout holds in tvMeYuENum.
                ApplyMoneyActivity.start(mContext, 1, TextViewUtils.getText(tvMeYuENum));
                break;
            case R.id.me_yujiyongjin:
                toActivity(FenXiaoCenterActivity.class);
                break;
            case R.id.tv_order_0:
                OrderActivity.start(mContext, -1);
                break;
        }
    }

    /**
     * Runs a permission chain: camera first, then external storage. When a permission is missing,
     * it shows a toast if the platform says a rationale is due, requests that permission and
     * returns. The user must tap again after granting, and a second tap can stop at the storage
     * step. The scanner opens only when both permissions are held, and its request code is matched
     * in onActivityResult.
     */
    private void startQrCode() {
        //获取摄像头权限
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                Toast.makeText(getActivity(), "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            // ActivityCompat.requestPermissions delivers its answer to the host activity's
            // callback, and nothing in this fragment restarts the scan once access is granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission
                    .CAMERA}, 11003);
            return;
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission
                    .READ_EXTERNAL_STORAGE)) {
                Toast.makeText(getActivity(), "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission
                    .READ_EXTERNAL_STORAGE}, 11004);
            return;
        }

        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Calling the fragment's own startActivityForResult routes the scan result back to this
        // fragment's onActivityResult under code 11002.
        startActivityForResult(intent, 11002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a code of the app's own service is opened, as the page gets the user's id.
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK
                && TextUtils.equals(Uri.parse(data.getExtras().getString("qr_scan_result")).getHost(), Uri.parse(HttpUtils.baseUrl()).getHost())) {
            // The scanned text is used as a URL and gets extra query pairs appended. For example,
            // a scan ending in ?id=5 for user 42 becomes ?id=5&status=1&is_in_app=1&user_id=42
            // before it is opened under the verification title.
            String res = data.getExtras().getString("qr_scan_result");
            LogUtils.e(res);
            String url = res + "&status=1&is_in_app=1&user_id=" + UserInfo.getInstance().getUserId();
            LogUtils.e(url);
            WebToolsActivity.startWebActivity(getActivity(), "核销", url);
        }
    }

    /**
     * Opens a banner's target based on its module string. A link of "0" means no target and
     * returns at once. "goods", "shop" and "category" pass the link as an id to their activities.
     * "article" builds an article URL with the link as its id. "link" and "false" both open the
     * link itself in the web view. "map" posts event 15 on RxBus. Any other module does nothing.
     */
    protected void bannerJump(String module, String link, String title) {
        if (link.equals("0")) {
            return;
        }
        if (module.equals("goods")) {
            //商品详情
            HuoDongActivity.start(mContext, link, "0");
        } else if (module.equals("shop")) {
            //商家详情
            ShopDetailActivity.start(mContext, link, title);
        } else if (module.equals("category")) {
            //商城分类
            HuoDongClassificationActivity.start(mContext, link, title);
        } else if (module.equals("article")) {
            //文章详情
            String url = "https://shop.example//index.php/Api/Articleout/articleDetail?id=" + link;
            WebToolsActivity.startWebActivity(mContext, title, url);
        } else if (module.equals("link")) {
            //自定义链接
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("map")) {
            //地图
            RxBus.getDefault().post(15, "map");
        }

    }

    /**
     * Appends shortcut items for the given staff flag without clearing first. "0" adds seven
     * items, ending with settings. "1" adds the same six leading items, then the scan and
     * code-entry verification items, then settings, nine in all. Any other value adds nothing,
     * which leaves the grid empty after setViewData has cleared it. The titles are the keys
     * initEven matches, so renaming one here needs the same change there.
     */
    private void initmeData(String is_shop_staff) {
        if (is_shop_staff.equals("0")) {
            meBtnItem2Adapter.addData(new MeBtnItemBean("资产明细", R.drawable.me_zichan_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("我的粉丝", R.drawable.me_fans_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("红包列表", R.drawable.me_redbag_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("绑定手机号", R.drawable.me_add_phone));
            meBtnItem2Adapter.addData(new MeBtnItemBean("加油卡中心", R.drawable.my_oil));
            meBtnItem2Adapter.addData(new MeBtnItemBean("我的地址", R.drawable.me_add_address));
            meBtnItem2Adapter.addData(new MeBtnItemBean("设置", R.drawable.me_setting_new));
        } else if (is_shop_staff.equals("1")) {
            meBtnItem2Adapter.addData(new MeBtnItemBean("资产明细", R.drawable.me_zichan_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("我的粉丝", R.drawable.me_fans_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("红包列表", R.drawable.me_redbag_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("绑定手机号", R.drawable.me_add_phone));
            meBtnItem2Adapter.addData(new MeBtnItemBean("加油卡中心", R.drawable.my_oil));
            meBtnItem2Adapter.addData(new MeBtnItemBean("我的地址", R.drawable.me_add_address));
            meBtnItem2Adapter.addData(new MeBtnItemBean("扫码核销", R.drawable.me_saoma_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("输码核销", R.drawable.me_shuma_new));
            meBtnItem2Adapter.addData(new MeBtnItemBean("设置", R.drawable.me_setting_new));
        }
    }

    /**
     * Routes shortcut taps by the tapped item's title through a string switch. Each case must
     * match an initmeData label exactly, and a title with no case does nothing. The listener type
     * hands taps to onNoDoubleClick, and the scan case shares startQrCode with the fixed scan
     * button.
     */
    private void initEven() {
        meBtnItem2Adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read by position from the adapter's current data, which the
                // clear-and-refill in setViewData keeps in step with what is on screen.
                MeBtnItemBean item = meBtnItem2Adapter.getItem(position);
                switch (item.getTitle()) {
                    case "资产明细":
                        MyAssetActivity.start(getActivity(), 0);

                        break;
                    case "我的粉丝":
                        toActivity(MyFansActivity.class);
                        break;
                    case "红包列表":
                        HongBaoYuEActivity.start(getActivity(), "0");
                        break;
                    case "绑定手机号":
                        toActivity(ChangePhoneActivity.class);
                        break;
                    case "加油卡中心":
                        toActivity(MyOilActivity.class);
                        break;
                    case "我的地址":
                        toActivity(AddressActivity.class);
                        break;
                    case "扫码核销":
                        startQrCode();
                        break;
                    case "输码核销":
                        toActivity(InputCodeactivity.class);
                        break;
                    case "设置":
                        toActivity(SettingActivity.class);
                        break;
                }
            }

        });
    }
}
