/*
 * Wallet figures: coinNum is an int and both income values are doubles; there is no logic.
 */
package com.belvinex.jiaoyou.model;

public class WalletModel {

    public int coinNum;
    public double giftIncome;
    public double giftIncomeTotal;
    public boolean isMember;
    public long memberDeadline;
}
