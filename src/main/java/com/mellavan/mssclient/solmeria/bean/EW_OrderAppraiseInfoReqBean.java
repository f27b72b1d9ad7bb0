/*
 * Declares an empty bean class with no fields or methods.
 */
package com.mellavan.mssclient.solmeria.bean;

public class EW_OrderAppraiseInfoReqBean {}
