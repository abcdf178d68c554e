package com.lantavel.common.hev.view;

/**
 * 滚动回调监听
 */
public interface ScrollPositionListener {

  /**
   * Edges arrive in left, top, right, bottom order.
   */
  void onLayoutChanged(boolean fromScroll, int left, int top, int right, int bottom);

  boolean isScrollable();

  void onScrollStart(float x, float y);

  void onScrollMove(float x, float y);

  void onScrollEnd(float x, float y);

  int [] getCurrentPosition();

}
