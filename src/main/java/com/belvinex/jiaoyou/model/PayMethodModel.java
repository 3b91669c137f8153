/*
 * Describes one payment method offer: code, name, price and whether it is selected by default.
 */
package com.belvinex.jiaoyou.model;

public class PayMethodModel {

    public String payCode;
    public String payName;
    public double price;
    public boolean defaultSelect;
}
