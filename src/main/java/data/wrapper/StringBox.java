/*
 * Holds one String value in a final field set once.
 */
package data.wrapper;

public class StringBox {
    public final String value;

    public StringBox(String value) {
        this.value = value;
    }
}
