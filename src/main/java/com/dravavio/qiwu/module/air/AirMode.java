/*
 * Allowed air-conditioner mode strings for changeAirMode, which puts them in the message's
 * semantic mode field. The @StringDef is source-retained, so only lint flags other strings;
 * nothing is checked at runtime.
 */
package com.dravavio.qiwu.module.air;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName: AirMode
 * @Description: 空调模式
 */
@StringDef({
        AirMode.cool,
        AirMode.hot,
        AirMode.inside_for,
        AirMode.hot_wind,
        AirMode.front_defrosting,
        AirMode.air_cleaner

})
@Retention(RetentionPolicy.SOURCE)
public @interface AirMode {
    String cool = "制冷";//制冷
    String hot = "制热";//制热
    String inside_for = "内循环";//内循环
    String hot_wind = "热风";//热风
    String front_defrosting = "前除霜";//前除霜
    String air_cleaner = "空气净化器";//空气净化器



}
