/* Stand-in for the Baidu Location SDK's LocationClient (device positioning is not rebuilt): hands
 * on to android.location.LocationManager. start() asks the GPS and/or network provider (by the
 * option's mode) for updates every scan span, delivers the newest last-known fix first, and turns
 * each android Location into a BDLocation (61 GPS / 161 network) for the registered listeners, on
 * the main thread. Registered BDNotifyListeners hear when a fix enters their circle. With no
 * provider enabled and no last-known fix, listeners get one fix of type 62. */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final int AUTO_NOTIFY_INTERVAL_MS = 3000;
    private static boolean agreePrivacy;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDNotifyListener> notifyListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private boolean updatesRequested;
    private BDLocation lastLocation;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Refuses, as the SDK does, until the user's privacy agreement has been passed on. */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient: privacy agreement not set (call setAgreePrivacy(true) first)");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) abstractListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void registerNotify(BDNotifyListener listener) {
        if (listener != null && !notifyListeners.contains(listener)) notifyListeners.add(listener);
    }

    public void removeNotifyEvent(BDNotifyListener listener) {
        notifyListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    /** The last fix delivered, or null. */
    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (locationManager == null) {
            postCriteriaException();
            return;
        }
        List<String> providers = providers();
        Location last = null;
        boolean anyEnabled = false;
        for (String p : providers) {
            try {
                anyEnabled |= locationManager.isProviderEnabled(p);
                Location l = locationManager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            } catch (RuntimeException ignored) {
                // SecurityException without location permission; IllegalArgumentException for a missing provider
            }
        }
        if (last != null) {
            final Location cached = last;
            main.postAtTime(new Runnable() {
                @Override
                public void run() {
                    deliver(cached);
                }
            }, this, SystemClock.uptimeMillis());
        } else if (!anyEnabled) {
            postCriteriaException();
        }
        if (last != null && isSingleFix()) {
            return;
        }
        long interval = option.scanSpan >= 1000 ? option.scanSpan : (option.autoNotify ? AUTO_NOTIFY_INTERVAL_MS : 0);
        for (String p : providers) {
            try {
                locationManager.requestLocationUpdates(p, interval, 0f, providerListener, Looper.getMainLooper());
                updatesRequested = true;
            } catch (RuntimeException ignored) {
                // no permission or no such provider: that provider gives no fixes
            }
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(this);
        removeUpdates();
    }

    private boolean isSingleFix() {
        return option.scanSpan < 1000 && !option.autoNotify;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        if (option.locationMode != LocationClientOption.LocationMode.Battery_Saving) wanted.add(LocationManager.GPS_PROVIDER);
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors) wanted.add(LocationManager.NETWORK_PROVIDER);
        List<String> all = locationManager.getAllProviders();
        List<String> result = new ArrayList<>();
        for (String p : wanted) {
            if (all != null && all.contains(p)) result.add(p);
        }
        return result;
    }

    private void removeUpdates() {
        if (updatesRequested && locationManager != null) {
            try {
                locationManager.removeUpdates(providerListener);
            } catch (RuntimeException ignored) {
                // nothing registered
            }
            updatesRequested = false;
        }
    }

    private void postCriteriaException() {
        main.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation failed = new BDLocation();
                failed.setLocType(BDLocation.TypeCriteriaException);
                failed.setCoorType(option.coorType);
                failed.setTimeStamp(System.currentTimeMillis());
                notifyListeners(failed);
            }
        }, this, SystemClock.uptimeMillis());
    }

    private void deliver(Location location) {
        if (!started || location == null) {
            return;
        }
        if (isSingleFix()) {
            removeUpdates();
        }
        BDLocation bd = toBDLocation(location);
        lastLocation = bd;
        notifyListeners(bd);
        for (BDNotifyListener n : new ArrayList<>(notifyListeners)) {
            if (!n.notifySet) continue;
            double distance = DistanceUtil.haversine(n.notifyLatitude, n.notifyLongitude, bd.getLatitude(), bd.getLongitude());
            if (distance <= n.notifyRadius) {
                if (!n.inside) {
                    n.inside = true;
                    n.onNotify(bd, (float) distance);
                }
            } else {
                n.inside = false;
            }
        }
    }

    private void notifyListeners(BDLocation bd) {
        for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) {
            l.onReceiveLocation(bd);
        }
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(bd);
        }
    }

    private BDLocation toBDLocation(Location location) {
        BDLocation bd = new BDLocation();
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        bd.setLocType(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        bd.setNetworkLocationType(gps ? "ll" : "wf");
        bd.setLatitude(location.getLatitude());
        bd.setLongitude(location.getLongitude());
        bd.setAltitude(location.getAltitude());
        bd.setRadius(location.getAccuracy());
        bd.setSpeed(location.getSpeed() * 3.6f);
        bd.setDirection(location.hasBearing() ? location.getBearing() : -1);
        // The fix is labelled with the option's coordinate type, but the latitude and longitude
        // stay as the device gave them; the Baidu SDK instead converts fixes into the requested
        // system, such as gcj02 or bd09ll.
        bd.setCoorType(option.coorType);
        bd.setTimeStamp(location.getTime() > 0 ? location.getTime() : System.currentTimeMillis());
        // This stub reverse-geocodes every fix through Android's Geocoder, whereas the Baidu SDK
        // fills the address fields only when the option asks for them with setIsNeedAddress.
        List<Address> found = AndroidGeocoding.fromLocation(context, location.getLatitude(), location.getLongitude(), 1);
        if (!found.isEmpty()) {
            Address a = found.get(0);
            bd.setAddrStr(AndroidGeocoding.line(a));
            bd.setAddress(a.getAdminArea(), AndroidGeocoding.city(a), a.getSubLocality(), null, a.getThoroughfare(), null);
        }
        return bd;
    }
}
