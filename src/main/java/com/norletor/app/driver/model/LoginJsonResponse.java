/*
 * Declares an empty class with no fields, no methods and no data.
 */
package com.norletor.app.driver.model;

public class LoginJsonResponse {
}
