/*
 * Declares a marker type with no members; implementing it adds nothing.
 */
package com.android.common.inbuymodule.purchase;

public interface PurchaseEvent {
}
