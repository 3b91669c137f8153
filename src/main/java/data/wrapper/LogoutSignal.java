/*
 * Empty marker class with no state; its type alone distinguishes it.
 */
package data.wrapper;

public class LogoutSignal {
}
