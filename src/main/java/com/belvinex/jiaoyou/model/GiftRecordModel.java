/*
 * Holds one gift record, with the same fields as GiftIncomeModel minus income.
 */
package com.belvinex.jiaoyou.model;

public class GiftRecordModel {

    public int id;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
    public long createTime;
    public UsersModel users;
}
