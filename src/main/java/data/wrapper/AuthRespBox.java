/*
 * Holds one SendAuth.Resp in a final field set at construction.
 */
package data.wrapper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class AuthRespBox {
    public final SendAuth.Resp value;

    public AuthRespBox(SendAuth.Resp value) {
        this.value = value;
    }
}
