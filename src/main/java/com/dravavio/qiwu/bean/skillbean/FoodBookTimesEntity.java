package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** A bookable time of a food product (FoodSkuEntity.data), as the server sends it. */
public class FoodBookTimesEntity implements Serializable {
}
