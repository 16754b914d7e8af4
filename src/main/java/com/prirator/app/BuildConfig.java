package com.prirator.app;

/**
 * The build's settings, as Android's build would generate them. HOST, the REST server the app talks to,
 * comes from the system property prirator.host (README: the stub server on this machine).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.prirator.app";
    public static final String FLAVOR = "dev";
    public static final String HOST = System.getProperty("prirator.host", "http://127.0.0.1:8080/");
    /** Where Google's Directions calls go (OrderRoute): the system property prirator.directions.host, by default HOST. */
    public static final String DIRECTIONS_HOST = System.getProperty("prirator.directions.host", HOST.replaceAll("/+$", ""));
}
