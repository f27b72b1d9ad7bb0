/*
 * Process-wide entry point for air-conditioner and air-cleaner commands, forwarding each
 * IAirControlManager call to a replaceable back end. The single instance comes from a holder class
 * and starts with HsaeAirControlImpl. setAirControlImpl swaps the target for all later calls.
 */
package com.dravavio.qiwu.module.air;

/**
 * @ClassName: AirControlManager
 */
public class AirControlManager implements IAirControlManager {


    /**
     * Created together with the singleton, so HsaeAirControlImpl's construction-time context
     * lookup runs when the holder is first used.
     */
    private  IAirControlImpl mAirControlImpl=new HsaeAirControlImpl();

    /**
     * Null is ignored, so the delegate never becomes null and the forwarding calls always have a
     * target.
     */
    public  void setAirControlImpl(IAirControlImpl airControlImpl) {
        if(airControlImpl!=null){
            mAirControlImpl = airControlImpl;
        }
    }


    /**
     * Holder idiom: the JVM builds instance once, thread-safely, when this class is first
     * initialized, normally at the first getInstance() call.
     */
    public static class SingletonHolder {

        private static AirControlManager instance = new AirControlManager() ;

        public  static  AirControlManager getInstance5() {

            return instance;
        }

    }


    public static AirControlManager  getInstance(){
        return SingletonHolder.getInstance5();
    }


    /**
     * Each method below forwards its arguments unchanged to the delegate that is current at call
     * time; nothing is checked here.
     */
    @Override
    public void changeAirMode(String mode) {
        mAirControlImpl.changeAirMode(mode);
    }

    @Override
    public void changeAirflow(String direction) {
        mAirControlImpl.changeAirflow(direction);
    }

    @Override
    public void closeAir() {
        mAirControlImpl.closeAir();
    }

    @Override
    public void closeAirClean() {
        mAirControlImpl.closeAirClean();
    }

    @Override
    public void openAir() {
        mAirControlImpl.openAir();

    }

    @Override
    public void openAirClean() {
        mAirControlImpl.openAirClean();
    }

    @Override
    public void setACTempDown(int num) {
        mAirControlImpl.setACTempDown(num);
    }

    @Override
    public void setACTempUp(int num) {
        mAirControlImpl.setACTempUp(num);
    }

    @Override
    public void setTemperature(int temperature) {
        mAirControlImpl.setTemperature(temperature);
    }

    @Override
    public void setWindSpeedDown() {
        mAirControlImpl.setWindSpeedDown();
    }

    @Override
    public void setWindSpeedUp() {
        mAirControlImpl.setWindSpeedUp();
    }

    @Override
    public void speedChange(int level) {
        mAirControlImpl.speedChange(level);
    }
}
