/*
 * Pairs an int id with a text string, both final after construction.
 */
package data.wrapper;

public class IdTextBox {
    public final int id;
    public final String text;

    public IdTextBox(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
