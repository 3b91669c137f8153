/*
 * Holds one product to pay for, with its price and the payment methods on offer.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class PayModel {

    public int productId;
    public String productName;
    public double price;
    public List<PayMethodModel> payConfigs;
}
