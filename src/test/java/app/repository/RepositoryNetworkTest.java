/*
 * Runs ServiceRepository.getKefuInfo against a loopback JDK HttpServer that returns whatever JSON
 * envelope the test put in body, and records the request path and query it received. setUp points
 * ConfigHelper at the server's port and tearDown sets the base URL back to null, so this shared
 * static must be restored after every test. call() pumps the Robolectric main looper until a
 * callback fires or ten seconds pass, and the tests check which callback received the envelope.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.net.ConfigHelper;
import app.oaid.AppState;
import app.net.ResponseCallback;

/** A repository call goes through getApi to a loopback server, and the envelope decides the outcome. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryNetworkTest {
    /**
     * Bound to port 0 so the system picks a free port; the real port is read back to build the
     * base URL.
     */
    private HttpServer server;
    /**
     * Response JSON for the next request; each test sets it before calling call().
     */
    private String body;
    /**
     * Path plus query of the last request. It is written on the server's thread and read by the
     * assertions after call() returns.
     */
    private String query;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getQuery() is null when the request has no query, and the concatenation then ends in
            // "?null".
            query = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Giving the byte count up front sends a fixed Content-Length instead of a chunked
            // body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Signed out, so the request carries the default appid and the device id as userid, as
        // dataReachesOnSuccess checks.
        AppState.setUser(null);
        // A device always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        ConfigHelper.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        ConfigHelper.setBaseUrl(null);
    }

    private Object[] call() throws InterruptedException {
        // Slot 0 takes the success data, and slots 1 and 2 take the failure code and info; the
        // first filled slot ends the wait.
        Object[] result = new Object[3];
        new ServiceRepository().getKefuInfo(new ResponseCallback<KeFuInfo>() {
            @Override
            public void onSuccess(KeFuInfo data) {
                result[0] = data;
            }

            @Override
            public void onFailure(long code, String info) {
                result[1] = code;
                result[2] = info;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper lets the callbacks queued on it run. If the ten-second deadline
        // passes first, every slot can still be null.
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void dataReachesOnSuccess() throws Exception {
        // Envelope code 1 counts as success, so the data object reaches onSuccess.
        body = "{\"code\":1,\"info\":\"ok\",\"data\":{\"corpid\":\"corp-1\",\"kfurl\":\"https://kf/1\"}}";
        Object[] result = call();
        assertEquals("corp-1", ((KeFuInfo) result[0]).getCorpid());
        assertTrue(query, query.startsWith("/common/kflink?"));
        assertTrue(query, query.contains("appid=YOUR_APP_ID"));
        assertTrue(query, query.contains("userid=device-1"));
    }

    @Test
    public void nonSuccessEnvelopeReachesOnFailureWithServerCodeAndInfo() throws Exception {
        // Any other code, here 4, goes to onFailure with the server's code and info, even though
        // data is present.
        body = "{\"code\":4,\"info\":\"no kefu\",\"data\":{\"corpid\":\"x\"}}";
        Object[] result = call();
        assertEquals(4L, result[1]);
        assertEquals("no kefu", result[2]);
    }
}
