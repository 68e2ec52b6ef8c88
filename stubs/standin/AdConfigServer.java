// Stand-in for the ad config server, on this machine where f.a("") points: POST
// /config/union/v1/initconfig answers {"code":0,"data":{...}} computed from the form (its md5
// included), or {"code":1,...} without an app id. The last form received is kept.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.statistics.common.HelperUtils;
import com.xiaomi.ad.common.network.f;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigServer {
    public static volatile Map<String, String> lastForm;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(f.a(""));
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/config/union/v1/initconfig", AdConfigServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.form(exchange);
        lastForm = form;
        String appId = form.get("ai");
        try {
            JSONObject reply = new JSONObject().put("code", 1).put("message", "missing ai");
            if (appId != null) {
                JSONArray slots = new JSONArray()
                        .put(new JSONObject().put("tagId", appId + "_splash").put("type", "splash"))
                        .put(new JSONObject().put("tagId", appId + "_reward").put("type", "reward"));
                JSONObject data = new JSONObject().put("appId", appId).put("packageName", form.get("pn")).put("slots", slots);
                data.put("md5", HelperUtils.getMD5(data.toString()));
                reply = new JSONObject().put("code", 0).put("data", data);
            }
            Http.send(exchange, reply.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
