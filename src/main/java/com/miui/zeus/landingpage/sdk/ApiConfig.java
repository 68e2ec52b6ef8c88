package com.miui.zeus.landingpage.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DSP API config sent by the ad server: the data object, md5 included.
 */
public class ApiConfig {
  public String md5;
  public JSONObject data;

  private ApiConfig(JSONObject data) {
    this.data = data;
    this.md5 = data.optString("md5");
  }

  /**
   * Parses {"code":0,"data":{...}}; null when code != 0 or the body is not that JSON.
   */
  public static ApiConfig parseResponse(String body) {
    try {
      JSONObject response = new JSONObject(body);
      if (response.optInt("code", -1) != 0) {
        return null;
      }
      JSONObject data = response.optJSONObject("data");
      return data == null ? null : new ApiConfig(data);
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Reads back what toJson() wrote; null on bad JSON.
   */
  public static ApiConfig parseCached(String json) {
    try {
      return new ApiConfig(new JSONObject(json));
    } catch (JSONException e) {
      return null;
    }
  }

  public String toJson() {
    return data.toString();
  }
}
