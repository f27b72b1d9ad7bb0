// Stand-in for SmartRefreshLayout's RefreshFooter (its served build needs the old support library, which Maven Central lacks).
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter {
}
