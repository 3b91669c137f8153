/*
 * Holds a List of IMessageTable; only the reference is final, not the list.
 */
package data.wrapper;

import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.List;

public class MessageListBox {
    public final List<IMessageTable> value;

    public MessageListBox(List<IMessageTable> value) {
        this.value = value;
    }
}
