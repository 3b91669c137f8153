/*
 * One tag with an id and a name; isSel is mutable and starts false.
 */
package com.belvinex.jiaoyou.model;

public class UsersTagModel {

    public int id;
    public String name;
    public boolean isSel;
}
