package com.zennerel.client.mvp.ui.controller;

/**
 * Result of one load attempt, shown as completed, no more data, or failed.
 */
public enum LoadingState {
  /** 加载完成 */
  COMPLETED,
  /** 无数据 */
  NO_MORE,
  /** 加载失败 */
  ERROR
}
