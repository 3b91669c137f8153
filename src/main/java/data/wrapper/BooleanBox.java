/*
 * Carries a single boolean flag, fixed when the object is built.
 */
package data.wrapper;

public class BooleanBox {
    public final boolean value;

    public BooleanBox(boolean value) {
        this.value = value;
    }
}
