package com.dravavio.qiwu.bean.skillbean;

/**
 * The basic information of a restaurant, as the server sends it; Food.getBasicInfo hands it to its callback.
 */
public class FoodBasicInfoEntity {
}
