/*
 * Field-less marker class; an instance conveys nothing beyond its type.
 */
package data.wrapper;

public class LoadCompleteSignal {
}
