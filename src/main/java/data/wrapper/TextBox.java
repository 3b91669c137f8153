/*
 * Wraps a single String in a final field set at construction.
 */
package data.wrapper;

public class TextBox {
    public final String value;

    public TextBox(String value) {
        this.value = value;
    }
}
