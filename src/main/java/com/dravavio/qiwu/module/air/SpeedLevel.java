/*
 * Integer fan-speed levels 0–5 for speedChange. The source-retained @IntDef lets lint reject other
 * ints, with no runtime check.
 */
package com.dravavio.qiwu.module.air;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName: SpeedLevel
 * @Description: 风速档位
 */
@IntDef({SpeedLevel.speed_min,
        SpeedLevel.speed_weak,
        SpeedLevel.speed_middle,
        SpeedLevel.speed_high,
        SpeedLevel.speed_max,
        SpeedLevel.speed_auto
})
@Retention(RetentionPolicy.SOURCE)
public @interface SpeedLevel {
    int speed_min=0;
    int speed_weak=1;
    int speed_middle=2;
    int speed_high=3;
    int speed_max=4;
    // HsaeAirControlImpl sends this level and any unknown level as the same automatic fan-speed
    // label.
    int speed_auto=5;

}
