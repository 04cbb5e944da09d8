package mivetra.android_wis;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns inbox messages into the JSON text stored in "wis_messages", with every value as a string.
 */
public class WisInboxHelper {

    public static String fromJson(JSONObject json) {
        Map<String, String> message = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            message.put(key, json.isNull(key) ? null : json.opt(key).toString());
        }
        return toMessageString(message);
    }

    /**
     * An empty or null map gives "", so nothing is stored.
     */
    public static String toMessageString(Map<String, String> message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        return new JSONObject(message).toString();
    }
}
