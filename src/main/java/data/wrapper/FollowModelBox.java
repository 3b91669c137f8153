/*
 * Holds one FollowModel reference in a final field set once.
 */
package data.wrapper;

import com.belvinex.jiaoyou.model.FollowModel;

public class FollowModelBox {
    public final FollowModel value;

    public FollowModelBox(FollowModel value) {
        this.value = value;
    }
}
