package com.callalia.yuandiyoupin.core.ui.goodproduct;

/**
 * 好产品页横幅进入的淘客商品, 同GoodsProActivity
 */
public class TbkProductsActivity extends GoodsProActivity {
}
