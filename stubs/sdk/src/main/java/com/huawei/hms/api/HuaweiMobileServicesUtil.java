// Stand-in for the Huawei HMS SDK (not served by any registry here): called members only.
package com.huawei.hms.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() {
    }

    /** HMS Core is never installed here, so it reports the service as missing. */
    public static int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
