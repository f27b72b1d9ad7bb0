/*
 * Declares how to register a FotaListener and send data, either as byte payloads addressed by
 * command and subcommand numbers or as JSON messages.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import app.remote.base.common.router.listener.FotaListener;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public interface RouterFota {

    void setFotaListener(FotaListener callback);

    void sendData(int commandId, int subCommandId, byte[] dataBytes);

    void sendMsg(JSONObject msgObj);
}
