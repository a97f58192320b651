/*
 * Launch screen that gates entry behind a privacy prompt and then hands off to MainActivity.
 * onCreate makes the window full screen, reinitializes SPUtil and calls openMainActivity. While
 * the stored show_privacy_tip flag is true, which is its default, openMainActivity shows
 * PrivacyTipFragment. Otherwise it builds the forwarding intent, posts it on EventBus and starts
 * MainActivity with its extras before finishing. The agree callback and a result with request code
 * 999 both call openMainActivity again.
 */
package com.norletor.app.driver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityWelcomeBinding;
import com.norletor.app.driver.home.fragment.PrivacyTipFragment;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.bribero.networklib.util.SPUtil;
import com.bribero.networklib.util.UriUtil;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends BaseSimpleCompatActivity<ActivityWelcomeBinding> {
    /**
     * Collects routing extras from the launch intent in initIntent; openMainActivity then copies
     * them onto the MainActivity intent.
     */
    private final Intent intent = new Intent();
    private int stopPosition;

    @Override
    protected void onSingleClick(View v) {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, so the window already has it when the
        // base class runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // SPUtil is reinitialized before openMainActivity reads the privacy flag from it.
        SPUtil.initAgain(getApplication());
        openMainActivity();
    }

    /**
     * Maps a VIEW deep link to an action extra. The first value from checkUri is tested as the
     * link kind, and the second value, where used, becomes contractId or id. A link that matches
     * no kind adds nothing. Any other launch copies all incoming extras. The intent is posted on
     * EventBus in every case, even when it has no extras.
     */
    private void initIntent() {
        String action = getIntent().getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                LogUtils.i("Host = " + uri.getHost() + ", Path = " + uri.getPath() + ", " + uri.getPathSegments());
                Pair p = UriUtil.checkUri(uri);
                if (UriUtil.isIM((String) p.first)) {
                    intent.putExtra("action", "action_to_chat");
                } else if (UriUtil.isContract((String) p.first)) {
                    intent.putExtra("action", "sign_contract");
                    intent.putExtra("contractId", p.second.toString());
                } else if (UriUtil.isUser((String) p.first)) {
                    intent.putExtra("action", "action_user");
                    intent.putExtra("id", p.second.toString());
                } else if (UriUtil.isRedPack((String) p.first)) {
                    intent.putExtra("action", "action_red_pack");
                    intent.putExtra("id", p.second.toString());
                }
            }
        } else if (getIntent() != null) {
            intent.putExtras(getIntent());
        }
        EventBus.getDefault().post(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void openMainActivity() {
        // The flag defaults to true, so the prompt is shown until the flag has been stored as
        // false.
        boolean show = SPUtil.getBoolean("show_privacy_tip", true);
        if (show) {
            try {
                PrivacyTipFragment fragment = new PrivacyTipFragment();
                // Agreeing re-enters this method; the dialog appears again unless the flag has
                // been set to false by then.
                fragment.setOnclickAgreeListener(this::openMainActivity);
                fragment.show(getSupportFragmentManager(), "PrivacyTipFragment");
            } catch (Exception e) {
                Log.e("testtest", "openMainActivity: ", e);
            }
        } else {
            // initIntent must run before the extras are copied, because it fills the shared intent
            // field.
            initIntent();
            Intent intentS = new Intent(this, MainActivity.class);
            intentS.putExtras(intent);
            startActivity(intentS);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Finishing removes this screen from the back stack once the fade transition is set.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the superclass key handling is skipped for every
        // key.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setNavigationBarColor(getWindow(), Color.BLACK);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Clears every notification this app has shown each time the screen returns to the
            // foreground.
            notificationManager.cancelAll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            openMainActivity();
        }
    }
}
