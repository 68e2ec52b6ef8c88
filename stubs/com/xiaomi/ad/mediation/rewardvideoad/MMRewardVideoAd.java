// Stand-in for a loaded Xiaomi rewarded-video ad: showing it plays through at once, in the
// order a watched video reports: shown, complete, reward, closed.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
  public final String mAdId;
  private final MMAdConfig config;
  private RewardVideoAdInteractionListener listener;

  MMRewardVideoAd(String adId, MMAdConfig config) {
    this.mAdId = adId;
    this.config = config;
  }

  public void setInteractionListener(RewardVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  public void showAd(Activity activity) {
    listener.onAdShown(this);
    listener.onAdVideoComplete(this);
    listener.onAdReward(this, new MMAdReward(config.rewardName, config.rewardCount));
    listener.onAdClosed(this);
  }

  public interface RewardVideoAdInteractionListener {
    void onAdShown(MMRewardVideoAd ad);

    void onAdClicked(MMRewardVideoAd ad);

    void onAdError(MMRewardVideoAd ad, MMAdError error);

    void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

    void onAdVideoSkipped(MMRewardVideoAd ad);

    void onAdVideoComplete(MMRewardVideoAd ad);

    void onAdClosed(MMRewardVideoAd ad);
  }
}
