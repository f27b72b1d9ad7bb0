/*
 * Holds no data: only a serialVersionUID, so every instance serializes with no field values.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 火车票详情实体
 */
public class TrainTicketDetailsEntity implements Serializable {

    private static final long serialVersionUID = 1601634562416841622L;
}
