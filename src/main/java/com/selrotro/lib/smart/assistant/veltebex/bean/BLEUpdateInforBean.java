package com.selrotro.lib.smart.assistant.veltebex.bean;

/** The answer of the firmware package request: a code and a message, as the device requests answer. */
public class BLEUpdateInforBean extends BleBindBean {
}
