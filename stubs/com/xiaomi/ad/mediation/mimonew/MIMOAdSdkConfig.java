// Stand-in for the Xiaomi ad mediation SDK's init settings: keeps the debug flag.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
  public final boolean debug;

  private MIMOAdSdkConfig(boolean debug) {
    this.debug = debug;
  }

  public static class Builder {
    private boolean debug;

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public MIMOAdSdkConfig build() {
      return new MIMOAdSdkConfig(debug);
    }
  }
}
