/*
 * Covers sign-in through the server: success stores a 36-character token that NativeAndJsHelper
 * returns and that JS receives inside cc.ConvertUserinfoFromLogin. A server error shows the
 * server's message, and an unreachable server asks the player to check the network.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;

public class LoginTest extends GameCase {
    @Test
    public void signInLogsInAtTheServerAndStartsTheGameAndLoginTempSignsInAgain() throws Exception {
        signedIn();
        assertEquals(36, GameApplication.token.length());
        assertEquals(GameApplication.token, NativeAndJsHelper.getToken());
        assertTrue(NativeAndJsHelper.HasCallStartGame());
        // The user info is expected as the second script, at index 1.
        idleUntil(() -> Cocos2dxJavascriptJavaBridge.scripts.size() == 2);
        String userinfo = Cocos2dxJavascriptJavaBridge.scripts.get(1);
        assertTrue(userinfo, userinfo.startsWith("cc.ConvertUserinfoFromLogin({") && userinfo.contains(GameApplication.token));

        Cocos2dxJavascriptJavaBridge.scripts.clear();
        NativeAndJsHelper.loginTemp();
        idleUntil(() -> jsReceived("cc.StartGame();"));
        // loginTemp signs in again through miLogin, so the recorded calls hold the first sign-in
        // and this one.
        assertEquals(2, MiCommplatform.getInstance().calls.size());
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        launch().loginBySdkAccessToken("not a token", -1, 0);
        idleUntil(() -> "登录凭证无效".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected login leaves the token empty.
        assertEquals("", GameApplication.token);
    }

    @Test
    public void aNetworkFailureAsksToCheckTheNetwork() throws Exception {
        // The server is stopped before launch, so the login request cannot connect.
        GameServer.stop();
        launch().loginBySdkAccessToken("s~!&~1~!&~0123456789abcdef0123456789abcdef", -1, 0);
        idleUntil(() -> "登录失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }
}
