/*
 * Implements FMAbility by sending both the get and the set FM request to the owning
 * AbstractCommend with the same noticeWrite call shape as the device-set ability: type 2, no
 * bytes, send-only. It reports its range as two decoded strings.
 */
package com.selrotro.lib.smart.assistant.veltebex.network.ability;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import selbevia.obfuscator.StringDecoder;

@Keep
public class PristineFMtAbility implements FMAbility {

    public AbstractCommend abstractCommend;

    public PristineFMtAbility(AbstractCommend abstractCommen) {
        this.abstractCommend = abstractCommen;
    }

    public AbstractCommend getAbstractCommend() {
        return abstractCommend;
    }

    @Override
    public synchronized int anysisRespons(byte[] bytes) {
        return 0;
    }

    @Override
    public synchronized void getFmValue() {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public synchronized void setFmValue(String fmValue) {
        abstractCommend.noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, null, true);
    }

    @Override
    public String[] getFmrange() {
        // Builds a new array on each call, so a caller that edits it does not change later
        // results.
        return new String[]{StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
    }
}
