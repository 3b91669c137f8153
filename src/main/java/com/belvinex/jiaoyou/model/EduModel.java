/*
 * Holds one Edu option as an id and display name.
 */
package com.belvinex.jiaoyou.model;

public class EduModel {

    public int id;
    public String name;
}
