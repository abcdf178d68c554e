/*
 * A public interface that declares no methods and no constants.
 */
package com.lantavel.common.hev.view;

public interface IndicatorMarker {
}
