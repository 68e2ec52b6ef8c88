/*
 * Exposes public static entry points that connect the game's script layer with native Android
 * code. Most getters return static fields or methods of GameApplication, and most actions call
 * EventHelper.postOK with an event name and sometimes a string payload, leaving the work to
 * whatever handles that event. Errors in buyDiamond and the clipboard copy answer back by posting
 * script text under "JavaBridgeEvalString". Analytics calls build a small map and report it
 * through MobclickAgent with the Cocos2dxActivity context. Several methods write GameApplication's
 * static fields (current level, token-login coin count, withdrawal amount, scene layer name, ad
 * price), which is the state these calls share with the rest of the app.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.eventbus.EventHelper;
import org.cocos2dx.javascript.helper.Base64;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

/**
 * app封装到js中接口 windows.native相关
 */

public class NativeAndJsHelper {
    /**
     * Log tag passed to the Log and GameApplication.LogD calls below.
     */
    private static String TAG = "NativeAndJsHelper";
    private static boolean waitingLoadAd = true;
    //获取appVersion
    public static String getAppVersion(){
        return GameApplication.appVersion;
    }
    public static String getLanguageCode(){
        Log.d(TAG,"MyApplication.languageCode：langCode::"+GameApplication.languageCode);
        // The logged GameApplication.languageCode does not affect the result; every call returns
        // "zh".
        return "zh";
    }

    public static int getCashNum(){
        return 1;
    }

    //返回从安卓端获取到的数据
    public static String getAndroidWithdrawal(){
        return GameApplication.wdData;
    }

    public static String getCashWithdrawal(){
        return GameApplication.wdCashData;
    }

    public static boolean getIsDebug(){
        return false;
    }

    public static String getDID(){
        return GameApplication.DeviceId;
    }

    public static boolean getIsMineChannel(){
        return true;
    }

    public static String getCoinWithdrawal(){
        return GameApplication.wdCoinData;
    }

    /**
     * @return 当前网络状态码
     */
    public static int getCurrentNetworkState(){
        return GameApplication.getCurrentNetworkState();
    }

    public static boolean getIsHongbao(){
        return GameApplication.isHongbao;
    }

    public static String getPrivacyPolicyUrl(){
        return GameApplication.privacyPolicyUrl;
    }

    public static String getRequestBaseUrl(){
        return GameApplication.getRequestBaseUrl();
    }

    public static String getUserAgreementUrl(){
        return GameApplication.userAgreementUrl;
    }

    public static void BannerAdShow(){
        EventHelper.postOK("BannerAdShow");
    }

    public static void BannerAdHide(){
        EventHelper.postOK("BannerAdHide");
    }

    //关卡结束ui结束
    public static void levelFail(int curGameLevel,float coin){
        Log.d(TAG,"levelFail:::"+curGameLevel);
        // The bottom banner refresh is posted on every call, whatever the coin value.
        EventHelper.postOK("refreshBottomBanner");
        // Zero counts as non-negative, so coin 0 still shows the big banner, while -1 does not.
        if(coin>=0){
            EventHelper.postOK("showBigBanner");
        }
    }

    public static void setCurLevel(int curGameLevel){
        GameApplication.setCurGameLevel(curGameLevel);
    }

    //直翻
    public static void VerticalChaping(){
        // Posts the same event as HorizontalChaping, so handlers cannot tell the two calls apart.
        EventHelper.postOK("playIntVideo");
    }

    //横翻
    public static void HorizontalChaping(){
        EventHelper.postOK("playIntVideo");
    }

    //获取serverTime
    public static long getServerTime(){
        Log.i(TAG,"serverTime---->"+GameApplication.serverTime*1000L);
        // The long literal makes the product long-valued, so an int-sized value such as 1700000000
        // gives 1700000000000 instead of overflowing.
        return GameApplication.serverTime*1000L;
    }
    //获取token
    public static String getToken() {
        GameApplication.LogD(TAG,"token:"+GameApplication.token);
        return GameApplication.token;
    }


    public static void bindWeixin() {
        Log.i(TAG,"bindWeixin");
        // Posts the same "wxLogin" event as Login and tmpTokenLogin.
        EventHelper.postOK("wxLogin");
    }

    public static void Login() {
        Log.i(TAG,"Login bindWeixin");
        EventHelper.postOK("wxLogin");
    }


    public static void loginTemp() {
        Log.i(TAG,"loginTemp");
        EventHelper.postOK("loginTemp");
    }


    public static void AccountCancellation() {
        EventHelper.postOK("AccountCancellation");
    }


    public static void tmpTokenLogin(int coinNum) {
        Log.i(TAG,"tmpTokenLogin");
        // The coin count is stored before the event is posted, so it is already in place when
        // "wxLogin" is handled.
        GameApplication.tmpTokenLoginCoinNum=coinNum;
        EventHelper.postOK("wxLogin");
    }

    public static void totalCoinNum(String num,int withfrawalAmount) {
        Log.i(TAG,"UserGetCoinInfo:"+num);
        // Only a positive amount replaces the stored value, so 0 or a negative amount keeps the
        // previous one.
        if(withfrawalAmount>0){
            GameApplication.ugcAfterWithfrawalAmount=withfrawalAmount;
        }
        EventHelper.postOK("CoinNum",num);
    }

    public static void HasAgreeAgreement() {
        Log.d(TAG,"HasAgreeAgreement:"+GameApplication.hasAgreeAgreement);
        EventHelper.postOK("SetHasAgreeAgreement");
    }

    public static void realNameVerify(boolean realVerify) {
        Log.i(TAG,"realNameVerify:"+realVerify);
        // The event carries no payload, so the realVerify flag reaches only the log.
        EventHelper.postOK("realNameVerify");
    }

    public static void withfrawal(int coinNum) {
        Log.i(TAG,"withfrawal:"+coinNum);
        // The count travels as a string payload, for example 500 becomes "500".
        EventHelper.postOK("withfrawal",""+coinNum);
    }




    public static void buyDiamond(String orderInfo) {
        GameApplication.LogD(TAG,"buyDiamond:"+orderInfo);
        // Starts empty, so a parsed but blank ID is caught by the length check below.
        String productID = "";
        try {
            JSONObject jObj = new JSONObject(orderInfo);
            // getString throws if the input is not JSON or has no "productID" key, and the catch
            // reports -1 to the script's buyCallback and stops.
            productID = jObj.getString("productID");
        } catch (Exception e) {
            EventHelper.postOK("JavaBridgeEvalString","cc.buyCallback(-1, '', '商品信息有误.', null);");
            return;
        }

        // Catches input such as {"productID":""}, which parses but names no product.
        if (productID.length() == 0) {
            EventHelper.postOK("JavaBridgeEvalString","cc.buyCallback(-1, '', '商品信息有误', null);");
            return;
        }
        // Only a non-empty product ID reaches preOrder, with 0 as its second argument.
        AppActivity.preOrder(productID, 0);
    }

    public static boolean checkScreenAds() {
        return false;
    }

    public static void nativeSdkInit() {
        Log.d(TAG,"nativeSdkInit::::");
        EventHelper.postOK("nativeSdkInit");
    }

    public static void showToast(String toast) {
        Log.d(TAG,"NativeAndJsHelper:showToast:"+toast);
        EventHelper.postOK("ToastShow",toast);
    }

    public static void typeLevelStart(String type,int level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        // The event name carries the type as a suffix, for example type "daily" gives
        // "typeLevelStart_daily", and level goes in as a number.
        MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), "typeLevelStart_"+type, params);
    }

    public static void typeLevelComplete(String type,int level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), "typeLevelComplete_"+type, params);
    }


    public static void levelStart(int level) {
        Log.d(TAG,"levelStart:::"+level);
        Map<String, Object> params = new HashMap<>();
        // Unlike typeLevelStart, the level is sent as a string here.
        params.put("level", "" + level);

        MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), "levelStart", params);
    }

    public static void levelComplete(int level,float score) {
        Log.d(TAG,"levelComplete:::"+level);
        GameApplication.curGameLevel=level;
        // Writes the field directly, then hands the same value to the setter.
        GameApplication.setCurGameLevel(GameApplication.curGameLevel);
        EventHelper.postOK("levelLog",""+level);
        Map<String, Object> params = new HashMap<>();
        params.put("level", "" + level);
        // The cast truncates the score toward zero, so 2.7 gives the event "levelComplete_2".
        MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), "levelComplete_"+(int)score, params);
    }

    public static void shortShake() {
        // VibrationEffect needs API 26, so older devices get no vibration; this call is a 50 ms
        // one-shot at amplitude 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GameApplication.mVibrator.vibrate(VibrationEffect.createOneShot(50, 1));
        }
    }

    public static void longShake() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same as shortShake but lasting 130 ms.
            GameApplication.mVibrator.vibrate(VibrationEffect.createOneShot(130, 1));
        }
    }

    public static boolean showAdFlag(){
        return false;
    }

    public static void trackEvent(String eventName){

        Log.d(TAG, "trackEvent:" + eventName);
    }

    public static boolean checkoutWithdrawalInfo(int money,int showDialog){
        EventHelper.postOK("checkoutWithdrawalInfo");
        // The result is read from GameApplication right after posting, and money and showDialog do
        // not affect it.
        return GameApplication.checkoutWithdrawalInfo;
    }

    public static int passLevelMultip(){
        return 11;
    }

    /**
     * 日志上报
     */
    public static void pushUserData(String logData){
        Log.d(TAG, "pushUserData::" + logData);
    }

    public static void showRank(int rank){
        Log.d(TAG, "showRank::" + rank);
    }

    public static void sendSceneLayerName(String layerName){
        Log.d(TAG,"sendSceneLayerName:"+layerName);
        // The name is stored before any check, so even a null name is recorded.
        GameApplication.sceneLayerName = layerName;
        // With debug mode off the && short-circuits, so a null name does not throw; with it on, a
        // null name throws at the first equalsIgnoreCase call.
        if(GameApplication.isDebugMode && (layerName.equalsIgnoreCase("UICoinWithdrawalNew")||
                layerName.equalsIgnoreCase("UICoinWithDrawal_android")||
                layerName.startsWith("UICoinWithDrawal")||
                layerName.equalsIgnoreCase("UISet"))) {
            Log.d(TAG, "sendSceneLayerName1:" + layerName);
        }
        if(GameApplication.isDebugMode && layerName.equalsIgnoreCase("UICashWithdrawal")){
            Log.d(TAG, "sendSceneLayerName1:" + layerName);
        }
    }

    public static void closeSceneLayerName(String layerName){
        Log.d(TAG,"closeSceneLayerName:"+layerName);
    }

    public static void removeWelcome(){
        Log.d(TAG,"removeWelcome-->");
        EventHelper.postOK("removeWelcome");
    }
    /**
     * 是否 已经进入选择游戏
     */
    public static boolean HasCallStartGame(){
      return GameApplication.CheckStartGame();
    }

    /**
     * 复制内容到剪贴板
     * @param text 复制内容
     */
    public static void copyToClipboard(String text){
        ClipboardManager cm = (ClipboardManager) Cocos2dxActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with a null label.
        ClipData clip = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(clip);
        // After the clipboard is set, script text is posted so the game shows a tip.
        EventHelper.postOK("JavaBridgeEvalString","cc.ShowTip(\"复制成功\");");
    }

    public static String getRequestSign(String rightText) {
        // Signs rightText as given, with no key appended.
        return AppActivity.getRequestSign(rightText);
    }

    //rightText      string  需要加密的字符   encodeKeyText      string   加密值
    public static String getRequestSign(String rightText, String encodeKeyText) {
        char[] ss = encodeKeyText.toCharArray();
        // Sorting is by char value, so uppercase letters come before lowercase; key "cab" becomes
        // "abc", and ("x","cab") signs "xabc".
        Arrays.sort(ss);
        return  AppActivity.getRequestSign(rightText+new String(ss));
    }

    public static String base64Decode(String base64Text){
        try {
            // getBytes uses the platform default charset, and any exception gives "", so a failed
            // decode looks the same as empty output.
            return Base64.decode(base64Text.getBytes());
        }catch (Exception e){
            return "";
        }
    }

    public static String base64Encode(String srcText){
        try {
            // As in base64Decode, any failure returns "".
            return Base64.encode(srcText.getBytes());
        }catch (Exception e){
            return "";
        }
    }

    public static void showBigBanner(){
        Log.d(TAG,"hideBigBanner:::");
        EventHelper.postOK("showBigBanner");
    }


    public static void hideBigBanner(){
        Log.d(TAG,"hideBigBanner:::");
        EventHelper.postOK("hideBigBanner");
    }

    public static void preLoadADAfter(){

    }

    public static void uploadCustomsPassData(int gameLevel, boolean hasAd){

    }

    public static String getChannelId(){
        Log.d(TAG,"channel:"+GameApplication.channel_id);
        return GameApplication.channel_id;
    }

    public static String getOaid(){
        Log.d(TAG,"getOaid:"+GameApplication.Oaid);
        return GameApplication.Oaid;
    }

    public static String getPackageName(){
        Log.d(TAG,"processName:"+GameApplication.processName);
        return GameApplication.processName;
    }

    public static void openPersonalPrivacySettingWindow(){

    }
    //隐私政策
    public static void btnPrivacyPolicyClick(){
        NativeAndJsHelper.openPersonalPrivacySettingWindow();
    }

    //用户协议
    public static void btnUserAgreementClick(){
    }

    public static void hasGotoGame(){
        Log.i(TAG,"hasGotoGame");
    }

    public static String checkVideoAd(){
        boolean flag = AppActivity.mRewardAdLoadSuccess;
        // A price of 0 or below is raised to 1, so the price test below always passes and only the
        // load flag decides the result.
        if(GameApplication.adPrice<=0){
            GameApplication.adPrice = 1;
        }

        if(flag && GameApplication.adPrice>0 ){
            // The price and profit are joined by a comma, for example price 0 and profit 5 give
            // "1,5".
            return GameApplication.adPrice+","+GameApplication.adProfit;
        }else {
            // With no loaded reward ad, a load is requested, an "adEmpty" event is reported, and
            // the caller gets "".
            EventHelper.postOK("loadRewVideo");
            Map<String, Object> params = new HashMap<>();
            params.put("name", 1);
            MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), "adEmpty", params);
            return "";
        }
    }

    public static void initTTAdSdk(){
        AppActivity.app.initTTAdSdk();
    }

    public static void playVideoAd(String adType){
        Log.d(TAG,"playVideoAd:"+adType);
        EventHelper.postOK("playVideo",adType);
    }

    public static void umMobClick(String eventName,String key, String value){
        Log.i(TAG,"umMobClick name:"+eventName);
        Map<String, Object> params = new HashMap<>();
        // The map holds exactly one key/value pair from the caller.
        params.put(key, value);
        MobclickAgent.onEventObject(Cocos2dxActivity.getContext(), eventName, params);
        // The name test ignores case, so "PlayGame" also starts the ad SDK in addition to being
        // reported.
        if(eventName.equalsIgnoreCase("playGame")){
            AppActivity.app.initTTAdSdk();
        }
    }

    public static void withfrawalLog(){
        EventHelper.postOK("withfrawalLog");
    }

    public static boolean isInPurchase(){
        return GameApplication.isInPurchase;
    }

    public static void nativeExit(){
        EventHelper.postOK("nativeExit");
    }

    public static void peek(String url){
        // Posts the url as the payload of a "shake" event.
        EventHelper.postOK("shake",url);
    }

    public static void sendMysteriousGift(){
        EventHelper.postOK("MysteriousGift");
    }
}
