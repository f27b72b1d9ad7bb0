package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the register and lost-password captcha requests. */
public class GetValidCodeBean extends CommonBean {
}
