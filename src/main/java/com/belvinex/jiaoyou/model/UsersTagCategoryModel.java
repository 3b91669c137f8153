/*
 * Groups tags under an id and name; the tag list starts as null.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class UsersTagCategoryModel {

    public int id;
    public String name;
    public List<UsersTagModel> usersTags;
}
