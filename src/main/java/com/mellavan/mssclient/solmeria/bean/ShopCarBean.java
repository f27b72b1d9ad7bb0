package com.mellavan.mssclient.solmeria.bean;

/** Event that the station shop screens subscribe to when the shopping cart changes. */
public class ShopCarBean {
}
