/*
 * Marker type without fields; only its class identity matters here.
 */
package data.wrapper;

public class RefreshSignal {
}
