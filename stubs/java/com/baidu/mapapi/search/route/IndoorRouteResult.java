/* Stand-in for the Baidu Map SDK's IndoorRouteResult: named by OnGetRoutePlanResultListener; this
 * stand-in answers driving requests only. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
