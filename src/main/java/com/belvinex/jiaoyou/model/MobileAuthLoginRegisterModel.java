/*
 * Holds the result of a phone login or registration: type, user, phone, zone and code.
 */
package com.belvinex.jiaoyou.model;

public class MobileAuthLoginRegisterModel {

    public int type;
    public UsersLoginModel users;
    public String phone;
    public String zone;
    public String code;
}
