/*
 * Single-method contract whose implementers apply a label when it is called.
 */
package com.selrotro.lib.smart.assistant.api.router.libapp;

public interface RouterLibAppLabel {

     void applyLabel();
}
