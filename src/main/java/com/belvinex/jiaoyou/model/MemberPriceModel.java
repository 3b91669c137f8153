/*
 * Describes one membership price option with its description texts, tag, default flag and
 * PayModel.
 */
package com.belvinex.jiaoyou.model;

public class MemberPriceModel {

    public int id;
    public double price;
    public String priceDesc;
    public String productDesc;
    public String tagDesc;
    public boolean defaultSel;
    public PayModel payInfo;
}
