/*
 * Checks RetrofitBase against a local HttpServer that answers three POST paths: a success that
 * records the Authorization header, a 401 with a JSON error body, and a reply held back by a
 * latch. setUp starts the server on a free port. It then initialises SPUtil, resets the token and
 * builds the client against the server's address. Each test sends one call through request, whose
 * observer fills result, and waitForResult idles the main looper until result is set or time runs
 * out. tearDown opens the latch before stopping the server, so a held reply can finish.
 */
package com.bribero.networklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribero.networklib.entity.BaseNetObserver;
import com.bribero.networklib.util.SPUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Response;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitBaseTest {

    public static class Car {
        public String plate;
    }

    interface Service {
        @POST("car")
        Observable<Response<Car>> car();

        @POST("expired")
        Observable<Response<Car>> expired();

        @POST("slow")
        Observable<Response<Car>> slow();
    }

    private HttpServer server;
    /**
     * Count of one: the slow handler blocks on it for up to 5 s until the cancel test or tearDown
     * counts it down.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String authorization;
    private RetrofitBase retrofit;
    private Service service;
    /**
     * Stays null until the observer fires; holds {status, plate} on success or {status, errorCode,
     * message} on error.
     */
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/car", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            answer(exchange, 200, "{\"plate\":\"苏A12345\"}");
        });
        server.createContext("/expired", exchange -> answer(exchange, 401, "{\"code\":802,\"message\":\"登录已失效\"}"));
        server.createContext("/slow", exchange -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            answer(exchange, 200, "{\"plate\":\"late\"}");
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.init(app);
        SPUtil.resetToken();
        retrofit = new RxJava2Retrofit(app).with("http://127.0.0.1:" + server.getAddress().getPort(), true).create();
        service = retrofit.getRetrofit().create(Service.class);
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The length given must be the UTF-8 byte count, not the character count: the
        // five-character error message takes 15 bytes.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void request(String tag, Observable<Response<Car>> call) {
        retrofit.getObservable(tag, 1, call, null).subscribe(new BaseNetObserver<Car>() {
            @Override
            public void onRequestDataReady(int responseCode, Car data) {
                result = new Object[]{responseCode, data.plate};
            }

            @Override
            public void onRequestDataError(int responseCode, int errorCode, String msg) {
                result = new Object[]{responseCode, errorCode, msg};
            }
        });
    }

    private void waitForResult(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Each pass idles the main looper so that work posted there, such as observer callbacks,
        // runs under Robolectric; the loop ends early once result is set.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void successReachesDataReadyWithTheStoredToken() throws Exception {
        request("tag", service.car());
        waitForResult(5000);
        assertEquals(200, result[0]);
        assertEquals("苏A12345", result[1]);
        // The header the server saw must equal the Authorization of the LoginInfo stored under
        // SP_TOKEN after resetToken.
        assertEquals(SPUtil.getObject(SPUtil.SP_TOKEN, LoginInfo.class).getAuthorization(), authorization);
    }

    @Test
    public void failureCodeAndMessageReachDataError() throws Exception {
        request("tag", service.expired());
        waitForResult(5000);
        assertEquals(401, result[0]);
        assertEquals(802, result[1]);
        assertEquals("登录已失效", result[2]);
    }

    @Test
    public void cancelledTagDeliversNothing() throws Exception {
        request("page", service.slow());
        // The pause lets the request reach the slow handler before the tag is cancelled. Releasing
        // the latch afterwards makes the server answer, so a null result after 1 s shows the reply
        // never reached the observer.
        Thread.sleep(200);
        retrofit.cancelRequest("page");
        release.countDown();
        waitForResult(1000);
        assertNull(result);
    }
}
