// Stand-in for the Xiaomi ad mediation SDK's error report.
package com.xiaomi.ad.mediation;

public class MMAdError {
  public final int errorCode;

  public MMAdError(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public String toString() {
    return "MMAdError{errorCode=" + errorCode + "}";
  }
}
