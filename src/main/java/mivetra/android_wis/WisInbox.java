package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app inbox: messages stored as JSON text in "wis_messages", keyed by their zbid.
 */
public class WisInbox {

    /**
     * Removes the messages whose wisibxtimeout (seconds) has passed, then the oldest ones beyond the
     * history size "D" set by Mivetra.setAppInboxHistorySize.
     */
    public static void checkMessages(Context context) {
        SharedPreferences messages = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = messages.edit();
        long now = new Date().getTime() / 1000;
        final Map<String, Double> dates = new HashMap<String, Double>();
        for (Map.Entry<String, ?> entry : messages.getAll().entrySet()) {
            JSONObject message = parse(String.valueOf(entry.getValue()));
            String timeout = message == null ? "" : message.optString("wisibxtimeout", "");
            if (message == null || (Mivetra.isNumeric(timeout) && Double.parseDouble(timeout) < now)) {
                editor.remove(entry.getKey());
            } else {
                String date = message.optString("wisibxdate", "");
                dates.put(entry.getKey(), Mivetra.isNumeric(date) ? Double.parseDouble(date) : 0);
            }
        }
        String limit = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).getString("D", "");
        if (limit.matches("\\d+") && dates.size() > Integer.parseInt(limit)) {
            List<String> keys = new ArrayList<String>(dates.keySet());
            Collections.sort(keys, (a, b) -> Double.compare(dates.get(a), dates.get(b)));
            for (String oldest : keys.subList(0, keys.size() - Integer.parseInt(limit))) {
                editor.remove(oldest);
            }
        }
        editor.commit();
    }

    /**
     * Stores a message under its zbid. A message with wisibxzbid replaces the one stored under that
     * zbid.
     */
    public static void setMessage(Context context, String messageString) {
        JSONObject message = parse(messageString);
        String zbid = message == null ? "" : message.optString("zbid", "");
        if (zbid.equals("")) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE).edit();
        if (!message.isNull("wisibxzbid")) {
            editor.remove(message.optString("wisibxzbid"));
        }
        editor.putString(zbid, messageString);
        editor.commit();
        checkMessages(context);
    }

    public static void markReadMessage(Context context, String zbid) {
        SharedPreferences messages = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
        JSONObject message = parse(messages.getString(zbid, null));
        if (message == null) {
            return;
        }
        try {
            message.put("wisibxread", "1");
        } catch (JSONException e) {
            e.getMessage();
        }
        messages.edit().putString(zbid, message.toString()).commit();
    }

    public static void deleteMessage(Context context, String zbid) {
        context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE).edit().remove(zbid).commit();
    }

    private static JSONObject parse(String messageString) {
        try {
            return messageString == null ? null : new JSONObject(messageString);
        } catch (JSONException e) {
            return null;
        }
    }

}
