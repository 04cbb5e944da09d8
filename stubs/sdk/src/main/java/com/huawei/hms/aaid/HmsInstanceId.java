// Stand-in for the Huawei HMS SDK (not served by any registry here): called members only.
package com.huawei.hms.aaid;

import android.content.Context;

/** HMS is not present here: no push token can be had. */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Returns null: without HMS Core there is no token. */
    public String getToken(String appId, String scope) {
        return null;
    }
}
