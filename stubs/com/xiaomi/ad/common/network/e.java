// Stand-in for the Xiaomi ad SDK's internal request base: builds an HttpRequest on a background
// executor, sends it with OkHttp 3, parses the body and tells the listener the result or an error.
package com.xiaomi.ad.common.network;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class e<T> {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  protected String c;
  protected Context d_3;
  private volatile d<T> listener;
  private volatile boolean running;

  public interface d<T> {
    void a(T result);

    void a(int errorCode);
  }

  public e(String url) {
    this.c = url;
  }

  public void a(d<T> listener) {
    this.listener = listener;
  }

  public boolean e() {
    return running;
  }

  public abstract HttpRequest a() throws Exception;

  public abstract T a(String responseBody);

  public abstract String d();

  protected void a(HttpRequest request, String key, String value) {
    if (value != null) {
      request.b(key, value);
    }
  }

  public void a(Context context, final int timeoutMs) {
    d_3 = context.getApplicationContext();
    running = true;
    com.xiaomi.ad.common.util.e.h.execute(new Runnable() {
      @Override
      public void run() {
        T result = null;
        int errorCode = -1;
        try {
          HttpRequest request = a();
          if (request == null) {
            Log.w(d(), "No request built");
          } else {
            Request.Builder builder = new Request.Builder().url(request.getUrl());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
              builder.header(header.getKey(), header.getValue());
            }
            if (request.getMethod() == HttpRequest.Method.POST) {
              FormBody.Builder form = new FormBody.Builder();
              for (Map.Entry<String, String> field : request.getForm().entrySet()) {
                form.add(field.getKey(), field.getValue());
              }
              builder.post(form.build());
            }
            OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
            try (Response response = client.newCall(builder.build()).execute()) {
              if (response.isSuccessful()) {
                result = a(response.body().string());
                Log.d(d(), result == null ? "Response not parsed" : "Request succeeded");
              } else {
                errorCode = response.code();
                Log.w(d(), "HTTP " + errorCode);
              }
            }
          }
        } catch (Exception ex) {
          Log.w(d(), "Request failed", ex);
        }
        try {
          d<T> l = listener;
          if (l != null) {
            if (result != null) {
              l.a(result);
            } else {
              l.a(errorCode);
            }
          }
        } finally {
          running = false;
        }
      }
    });
  }
}
