/*
 * Obtains device locations through the location SDK, either as one fix served from a short cache
 * or as a continuous stream every 15 seconds, and stores the fixes as track points for upload. The
 * id list under "start_logistics_list" drives tracking: initContinuousLocation(Context) starts the
 * continuous client only when that list is non-empty, and passes each fix to SPUtil under
 * "start_logistics_point_list" plus the id. A shared Timer runs the upload task every minute,
 * calling pushBaiduPoint for each active id. That method sends the stored points in batches of up
 * to 20 and deletes each batch once its request succeeds. bdLocation and lastTime are shared by
 * both clients and form the one-shot cache.
 */
package com.norletor.app.driver.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.norletor.app.driver.api.ApiRequest;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.callback.Function1;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import io.reactivex.rxjava3.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

public class LocationUtil {
    private static final String TAG = "bdLocation";
    /**
     * Scan span in milliseconds given to the continuous client.
     */
    private static final int TIME_ONCE_POINT = 15000; // 单位毫秒
    /**
     * Last successful fix from either client; with lastTime it is the cache that initLocation
     * returns while it is younger than timeInterval.
     */
    private static BDLocation bdLocation;
    /**
     * 60000 ms, used as both the first delay and the period of the upload task.
     */
    private static final int TIME_ONCE_UPLOAD = 1 * 60 * 1000; // 上传点
    /**
     * Batch size in pushBaiduPoint; 45 stored points go out as batches of 5, 20 and 20.
     */
    private static final int page = 20; // 点分组
    private static Queue<User.AddPoint.Point> points = new LinkedBlockingDeque<>();
    /**
     * Only one continuous client is kept; each initContinuousLocation(Context, call) stops the
     * previous one before replacing it.
     */
    private static LocationClient continuousLocationClient; // 连续定位
    /**
     * Single Timer shared by the one-shot timeout tasks and the upload task, so their runs happen
     * one after another on its one thread.
     */
    private static final Timer timer = new Timer();
    /**
     * Wall-clock milliseconds of the last successful fix; 0 means no fix yet, which disables the
     * cache.
     */
    private static long lastTime = 0;
    private static long timeInterval = 60 * 1000; // 定位时间间隔  1分钟 没必要频定位
    /**
     * A one-shot client still running after this many milliseconds is stopped from the timer.
     */
    private static long timeOut = 60 * 1000; // 定位超时时间
    /**
     * After stopUploadPoint this always holds a fresh, unscheduled task, which startUploadPoint
     * needs because a TimerTask can be scheduled only once.
     */
    private static TimerTask timerTask;
    private static Lock lock = new ReentrantLock();
    /**
     * Counts consecutive pushBaiduPoint calls, across all ids, that found no stored points; it is
     * guarded by the LocationUtil.class monitor.
     */
    private static int emptyCount = 0;


    /**
     * Values carried in BaseMessageBean events; onRequest posts NETWORK_LOST.
     */
    public static final String NETWORK_AVAILABLE = "NETWORK_AVAILABLE"; // 网络可用
    public static final String NETWORK_LOST = "NETWORK_LOST"; // 网络不可用


    /**
     * Builds a batch for the id under "logisticsId" (falling back to "default"). The list is
     * filled by the one-shot location callback. When a cached fix is fresh, the callback runs
     * synchronously, so the returned list already holds one point. Otherwise the point is added
     * later, when the SDK reports.
     */
    public static User.AddPoint getMockPoint(){
        User.AddPoint addPoint = new User.AddPoint();
        addPoint.id = SPUtil.getString("logisticsId","default");
        List<User.AddPoint.Point> points = new ArrayList<>();
        Context context = MyApplication.instance.getApplicationContext();
        LocationUtil.initLocation(context, bdLocation -> {
            points.add(getPoint(bdLocation,true));
        });
        addPoint.points = points;
        return addPoint;
    }

    public static User.AddPoint.Point getPoint(BDLocation bdLocation, boolean mock) {
        User.AddPoint.Point point = new User.AddPoint.Point();
        point.lng = bdLocation.getLongitude() + "";
        point.lat = bdLocation.getLatitude() + "";
        point.codeType = bdLocation.getCoorType();
        point.time = bdLocation.getTimeStamp();
        point.speend = bdLocation.getSpeed();
        // A mock point is marked "mock". Otherwise a null network type, "wf" or "cl" gives
        // "network", "ll" gives "gps", and any other value leaves source unset.
        if(mock){
            point.source = "mock";
        }else{
            if(bdLocation.getNetworkLocationType() == null) {
                point.source = "network";
            } else {
                switch (bdLocation.getNetworkLocationType()) {
                    case "wf":
                    case "cl":
                        point.source = "network";
                        break;
                    case "ll":
                        point.source = "gps";
                        break;
                    default:
                        break;
                }
            }
        }
        LogUtils.i(point.toString());
        return point;
    }

    /**
     * 上传成功时返回已上传的点位，失败时返回空列表
     * @param addPoint
     * @return
     */
    private static AsyncSubject<List<User.AddPoint.Point>> onRequest(User.AddPoint addPoint){
        // A null batch yields null. The request is subscribed at once, before the caller
        // subscribes to the returned subject. An AsyncSubject that has completed still hands its
        // last value to a late subscriber.
        if(addPoint == null) return null;
        LogUtils.e("addPoint.points.size() = " + addPoint.points.size());
        final AsyncSubject<List<User.AddPoint.Point>> subject = AsyncSubject.create();
         ApiRequest.getRetrofit().getObservable(
                "addPoint", 0, ApiRequest.getHttpApi().addPoint(addPoint), null)
            .subscribe(new BaseNetObserver<BaseEntity>() {
                @Override
                public void onRequestDataReady(int requestId, BaseEntity baseEntity) {
                    LogUtils.i("onRequestDataReady");
                    // Emits the very list that was sent, so pushBaiduPoint deletes exactly the
                    // points of this batch.
                    subject.onNext(addPoint.points);
                    subject.onComplete();
                }
                @Override
                public void onRequestDataError(int requestId, int errorCode, String message) {
                    LogUtils.i("onRequestDataError");
                    // Error code -1 additionally posts NETWORK_LOST with the tag
                    // "point_un_upload_".
                    if(-1 == errorCode){
                        EventBus.getDefault().post(new BaseMessageBean("point_un_upload_", NETWORK_LOST));
                    }
                    subject.onNext(new ArrayList<>());
                }
            });
        return subject;
    }

    public static void initLocation(Context context, Function1<BDLocation> call) {
        // Either fine or coarse permission is enough; with neither, a toast is shown and call
        // never runs.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast("请打开定位权限");
            return;
        }
        // Serves the cached fix synchronously. A fix taken 30000 ms ago is reused, while one 60000
        // ms or older triggers a new request.
        if(bdLocation != null && lastTime != 0 && System.currentTimeMillis() - lastTime < timeInterval) {
            call.call(bdLocation);
            return;
        }
        try {
            // Each uncached call creates its own client, which stops itself after its first report
            // or after timeOut.
            LocationClient locationClient = new LocationClient(context);
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            //注册监听函数
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                    //以下只列举部分获取经纬度相关（常用）的结果信息
                    //更多结果信息获取说明，请参照类参考中BDLocation类中的说明
                    switch (bdLocation.getLocType()) {
                        // Codes 61, 161 and 66 count as success. The callback runs before the
                        // cache is updated, so it sees the SDK's own timestamp rather than the
                        // current time written just after.
                        case 61:
                        case 161:
                        case 66:
                            call.call(bdLocation);
                            LocationUtil.bdLocation = bdLocation;
                            // 存放缓存 时间和地点一一对应
                            lastTime = System.currentTimeMillis();
                            bdLocation.setTimeStamp(System.currentTimeMillis());
                            // Stored as "longitude,latitude".
                            SPUtil.put("my_location", bdLocation.getLongitude()+","+bdLocation.getLatitude());
                            break;
                        // Listed failure codes only show a toast; unlisted codes do nothing more,
                        // and in every case the client is still stopped below.
                        case 162:
                            ToastUtil.showToast("无法获取有效定位，请拖动屏幕选择");
                            break;
                        case 63:
                            ToastUtil.showToast("网络不同导致定位失败，请检查网络是否通畅");
                            
                            break;
                        case 167:
                            ToastUtil.showToast("百度地图服务端网络定位失败");
                            
                            break;
                        case 62:
                            ToastUtil.showToast("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                            
                            break;
                    }
                    // Stopping after the first report makes this a single-fix request.
                    locationClient.stop();
                }
            });
            option.setCoorType("bd09ll");
            option.setOpenAutoNotifyMode();
            locationClient.setLocOption(option);
            locationClient.start();

            // Each call schedules its own timeout task on the shared timer; if a report already
            // stopped the client, the task does nothing.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(locationClient !=null  && locationClient.isStarted()) {
                        locationClient.stop();
                    }
                }
            }, timeOut);

        }catch (Exception e){
            LogUtils.e("定位初始化失败");
        }
    }

    /**
     * Returns false when permission is missing or setup throws, and true once the client is
     * started. Unlike initLocation, it never uses the cache.
     */
    public static boolean initContinuousLocation(Context context, Function1<BDLocation> call) {
        Log.i("bdLocation","初始化连续定位");
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast("请打开定位权限");
            return false;
        }
        try {
            if(continuousLocationClient!=null)
                continuousLocationClient.stop();
            continuousLocationClient = new LocationClient(context);
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            //注册监听函数
            continuousLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                    //以下只列举部分获取经纬度相关（常用）的结果信息
                    //更多结果信息获取说明，请参照类参考中BDLocation类中的说明
                    switch (bdLocation.getLocType()) {
                        case 61:
                        case 161:
                        case 66:
                            // Here the cache and timestamp are updated before call, so the
                            // callback sees the current time as the fix time.
                            LocationUtil.bdLocation = bdLocation;
                            // 存放缓存 时间和地点一一对应
                            lastTime = System.currentTimeMillis();
                            bdLocation.setTimeStamp(System.currentTimeMillis());
                            Log.i("bdLocation","locationTime:  "+ bdLocation.getTimeStamp());
                            SPUtil.put("my_location", bdLocation.getLongitude()+","+bdLocation.getLatitude());
                            call.call(bdLocation);
                            break;
                        case 162:
                            ToastUtil.showToast("无法获取有效定位，请拖动屏幕选择");
                            break;
                        case 63:
                            ToastUtil.showToast("网络不同导致定位失败，请检查网络是否通畅");
                            break;
                        case 167:
                            ToastUtil.showToast("百度地图服务端网络定位失败");
                            break;
                        case 62:
                            ToastUtil.showToast("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                            break;
                    }
                }
            });
            option.setCoorType("bd09ll");
            // Requests a fix every TIME_ONCE_POINT (15000 ms).
            option.setScanSpan(TIME_ONCE_POINT);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            continuousLocationClient.setLocOption(option);
            continuousLocationClient.start();
            return true;
        }catch (Exception e){
            LogUtils.e("定位初始化失败");
            return false;
        }
    }

    /**
     * 初始化轨迹点上传功能
     * @param context
     * @return
     */
    public static boolean initContinuousLocation(Context context) {
        // 先取消
        stopUploadPoint();
        // Stopping both first means repeated calls leave at most one client and one scheduled
        // upload task.
        stopLocation();
        // 判断是否需要开启
        List<String> ids = SPUtil.getListObject("start_logistics_list", String.class);
        // With no active id, tracking stays stopped and false is returned.
        if(ids == null || ids.size() == 0){
            return false;
        }
        String packageName = MyApplication.instance.getApplication().getPackageName();
        PowerManager pm = (PowerManager) MyApplication.instance.getApplication().getSystemService(Context.POWER_SERVICE);
        // If the app is not exempt from battery optimisation, the system request screen is opened.
        // NEW_TASK is required because it is started from the application context. A failure is
        // only logged and does not block tracking.
        if(!pm.isIgnoringBatteryOptimizations(packageName)){
            @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                MyApplication.instance.getApplication().startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // Builds the point as getPoint(bdLocation, false) does, but falls back to the current time
        // if reading the timestamp throws.
        boolean b = initContinuousLocation(context, bdLocation -> {
            User.AddPoint.Point point = new User.AddPoint.Point();
            point.lng = bdLocation.getLongitude() + "";
            point.lat = bdLocation.getLatitude() + "";
            point.codeType = bdLocation.getCoorType();
            try {
                point.time = bdLocation.getTimeStamp();
            } catch (Exception e) {
                point.time = System.currentTimeMillis();
            }
            point.speend = bdLocation.getSpeed();
            if(bdLocation.getNetworkLocationType() == null) {
                point.source = "network";
            } else {
                switch (bdLocation.getNetworkLocationType()) {
                    case "wf":
                    case "cl":
                        point.source = "network";
                        break;
                    case "ll":
                        point.source = "gps";
                        break;
                    default:
                        break;
                }
            }
            // The active list is read again at each fix, so every id active at that moment gets
            // the same point object.
            List<String> ids1 = SPUtil.getListObject("start_logistics_list", String.class);
            for (String id : ids1){
                SPUtil.putListObjects("start_logistics_point_list" + id, new User.AddPoint.Point[]{point});
            }
        });
        // The upload timer starts only when the client started.
        if(b) startUploadPoint();
        return b;
    }

    /**
     * 停止连续定位
     */
    public static void stopLocation(){
        if(continuousLocationClient != null)
            continuousLocationClient.stop();
    }

    /**
     * 添加需要开启的id
     * @param ids
     */
    public static void addStartLogisticsList(String ... ids){
        // Hands the ids to SPUtil, then re-initialises, which restarts both location and the
        // upload timer.
        SPUtil.putListObjects("start_logistics_list", ids);
        initContinuousLocation(MyApplication.instance.getApplicationContext());
    }

    /**
     * 删除 对应的logisticsId 缓存和上传
     * @param ids
     */
    public static void deleteStartLogistics(String... ids){
       // Pending points of each removed id are flushed before the id leaves the active list. Once
       // no id remains, location and uploads stop.
       for (String id : ids) {
           pushBaiduPoint(id);
       }
        SPUtil.deleteListObjects("start_logistics_list", ids);
        List<String> ids1 = SPUtil.getListObject("start_logistics_list", String.class);
        if(ids1 == null || ids1.size() == 0){
            stopLocation();
            stopUploadPoint();
        }
    }

    /**
     * 上传对应的百度点位
     * @param logisticsId
     */
    public static void pushBaiduPoint(String logisticsId) {
        // Locking on the interned id serialises pushes for the same id from the timer thread and
        // deleteStartLogistics, while different ids run in parallel. The lock covers only issuing
        // requests; deletions happen later in the callbacks.
        synchronized (logisticsId.intern()) {
            List<User.AddPoint.Point> points = SPUtil.getListObject("start_logistics_point_list" + logisticsId, User.AddPoint.Point.class);
            // Every fifth consecutive empty call resets the count and restarts tracking. With two
            // idle ids the count reaches 2 and 4 in the first two minutes, and the first id in the
            // third minute triggers the restart. A restart also replaces the upload task.
            if (points == null || points.isEmpty()) {
                boolean restart;
                synchronized (LocationUtil.class) {
                    restart = ++emptyCount >= 5;
                    // emptyCount 并且进行再次初始化定位
                    if (restart) emptyCount = 0;
                }
                if(restart){
                    initContinuousLocation(MyApplication.instance.getApplicationContext());
                }
                return;
            }
            Log.i(TAG, "pushBaiduPoint size= " + points.size());
            synchronized (LocationUtil.class) {
                // Any non-empty list resets the empty streak.
                emptyCount = 0;
            }
            // The remainder goes first, then the full pages. With 45 points: s=2 and firstSize=5,
            // giving ranges [0,5), [5,25) and [25,45).
            int size = points.size();
            int limit = page;
            int s = size / limit;
            int firstSize = size % limit;
            User.AddPoint addPoint = new User.AddPoint();
            addPoint.id = logisticsId;
            // Requests are views of the stored list and are all sent without waiting for one
            // another; each batch is deleted independently on success.
            addPoint.points = points.subList(0, firstSize);
            onRequest(addPoint).subscribe(addPoints -> {
                Log.i(TAG, "pushPointSuccess size = " + addPoints.size());
                SPUtil.deleteListObjects("start_logistics_point_list" + logisticsId, addPoints.toArray(new User.AddPoint.Point[0]));
            });
            for (int i = 1; i <= s; i++) {
                User.AddPoint addPoint1 = new User.AddPoint();
                addPoint1.id = logisticsId;
                addPoint1.points = points.subList((i - 1) * page + firstSize, i * page + firstSize);
                onRequest(addPoint1).subscribe(addPoints -> {
                    Log.i(TAG, "pushPointSuccess size = " + addPoints.size());
                    SPUtil.deleteListObjects("start_logistics_point_list" + logisticsId, addPoints.toArray(new User.AddPoint.Point[0]));
                });
            }
        }
    }


    /**
     * 开启定时上传点位功能
     */
    public static void startUploadPoint(){
        // stopUploadPoint cancels any scheduled task and installs a fresh one, which is then run
        // with fixed delay every 60000 ms after a first wait of 60000 ms.
        stopUploadPoint();
        synchronized (LocationUtil.class) {
            emptyCount = 0;
        }
        timer.schedule(timerTask, TIME_ONCE_UPLOAD, TIME_ONCE_UPLOAD);
    }

    /**
     * 停止定时上传点位功能
     */
    public static void stopUploadPoint(){
        // A cancelled TimerTask cannot be scheduled again, so a new one is created each time.
        if (timerTask != null) timerTask.cancel();
        timerTask = initUploadPointTask();
    }


    private static TimerTask initUploadPointTask() {
        return new TimerTask() {
            @Override
            public void run() {
               List<String> ids =  SPUtil.getListObject("start_logistics_list",String.class);
               // A missing list only ends this run; the task stays scheduled.
               if (ids == null) return;
               for (String id : ids){
                   pushBaiduPoint(id);
               }
            }
        };
    }

}
