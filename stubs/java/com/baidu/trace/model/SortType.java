/* Stand-in for the Baidu Trace SDK's SortType: track points oldest first (asc) or newest first. */
package com.baidu.trace.model;

public enum SortType {
    asc,
    desc
}
