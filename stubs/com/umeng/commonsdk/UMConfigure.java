// Stand-in for Umeng's common SDK set-up: records the calls and answers the OAID of this device
// (the device stand-in com.xiaomi.ad.common.device.b derives it).
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    /** Each call as "name:appkey,channel". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static void preInit(Context context, String appkey, String channel) {
        calls.add("preInit:" + appkey + "," + channel);
        Log.i("UMConfigure", "preInit " + appkey + "," + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        calls.add("init:" + appkey + "," + channel);
        Log.i("UMConfigure", "init " + appkey + "," + channel + ", type " + deviceType);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(com.xiaomi.ad.common.device.b.a().a(context));
    }
}
