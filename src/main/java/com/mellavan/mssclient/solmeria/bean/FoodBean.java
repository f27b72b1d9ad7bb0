/*
 * Holds an item's name, price, icon int, id, type and text fields plus a selected count as a
 * Serializable bean, and formats a price into a SpannableString for display. Both getStrPrice
 * overloads build the text the same way and shrink only its first character; one uses the stored
 * price, the other a price passed in.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;
import java.math.BigDecimal;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

public class FoodBean implements Serializable {

    private String isCommand;
    private int icon;
    private String name;
    /**
     * BigDecimal keeps the scale it was given, so a price of 12.50 reaches getStrPrice as the text
     * 12.50, not 12.5.
     */
    private BigDecimal price;
    private String sale;
    private String type;
    private String cut;
    private int id;
    private long selectCount;


    public String getCut() {
        return cut;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIsCommand() {
        return isCommand;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSale() {
        return sale;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public SpannableString getStrPrice(Context context) {
        // encoded prefix followed by the price; the prefix's first character gets the smaller size
        String strPrice = CommonUtils.appendDecoded(new byte[]{}, "", new StringBuilder(),
                String.valueOf(getPrice()));
        SpannableString ssPrice = new SpannableString(strPrice);
        int size = AppUtils.dpToPxScaled(context, 11.0F);
        // AbsoluteSizeSpan takes pixels, so the 11 first goes through AppUtils.dpToPxScaled;
        // String.valueOf above turns a null price into the text null rather than throwing.
        ssPrice.setSpan(new AbsoluteSizeSpan(size), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssPrice;
    }

    public String getType() {
        return type;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCommand(String isCommand) {
        this.isCommand = isCommand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same formatting as the one-argument overload but for the given price, leaving the stored
     * price untouched.
     */
    public SpannableString getStrPrice(Context context, BigDecimal price) {

        String strPrice = CommonUtils.appendDecoded(new byte[]{}, "", new StringBuilder(),
                String.valueOf(price));


        SpannableString ssPrice = new SpannableString(strPrice);
        int size = AppUtils.dpToPxScaled(context, 11.0F);
        ssPrice.setSpan(new AbsoluteSizeSpan(size), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssPrice;
    }
}
