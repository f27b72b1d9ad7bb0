/*
 * Holds one goods record as plain mutable state: every top-level field has a matching getter and
 * setter that read or replace it directly, with no validation, copying or syncing between fields.
 * The five nested static classes model the sub-objects stored in its fields: pictures, service
 * entries, a price record, package parameters and stock. All of them implement Serializable, so
 * the whole object graph can go through Java serialization. The only method with logic is
 * getStrPrice, which ignores the instance fields and turns whatever BigDecimal it is given into a
 * SpannableString whose first character gets a fixed 11dp text size.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

/**
 * There is no explicit serialVersionUID, so the JVM computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class GoodsBaseBean  implements Serializable {

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    private  int id;
    private  String name;
    private  String creator;
    private  int brandId;
    private  String serviceType;
    private  int packageUnit;
    private  String minUnit;
    private  int packageMdu;
    private  String goodsCode;
    private  String numCode;
    private  String hisenseCode;
    /**
     * The setters store a list by reference and the getters hand the same list back, so mutating
     * it outside changes this bean. For serialization the list implementation must itself be
     * Serializable.
     */
    private  List<PackageMduParamsBean> packageMduParams;
    private  String updator;
    /**
     * updateTime and createTime are long here, while GoodsPicBean and PriceBean hold same-named
     * fields as String and StockInFo holds them as Object. Moving a value between these classes
     * needs a conversion.
     */
    private  long updateTime;
    private  long createTime;
    /**
     * status (boolean) and goodsStatus (int, below) are separate fields, and setting one never
     * changes the other.
     */
    private  boolean status;


    /**
     * currPrice and markPrice start at BigDecimal zero, so their getters return non-null on a
     * fresh instance. The setters accept null and overwrite that default.
     */
    private BigDecimal currPrice=new BigDecimal(0);;//零售价
    /**
     * finalPrice, marketPrice and coinNum have no initializer, so their getters return null until
     * set. marketPrice and markPrice are two distinct fields with nothing linking them.
     */
    private BigDecimal finalPrice;
    private BigDecimal marketPrice;
    private BigDecimal markPrice=new BigDecimal(0);;//市场价
    private BigDecimal coinNum;
    /**
     * coin (int) and coinNum (BigDecimal) are independent, and setting one leaves the other as it
     * was.
     */
    private int coin;

    private boolean saleable;
    /**
     * This field is read through isWarn() and written through setWarn(), so JavaBeans
     * introspection sees a property named warn, not isWarn.
     */
    private boolean isWarn;//是否预警
    private  String brief; //描述
    /**
     * This stockNum and the stockNum inside the stock field are separate values, and nothing in
     * this class copies one into the other.
     */
    private int stockNum;
    /**
     * selectCount and count (below) are separate long counters that no code here relates.
     */
    private long selectCount; //选中数量
    private List<Integer> serviceIndexes;
    private List<ServiceNamesBean> serviceNames;
    /**
     * stock stays null until setStock is called, so code reading getStock().getStockNum() needs a
     * null check first.
     */
    private StockInFo stock;
    private int goodsStatus;
    private String pic;
    private String unit;//单位
    private String description;
    /**
     * waringable and isWarn are two separate booleans with separate accessors.
     */
    private boolean waringable; //商品是否预警
    private String detail; //套餐详情

    /**
     * images, image, pic and goodsPic are four independent picture fields. Filling one leaves the
     * others null.
     */
    private List<String> images;

    private String image;//商品图片
    private  String specification; //规格
    private  String sellpoint;  //卖点
    private List<GoodsPicBean> goodsPic;
    private String serviceName;//服务名称
    /**
     * The PriceBean's own price and marketPrice are separate from currPrice, marketPrice and
     * markPrice on this class. Setting either side leaves the other unchanged.
     */
    private PriceBean price;
    private  String goodsDescription; //商品描述

    /**
     * The explicit 0 matches the default value of a long field.
     */
    private  long count=0;
    public int getBrandId() {
        return brandId;
    }

    public String getBrief() {
        return brief;
    }

    public int getCoin() {
        return coin;
    }

    public BigDecimal getCoinNum() {
        return coinNum;
    }

    public long getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public BigDecimal getCurrPrice() {
        return currPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public BigDecimal getFinalPrice() {
        return finalPrice;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public List<GoodsPicBean> getGoodsPic() {
        return goodsPic;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getHisenseCode() {
        return hisenseCode;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public BigDecimal getMarkPrice() {
        return markPrice;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public String getName() {
        return name;
    }

    public String getNumCode() {
        return numCode;
    }

    public int getPackageMdu() {
        return packageMdu;
    }

    public List<PackageMduParamsBean> getPackageMduParams() {
        return packageMduParams;
    }

    public int getPackageUnit() {
        return packageUnit;
    }

    public String getPic() {
        return pic;
    }

    public PriceBean getPrice() {
        return price;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public String getSellpoint() {
        return sellpoint;
    }

    public List<Integer> getServiceIndexes() {
        return serviceIndexes;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<ServiceNamesBean> getServiceNames() {
        return serviceNames;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSpecification() {
        return specification;
    }

    public StockInFo getStock() {
        return stock;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * Builds display text from the argument only and never reads this bean's price fields, so the
     * caller picks the price, e.g. getStrPrice(ctx, bean.getCurrPrice()). The Context is used only
     * to convert dp to pixels.
     */
    public SpannableString getStrPrice(Context context, BigDecimal bigDecimal) {
        // String.valueOf calls BigDecimal.toString. That keeps the scale (12.50 stays "12.50") and
        // uses exponent form for some values (new BigDecimal("1E+3") gives "1E+3"). A null
        // argument becomes the text "null" instead of throwing.
        String s = String.valueOf(bigDecimal);
        // The text comes from CommonUtils.appendDecodedString, given the byte array, the key
        // string, a fresh StringBuilder and the amount text. The span below styles whatever
        // character that result holds at index 0.
        SpannableString ss = new SpannableString(CommonUtils.appendDecodedString(new byte[]{-11,-112},"7530d3",new StringBuilder(),s));
        // AbsoluteSizeSpan's one-argument constructor takes pixels, so the 11dp size is first
        // converted through AppUtils.dpToPxScaled.
        int size = AppUtils.dpToPxScaled(context,11.0F);
        // Range 0 to 1 covers exactly the first character. setSpan throws
        // IndexOutOfBoundsException if the text is empty.
        ss.setSpan(new AbsoluteSizeSpan(size),0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    public String getUnit() {
        return unit;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isWaringable() {
        return waringable;
    }
    public boolean isWarn() {
        return isWarn;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinNum(BigDecimal coinNum) {
        this.coinNum = coinNum;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCurrPrice(BigDecimal currPrice) {
        this.currPrice = currPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFinalPrice(BigDecimal finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsPic(List<GoodsPicBean> goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setHisenseCode(String hisenseCode) {
        this.hisenseCode = hisenseCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMarkPrice(BigDecimal markPrice) {
        this.markPrice = markPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    public void setPackageMdu(int packageMdu) {
        this.packageMdu = packageMdu;
    }

    public void setPackageMduParams(List<PackageMduParamsBean> packageMduParams) {
        this.packageMduParams = packageMduParams;
    }

    public void setPackageUnit(int packageUnit) {
        this.packageUnit = packageUnit;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }

    public void setSellpoint(String sellpoint) {
        this.sellpoint = sellpoint;
    }

    public void setServiceIndexes(List<Integer> serviceIndexes) {
        this.serviceIndexes = serviceIndexes;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNames(List<ServiceNamesBean> serviceNames) {
        this.serviceNames = serviceNames;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStock(StockInFo stock) {
        this.stock = stock;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setWaringable(boolean waringable) {
        this.waringable = waringable;
    }

    public void setWarn(boolean warn) {
        isWarn = warn;
    }

    /**
     * One picture entry for a goods item. Its time fields are Strings, unlike the long timestamps
     * of the outer class, and sortOrder is stored but nothing in this class orders a list by it.
     */
    public static class GoodsPicBean implements Serializable{

        private  int goodsId;
        private  int id;
        private  String picUrl;
        private  String creator;
        private  String updator;
        private  String updateTime;
        private  String createTime;
        private  boolean status;
        private  int sortOrder;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public boolean isStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }
    }
    /**
     * A name and content pair held in the outer serviceNames list. The outer serviceName String
     * and serviceIndexes list are separate fields and are not derived from these entries.
     */
    public static class ServiceNamesBean implements Serializable {

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * price is a BigDecimal that is null until set, while marketPrice is a primitive double that
     * defaults to 0.0 and can never be null.
     */
    public static class PriceBean implements Serializable{

        private  int goodsId;
        private  int id;
        private  BigDecimal price;
        private  boolean status;
        /**
         * A double cannot hold most decimal amounts exactly; 0.1, for example, is stored as a
         * nearby binary value. BigDecimal.valueOf(getMarketPrice()) gives back "0.1", while new
         * BigDecimal(double) exposes the long binary expansion.
         */
        private  double marketPrice;
        private  String createTime;
        private  String creator;
        private  String updateTime;
        private  String updator;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public boolean isStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }
    }
    /**
     * One entry of the outer packageMduParams list. id here is a String, unlike the int ids of the
     * other nested classes, and num defaults to 0.
     */
    public static class PackageMduParamsBean implements Serializable{

        private String desc;
        private String name;
        private int num;
        private String unit;
        private String id;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
    /**
     * Most fields are typed Object, so they accept any value a caller or mapper sets. Readers must
     * check or cast the runtime type before using them.
     */
    public static class StockInFo implements Serializable{

        private  String stnId;
        private  String goodsCode;
        private int stockNum;
        /**
         * Serializing the outer bean also serializes these Object fields, so each must hold null
         * or a Serializable value, or writeObject throws NotSerializableException.
         */
        private  Object safeNum;
        private  Object inventoryNo;
        private  Object id;
        private  Object creator;
        private  Object updateUser;
        private  Object updateTime;
        private  Object createTime;
        private  Object status;

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public Object getId() {
            return id;
        }

        public Object getInventoryNo() {
            return inventoryNo;
        }

        public Object getSafeNum() {
            return safeNum;
        }

        public Object getStatus() {
            return status;
        }

        public String getStnId() {
            return stnId;
        }

        public int getStockNum() {
            return stockNum;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setInventoryNo(Object inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public void setSafeNum(Object safeNum) {
            this.safeNum = safeNum;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStnId(String stnId) {
            this.stnId = stnId;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
