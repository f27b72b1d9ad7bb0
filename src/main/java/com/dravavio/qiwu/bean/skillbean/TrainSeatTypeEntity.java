package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** A seat type of a train ticket (TrainTicketEntity.allSeats), as the server sends it. */
public class TrainSeatTypeEntity implements Serializable {
}
