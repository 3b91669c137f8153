/*
 * Holds one country option as an id and display name.
 */
package com.belvinex.jiaoyou.model;

public class CountryModel {

    public int id;
    public String name;
}
