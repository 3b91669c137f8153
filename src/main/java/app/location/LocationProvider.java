/*
 * Location source lifecycle: init with a callback, then start, stop and destroy.
 */
package app.location;

public interface LocationProvider {

    void start();
    void stop();

    void destroy();

    void init(LocationCallback callback);
}
