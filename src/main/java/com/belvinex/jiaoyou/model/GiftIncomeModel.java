/*
 * Holds one gift income record: gift title, image URL, price, income, time and the other user.
 */
package com.belvinex.jiaoyou.model;

public class GiftIncomeModel {

    public int id;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
    public double income;
    public long createTime;
    public UsersModel users;
}
