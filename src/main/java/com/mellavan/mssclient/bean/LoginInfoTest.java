/*
 * Declares an empty class with no fields or methods.
 */
package com.mellavan.mssclient.bean;

public class LoginInfoTest {}
