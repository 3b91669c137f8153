/*
 * Empty marker class; it holds no data of any kind.
 */
package data.wrapper;

public class SyncSignal {
}
