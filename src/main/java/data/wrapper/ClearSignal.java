/*
 * Empty marker type; only the class itself carries any meaning.
 */
package data.wrapper;

public class ClearSignal {
}
