/*
 * Groups the JobModel entries of one job category under its id and name.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class JobCategoryModel {

    public int id;
    public String name;
    public List<JobModel> jobs;
}
