/*
 * Process-wide navigation facade that forwards every call unchanged to one INavigationImpl
 * backend, starting with HsaeNavigationImpl. setNavigationImpl swaps the backend, for example to
 * the instance returned by AmapNavigationImpl.getInstance. Listeners and state live in the
 * backend, so a listener set before a swap stays with the old backend.
 */
package com.dravavio.qiwu.module.nav;

public class NavigationManager implements INavigationManager {

    /**
     * Never null: it starts with a default, and setNavigationImpl ignores null.
     */
    private INavigationImpl mNavigationImpl = new HsaeNavigationImpl();

    private NavigationManager() {
    }

    public static NavigationManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void open() {
        mNavigationImpl.open();
    }

    @Override
    public void close() {
        mNavigationImpl.close();
    }

    @Override
    public void sendNavigationCmd(int type, int value) {
        mNavigationImpl.sendNavigationCmd(type, value);
    }

    @Override
    public void sendNavigationCmd(int type, int value, String info) {
        mNavigationImpl.sendNavigationCmd(type, value, info);
    }

    @Override
    public void setOnNavCallBackListener(OnNavCallBackListener listener) {
        mNavigationImpl.setOnNavCallBackListener(listener);
    }

    @Override
    public void startNavigation(PoiInfo poiInfo) {
        mNavigationImpl.startNavigation(poiInfo);
    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo) {
        mNavigationImpl.startNavigation(startPoiInfo, endPoiInfo);
    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo, NavExtendParameter extendParameter) {
        mNavigationImpl.startNavigation(startPoiInfo, endPoiInfo, extendParameter);
    }

    /**
     * Takes effect for all later calls; call setOnNavCallBackListener again after a swap so the
     * new backend receives the listener.
     */
    public void setNavigationImpl(INavigationImpl navigationImpl) {
        if (navigationImpl != null) {
            mNavigationImpl = navigationImpl;
        }
    }

    public static class SingletonHolder {//静态内部类实现单例
        /**
         * Created once, on the first getInstance call, through JVM class initialization.
         */
        private static NavigationManager instance = new NavigationManager();

        public static NavigationManager getInstance() {
            return instance;
        }
    }
}
