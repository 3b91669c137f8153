/*
 * Reads the three entries of the authorization map, then pulls result_code and auth_code out of
 * the result string by splitting it on & and matching each part's prefix.
 */
package com.belvinex.jiaoyou.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns: resultStatus, memo, and result, a "key=value&..." string holding
 * result_code ("200" authorised) and auth_code. removeBrackets drops the quotes around each value.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With an empty result only status and memo are set; both codes stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // A repeated key keeps its last value, and parts with other prefixes are skipped. E.g.
        // result_code="200"&auth_code="abc" gives 200 and abc when removeBrackets is set.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        // Quotes go only when both ends have one; a lone quote of length 1 is kept as is.
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
