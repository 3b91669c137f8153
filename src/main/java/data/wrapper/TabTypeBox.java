/*
 * Holds one TabType, whose three constants are TAGS, USERS and ANSWER.
 */
package data.wrapper;

public class TabTypeBox {
    public final TabType value;

    public TabTypeBox(TabType value) {
        this.value = value;
    }

    public enum TabType {
        TAGS,
        USERS,
        ANSWER
    }
}
