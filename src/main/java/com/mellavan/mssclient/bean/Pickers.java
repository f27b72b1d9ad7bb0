/*
 * Serializable wrapper around one display string. toString builds its text through
 * CommonUtils.appendAll from a decoded prefix, the string, a quote character and a closing brace.
 */
package com.mellavan.mssclient.bean;

import java.io.Serializable;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public  class Pickers implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String showConetnt ;
    public Pickers(String showConetnt ) {
        this.showConetnt = showConetnt;
    }
    public String getShowConetnt() {
        return showConetnt;
    }
    @Override
    public String toString() {
        return CommonUtils.appendAll(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")), this.showConetnt, '\'', '}');
    }
    /**
     * The no-argument constructor leaves showConetnt null.
     */
    public Pickers() {
    }
}
