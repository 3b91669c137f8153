package com.belvinex.jiaoyou.model;

/**
 * Company info from /app/company/info.
 */
public class CompanyModel {

    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
