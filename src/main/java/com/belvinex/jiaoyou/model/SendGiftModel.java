/*
 * Holds the reply to a gift send: a code, the balance and the price.
 */
package com.belvinex.jiaoyou.model;

public class SendGiftModel {

    public int code;
    public int balance;
    public int price;
}
