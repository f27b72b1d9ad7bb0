package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** A fee choice of a phone recharge (RechargeInfoEntity.feeList), as the server sends it. */
public class RechargeFeeEntity implements Serializable {
}
