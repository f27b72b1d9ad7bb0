/*
 * Groups the int codes used for an action type; SOURCE retention means the annotation is dropped
 * at compile time.
 */
package com.dravavio.qiwu.bean.scene;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActionType {
    int ACTION_TYPE_DATA = 1;// 数据
    int ACTION_TYPE_CMD = 2;// 指令
    int ACTION_TYPE_STATE = 3;// 状态
}
