/*
 * Holds one purchase's order id, product id, type and payload, which code in this package fills in
 * directly.
 */
package com.android.common.inbuymodule.purchase;

/**
 * 计费授权信息.
 */
public class PurchaseInfo {

    /*package*/ String orderId;

    /*package*/ String productId;

    /*package*/ String type;

    /* package */ String payload;

    /**
     * @return 获取购买计费商品唯一编号. 
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @return 获取购买计费Order订单编号.
     */
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        // Shows only the type and payload, not the ids.
        return "PurchaseInfo(type:" + type + "):" + payload;
    }

}
