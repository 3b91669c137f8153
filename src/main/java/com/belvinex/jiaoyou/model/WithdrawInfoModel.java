/*
 * Withdrawal bounds and a tips string, stored as given; nothing here checks min against max.
 */
package com.belvinex.jiaoyou.model;

public class WithdrawInfoModel {

    public double maxWithdrawMoney;
    public double minWithdrawMoney;
    public String withdrawTips;
}
