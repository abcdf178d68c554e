/*
 * Single-method callback receiving the long-pressed view, its id and position.
 */
package com.lantavel.common.hev.view;

import android.view.View;

public interface OnItemLongClickListener {

    /**
     * 条目长按事件回调
     */
    void onItemLongClick(View view, long id, int position);

}
