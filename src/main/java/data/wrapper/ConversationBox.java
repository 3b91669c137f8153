/*
 * Wraps a single ConversationTable reference, assigned once in the constructor.
 */
package data.wrapper;

import com.belvinex.jiaoyou.db.table.ConversationTable;

public class ConversationBox {
    public final ConversationTable value;

    public ConversationBox(ConversationTable value) {
        this.value = value;
    }
}
