/*
 * Wraps one IMessageTable reference in a final field set once.
 */
package data.wrapper;

import com.belvinex.jiaoyou.db.table.IMessageTable;

public class MessageBox {
    public final IMessageTable value;

    public MessageBox(IMessageTable value) {
        this.value = value;
    }
}
