/*
 * Allowed airflow-direction strings for changeAirflow, which copies them into the semantic
 * airflowDirection field. The @StringDef is source-retained, so only lint checks arguments; any
 * string still passes at runtime.
 */
package com.dravavio.qiwu.module.air;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName: Airflow
 * @Description:  风向
 */
@StringDef({
        Airflow.up,
        Airflow.down,
        Airflow.left_right_wind,
        Airflow.face,
        Airflow.foot,
        Airflow.header,
        Airflow.sweep_wind,
        Airflow.left_right_wind,
        Airflow.blow_face_foot,
        Airflow.auto,
        Airflow.wind_stop,
        Airflow.up_down_wind,
        Airflow.up_down_middle,
        Airflow.zu,
        Airflow.lian,
        Airflow.glass,
        Airflow.right,


})
@Retention(RetentionPolicy.SOURCE)
public @interface Airflow {

    String up = "上";
    String down = "下";
    String left_right_wind = "左右扫风";
    String face = "面";
    String foot = "脚";
    String header = "头";
    String sweep_wind = "扫风";
    String blow_face_foot = "吹面吹脚";
    // Unlike the other constants, auto is one comma-separated label sent as a single value;
    // nothing splits it.
    String auto = "左右居中等上,下,左,右,上下,左右,扫风,头,脚";
    String wind_stop = "扫风停止";
    String up_down_wind = "上下扫风";
    String up_down_middle = "上下居中";
    String zu = "足";
    String lian = "脸";
    String glass = "玻璃";
    String right = "右";


}
