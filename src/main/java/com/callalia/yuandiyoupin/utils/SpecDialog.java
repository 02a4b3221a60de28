/*
 * Base for spec-picking bottom sheets. setGuigeList builds one row per spec from the goods detail,
 * and open() picks the starting spec and shows the dialog. The quantity buttons change num; the
 * cart and buy buttons close the dialog and pass control to the subclass's onCar or onBuy, which
 * read sel and num. setGuigeList has to run before open(), because open() looks only at the loaded
 * specs.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods' specs at the bottom of the screen: the picture, the price of the spec picked, one
 * row per spec and the quantity. The spec picked is kept for the screen (GuiGeMapMethod,
 * GuiGeNameMap), so the dialog opens on it again; it starts on the first spec.
 */
public abstract class SpecDialog extends Dialog implements View.OnClickListener {

    protected final Activity activity;
    protected DefSpecPriceBean sel;
    /**
     * Quantity starts at 1 and never goes below 1. It is not reset when the dialog opens again on
     * the same instance.
     */
    protected int num = 1;
    /**
     * Starts empty, so open() before setGuigeList selects nothing and shows the dialog anyway.
     */
    private List<DefSpecPriceBean> specs = new ArrayList<>();
    private final ImageView ivThumb;
    private final TextView tvPrice;
    private final TextView tvSel;
    private final TextView tvNum;
    private final LinearLayout llList;
    protected final View lyNum;
    protected final TextView tvCar;
    protected final TextView tvBuy;

    public SpecDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_goods_spec);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivThumb = findViewById(R.id.iv_spec_thumb);
        tvPrice = findViewById(R.id.tv_spec_price);
        tvSel = findViewById(R.id.tv_spec_sel);
        tvNum = findViewById(R.id.tv_spec_num);
        llList = findViewById(R.id.ll_spec_list);
        lyNum = findViewById(R.id.ly_spec_num);
        tvCar = findViewById(R.id.tv_spec_car);
        tvBuy = findViewById(R.id.tv_spec_buy);
        findViewById(R.id.tv_spec_close).setOnClickListener(this);
        findViewById(R.id.tv_spec_num_end).setOnClickListener(this);
        findViewById(R.id.tv_spec_num_add).setOnClickListener(this);
        tvCar.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
    }

    public void setGuigeList(GoodsDetailResultBean bean, String goodsId) {
        // The bean's list is used as given. Each row carries its spec as a tag, so select() can
        // find the row by identity.
        specs = bean.getDef_spec_price();
        ImageLoadUitls.loadImage(ivThumb, bean.getGoods().getThumb());
        llList.removeAllViews();
        for (final DefSpecPriceBean spec : specs) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_dialog_spec, llList, false);
            row.setText(spec.getKey_name());
            row.setTag(spec);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(spec);
                    onSel(spec);
                }
            });
            llList.addView(row);
        }
    }

    /**
     * Opens on the spec kept for this screen, or on the first one.
     */
    protected void open() {
        // The first spec is the default. A later match on the kept id replaces it, and when ids
        // repeat the last match wins.
        DefSpecPriceBean start = specs.isEmpty() ? null : specs.get(0);
        String keptId = GuiGeMapMethod.getGuiGe(activity);
        for (DefSpecPriceBean spec : specs) {
            // Null ids never match. A kept id that none of these specs has leaves the first spec
            // as the start.
            if (spec.getId() != null && spec.getId().equals(keptId)) {
                start = spec;
            }
        }
        if (start != null) {
            select(start);
        }
        show();
    }

    private void select(DefSpecPriceBean spec) {
        sel = spec;
        for (int i = 0; i < llList.getChildCount(); i++) {
            // Compares tags by reference, so only the row built for this spec object is marked
            // selected.
            llList.getChildAt(i).setSelected(llList.getChildAt(i).getTag() == spec);
        }
        tvPrice.setText("¥" + spec.getPrice());
        tvSel.setText("已选：" + spec.getKey_name());
        // Both maps are written on every pick, keyed by the activity, so the dialog on this screen
        // reopens on the spec picked last.
        GuiGeMapMethod.putGuiGe(activity, spec.getId());
        GuiGeNameMap.putGuiGeName(activity, spec.getKey_name());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_spec_close) {
            dismiss();
        } else if (id == R.id.tv_spec_num_end) {
            // Clamped, e.g. tapping minus at 1 keeps it at 1.
            num = Math.max(1, num - 1);
            tvNum.setText(String.valueOf(num));
        } else if (id == R.id.tv_spec_num_add) {
            num++;
            tvNum.setText(String.valueOf(num));
        } else if (sel != null) {
            dismiss();
            // Any other id here, which means the buy button, goes to onBuy.
            if (id == R.id.tv_spec_car) {
                onCar();
            } else {
                onBuy();
            }
        }
    }

    /**
     * A spec row was tapped.
     */
    protected void onSel(DefSpecPriceBean spec) {
    }

    protected abstract void onCar();

    protected abstract void onBuy();
}
