package com.dravavio.qiwu.bean.skillbean;

/**
 * The driver and car of a taxi order, as the server sends it; Taxi.getDiConvoy hands it to its callback.
 */
public class DiConvoyEntity {
}
