package com.quavador.dui.dds.exceptions;

/** Thrown by the DDS engines and agent when they are called before DDS has finished its init. */
public class DDSNotInitCompleteException extends Exception {
    public DDSNotInitCompleteException() {
        super("DDS not init complete");
    }
}
