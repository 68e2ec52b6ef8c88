// Stand-in for the game's server, on this machine: POST /api/mc/user/login and
// /api/mc/order/preOrder answer {code, message, data} computed from the form sent. The app's
// request_base_url setting points at it; the start and the tests start it on that port.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {
    /** Product id -> name and price in cents. */
    private static final Map<String, Object[]> CATALOGUE = new HashMap<>();
    private static final AtomicInteger orders = new AtomicInteger();
    private static HttpServer server;
    private static volatile String nextReply;

    static {
        CATALOGUE.put("diamond_6", new Object[]{"60钻石", 600});
        CATALOGUE.put("diamond_30", new Object[]{"300钻石", 3000});
        CATALOGUE.put("diamond_68", new Object[]{"680钻石", 6800});
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/mc/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                if (path.equals("/api/mc/user/login")) {
                    reply(exchange, login(Http.form(exchange)));
                } else if (path.equals("/api/mc/order/preOrder")) {
                    reply(exchange, preOrder(Http.form(exchange)));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** For a test only: the body of the next reply, whatever the request. */
    public static void replyOnce(String body) {
        nextReply = body;
    }

    /** accessToken is session~!&~uid~!&~hash, the hash an MD5 in hex. */
    private static JSONObject login(Map<String, String> form) throws JSONException {
        String[] parts = String.valueOf(form.get("accessToken")).split("~!&~");
        if (parts.length != 3 || parts[0].isEmpty() || parts[1].isEmpty() || !parts[2].matches("[0-9a-f]{32}")) {
            return new JSONObject().put("code", 1001).put("message", "登录凭证无效");
        }
        JSONObject data = new JSONObject()
                .put("token", UUID.nameUUIDFromBytes(form.get("accessToken").getBytes(StandardCharsets.UTF_8)).toString())
                .put("uid", parts[1]);
        return new JSONObject().put("code", 0).put("message", "").put("data", data);
    }

    private static JSONObject preOrder(Map<String, String> form) throws JSONException {
        String productId = form.get("product_id");
        Object[] product = CATALOGUE.get(productId);
        if (product == null) {
            return new JSONObject().put("code", 2001).put("message", "商品不存在");
        }
        String cpOrderId = "mnxc" + System.currentTimeMillis() + "-" + orders.incrementAndGet();
        JSONObject data = new JSONObject().put("cpOrderId", cpOrderId).put("amountInCent", product[1])
                .put("productId", productId).put("productName", product[0])
                .put("sdkParam", cpOrderId + "," + form.get("pay_type"));
        return new JSONObject().put("code", 0).put("message", "").put("data", data);
    }

    private static void reply(HttpExchange exchange, Object body) throws IOException {
        String text = nextReply != null ? nextReply : String.valueOf(body);
        nextReply = null;
        Http.send(exchange, text);
    }
}
