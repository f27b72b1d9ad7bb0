package com.dravavio.qiwu.api;

/**
 * 用户信息
 */
public interface Info {
}
