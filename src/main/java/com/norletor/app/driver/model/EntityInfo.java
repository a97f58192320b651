/*
 * Holds a single file id string under the snake_case key file_id.
 */
package com.norletor.app.driver.model;

public class EntityInfo {

    /**
     * file_id : 0005113726
     */

    public String file_id;

}
