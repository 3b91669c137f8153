/*
 * Holds one long timestamp value in a final field, set once.
 */
package data.wrapper;

public class TimestampBox {
    public final long value;

    public TimestampBox(long value) {
        this.value = value;
    }
}
