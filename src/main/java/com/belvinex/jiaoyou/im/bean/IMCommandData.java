/*
 * Carries one named IM command with its content and target account.
 */
package com.belvinex.jiaoyou.im.bean;

public class IMCommandData {

    public String command;
    public String content;
    public int toAccount;
}
