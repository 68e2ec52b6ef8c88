// Stand-in for the Xiaomi ad mediation SDK's reward of a watched video.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
  public final String name;
  public final int count;

  public MMAdReward(String name, int count) {
    this.name = name;
    this.count = count;
  }
}
