/*
 * Declares shared result codes and message-key strings, and requires each implementor to turn a
 * raw response byte array into an int. Interface fields are implicitly public static final, so
 * every implementing ability sees the same constants.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public interface AbilityExecuteResult {

    public String functionName = StringDecoder.decode(new byte[]{}, "");
    /**
     * Success is 1 and failure is 0, while the "not supported" and "not authorized" codes are
     * negative, so they cannot clash with those two.
     */
    public int success = 1;
    public int notsupport = -1000;
    public int notAuthority = -1001;
    public int failed = 0;

    public String code = StringDecoder.decode(new byte[]{}, "");
    public String message = StringDecoder.decode(new byte[]{}, "");
    public String datas = StringDecoder.decode(new byte[]{}, "");

    public String notsupportMessage = StringDecoder.decode(new byte[]{}, "");
    public String notAuthorityMessage = StringDecoder.decode(new byte[]{}, "");
    public String failedMessage = StringDecoder.decode(new byte[]{}, "");

    public String successMessage = StringDecoder.decode(new byte[]{}, "");

    /**
     * Takes the raw response bytes and yields an int result.
     */
    public int anysisRespons(byte[] data);

}
