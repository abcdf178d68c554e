package com.lantavel.common.hev.view;

/**
 * 滚动回调监听
 */
public interface ScrollPositionListener {

  /**
   * Moves to the given page: at once when immediate, otherwise back to the saved first visible
   * position, its offset and the scroll position.
   */
  void onLayoutChanged(boolean immediate, int page, int firstVisible, int offset, int scrollPosition);

  boolean isScrollable();

  void onScrollStart(float x, float y);

  void onScrollMove(float x, float y);

  void onScrollEnd(float x, float y);

  int [] getCurrentPosition();

}
