package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * One flight ticket of a recognised request, as the server sends it.
 */
public class FlightTicketEntity implements Serializable {
}
