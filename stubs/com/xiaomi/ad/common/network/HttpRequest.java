// Stand-in for the Xiaomi ad SDK's request description: URL, method, headers and form fields, which
// e sends with OkHttp.
package com.xiaomi.ad.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
  public enum Method { GET, POST }

  private final String url;
  private Method method = Method.GET;
  private final Map<String, String> headers = new LinkedHashMap<>();
  private final Map<String, String> form = new LinkedHashMap<>();

  private HttpRequest(String url) {
    this.url = url;
  }

  public static HttpRequest c(String url, String tag) {
    return new HttpRequest(url);
  }

  public void a(Method m) {
    method = m;
  }

  public void a(String header, String value) {
    headers.put(header, value);
  }

  public void b(String key, String value) {
    form.put(key, value);
  }

  public String getUrl() {
    return url;
  }

  public Method getMethod() {
    return method;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  public Map<String, String> getForm() {
    return form;
  }
}
