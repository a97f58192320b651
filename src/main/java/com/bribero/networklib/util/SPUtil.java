/*
 * Wraps one static Tray preference store behind static typed getters and putters. Calls that touch
 * the store first check that init has created it; if not, they log and return a default or do
 * nothing, so init must run before stored values are used. Objects and lists are stored as Gson
 * JSON strings, and list readers build a List-of-element type at runtime through
 * ParameterizedTypeImpl. The list add and remove helpers read, change and rewrite a whole list
 * while holding a lock on the interned key. A separate in-memory map keeps temporary values that
 * never reach storage, and permission checks search text taken from the stored login account.
 */
package com.bribero.networklib.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bribero.networklib.LoginInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.grandcentrix.tray.TrayPreferences;
import net.grandcentrix.tray.core.TrayItem;
import net.grandcentrix.tray.core.TrayStorage;

/**
 * 封装了TrayPreferences
 */
public class SPUtil {

    private static final String TAG = "SPUtil";

    private static final int VERSION = 1;
    /**
     * Null until init runs; every persistent method reads this one shared instance.
     */
    private static TrayPreferences sp;

    /**
     * One Gson instance serves object and list conversion in both directions.
     */
    private static Gson gson = new Gson();

    public static void init(Context context) {
        // The store's module name is the app's package name, and it uses device storage; calling
        // init again replaces any existing instance.
        sp = new TrayPreferences(context, context.getPackageName(), VERSION, TrayStorage.Type.DEVICE);
    }

    public static void initAgain(Context context) {
        // Creates the store only when it is missing, so repeated calls keep the current instance.
        if (sp == null) {
            init(context);
        }
    }

    /**
     * 获取用户权限信息
     *
     * @param s
     * @return
     */
    public static boolean checkHavePermission(String s) {
        // Plain substring test: if pri_data is "order_view,order_edit",
        // checkHavePermission("order") and checkHavePermission("view,order") both return true.
        String priData = getPriData();
        return priData.contains(s);
    }

    /**
     * 获取用户权限
     */
    private static String getPriData() {
        // An empty string comes back when the key is missing or the store is not initialised.
        String s = getString(SP_LOGIN_ACCOUNT, "");
        JSONObject jsonObject = JSON.parseObject(s);
        String s1 = "";
        // The null check covers text that parses to no JSON object, so the method then returns "".
        if (jsonObject != null) {
            String priData = jsonObject.getString("pri_data");
            // A login record without pri_data also yields "", which makes every non-empty
            // permission check false.
            if (priData != null) {
                s1 = priData;
            }
        }
        return s1;
    }

    /**
     * 临时数据，只保存在内存中
     */
    private static HashMap<String,Object> tmpSp=new HashMap<>(6);

    /**
     * 保存long数据
     */
    public static void putlong(String key, long value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }
        // Longs are stored as native values, not as JSON.
        sp.put(key, value);
    }


    /**
     * 保存对象数据，以json字符串保存
     */
    public static void put(String key, Object value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
        }
        try {
            // The whole value becomes one JSON string that getObject or getListObject must read
            // back. Serialization or store errors are logged and swallowed.
            sp.put(key, gson.toJson(value));
        }  catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "save sp error" + e.getMessage());
        }
    }
    /**
     * 保存到临时map中
     */
    public static void putTmp(String key, Object value) {
        // The value lives only in the static map, unconverted, and is lost when the process ends;
        // getTmp returns this same instance.
        tmpSp.put(key, value);
    }
    /**
     * 从临时map中判断是否存在key
     */
    public static boolean containsTmp(String key) {
        return tmpSp.containsKey(key);
    }

    /**
     * 从临时map中获取数据
     */
    public static <T> T getTmp(String key) {
        // Unchecked cast: asking for the wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T)tmpSp.get(key);
    }
    /**
     * 从临时map中删除数据返回临时map中的数据
     */
    public static <T> T removeTmp(String key) {
        // Returns the removed value, or null when the key was absent.
        return (T)tmpSp.remove(key);
    }
    /**
     * 保存string数据
     */
    public static void put(String key, String value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }
        // Strings are stored raw, not JSON-encoded, unlike put(String, Object).
        sp.put(key, value);
    }


    /**
     * 保存int数据
     */
    public static void put(String key, int value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }
        sp.put(key, value);
    }

    /**
     * 保存float数据
     */
    public static void put(String key, float value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }
        sp.put(key, value);
    }

    /**
     * 保存boolean数据
     */
    public static void put(String key, boolean value) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }
        sp.put(key, value);
    }

    /**
     * 获取保存对象数据
     */
    public static <T> T getObject(String key, Class<T> classOfT) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            // Without a store the caller gets an object parsed from "{}", a new instance with
            // default fields, not null.
            return gson.fromJson("{}", classOfT);
        }
        // A missing key also reads as "{}", so absent and empty objects look the same.
        String jsonstring = sp.getString(key, "{}");
        return gson.fromJson(jsonstring, classOfT);
    }

    public static <T> List<T> getListObject(String key, Class classOfT) {
        // A Class cannot carry generics, so this type tells Gson to build a List of classOfT
        // elements.
        Type listType = new ParameterizedTypeImpl(classOfT);
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return gson.fromJson("[]", listType);
        }
        // A missing key reads as "[]", giving an empty list; a stored "null" string would give
        // null.
        String jsonstring = sp.getString(key, "[]");
        return gson.fromJson(jsonstring, listType);
    }

    //把Type省略的泛型类
    private static class ParameterizedTypeImpl implements ParameterizedType {
        /**
         * Element class, used as the only type argument.
         */
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            // The raw type is List, so Gson produces a list whose elements are parsed as clazz.
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // Top-level type, so there is no owner.
            return null;
        }
    }

    /**
     * 添加新值到集合并保存，添加不上重复
     * @param key sp key
     * @param objects 需要添加的数据
     * @param <T> 类型，自动匹配
     */
    public static <T> void putListObjects(String key, T... objects){
        // The interned key gives equal key strings one lock object, which makes concurrent
        // add/remove calls through these helpers run one after another for that key.
        synchronized (key.intern()) {
            // The first argument sets the element class, so the varargs must not be empty;
            // objects[0] on an empty array throws.
            Class aClass = objects[0].getClass();
            List<T> list = getListObject(key, aClass);
            for (T object : objects) {
                // Guards a null result from getListObject.
                if (list == null) list = new ArrayList<>();
                // Duplicates are detected with equals, including against arguments added earlier
                // in this loop: stored [a,b] plus (b,c,c) gives [a,b,c].
                if (!list.stream().anyMatch(l -> Objects.equals(l, object))) {
                    list.add(object);
                }
            }

            // The whole list is rewritten as JSON, even when nothing new was added.
            put(key, list);
        }
    }

    /**
     * 添加新值到集合并保存，可添加重复
     * @param key sp key
     * @param objects 需要添加的数据
     * @param <T> 类型，自动匹配
     */
    public static <T> void putListRepeatObjects(String key, T... objects){
        synchronized (key.intern()) {
            Class aClass = objects[0].getClass();
            List<T> list = getListObject(key, aClass);
            for (T object : objects) {
                if (list == null) list = new ArrayList<>();
                // Every argument is appended: stored [a,b] plus (b) gives [a,b,b].
                list.add(object);
            }

            put(key, list);
        }
    }

    /**
     * 从集合移除某项数据，并保存
     * @param key sp key
     * @param objects 需要移除的数据
     * @param <T> 类型，自动匹配
     */
    public static <T> void deleteListObjects(String key, T... objects){
        synchronized (key.intern()) {
            Class aClass = objects[0].getClass();
            List<T> list = getListObject(key, aClass);
            for (T object : objects) {
                // Removes every equal element, not just the first: stored [a,b,b] minus (b) gives
                // [a].
                list.removeIf(l -> Objects.equals(object, l));
            }

            put(key, list);
        }
    }

    /**
     * 获取保存数据
     */
    public static String getString(String key, String defValue) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return defValue;
        }
        return sp.getString(key, defValue);
    }

    /**
     * 获取保存的Boolean数据
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return defaultValue;
        }
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 获取保存的Int数据
     */
    public static int getInt(String key, int defaultValue) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return defaultValue;
        }
        return sp.getInt(key, defaultValue);
    }

    /**
     * 获取保存的Long数据
     */
    public static long getLong(String key, long defaultValue) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return defaultValue;
        }
        return sp.getLong(key, defaultValue);
    }

    /**
     * 获取保存的Float数据
     */
    public static float getFloat(String key, float defaultValue) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return defaultValue;
        }
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 移除保存的数据
     */
    public static void remove(String key) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }

        sp.remove(key);
    }

    /**
     * 清除所有保存的数据，保留设备信息
     */
    public static void clear() {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return;
        }

        // Device info is read before the wipe so it can survive it.
        String deviceInfo = sp.getString(SP_DEVICEINFO, null);

        sp.clear();

        if (deviceInfo != null) {
            // Restored only if it existed, so a missing entry stays missing.
            sp.put(SP_DEVICEINFO, deviceInfo);
        }
    }

    /**
     * 是否包含某个保存的参数
     */
    public static boolean contains(String key) {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            return false;
        }
        return sp.contains(key);
    }

    /**
     * 获取所有保存的参数
     */
    public static Collection<TrayItem> getAll() {
        if (sp == null) {
            Log.d(TAG, "sp not init please init");
            // Returns null rather than an empty collection when the store is missing.
            return null;
        }
        return sp.getAll();
    }

    // General_________________________________________________________________________

    /**
     * 通用扩展标致
     */
    public static final String SP_TOKEN = "token";
    public static final String SP_LOGIN_ACCOUNT = "login_account";
    public static final String SP_SERIES_TIMESTAMP = "series_timestamp";
    public static final String SP_BRAND_TIMESTAMP = "brand_timestamp";
    public static final String SP_CHANNEL_ID = "channel_id";
    public static final String SP_RECENTLY_USE = "recently_use_";
    public static final String SP_PUBLICKEY = "publickey";
    public static final String SP_IDCARDS = "sp_idcards";
    public static final String SP_DOWNLOAD_ID = "download_id";
    public static final String SP_PERIODS = "sp_periods";
    public static final String SP_PUSH_CLIENTID = "push_client_id";
    public static final String LOCAL_PHONE_LIST = "local_phone_list";
    public static final String PHONE_USER_LIST = "phone_user_list";
    public static final String BANK_LIST = "bankList";
    public static final String AREALIST = "areaList";
    public static final String SP_USERINFO = "user_info";
    public static final String SP_USERINFO_NEW = "user_info_new";
    public static final String SP_DEVICEINFO = "device_info";
    public static final String SP_USER_MOMENT_INFO = "sp_user_moment_info";
    public static final String FIRST_INSTALL = "first_install";
    public static final String ALL_FRIEND_BEAN = "allFriendBean";
    public static final String USER_PERMISSION_LIST = "userPermissionList";
    public static final String SP_MATERIAL_TYPE = "material_type";
    public static final String RECENTLY_USE = "recently_use";

    public static final String SP_HOME_SCREENING_CONDITIONS = "home_screening_conditions";


    /**
     * 登出，清除账号相关数据并重置token
     */
    public static void clearAccount() {
        // Removes only these five account keys; other keys such as SP_USERINFO_NEW and
        // SP_DEVICEINFO remain.
        remove(SPUtil.SP_LOGIN_ACCOUNT);
        remove(SPUtil.SP_USERINFO);
        remove(SPUtil.LOCAL_PHONE_LIST);
        remove(SPUtil.PHONE_USER_LIST);
        remove(SPUtil.ALL_FRIEND_BEAN);

        // The token is overwritten with a default rather than removed, so reads of SP_TOKEN still
        // find a value.
        resetToken();
    }

    /**
     * 重置token
     */
    public static void resetToken() {
        // Stores a fixed LoginInfo built from an encoded string, "Basic", null, -1L and "base". It
        // goes through put(String, Object), so it is saved as a JSON string.
        put(SP_TOKEN, new LoginInfo("MzAyYTdkNTU2MTc1MjY0YzdlNWIzMjY4Mjc0OTczNDk6NDc3MDQxNGMyODNhMjAzNDdjN2I1NTM2NTA0MjU3NzM=", "Basic", null, -1L,"base"));
    }
}
