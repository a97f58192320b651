/* Stand-in for the Baidu Navigation SDK's IBNRouteGuideManager: the turn-by-turn guide screen's
 * view and the lifecycle calls its activity forwards. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

public interface IBNRouteGuideManager {

    View onCreate(Activity activity, BNGuideConfig config);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean isQuit);

    void onBackPressed(boolean isLandscape, boolean isFromPanel);

    void onConfigurationChanged(Configuration newConfig);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void setNaviListener(IBNaviListener listener);
}
