/*
 * Holds one gift offered in the store: title, image URL, price and tag.
 */
package com.belvinex.jiaoyou.model;

public class GiftStoreModel {

    public int id;
    public String title;
    public String url;
    public int price;
    public String tag;
}
