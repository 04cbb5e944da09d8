// Stand-in for the Huawei AGConnect SDK (not served by any registry here): called members only.
package com.huawei.agconnect.config;

import android.content.Context;

/** The app has no agconnect-services configuration, so every value is absent. */
public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
