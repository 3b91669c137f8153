/*
 * Copies the three entries of the payment map into fields without checking them.
 */
package com.belvinex.jiaoyou.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" paid, "8000" pending, "6001" cancelled), result, memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so getResultStatus then returns null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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
}
