/*
 * Covers buyDiamond: a valid product is pre-ordered at the server, paid through miUniPay and
 * reported to JS via cc.buyCallback. Malformed JSON, an empty or unknown product, a pre-order
 * reply the app rejects and an unreachable server all end in the failure callback without any
 * payment call. The callback strings are matched exactly, quote style included.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;

import standin.GameServer;

public class PurchaseTest extends GameCase {
    @Test
    public void buyDiamondOrdersAndPaysAndTellsJs() throws Exception {
        signedIn();
        NativeAndJsHelper.buyDiamond("{\"productID\":\"diamond_6\"}");
        // MiCommplatform answers -18003 by default, so this first payment fails.
        idleUntil(() -> jsReceived("cc.buyCallback(-1, '', '购买失败', null);"));
        // Index 1 skips the miLogin call that sign-in recorded at index 0.
        String call = MiCommplatform.getInstance().calls.get(1);
        // The order id must appear twice (the backreference), followed by 600, the amount in cents
        // of diamond_6.
        assertTrue(call, call.matches("miUniPay:(mnxc\\d+-\\d+),\\1,600"));

        // A pay result of 0 makes the next payment succeed.
        MiCommplatform.getInstance().setPayResult(0);
        NativeAndJsHelper.buyDiamond("{\"productID\":\"diamond_30\"}");
        idleUntil(() -> jsReceived("cc.buyCallback(0, \"diamond_30\", \"购买成功\", null);"));
    }

    @Test
    public void badOrdersAndRepliesEndInTheFailureCallback() throws Exception {
        launch();
        NativeAndJsHelper.buyDiamond("{");
        assertTrue(jsReceived("cc.buyCallback(-1, '', '商品信息有误.', null);"));
        NativeAndJsHelper.buyDiamond("{\"productID\":\"\"}");
        assertTrue(jsReceived("cc.buyCallback(-1, '', '商品信息有误', null);"));
        NativeAndJsHelper.buyDiamond("{\"productID\":\"gold_1\"}");
        idleUntil(() -> jsReceived("cc.buyCallback(-1, '', \"商品不存在\", null);"));
        GameServer.replyOnce("{\"code\":0,\"data\":{\"cpOrderId\":\"1\",\"amountInCent\":600,\"productId\":\"diamond_6\",\"productName\":\"60钻石\"}}");
        NativeAndJsHelper.buyDiamond("{\"productID\":\"diamond_6\"}");
        idleUntil(() -> jsReceived("cc.buyCallback(-1, '', \"返回预付单信息有误\", null);"));
        assertTrue(MiCommplatform.getInstance().calls.isEmpty());
    }

    @Test
    public void preOrderRetriesOnNetworkFailureThenFails() throws Exception {
        GameServer.stop();
        launch();
        NativeAndJsHelper.buyDiamond("{\"productID\":\"diamond_6\"}");
        idleUntil(() -> jsReceived("cc.buyCallback(-1, '', '创建预付单失败，请检查网络', null);"));
    }
}
