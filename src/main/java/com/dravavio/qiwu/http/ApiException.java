/*
 * Holds the code and message of a failed request, normalizing them in the constructor: a
 * "Canceled" message becomes the cancel code, and a network error loses its message. Building one
 * also acts on the login service as a side effect: token and account errors delete the stored
 * login, and not-enabled, channel and not-login errors clear activation and start activation
 * again.
 */
package com.dravavio.qiwu.http;

import android.text.TextUtils;

import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.config.QiWuErrorCode;

/**
 * 接口异常类
 */
public class ApiException {
    /**
     * Public and also writable through setters; setCode does not rerun disCode, so changing the
     * code later triggers no login action.
     */
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ApiException(int code, String msg) {
        // Exact, case-sensitive match: any code that comes with the message "Canceled" becomes
        // CANCEL_NET (-31) with an empty message, while ERROR_NET (-30) keeps its code but has its
        // message emptied.
        if ("Canceled".equals(msg)) {
            code = QiWuErrorCode.CANCEL_NET;
            msg = "";
        } else if (code == QiWuErrorCode.ERROR_NET) {
            //网络异常
            msg = "";
        }
        this.code = code;
        this.msg = msg;
        disCode(code);
    }

    /**
     * No message is passed, so msg stays null unless disCode sets one.
     */
    public ApiException(int code) {
        this.code = code;
        disCode(code);
    }

    private void disCode(int code) {
        // The service can be null, so each branch below checks it before use.
        ILoginManager loginService = (ILoginManager) ModuleManager.getAppService(4);
        String erroWord = "";
        switch (code) {
            // Codes 30003, 30006, 30005, 30001 and 30002 only delete the stored login; they do not
            // activate again.
            case QiWuErrorCode.ERROR_ACCESS_TOKEN_EXPIRED://令牌超时
            case QiWuErrorCode.ERROR_ACCOUNT_LOCKED://帐号锁定
            case QiWuErrorCode.ERROR_ACCOUNT_EXPIRED://帐号过期
            case QiWuErrorCode.ERROR_INVALID_ACCESS_TOKEN:
            case QiWuErrorCode.ERROR_INVALID_REFRESH_TOKEN: {
                if (loginService != null) {
                    loginService.deleteLogin();

                }
            }
            break;
            case QiWuErrorCode.ERROR_ACCOUNT_NOT_ENABLED://帐号不可用
            // 30007 and 12003 have no break and fall through into the not-login case, so all three
            // codes clear activation and call activate(null).
            case QiWuErrorCode.ERROR_APPCHANNELID:
                erroWord = "";
            case QiWuErrorCode.ERROR_NOT_LOGIN://未登录
                if (loginService != null) {
                    loginService.clearActivate();
                    loginService.activate(null);
                }
                break;
        }
        this.code = code;
        if (!TextUtils.isEmpty(erroWord)) {
            this.msg = erroWord;
        }
    }
}
