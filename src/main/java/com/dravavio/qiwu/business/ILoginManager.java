/*
 * Contract for device activation, phone-number login, logout, token refresh and switching between
 * stored accounts, with results reported asynchronously through ILoginListener and the current
 * device and token state exposed as an EquipmentInfo.
 */
package com.dravavio.qiwu.business;

import com.dravavio.qiwu.business.bean.EquipmentInfo;

public interface ILoginManager {
    void activate(ILoginListener iLoginListener);

    boolean changeUser(String str);

    void clearActivate();

    void deleteLogin();

    EquipmentInfo getEquipmentInfo();

    void login(String str, String str2, ILoginListener iLoginListener);

    void logout(ILoginListener iLoginListener);

    void refreshToken();

    void saveUserInfo(EquipmentInfo equipmentInfo);

    public interface ILoginListener {
        public static final int AC_SUCCESS = 1;
        public static final int LOGIN_SUCCESS = 2;
        public static final int LOGOUT_SUCCESS = 3;
        public static final int RC_SUCCESS = 0;

        /**
         * Receives one of the success codes above; failures go to notifyError with a code and
         * message instead.
         */
        void notify(int i);

        void notifyError(int i, String str);
    }
}
