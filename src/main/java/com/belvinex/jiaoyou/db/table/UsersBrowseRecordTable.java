package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 用户浏览记录表: one row per viewed user, keyed by the user's uid.
 */
@Entity
public class UsersBrowseRecordTable {
    @Id(assignable = true)
    public long uid;
    public String province;
    public String city;
    public String country;
}
