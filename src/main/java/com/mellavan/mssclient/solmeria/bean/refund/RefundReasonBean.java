package com.mellavan.mssclient.solmeria.bean.refund;

import com.mellavan.mssclient.solmeria.bean.order.ApplySaleBean;

/** One refund reason. */
public class RefundReasonBean extends ApplySaleBean {
}
