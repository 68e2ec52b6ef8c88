// Stand-in for the Xiaomi ad mediation SDK's rewarded-video loader: no ad network is reached,
// each load answers with a new ad for the slot at once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
  private final String adId;

  public MMAdRewardVideo(Context context, String adId) {
    this.adId = adId;
  }

  public void onCreate() {
  }

  public void load(MMAdConfig config, RewardVideoAdListener listener) {
    listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adId, config));
  }

  public interface RewardVideoAdListener {
    void onRewardVideoAdLoadError(MMAdError error);

    void onRewardVideoAdLoaded(MMRewardVideoAd ad);
  }
}
