package com.android.common.inbuymodule.purchase;

/**
 * A purchase that was asked for.
 */
public class PurchaseRequest {
}
