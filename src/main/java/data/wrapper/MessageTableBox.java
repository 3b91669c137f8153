/*
 * Holds one IMessageTable in a final field, assigned by the constructor.
 */
package data.wrapper;

import com.belvinex.jiaoyou.db.table.IMessageTable;

public class MessageTableBox {
    public final IMessageTable value;

    public MessageTableBox(IMessageTable value) {
        this.value = value;
    }
}
