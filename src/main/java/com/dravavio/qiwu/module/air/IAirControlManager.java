/*
 * Commands that AirControlManager exposes and that every IAirControlImpl back end must carry out.
 */
package com.dravavio.qiwu.module.air;

public interface IAirControlManager {


    void changeAirMode(String mode);

    /**
     * 改变风向
     *
     * @param direction
     */
    void changeAirflow(String direction);

    void closeAir();

    void closeAirClean();


    void openAir();

    void openAirClean();


    void setACTempDown(int num);

    void setACTempUp(int num);

    void setTemperature(int temperature);

    void setWindSpeedDown();
    void setWindSpeedUp();

    void speedChange(@SpeedLevel int level);

}
