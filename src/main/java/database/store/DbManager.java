/*
 * Keeps a single ObjectBox BoxStore in a public static field. getStore builds it on first use from
 * the MyApplication instance when initStore has not run. Calling initStore directly builds a new
 * store and replaces whatever the field held.
 */
package database.store;

import android.content.Context;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.db.table.MyObjectBox;

import io.objectbox.BoxStore;

public class DbManager {

    public static BoxStore store;

    public static void initStore(Context context) {
        store = MyObjectBox.builder().androidContext(context).build();
    }

    public static BoxStore getStore() {
        if (store == null) {
            initStore(MyApplication.getInstance());
        }
        return store;
    }
}
