// Stand-in for the Huawei HMS Push SDK (not served by any registry here): called members only.
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data map, and the notification part when it has one. */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? new HashMap<>() : data;
        this.notification = notification;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
    }
}
