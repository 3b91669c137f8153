/*
 * Holds one help category as an id and display name.
 */
package com.belvinex.jiaoyou.model;

public class HelpCategoryModel {

    public int id;
    public String name;
}
