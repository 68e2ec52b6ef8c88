/*
 * Covers the SDK start and rewarded videos: after a playGame event Umeng preInit and init are
 * recorded in that order. A shown video tells JS and Umeng about show, reward and close in that
 * order and counts plays under rnv. A missing ad answers empty while a new one loads.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;

public class RewardedVideoTest extends GameCase {
    @Test
    public void playGameStartsTheSdksAndAVideoRewardsThePlayer() throws Exception {
        AppActivity activity = signedIn();
        NativeAndJsHelper.umMobClick("playGame", "level", "1");
        assertEquals(Arrays.asList("preInit:YOUR_UM_APPID,xiaomi", "init:YOUR_UM_APPID,xiaomi"), UMConfigure.calls);
        assertEquals("9774d56d682e549c", NativeAndJsHelper.getDID());
        assertEquals("1,0", NativeAndJsHelper.checkVideoAd());

        Cocos2dxJavascriptJavaBridge.scripts.clear();
        MobclickAgent.events.clear();
        NativeAndJsHelper.playVideoAd("revive");
        // The ad used here reports shown, complete, reward and closed at once, so all scripts are
        // present without idling.
        assertEquals(Arrays.asList("cc.onVideoShow();", "cc.onVideoClose();cc.playVideoOK('revive', 1,0);"), Cocos2dxJavascriptJavaBridge.scripts);
        assertEquals(Arrays.asList("onRvShowTotal{name=revive}", "onRvRewardTotal{name=revive}", "onRvAdCloseTotal{name=revive}"), MobclickAgent.events);
        NativeAndJsHelper.playVideoAd("revive");
        assertEquals(2, activity.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE).getInt("rnv", 0));
    }

    @Test
    public void checkVideoAdAnswersEmptyAndLoadsWhenNoAdIsReady() throws Exception {
        signedIn();
        NativeAndJsHelper.initTTAdSdk();
        AppActivity.mRewardAdLoadSuccess = false;
        AppActivity.mRewardVideoAd = null;
        assertEquals("", NativeAndJsHelper.checkVideoAd());
        assertTrue(MobclickAgent.events.contains("adEmpty{name=1}"));
        // The loader answers at once with a loaded ad, so a second check right after finds one.
        assertEquals("1,0", NativeAndJsHelper.checkVideoAd());
    }
}
