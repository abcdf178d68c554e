/*
 * Callbacks for a pager container: item clicks, page changes, group changes by package name, and
 * view attach and detach.
 */
package com.lantavel.common.hev.view;

import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

public interface VPContainerListener {

  void onItemClick(View v, EmojiItem pagerItem);

  void onPageChanged(int newPosition);

  void onGroupChanged(String pkgName);

  void onViewAttached(View view);

  void onViewDetached(View view);

}
