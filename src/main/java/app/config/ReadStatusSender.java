/*
 * Collects the distinct peer uids of the logged-in user's stored conversations and requests their
 * contact profiles. Each profile returned is stored, and a LogoutSignal is posted on the EventBus
 * once any were stored. getInstance hands out one shared instance. send starts the whole path, and
 * sendReadStatus starts from a ready list of uids.
 */
package app.config;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.net.IMContactListRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.db.helper.ContactDao;
import app.db.helper.ConversationDao;
import data.wrapper.LogoutSignal;

/**
 * Fetches the profiles of chat peers that have no stored contact, stores them and tells the
 * conversation list (LogoutSignal).
 */
public class ReadStatusSender {

    public static ReadStatusSender instance;

    /**
     * Synchronized so that two threads asking at once create only one instance.
     */
    public static synchronized ReadStatusSender getInstance() {
        if (instance == null) {
            instance = new ReadStatusSender();
        }
        return instance;
    }

    public void sendReadStatus(List<Integer> uids) {
        // A null or empty list sends no request.
        if (uids != null && uids.size() > 0) {
            new ContactRequest().request(uids);
        }
    }

    /**
     * The peers of every stored conversation.
     */
    public void send() {
        List<Integer> uids = new ArrayList<>();
        for (ConversationTable conversation : ConversationDao.queryAll()) {
            // contains keeps each peer once, in the order queryAll returns them; peers 5, 9, 5
            // give [5, 9].
            if (!uids.contains(conversation.to_account)) {
                uids.add(conversation.to_account);
            }
        }
        sendReadStatus(uids);
    }

    public static class ContactRequest extends IMContactListRequest {
        @Override
        public void onPostExecute(List<IMContactTable> contacts) {
            // A null or empty reply stores nothing and posts no signal.
            if (contacts != null && contacts.size() > 0) {
                for (IMContactTable contact : contacts) {
                    ContactDao.save(contact);
                }
                // Posted once after every contact is saved, not once per contact.
                EventBus.getDefault().post(new LogoutSignal());
            }
        }
    }
}
