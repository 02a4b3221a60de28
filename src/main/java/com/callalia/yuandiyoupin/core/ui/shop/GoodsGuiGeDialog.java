/*
 * Adapts SpecDialog for a goods screen: a caller sets a CallBack, opens the dialog with shows, and
 * the base class's hooks pass the chosen spec's id and key name back through it. A selection also
 * reports that spec's price. Every hook does nothing while no CallBack is set.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Activity;
import android.view.View;

import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.callalia.yuandiyoupin.utils.SpecDialog;

/**
 * Spec picker of a goods. Opened to buy ("1") it shows 立即购买, to add to the cart ("2")
 * 加入购物车, just to pick ("0") both. The quantity is the screen's, so it is hidden here.
 */
public class GoodsGuiGeDialog extends SpecDialog {

    /**
     * onSel and onPrice fire together on each selection; onBuy and onAddCar fire from the buttons,
     * using the spec held in sel.
     */
    public interface CallBack {
        void onSel(String guigeId, String guigeText);

        void onBuy(String guigeId, String guigeText);

        void onAddCar(String guigeId, String guigeText);

        void onPrice(String price);
    }

    private CallBack callBack;

    public GoodsGuiGeDialog(Activity activity) {
        super(activity);
        lyNum.setVisibility(View.GONE);
        tvBuy.setText("立即购买");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void shows(String mode, String goodsKind) {
        // Any other mode, null included, shows both buttons.
        tvBuy.setVisibility("2".equals(mode) ? View.GONE : View.VISIBLE);
        tvCar.setVisibility("1".equals(mode) ? View.GONE : View.VISIBLE);
        open();
    }

    @Override
    protected void onSel(DefSpecPriceBean spec) {
        if (callBack != null) {
            callBack.onSel(spec.getId(), spec.getKey_name());
            callBack.onPrice(spec.getPrice());
        }
    }

    @Override
    protected void onCar() {
        if (callBack != null) {
            callBack.onAddCar(sel.getId(), sel.getKey_name());
        }
    }

    @Override
    protected void onBuy() {
        if (callBack != null) {
            callBack.onBuy(sel.getId(), sel.getKey_name());
        }
    }
}
