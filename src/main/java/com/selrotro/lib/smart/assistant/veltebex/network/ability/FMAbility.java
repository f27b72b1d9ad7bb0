/*
 * Declares FM value get and set commands with their name constants, plus a range lookup returned
 * as a String array, on top of the shared result parsing.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public interface FMAbility extends AbilityExecuteResult {

    String setFmValue = StringDecoder.decode(new byte[]{}, "");
    String getFmValue = StringDecoder.decode(new byte[]{}, "");


    void getFmValue();

    void setFmValue(String value);

    String[] getFmrange();
}
