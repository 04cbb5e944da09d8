package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * Logging helpers and the functions a payload asks to run on the current activity.
 */
public class WisUtil {

    private final Activity activity;

    public WisUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the method that the payload's "run_functions" object names for this event type
     * ("I", "C" or "inline"), if the allow-list permits it.
     */
    public void run_functions(String type, JSONObject data) {
        JSONObject functions = Mivetra.tryCatchJson(data, "run_functions");
        if (activity == null || functions == null) {
            return;
        }
        String function = Mivetra.tryCatch("", type, "", functions);
        String klass = activity.getLocalClassName();
        if (!function.equals("") && Mivetra.checkAllowedFunction(klass, function)) {
            addLog(Mivetra.wis_cookie, "run_functions " + type + " : " + function);
            Mivetra.invokeMethodwithJSON(activity, function, data, klass);
        }
    }

    public static void addLog(SharedPreferences preferences, String message) {
        Log.v("mivetra_log", message);
    }

    public static void addLog(Context context, String message) {
        Log.v("mivetra_log", message);
    }

    public static String mapToString(Map<String, String> map) {
        if (map == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("; ");
        }
        return builder.toString();
    }
}
