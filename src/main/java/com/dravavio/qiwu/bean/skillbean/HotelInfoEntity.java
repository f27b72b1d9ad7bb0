package com.dravavio.qiwu.bean.skillbean;

/**
 * The hotels of a city for a stay, as the server sends them; Hotel.info hands it to its callback.
 */
public class HotelInfoEntity {
}
