package util;

import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.List;

/**
 * Marks which chat messages show a time header: the first one, and each one sent more than
 * five minutes after the message above it.
 */
public class MessageListUtil {

    public static final long TIME_GAP = 5 * 60 * 1000L;

    public static List<IMessageTable> toItems(List<IMessageTable> messages) {
        IMessageTable previous = null;
        for (IMessageTable message : messages) {
            message.isTimeShow = isTimeShow(previous, message);
            previous = message;
        }
        return messages;
    }

    /**
     * The message to append below the given list.
     */
    public static IMessageTable addItem(List<IMessageTable> data, IMessageTable message) {
        message.isTimeShow = isTimeShow(data == null || data.isEmpty() ? null : data.get(data.size() - 1), message);
        return message;
    }

    public static boolean isTimeShow(IMessageTable previous, IMessageTable message) {
        return previous == null || message.sendTime - previous.sendTime > TIME_GAP;
    }
}
