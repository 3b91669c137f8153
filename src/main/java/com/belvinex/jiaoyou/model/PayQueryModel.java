/*
 * Holds the result of a payment query: an order status code and a message.
 */
package com.belvinex.jiaoyou.model;

public class PayQueryModel {

    public int orderStatus;
    public String msg;
}
