/*
 * Holds the user's groups, permissions and roles as three string lists; any of them may be null.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class UserPermissionEntity {

    public List<String> groups;
    public List<String> permissions;
    public List<String> roles;

    /**
     * Prints each list through its own toString, or null if it is absent.
     */
    @Override
    public String toString() {
        return "UserPermissionEntity{" +
                "groups=" + groups +
                ", permissions=" + permissions +
                ", roles=" + roles +
                '}';
    }
}
