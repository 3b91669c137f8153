/*
 * Holds one emotion option as an id and display name.
 */
package com.belvinex.jiaoyou.model;

public class EmotionModel {

    public int id;
    public String name;
}
