/*
 * Wraps one int value; the field is final after construction.
 */
package data.wrapper;

public class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
