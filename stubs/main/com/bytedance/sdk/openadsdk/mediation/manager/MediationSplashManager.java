// Stand-in for the unavailable ad SDK (not served by any registry).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager {
    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo();
    }

    public void destroy() {
    }
}
