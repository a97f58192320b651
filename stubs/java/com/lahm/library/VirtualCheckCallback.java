// Stand-in for EasyProtector (com.lahm.library.VirtualCheckCallback): told when the app is found
// running inside a multi-open (app cloning) container.
package com.lahm.library;

public interface VirtualCheckCallback {
    void findSuspect();
}
