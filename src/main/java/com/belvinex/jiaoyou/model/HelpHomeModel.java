/*
 * Groups the help home data: its category list and its problem list.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class HelpHomeModel {

    public List<HelpCategoryModel> helpCategorys;
    public List<HelpProblemModel> helpProblems;
}
