package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * One cinema of a recognised movie request, as the server sends it.
 */
public class CinemaEntity implements Serializable {
}
