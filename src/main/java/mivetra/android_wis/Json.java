package mivetra.android_wis;

import org.json.JSONObject;

/**
 * Receives the JSON object of a successful request.
 */
public interface Json {
    void getData(JSONObject data);
}
