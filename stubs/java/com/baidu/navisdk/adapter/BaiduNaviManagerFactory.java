/* Stand-in for the Baidu Navigation SDK's BaiduNaviManagerFactory (the navigator is native code
 * for phones, not rebuilt): hands out one plain manager of each kind. init reports initStart,
 * onAuthResult(0) and initSuccess; routePlan checks the nodes (at least two, valid coordinates,
 * navigator initialised) and reports 1000 then 1002, or 1003, to the given Handler; the route
 * guide shows a plain text view of the planned route and ends guidance (onNaviGuideEnd) when the
 * user backs out of it. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaiduNaviManagerFactory {

    private static final NaviManager NAVI = new NaviManager();
    private static final RoutePlanManager ROUTE_PLAN = new RoutePlanManager();
    private static final RouteGuideManager ROUTE_GUIDE = new RouteGuideManager();
    private static final TTSManager TTS = new TTSManager();
    private static final CruiserManager CRUISER = new CruiserManager();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    private static final class NaviManager implements IBaiduNaviManager {
        private boolean inited;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, BNaviInitConfig config) {
            // No key is checked here: onAuthResult always reports 0 and initSuccess follows before
            // init returns, unlike the SDK, whose authorisation checks the app's key.
            INaviInitListener listener = config == null ? null : config.getNaviInitListener();
            if (listener != null) listener.initStart();
            if (context == null || config == null) {
                if (listener != null) listener.initFailed(-1);
                return;
            }
            if (listener != null) listener.onAuthResult(0, "");
            inited = true;
            if (listener != null) listener.initSuccess();
        }
    }

    private static final class RoutePlanManager implements IBNRoutePlanManager {
        private final List<BNRoutePlanNode> planned = new ArrayList<>();

        @Override
        public void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            // No road route is computed here: success means only that the nodes passed these
            // checks, and both messages are sent at once rather than after a route search as in
            // the SDK.
            boolean ok = NAVI.isInited() && nodes != null && nodes.size() >= 2;
            if (ok) {
                for (BNRoutePlanNode n : nodes) {
                    ok &= n != null && valid(n.getLatitude(), n.getLongitude());
                }
            }
            planned.clear();
            if (ok) planned.addAll(nodes);
            if (handler != null) {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
                handler.sendEmptyMessage(ok ? MSG_NAVI_ROUTE_PLAN_SUCCESS : MSG_NAVI_ROUTE_PLAN_FAILED);
            }
        }

        private static boolean valid(double lat, double lng) {
            return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
        }
    }

    private static final class RouteGuideManager implements IBNRouteGuideManager {
        private IBNaviListener naviListener;

        @Override
        public View onCreate(Activity activity, BNGuideConfig config) {
            TextView view = new TextView(activity);
            view.setGravity(Gravity.CENTER);
            view.setPadding(32, 32, 32, 32);
            view.setText(describe(ROUTE_PLAN.planned));
            return view;
        }

        /**
         * The distance shown is the straight-line haversine sum between consecutive nodes, not a
         * road distance as the SDK's guide would give.
         */
        private static String describe(List<BNRoutePlanNode> nodes) {
            if (nodes.size() < 2) {
                return "No route planned";
            }
            BNRoutePlanNode from = nodes.get(0);
            BNRoutePlanNode to = nodes.get(nodes.size() - 1);
            double metres = 0;
            for (int i = 1; i < nodes.size(); i++) {
                metres += DistanceUtil.haversine(nodes.get(i - 1).getLatitude(), nodes.get(i - 1).getLongitude(),
                        nodes.get(i).getLatitude(), nodes.get(i).getLongitude());
            }
            return String.format(Locale.US, "%s\n→\n%s\n%.1f km", name(from), name(to), metres / 1000);
        }

        private static String name(BNRoutePlanNode n) {
            return n.getName() != null ? n.getName()
                    : String.format(Locale.US, "%.6f, %.6f", n.getLatitude(), n.getLongitude());
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy(boolean isQuit) {
            naviListener = null;
        }

        @Override
        public void onBackPressed(boolean isLandscape, boolean isFromPanel) {
            IBNaviListener l = naviListener;
            if (l != null) l.onNaviGuideEnd();
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public void setNaviListener(IBNaviListener listener) {
            naviListener = listener;
        }
    }

    private static final class TTSManager implements IBNTTSManager {
        private BNTTsInitConfig config;
        private IOnTTSPlayStateChangedListener listener;

        @Override
        public void initTTS(BNTTsInitConfig config) {
            // The config and listener are only stored here, so the listener is never called,
            // unlike the SDK, which reports its voice prompts to it.
            this.config = config;
        }

        @Override
        public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
            this.listener = listener;
        }
    }

    private static final class CruiserManager implements IBNCruiserManager {
        @Override
        public boolean isCruiserStarted() {
            return false;
        }

        @Override
        public void stopCruise() {
        }
    }
}
