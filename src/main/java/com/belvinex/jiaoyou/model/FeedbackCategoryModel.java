/*
 * Holds one feedback category as an id and display name.
 */
package com.belvinex.jiaoyou.model;

public class FeedbackCategoryModel {

    public int id;
    public String name;
}
