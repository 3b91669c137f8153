/*
 * Wraps a single PayResp in a final field set at construction.
 */
package data.wrapper;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class PayRespBox {
    public final PayResp value;

    public PayRespBox(PayResp value) {
        this.value = value;
    }
}
