package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the login captcha request. */
public class CaptchaBean extends CommonBean {
}
