/* Stand-in for the Baidu Trace SDK's TransportMode: how the tracked entity travels. */
package com.baidu.trace.model;

public enum TransportMode {
    driving,
    riding,
    walking
}
