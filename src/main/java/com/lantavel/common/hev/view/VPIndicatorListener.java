/*
 * Receives the index of a tapped indicator cell and the view of a tapped placeholder cell.
 */
package com.lantavel.common.hev.view;

import android.view.View;

public interface VPIndicatorListener {
    void onIndicatorSelected(int index);
    void onPlaceholderClick(View v);
}
