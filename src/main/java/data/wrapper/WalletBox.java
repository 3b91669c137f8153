/*
 * Wraps one WalletModel reference in a final field set once.
 */
package data.wrapper;

import com.belvinex.jiaoyou.model.WalletModel;

public class WalletBox {
    public final WalletModel value;

    public WalletBox(WalletModel value) {
        this.value = value;
    }
}
