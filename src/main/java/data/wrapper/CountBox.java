/*
 * Holds one int count in a final field, set at construction.
 */
package data.wrapper;

public class CountBox {
    public final int value;

    public CountBox(int value) {
        this.value = value;
    }
}
