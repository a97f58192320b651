/*
 * Sets up the process at startup and runs location tracing for one logistics id. onCreate stores
 * the singleton instance, registers a tracker for the resumed activity, and hands toast, log,
 * power, refresh-layout and screen-size setup to InitService on a worker thread, while the network
 * client is set up on an io thread. initBaiduMap must run before initTraceAndRequest, because it
 * builds the listeners that startTrace and the queries pass to the trace client. A successful
 * start callback then begins gathering and registers the screen and GPS receiver. Started flags
 * live both in fields and in SPUtil, so the query methods can rebuild the client from stored
 * values when mTraceClient is null.
 */
package com.norletor.app.driver.base;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TransportMode;
import com.danikula.videocache.HttpProxyCacheServer;
import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.api.ApiRequest;
import com.norletor.app.driver.baidumap.CommonUtil;
import com.norletor.app.driver.baidumap.MapUtil;
import com.norletor.app.driver.baidumap.receiver.TrackReceiver;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.lzy.ninegrid.NineGridView;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.LogCacheHelper;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application implements CameraXConfig.Provider {

    /**
     * Set by the trace listener callbacks and reset by stopTrace; the query methods read the
     * SPUtil copies ("is_trace_started", "is_gather_started") instead of these fields.
     */
    public boolean isTraceStarted = false;
    public boolean isGatherStarted = false;
    /**
     * Guards registerReceiver and unregisterPowerReceiver so TrackReceiver is registered at most
     * once and unregistered only when registered.
     */
    public boolean isRegisterReceiver = false;
    private final static String TAG = "MyApplication";
    /**
     * Holds seconds, not milliseconds: twelve hours before the object was built, so a current time
     * of 1700043200 s gives 1700000000 s. initTraceAndRequest overwrites it.
     */
    long startTime = System.currentTimeMillis() / 1000 - 12 * 60 * 60;
    /**
     * Fixed when the application object is built; queryHistoryTrack replaces the request's end
     * time with the current time before each query.
     */
    long endTime = System.currentTimeMillis() / 1000;
    private LBSTraceClient mTraceClient;
    private Trace mTrace;
    private HistoryTrackRequest historyTrackRequest;
    private DistanceRequest distanceRequest;
    private OnTrackListener mTrackListener;
    OnTraceListener mTraceListener;
    /**
     * Source of request tags for getTag, giving 1, 2, 3 and so on across all requests.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    /**
     * Static because the static InitService assigns it; it stays null until onHandleIntent has
     * run, and registerReceiver calls newWakeLock on it.
     */
    private static PowerManager powerManager;
    private PowerManager.WakeLock wakeLock = null;
    private TrackReceiver trackReceiver = null;
    /**
     * Kept so onTerminate can dispose the network-client init subscription.
     */
    Disposable subscribe;
    /**
     * Filled by getScreenSize on the InitService thread, so both sizes read 0 until that work
     * finishes.
     */
    public static int screenWidth;
    public static int screenHeight;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(base);
    }

    /**
     * Runs on a background worker thread, so these inits finish some time after onCreate
     * returns. It reads MyApplication.instance, so onCreate must assign instance before starting
     * this service.
     */
    public static class InitService extends IntentService {

        public InitService() {
            super("init app");
        }

        public InitService(String name) {
            super(name);
        }

        @Override
        protected void onHandleIntent(@Nullable Intent intent) {
            ToastUtil.init(MyApplication.instance.getApplication());
            LogCacheHelper.init(MyApplication.instance.getApplication());
            LogUtils.isDebug(BuildConfig.isDebug);
            // Stored in the outer static field, where registerReceiver uses it to create its
            // partial wake lock.
            powerManager = ((PowerManager) MyApplication.instance.getApplication().getSystemService(Context.POWER_SERVICE));
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
            initSmartRefreshLayout();
            NineGridView.setImageLoader(new GlideImageLoader());
            getScreenSize();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            return super.onStartCommand(intent, flags, startId);
        }
    }

    private static void initSmartRefreshLayout() {
        // Installed as the default creators, so SmartRefreshLayout instances get a ClassicsHeader
        // in white and darker_gray and a ClassicsFooter with 20-size drawables.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
    }

    private HttpProxyCacheServer proxy;

    /**
     * Reads instance, so it needs onCreate to have run. The first call creates the proxy and later
     * calls return the same one.
     */
    public static HttpProxyCacheServer getProxy() {
        MyApplication app = instance;
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    /**
     * Privacy consent is set for the map, trace and location SDKs before
     * SDKInitializer.initialize. Then coordinates are set to BD09LL, navigation init starts, and
     * initListener builds mTraceListener and mTrackListener. Calling initTraceAndRequest before
     * this leaves startTrace passing a null listener.
     */
    public static void initBaiduMap() {
        SDKInitializer.setAgreePrivacy(instance.getApplication(), true);
        LBSTraceClient.setAgreePrivacy(instance.getApplication(), true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(instance.getApplication());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        instance.initNavi();
        SDKInitializer.setHttpsEnable(true);
        instance.initListener();
    }

    //获取屏幕宽高
    private static void getScreenSize() {
        DisplayMetrics displayMetrics = instance.getApplication().getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * Lets NineGridView load images through GlideLoader with banner_loadfailure as the fallback;
     * getCacheImage returns null, so no cached bitmap is ever supplied.
     */
    private static class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideLoader.loadImage(url, imageView, R.mipmap.banner_loadfailure);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(getApplication());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because InitService, getProxy, initBaiduMap and the trace methods all
        // reach the application through instance.
        instance = this;
        registerActivityLifecycleCallback(new ForegroundTracker());
        SPUtil.init(getApplication());
        // startService throws IllegalStateException when the app may not start a service from the
        // background.
        try {
            getApplication().startService(new Intent(getApplication(), InitService.class));
        } catch (IllegalStateException e) {
            // Background start not allowed: run the same init work on an io thread instead.
            Schedulers.io().scheduleDirect(() -> new InitService().onHandleIntent(null));
        }
        // Observable.just(1) only moves the ApiRequest init onto an io thread; errors are printed,
        // not rethrown.
        subscribe = Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(
                        integer -> ApiRequest.getInstance().initRxJavaRetrofit(getApplication().getApplicationContext(), BuildConfig.isDebug, getApplication().getPackageName()), Throwable::printStackTrace);
    }

    @Override
    public void onTerminate() {
        if (subscribe != null) {
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
            subscribe = null;
        }
        super.onTerminate();
    }

    public static MyApplication instance;

    public static int foregroundActivities = 0;
    /**
     * Written by ForegroundTracker; it is null between an activity's pause and the next resume.
     */
    public static Activity foregroundActivity = null;

    public MyApplication getApplication() {
        return this;
    }

    public void exitApp() {

    }

    public void registerActivityLifecycleCallback(ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Keeps foregroundActivity, the resumed screen, which pushes (PushUtil's dialog) and the queue
     * dialog (HomeFragment's QueueNotifyDialog) read.
     */
    private static class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            foregroundActivity = activity;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // Cleared only when the paused activity is the stored one, so a late pause of an older
            // activity cannot wipe a newer resumed one.
            if (foregroundActivity == activity) {
                foregroundActivity = null;
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * Rejects null, empty and "default" ids. "default" is the SPUtil fallback the query methods
     * pass, so a lost id logs an error instead of starting a trace. Both arguments are stored
     * before setup so the queries can rebuild later. Nothing is set up inside the trace SDK's
     * "com.baidu.track:remote" process.
     */
    public void initTraceAndRequest(String logisticsId, String startTimeStr) {
        if (!"default".equals(logisticsId) && !TextUtils.isEmpty(logisticsId)) {
            LogUtils.e("logisticsId=" + logisticsId);
            SPUtil.put("logisticsId", logisticsId);
            SPUtil.put("startTimeStr", startTimeStr);
            String pName = CommonUtil.getCurProcessName(instance.getApplication());
            if (!"com.baidu.track:remote".equals(pName)) {
                try {
                    // If construction throws, mTraceClient keeps its earlier value (null on the
                    // first call), and the null checks below skip the interval and the start.
                    mTraceClient = new LBSTraceClient(instance.getApplication().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTrace = new Trace(204744, logisticsId, false);
                if (mTraceClient != null) {
                    mTraceClient.setInterval(1, 2);
                }
                // One option object is shared by the history and distance requests, so a change
                // here affects both.
                ProcessOption processOption = new ProcessOption();
                processOption.setNeedDenoise(true);
                processOption.setNeedVacuate(true);
                processOption.setNeedMapMatch(true);
                processOption.setRadiusThreshold(20);
                processOption.setTransportMode(TransportMode.driving);
                //历史轨迹
                historyTrackRequest = new HistoryTrackRequest(getTag(), 204744, logisticsId);
                if (!TextUtils.isEmpty(startTimeStr)) {
                    // The parsed value is divided by 1000 to get seconds. For example,
                    // 1700000000000 ms becomes 1700000000 s. An empty string uses a start time
                    // twelve hours back from now.
                    startTime = TimeUtils.getDateFromStr(startTimeStr) / 1000;
                } else {
                    startTime = System.currentTimeMillis() / 1000 - 12 * 60 * 60;
                }
                historyTrackRequest.setStartTime(startTime);
                // Uses the endTime field fixed at object creation; queryHistoryTrack refreshes it
                // before querying.
                historyTrackRequest.setEndTime(endTime);
                historyTrackRequest.setProcessed(true);
                historyTrackRequest.setProcessOption(processOption);
                historyTrackRequest.setSupplementMode(SupplementMode.driving);
                //计算里程
                distanceRequest = new DistanceRequest(getTag(), 204744, logisticsId);
                distanceRequest.setStartTime(startTime);
                // Uses the current time here; queryDistance refreshes it again before each query.
                distanceRequest.setEndTime(System.currentTimeMillis() / 1000);
                distanceRequest.setProcessed(true);
                distanceRequest.setProcessOption(processOption);
                distanceRequest.setSupplementMode(SupplementMode.driving);
                // Runs after both requests are built. The result arrives in onStartTraceCallback,
                // which starts gathering.
                startTrace();
                // Runs once after 10000 ms. removeCallbacksAndMessages(null) then drops anything
                // else still queued on realTimeHandler.
                realTimeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTraceClient != null && realTimeHandler != null) {
                            //10秒后放宽定位和打包间隔，减少能耗
                            mTraceClient.setInterval(60, 180);
                            realTimeHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }, 10000L);
            }
        } else {
            LogUtils.e("非法的物流id");
        }
    }

    /**
     * 开启服务
     */
    private void startTrace() {
        if (null != mTraceClient) {
            // A no-op when client creation failed; success or failure comes back through
            // mTraceListener.
            mTraceClient.startTrace(mTrace, mTraceListener);
        }
    }

    private void initListener() {
        //轨迹服务回调
        mTraceListener = new OnTraceListener() {
            /**
             * 绑定服务回调
             */
            public void onBindServiceCallback(int i, String s) {
                LogUtils.e("绑定服务回调接口:" + s);
            }

            @Override
            public void onStartTraceCallback(int status, String message) {
                LogUtils.e("TraceCallbackStatues = " + status + ", message = " + message);
                // Only status 0 sets the flags, starts gathering and registers the receiver. Any
                // other status posts "trace_started_failed" with a user-facing message for
                // EventBus subscribers.
                if (status == 0) {
                    isTraceStarted = true;
                    SPUtil.put("is_trace_started", true);
                    EventBus.getDefault().post(new BaseMessageBean("trace_started", "message_success"));
                    // Gathering starts only after the trace has started; its result comes back in
                    // onStartGatherCallback.
                    mTraceClient.startGather(mTraceListener);
                    registerReceiver();
                    LogUtils.e("开启采集");
                } else {
                    EventBus.getDefault().post(new BaseMessageBean("trace_started_failed", "地图初始化失败，请稍后再试～"));
                }

            }

            @Override
            public void onStopTraceCallback(int status, String message) {
                LogUtils.e("errorNo=" + status + ",message=" + message);
                // Status 11004 is handled like 0: both fields, both stored flags and the receiver
                // registration are cleared.
                if (status == 0 || 11004 == status) {
                    isTraceStarted = false;
                    isGatherStarted = false;
                    SPUtil.remove("is_trace_started");
                    SPUtil.remove("is_gather_started");
                    unregisterPowerReceiver();
                }
                LogUtils.e("停止服务");
            }

            @Override
            public void onStartGatherCallback(int status, String message) {
                // Status 12003 is handled like 0 and marks gathering as started.
                if (status == 0 || 12003 == status) {
                    isGatherStarted = true;
                    SPUtil.put("is_gather_started", true);
                }
                LogUtils.e("开启采集回调");
            }

            @Override
            public void onStopGatherCallback(int status, String message) {
                // Status 13003 is handled like 0 and marks gathering as stopped.
                if (status == 0 || 13003 == status) {
                    isGatherStarted = false;
                    SPUtil.remove("is_gather_started");
                }
                LogUtils.e("停止采集回调");
            }

            @Override
            public void onPushCallback(byte b, PushMessage pushMessage) {

            }

            @Override
            public void onInitBOSCallback(int i, String s) {

            }

            @Override
            public void onTraceDataUploadCallBack(int i, String s, int i1, int i2) {

            }
        };

        // 轨迹查询回调
        mTrackListener = new OnTrackListener() {

            // Each track point is converted with MapUtil.convertTrace2Map and broadcast under
            // action "yingyan_trace" in extra "trace". A null point list still sends a broadcast
            // with an empty list.
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
                ArrayList<Parcelable> points = new ArrayList<Parcelable>();
                List<TrackPoint> trackPoints = historyTrackResponse.getTrackPoints();
                if (trackPoints != null) {
                    LogUtils.e("points = " + trackPoints.size());
                    for (TrackPoint trackPoint : trackPoints) {
                        points.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                    }
                }
                Intent intent = new Intent("yingyan_trace");
                // setPackage limits delivery of the broadcast to receivers in this app's package.
                intent.setPackage(instance.getApplication().getPackageName());
                intent.putParcelableArrayListExtra("trace", points);
                instance.getApplication().sendBroadcast(intent);
            }

            /**
             * 计算里程回调
             */

            public void onDistanceCallback(DistanceResponse distanceResponse) {
                LogUtils.e("里程response.getEntityName()" + distanceResponse.getEntityName() + ",response.getMessage()=" + distanceResponse.getMessage()
                        + ",response.getStatus=" + distanceResponse.getStatus() + ",response.getDistance()=" + distanceResponse.getDistance());
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Divides the distance by 1000 and keeps two decimals, so 12345.6 becomes "12.35".
                // The event value then reads "12.35,A1" for entity A1.
                distance = decimalFormat.format(distanceResponse.getDistance() / 1000.0);
                EventBus.getDefault().post(new BaseMessageBean("distance", distance + "," + distanceResponse.getEntityName()));
            }


            /**
             * 实时定位回调函数，响应实时定位请求结果
             */

            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                LogUtils.e("latestPointResponse.getStatus=" + latestPointResponse.getMessage());
            }


        };
    }

    /**
     * Last formatted distance, written only by onDistanceCallback.
     */
    String distance;

    /**
     * Created during application construction on the main thread, so the handler's delayed
     * runnables run there. It is used only for the delayed interval change.
     */
    private Handler realTimeHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Depends on powerManager from InitService. The wake lock and TrackReceiver are created once
     * and reused by later registrations. The filter covers screen off, screen on, user present and
     * the trace SDK's GPS status action.
     */
    private void registerReceiver() {
        if (isRegisterReceiver) {
            return;
        }
        if (null == wakeLock) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");
        }
        if (null == trackReceiver) {
            trackReceiver = new TrackReceiver(wakeLock);
        }


        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.baidu.trace.action.GPS_STATUS");

        instance.getApplication().registerReceiver(trackReceiver, filter);

        isRegisterReceiver = true;
    }


    /**
     * 反注册广播
     */
    private void unregisterPowerReceiver() {
        // Returning early avoids calling unregisterReceiver for a receiver that is not registered,
        // which throws IllegalArgumentException.
        if (!isRegisterReceiver) {
            return;
        }
        if (null != trackReceiver) {
            instance.getApplication().unregisterReceiver(trackReceiver);
        }
        isRegisterReceiver = false;
    }

    /**
     * Clears only the stored flags; the fields and the trace client are left as they are.
     */
    public void clearTraceStatus() {
        if (SPUtil.contains("is_trace_started") || SPUtil.contains("is_gather_started")) {
            SPUtil.remove("is_trace_started");
            SPUtil.remove("is_gather_started");
        }
    }

    //获取请求标识
    public int getTag() {
        // incrementAndGet is atomic, so concurrent callers each get a distinct, increasing tag.
        return mSequenceGenerator.incrementAndGet();
    }

    public void queryDistance() {
        // Queries only when the stored flag exists and is true. A null client triggers a rebuild
        // from the stored id and start time instead of a query; that rebuild does not query, and a
        // missing id falls back to "default", which initTraceAndRequest rejects.
        if (SPUtil.contains("is_trace_started") && SPUtil.getBoolean("is_trace_started", true)) {
            if (null != mTraceClient) {
                // Extends the distance window to the current second before each query; the result
                // arrives in onDistanceCallback.
                distanceRequest.setEndTime(System.currentTimeMillis() / 1000);
                mTraceClient.queryDistance(distanceRequest, mTrackListener);
            } else {
                LogUtils.e("queryDistance时鹰眼服务被杀，重新开启");
                initTraceAndRequest(SPUtil.getString("logisticsId", "default"), SPUtil.getString("startTimeStr", null));
            }
        }
    }

    public void queryHistoryTrack() {
        // Follows the same flag check and rebuild path as queryDistance; the result arrives in
        // onHistoryTrackCallback as a broadcast.
        if (SPUtil.contains("is_trace_started") && SPUtil.getBoolean("is_trace_started", true)) {
            if (null != mTraceClient) {
                historyTrackRequest.setEndTime(System.currentTimeMillis() / 1000);
                mTraceClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
            } else {
                LogUtils.e("queryDistance时鹰眼服务被杀，重新开启");
                initTraceAndRequest(SPUtil.getString("logisticsId", "default"), SPUtil.getString("startTimeStr", null));
            }
        }
    }

    /**
     * Posts "stop_watch" whenever a client exists. With the stored started flag it asks the SDK to
     * stop, with the result in onStopTraceCallback; otherwise it calls clear. Fields and stored
     * flags are reset at once, but the receiver is unregistered only from the stop callback.
     */
    public void stopTrace() {
        if (null != mTraceClient) {
            EventBus.getDefault().post(new BaseMessageBean("stop_watch", "message_success"));
            if (SPUtil.contains("is_trace_started") && SPUtil.getBoolean("is_trace_started", true))
                mTraceClient.stopTrace(mTrace, mTraceListener);
            else
                mTraceClient.clear();
        }
        isTraceStarted = false;
        isGatherStarted = false;
        SPUtil.remove("is_trace_started");
        SPUtil.remove("is_gather_started");
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the default Camera2 configuration that CameraX requests through
        // CameraXConfig.Provider.
        return Camera2Config.defaultConfig();
    }

    private void initNavi() {

        // 导航初始化
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return;
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().init(instance.getApplication().getApplicationContext(), new BNaviInitConfig.Builder()
                .sdcardRootPath(Util.getSdcardDir())
                .appFolderName("lyzs_driver")
                .naviInitListener(new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        String result;
                        if (0 == status) {
                            result = "key校验成功!";
                        } else {
                            result = "key校验失败, " + msg;
                        }
                        LogUtils.e(result);
                    }

                    @Override
                    public void initStart() {
                        LogUtils.e("initStart");
                    }

                    @Override
                    public void initSuccess() {
                        LogUtils.e("initSuccess");
                        // 初始化tts
                        initTTS();
                    }

                    @Override
                    public void initFailed(int status) {
                        LogUtils.e("initFailed-" + status);
                    }
                })
                .build());
    }

    // 初始化TTS
    private void initTTS() {

        // 使用内置TTS
        BaiduNaviManagerFactory.getTTSManager().initTTS(new BNTTsInitConfig.Builder()
                .context(instance.getApplication().getApplicationContext())
                .sdcardRootPath(Util.getSdcardDir())
                .appFolderName("lyzs_driver")
                .appId("YOUR_BAIDU_TTS_APP_ID")
                .appKey("YOUR_BAIDU_TTS_APP_KEY")
                .secretKey("YOUR_BAIDU_TTS_SECRET_KEY")
                .build());

    }


}
