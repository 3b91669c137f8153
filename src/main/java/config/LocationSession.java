package config;

/**
 * Whether a location start is still waiting for the user (permission or location services).
 */
public class LocationSession {

    public static LocationSession instance;

    public boolean pending;

    public static synchronized LocationSession getInstance() {
        if (instance == null) {
            instance = new LocationSession();
        }
        return instance;
    }

    public void clearPending() {
        pending = false;
    }
}
