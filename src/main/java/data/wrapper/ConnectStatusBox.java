/*
 * Wraps one TIMConnectStatus value in a final field set by the constructor.
 */
package data.wrapper;

import com.belvinex.tim.model.enums.TIMConnectStatus;

public class ConnectStatusBox {
    public final TIMConnectStatus value;

    public ConnectStatusBox(TIMConnectStatus value) {
        this.value = value;
    }
}
