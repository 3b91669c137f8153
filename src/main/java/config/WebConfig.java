package config;

/**
 * The settings a BrowserView was opened with.
 */
public class WebConfig {
}
