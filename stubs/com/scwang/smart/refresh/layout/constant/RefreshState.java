// Stand-in for SmartRefreshLayout's states (its served build needs the old support library, which Maven Central lacks).
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState { None, Refreshing, Loading }
