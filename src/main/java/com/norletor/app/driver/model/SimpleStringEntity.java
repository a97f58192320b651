/*
 * Holds just an id, for calls whose result is a single identifier.
 */
package com.norletor.app.driver.model;

public class SimpleStringEntity {

    /**
     * id : 94ffcbf6ea71400cb7f8fbcec50d80e6
     */

    public String id;
}
