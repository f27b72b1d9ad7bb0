/*
 * Groups a SKU identifier, version and supply type with a list of FoodBookTimesEntity items, as a
 * serializable bean of plain accessors.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing members changes it.
 */
public class FoodSkuEntity implements Serializable {
    private List<FoodBookTimesEntity> data;
    private String skuId;
    private String skuVersion;
    private String supplyType;

    public List<FoodBookTimesEntity> getData() {
        return data;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuVersion() {
        return skuVersion;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setData(List<FoodBookTimesEntity> data) {
        this.data = data;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuVersion(String skuVersion) {
        this.skuVersion = skuVersion;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }
}
