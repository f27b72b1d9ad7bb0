package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** The wallet payment parameters of a payment request (RequestPayEntity.walletPayParam), as the server sends them. */
public class WalletPrepayEntity implements Serializable {
}
