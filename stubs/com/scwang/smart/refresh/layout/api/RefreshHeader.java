// Stand-in for SmartRefreshLayout's RefreshHeader (its served build needs the old support library, which Maven Central lacks).
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
