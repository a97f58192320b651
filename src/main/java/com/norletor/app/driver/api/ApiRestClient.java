/*
 * Base URL for API requests and for building image addresses from relative paths.
 */
package com.norletor.app.driver.api;

public class ApiRestClient {
    public static final String APP_URL = "https://api.driver-app.example";
}
