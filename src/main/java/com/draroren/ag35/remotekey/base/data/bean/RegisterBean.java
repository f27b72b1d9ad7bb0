package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the register request. */
public class RegisterBean extends CommonBean {
}
