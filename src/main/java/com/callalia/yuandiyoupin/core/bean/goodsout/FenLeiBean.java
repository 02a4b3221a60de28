/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

public class FenLeiBean {
}
