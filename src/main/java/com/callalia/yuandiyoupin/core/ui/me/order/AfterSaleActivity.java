/*
 * Lets the user file an after-sale request for one sub-order. It loads the goods details, collects
 * a refund type, a reason, a quantity, a written description and uploaded photos, and submits them
 * encrypted. onCreate reads order_id and builds the image strip with an upload footer and the two
 * choice dialogs. It then calls orderInfo, whose result fills the goods views and sets goodsNum,
 * goodsId, zorderId and the dialog options. Submitting first calls old_des_key to swap the stored
 * DES key for a new one, and returnOrder runs only if that succeeds. Photos go through selImg,
 * whose selOk callback uploads each file and stores the returned string in the adapter.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.http.server.Pubout;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AfterSaleActivity extends BaseImgActivity implements View.OnClickListener {

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.tv_copy_type)
    TextView tvCopyType;
    @BindView(R.id.tv_copy_cause)
    TextView tvCopyCause;
    @BindView(R.id.tv_cz_num)
    TextView tvCzNum;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.list_img)
    RecyclerView listImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private AfterSaleDialog dialog = null;
    private String goodsId = null;
    /**
     * Upper limit for the quantity stepper. It stays 1 until orderInfo replaces it with the
     * order's goods count.
     */
    private int goodsNum = 1;
    private View footerView;
    private FooterViewHolder footerViewHolder;
    /**
     * orderId comes from the intent and is used only to fetch the details. zorderId is the order
     * id returned by those details, and it is the one sent with the refund.
     */
    private String orderId = null;
    private String zorderId = null;
    /**
     * Set by the refund-type dialog callback and sent as refund_type.
     */
    private String refundId = null;
    private RefundReasonDialog reasonDialog = null;
    /**
     * Holds the display name of the chosen reason, not an id, and is sent as refund_reason.
     */
    private String reasonId = null;
    private OrderImgAdapter uploadImgAdapter;
    /**
     * Keeps the shown refund type and refundId in step whenever the dialog reports a choice.
     */
    private AfterSaleDialog.CallBack guiCallBack = new AfterSaleDialog.CallBack() {
        @Override
        public void onSel(String id, String name) {
            refundId = id;
            tvCopyType.setText(name);
        }
    };
    private RefundReasonDialog.CallBack guiCallBackCallBack = new RefundReasonDialog.CallBack() {
        @Override
        public void onSel(String name) {
            tvCopyCause.setText(name);
            reasonId = name;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        // The extra put in by start(). getStringExtra returns null if it is absent.
        orderId = getIntent().getStringExtra("order_id");
        initViews();
        // initHeaderView must run before initData, because the adapter takes footerView as its
        // footer. initData must run before initEvent, because initEvent attaches listeners to the
        // adapter and to both dialogs.
        initHeaderView();
        initData();
        initEvent();
        // The detail request goes last, once the dialogs exist to receive setCnList.
        orderInfo();
    }

    private void initEvent() {
        footerViewHolder.ivUpload.setOnClickListener(this);
        uploadImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an existing image passes its index, so the selOk callback replaces that
                // entry instead of adding one.
                selImg(position);
            }
        });
        dialog.setCallBack(guiCallBack);
        reasonDialog.setCallBack(guiCallBackCallBack);
        etSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description's current character count after every edit.
                tvTextNum.setText(s.toString().length() + "");
            }
        });
    }

    private void initHeaderView() {
        // Inflated with no parent. It becomes the adapter footer that holds the upload button.
        footerView = getLayoutInflater().inflate(R.layout.item_list_order_upload_img, null);
        footerViewHolder = new FooterViewHolder(footerView);
    }

    private void initData() {
        uploadImgAdapter = new OrderImgAdapter();
        uploadImgAdapter.addFooterView(footerView);
        listImg.setAdapter(uploadImgAdapter);
        dialog = new AfterSaleDialog(this);
        reasonDialog = new RefundReasonDialog(this);
    }


    private void initViews() {
        setTitle("提交审核");
        // Shows the uploaded images as a horizontal strip.
        listImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    private void old_des_key() {
        // A new key is made locally and sent together with the stored key.
        String key = NewDesKeyUtils.new_des_key();
        Map<String, String> params = new HashMap<>(6);
        params.put("des_key", key);
        params.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + bean);
                        String decode_value = null;  //解密结果
                        try {
                            // The response is decoded with the stored key, which still holds the
                            // old key at this point. That key is then replaced with des_key from
                            // the response, so returnOrder encrypts with the new key. Any
                            // exception from decoding, parsing or a null result shows a toast and
                            // skips the submission.
                            decode_value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), bean);
                            Gson gson = new Gson();
                            RsaKeyBean rsaKeyBean = gson.fromJson(decode_value, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            returnOrder();
                        } catch (Exception e) {
                            e.printStackTrace();
                            RxToast.showToastShort("提交失败，请重试");
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_copy_type, R.id.iv_copy_cause, R.id.iv_num_end, R.id.iv_num_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_copy_type:
                dialog.show();
                break;
            case R.id.iv_copy_cause:
                reasonDialog.show();
                break;
            case R.id.iv_num_end:
                // The stepper parses the current text, so tvCzNum must hold an integer.
                // Decrementing stops at 1: if 1 is shown, the result 0 is below 1 and the method
                // returns without a change.
                int num_d = Integer.parseInt(TextViewUtils.getText(tvCzNum)) - 1;
                if (num_d < 1) {
                    return;
                }
                tvCzNum.setText(num_d + "");
                break;
            case R.id.iv_num_add:
                // Capped at goodsNum. For example, with goodsNum 3 and 3 shown, the result 4 is
                // greater than 3, so the text stays as it is.
                int num_a = Integer.parseInt(TextViewUtils.getText(tvCzNum)) + 1;
                LogUtils.e(num_a);
                LogUtils.e(goodsNum);
                if (num_a > goodsNum) {
                    return;
                }
                tvCzNum.setText(num_a + "");
                break;
            case R.id.tv_submit:
                // Only the description is required here. Type, reason and images are not checked
                // before submitting.
                if (TextViewUtils.isEmptyWithToash(etSuggest)) {
                    return;
                }
                // Submitting always goes through the key exchange first. returnOrder is called
                // from its success path.
                old_des_key();
                break;
        }
    }

    private void returnOrder() {
        // Each uploaded image string goes into a JSON array, which is then written into the
        // "images" field as one string.
        List<ImageBean> dd = uploadImgAdapter.getData();
        JSONArray images = new JSONArray();
        for (ImageBean imageBean : dd) {
            images.put(imageBean.getImg());
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("apitype", "app");
            jo.put("appname", "demo");
            jo.put("appos", "android");
            jo.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jo.put("user_id", UserInfo.getInstance().getUserId());
            // apptime is in seconds, taken as the first 10 digits of the millisecond clock, so
            // 1234567890123 becomes "1234567890". appsign hashes apitype, appname, a constant and
            // the first 8 digits of that timestamp, here "12345678".
            String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jo.put("apptime", timestamp);
            jo.put("appsign", RxTool.Md5(jo.getString("apitype") + jo.getString("appname") + "12369" + timestamp.substring(0, 8)));

            // goodsId and zorderId are still null if the details have not loaded. In org.json,
            // putting null removes the key, so those fields are left out.
            jo.put("order_id", zorderId);
            jo.put("refund_type", refundId);
            jo.put("refund_reason", reasonId);
            jo.put("images", images.toString());
            jo.put("goods_id", goodsId);
            jo.put("refund_description", TextViewUtils.getText(etSuggest));
            jo.put("refund_num", TextViewUtils.getText(tvCzNum));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = jo + "";
        String enjsonstr = "";
        try {
            // Encrypted with the key that old_des_key just stored. The decode on the next line
            // only produces a log message.
            enjsonstr = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), result);
            String decode_value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), enjsonstr);  //解密结果
            LogUtils.e("D/HttpLog 33333333333333 =  " + decode_value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>(6);
        // The whole encrypted payload travels in the single des_key parameter.
        params.put("des_key", enjsonstr);

        addSubscription(OrderInServer.Builder.getServer().returnOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // Posts (3, 10) on RxBus for any subscribers, then shows a confirmation
                        // whose OK button closes the activity.
                        RxBus.getDefault().post(3, 10);
                        new ZQShowView(mContext).setText("提交成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).show();
                    }
                }));
    }


    @Override
    protected void selOk(final int viewId, File file) {
        // Uses the same seconds timestamp as returnOrder, with the file sent as the "after" part
        // next to app and device form parts.
        String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("after", file.getName(), requestFile);
        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "after");
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timestamp);
        // This hash is built from the literal texts "apitype" and "appname", the constant and the
        // first 8 timestamp digits.
        MultipartBody.Part appsign = MultipartBody.Part
                .createFormData("appsign", RxTool.Md5("apitype" + "appname" + "12369" + timestamp.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer().uploadImage(handlename, body, user_id
                , apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        RxToast.success("上传成功！");
                        ImageBean imageBean = new ImageBean(bean);
                        // An index inside the list replaces that image, while an index equal to
                        // the size appends. For example, with 2 images, the footer calls
                        // selImg(2); since 2 < 2 is false, the image is appended. Tapping image 0
                        // replaces it instead.
                        if (viewId < uploadImgAdapter.getData().size()) {
                            uploadImgAdapter.setData(viewId, imageBean);
                        } else {
                            uploadImgAdapter.addData(imageBean);
                        }
                    }
                }));
    }

    private void orderInfo() {
        addSubscription(OrderOutServer.Builder.getServer().subOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SubOrderDBean>(mContext) {
                    @Override
                    public void handleSuccess(SubOrderDBean bean) {
                        ImageLoadUitls.loadImage(ivGoodsImg, bean.getGoods_thumb());
                        goodsId = bean.getGoods_id();
                        tvGoodsName.setText(bean.getGoods_name());
                        tvPrice.setText(bean.getGoods_price());
                        payNum.setText(bean.getGoods_num());
                        // goods_num must parse as an integer. It becomes the stepper's upper
                        // limit.
                        goodsNum = Integer.parseInt(bean.getGoods_num());
                        zorderId = bean.getOrder_id();
                        // Fills both choice dialogs with the options sent for this order.
                        dialog.setCnList(bean.getRefund_type());
                        reasonDialog.setCnList(bean.getReason());
                    }

                    @Override
                    public void handleFail(String msg) {
                        // After the base failure handling, the activity closes, because the form
                        // cannot be filled without the details.
                        super.handleFail(msg);
                        finish();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_upload:
                // The footer upload button passes the current size, so the new image is appended.
                selImg(uploadImgAdapter.getData().size());
                break;
        }
    }

    /**
     * Binds the upload button inside the footer view inflated by initHeaderView.
     */
    class FooterViewHolder {
        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens this screen for one order, putting in the order_id extra that onCreate reads.
     */
    public static void start(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, AfterSaleActivity.class);
        intent.putExtra("order_id", orderId);
        mContext.startActivity(intent);
    }
}
