package com.android.common.inbuymodule.purchase;

/**
 * 购买结果回调
 */
public interface PurchaseCallback {

    /**
     * 用于处理最后所有的计费结果.
     *
     * @param request The request of this purchase.
     * @param result The result of this purchase.
     */
    void onPurchaseResult(PurchaseRequest request, PurchaseInfo result);

}
