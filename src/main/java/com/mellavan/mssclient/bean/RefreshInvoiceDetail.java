package com.mellavan.mssclient.bean;

/** Posted on the EventBus when an invoice was sent again: the invoice history and detail pages reload. */
public class RefreshInvoiceDetail {
}
