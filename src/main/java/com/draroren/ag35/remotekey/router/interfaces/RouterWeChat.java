/*
 * Declares the chat module's contract: opening its settings, registering a WeChatListener, and
 * pushing location, login, uninstall, contact-choice and send-result changes in through notify
 * methods. It also covers opening a chat by id, uploading contacts and sending JSON messages.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import app.remote.base.common.router.listener.WeChatListener;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.List;

import org.json.JSONObject;

@Keep
public interface RouterWeChat {

    void openWeChatSettings(Context context);

    void setWeChatListener(WeChatListener callback);

    void notifyLocationInfo(String city, String district);

    void notifyLoginStatusChanged(boolean isLoggedIn);

    void notifyWeChatUninstalled(Context context);

    void notifyChooseContactsList(List<String> contactsList);

    /**
     * The send result carries both an integer result code and a separate boolean success flag,
     * plus two strings.
     */
    void notifySendMsgResult(int result, String message, String additionalInfo, boolean isSuccess);

    void notifyChooseCancel();

    void openChatDirectly(String chatId);

    /**
     * This is the only method here that answers with a boolean, for a given chat id.
     */
    boolean canOpenChatDirectly(String chatId);

    void uploadWeChatContacts(List<String> contactsList);

    void sendMsg(JSONObject msgObj);
}
