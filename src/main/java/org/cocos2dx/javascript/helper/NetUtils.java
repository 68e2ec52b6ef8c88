/*
 * Sends form-encoded POST requests through one shared OkHttp client and reports each outcome to a
 * MyNetCall. postDataAsynToNet adds every map entry as a form field, enqueues the call and returns
 * at once. OkHttp then calls success or failed on its own worker thread, so callbacks must not
 * touch views directly.
 */
package org.cocos2dx.javascript.helper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the game's requests through one OkHttp client.
 */
public class NetUtils {
    private static final NetUtils instance = new NetUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static NetUtils getInstance() {
        return instance;
    }

    /**
     * POSTs the form in the background; the reply goes to call.success, a failure to call.failed.
     */
    public void postDataAsynToNet(String url, Map<String, String> form, final MyNetCall myNetCall) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // Fields are added in the map's iteration order; a null key or value makes the builder
            // throw.
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP reply, including error statuses such as 500, lands here; success gets
                // the open Response and must read and close it.
                myNetCall.success(call, response);
            }
        });
    }

    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
