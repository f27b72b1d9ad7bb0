package com.dravavio.qiwu.http.request;

/**
 * Description: 适用于接口标识
 * Function：标识
 */
public interface ApiMarker {
}
