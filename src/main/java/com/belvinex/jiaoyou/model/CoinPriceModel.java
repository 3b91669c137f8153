/*
 * Describes one coin package offer: price, coin number, tag, default selection and its PayModel.
 */
package com.belvinex.jiaoyou.model;

public class CoinPriceModel {

    public int id;
    public double price;
    public int number;
    public String tagDesc;
    public boolean defaultSel;
    public PayModel payInfo;
}
