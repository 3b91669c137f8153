/*
 * Holds the fromUid and toUid pair carried as MsgData's readData.
 */
package com.belvinex.jiaoyou.im.bean;

public class IMReadData {

    public int fromUid;
    public int toUid;
}
