package com.norletor.app.driver.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.entity.BaseNetObserver;
import com.bribero.networklib.util.SPUtil;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.req.User;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import standin.backend.BackendServer;

/**
 * The app's own calls (ApiRestService through ApiRequest and the network library) against the
 * backend stand-in, reached through the debug setting "change_api".
 */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "driver123";

    private BackendServer server;
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInApplication.backend();
        SPUtil.init(app);
        SPUtil.resetToken();
        SPUtil.put("change_api", server.getBaseUrl());
        // MyApplication builds the same client on an io thread; until that build is done the
        // client is there without its Retrofit instances, so wait for it.
        long end = System.currentTimeMillis() + 5_000;
        while (true) {
            try {
                ApiRequest.getInstance().initRxJavaRetrofit(app, true, "test");
                break;
            } catch (NullPointerException stillBuilding) {
                if (System.currentTimeMillis() > end) throw stillBuilding;
                Thread.sleep(20);
            }
        }
    }

    /**
     * Sends one call as the presenters do and waits on the main looper for its answer:
     * {data} on success, {httpStatus, errorCode, message} on error.
     */
    private <T> Object[] send(Observable<Response<T>> call) throws InterruptedException {
        result = null;
        ApiRequest.getRetrofit().getObservable("BackendStandInTest", 1, call, null)
                .subscribe(new BaseNetObserver<T>() {
                    @Override
                    public void onRequestDataReady(int responseCode, T data) {
                        result = new Object[]{data};
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        result = new Object[]{responseCode, errorCode, msg};
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the stand-in", result);
        return result;
    }

    private LoginInfo signIn() throws InterruptedException {
        Object[] r = send(ApiRequest.getHttpApi().login(new User.Login(PHONE, PASSWORD, "")));
        assertEquals("login failed: " + java.util.Arrays.toString(r), 1, r.length);
        LoginInfo token = (LoginInfo) r[0];
        SPUtil.put(SPUtil.SP_TOKEN, token);
        return token;
    }

    @Test
    public void seededAccountSignsInWithABearerToken() throws Exception {
        LoginInfo token = signIn();
        assertTrue(token.isLogin());
        assertTrue(token.getAuthorization().startsWith("Bearer "));
    }

    @Test
    public void wrongPasswordComesBackAsAnErrorWithItsMessage() throws Exception {
        Object[] r = send(ApiRequest.getHttpApi().login(new User.Login(PHONE, "wrong-password", "")));
        assertEquals(3, r.length);
        assertEquals(400, r[0]);
        assertEquals(403, r[1]);
        assertEquals("账号或密码错误", r[2]);
    }

    @Test
    public void addedCarShowsInTheCarList() throws Exception {
        signIn();
        String plate = "苏E" + (10000 + Math.floorMod(System.nanoTime(), 90000L));
        Object[] added = send(ApiRequest.getHttpApi().addCarInfo(
                new User.AddVehicle(plate, "半挂车", "false", new String[0], new String[0])));
        assertEquals(1, added.length);

        Object[] listed = send(ApiRequest.getHttpApi().getCarManagerList(new User.CarManagerInfoList(1, 50)));
        CarManagerEntity cars = (CarManagerEntity) listed[0];
        boolean found = false;
        for (CarManagerEntity.DataBean car : cars.data) {
            if (plate.equals(car.numberPlate)) {
                found = true;
                assertEquals("半挂车", car.vehicleModel);
            }
        }
        assertTrue(plate + " not listed", found);
    }

    @Test
    public void uploadReturnsAFileUrlThatServesTheBytes() throws Exception {
        signIn();
        byte[] picture = "not really a png".getBytes(StandardCharsets.UTF_8);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "vehiclePhoto");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "car.png",
                RequestBody.create(MediaType.parse("image/png"), picture));
        Object[] r = send(ApiRequest.getHttpApi2().uploadFile(type, file));
        UploadFileResponseEntity uploaded = (UploadFileResponseEntity) r[0];
        assertNotNull(uploaded.id);
        assertTrue(uploaded.url, uploaded.url.startsWith(server.getBaseUrl() + "/files/"));

        HttpURLConnection connection = (HttpURLConnection) new URL(uploaded.url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            assertArrayEquals(picture, out.toByteArray());
        }
    }
}
