/* Stand-in for the Baidu Navigation SDK's IBNCruiserManager: free-drive cruising (never running
 * here). */
package com.baidu.navisdk.adapter;

public interface IBNCruiserManager {

    boolean isCruiserStarted();

    void stopCruise();
}
