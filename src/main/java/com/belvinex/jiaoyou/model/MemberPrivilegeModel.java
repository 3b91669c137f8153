/*
 * Holds one membership privilege for display: title, description and icon URL.
 */
package com.belvinex.jiaoyou.model;

public class MemberPrivilegeModel {

    public String title;
    public String descr;
    public String iconUrl;
}
