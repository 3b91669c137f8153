/*
 * Holds two ints, first and second, both final after construction.
 */
package data.wrapper;

public class IntPairBox {
    public final int first;
    public final int second;

    public IntPairBox(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
