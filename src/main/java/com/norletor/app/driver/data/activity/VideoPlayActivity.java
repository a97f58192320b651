/*
 * Plays one video, whose path comes from the preview_video intent extra, in a VideoView with a
 * MediaController. initData builds the views and a centred spinner, and finishes straight away
 * when the path is empty. onStart loads the path through the application's proxy URL and starts
 * playback, onPause stores the position and onResume seeks back to it. The spinner and the black
 * background stay until the first video frame renders; a play button appears when playback
 * completes and starts it again when tapped.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.norletor.app.driver.base.MyApplication;

public class VideoPlayActivity extends BaseCompatActivity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private VideoView mVideoView;
    private ImageView ibLeftBack;
    private ImageView iv_play;
    private String videoPath;
    private MediaController mMediaController;
    /**
     * Starts at -1, so the first onResume does not seek.
     */
    private int mPositionWhenPaused = -1;
    FrameLayout parent;
    ProgressBar loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate so it is already set when the
        // base class sets up the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initData() {
        super.initData();
        videoPath = getIntent().getStringExtra("preview_video");
        if(TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        parent = findViewById(R.id.parent);
        // The spinner is created in code and added centred over the FrameLayout; it is shown in
        // onStart and hidden by onPause or by the first rendered frame.
        loading = new ProgressBar(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        loading.setLayoutParams(layoutParams);
        parent.addView(loading);

        ibLeftBack = findViewById(R.id.pictureLeftBack);
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setBackgroundColor(Color.BLACK);
        iv_play = findViewById(R.id.play);
        // 创建一个MediaController对象
        mMediaController = new MediaController(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPreparedListener(this);
        // 设置VideoView的MediaController

        mVideoView.setMediaController(mMediaController);
        ibLeftBack.setOnClickListener(this);
        iv_play.setOnClickListener(this);
    }

    //播放的时候调用方法
    @Override
    public void onStart() {
        // Playback goes through the proxy's URL for the path, not the raw path; the path is set
        // again and playback restarted on every onStart.
        String proxyUrl = MyApplication.getProxy().getProxyUrl(videoPath );
        // 设置需要播放的视频
        mVideoView.setVideoPath(proxyUrl);
        mVideoView.start();
        loading.setVisibility(View.VISIBLE);
        super.onStart();
    }


    //停止播放的时候用
    @Override
    public void onPause() {
        // The position is saved so onResume can restore it. A value of -1 means
        // there is nothing to restore.
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.pause();
        loading.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMediaController = null;
        mVideoView=null;
        super.onDestroy();
    }

    //从停止播放的时候恢复播放
    @Override
    public void onResume() {
        // onStart runs before onResume, so after returning to the screen the video restarts and
        // then jumps to the saved position, for example 15000 ms.
        if(mPositionWhenPaused>=0){
            mVideoView.seekTo(mPositionWhenPaused);
            mVideoView.start();
            mPositionWhenPaused=-1;
        }
        super.onResume();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Shows the play button once playback ends; tapping it calls start again and hides it.
        if (iv_play!=null){
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int i1) {
        return false;
    }


    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.pictureLeftBack:
                onBackPressed();
                break;
            case R.id.play:
                mVideoView.start();
                iv_play.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Audio service lookups are answered by the application context, so the AudioManager is
        // not created with this activity as its context.
        super.attachBaseContext(new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                if (AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // MEDIA_INFO_VIDEO_RENDERING_START marks the first drawn frame; only then is the black
        // background made transparent and the spinner hidden. Returning true marks that event as
        // handled, and every other info code returns false.
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                mVideoView.setBackgroundColor(Color.TRANSPARENT);
                loading.setVisibility(View.GONE);
                return true;
            }else{
                return false;
            }
        });
    }
}
