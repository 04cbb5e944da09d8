/*
 * Sends a Volley request whose JSON array response is treated as a list of server commands, each
 * an object with a function name and a params object. parseNetworkResponse decodes the body with
 * the header charset and dispatches each command to a static Mivetra handler. It then lets
 * JsonArrayRequest parse the same bytes for the listener. The ui_sb command may also store an
 * inbox message built from its params, with timestamps from Mivetra.current_time.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

public class CustomRequest extends JsonArrayRequest {

    /**
     * Passed to Mivetra.ui_sb and the inbox helpers, which need an Activity and not only the
     * response body.
     */
    Activity activity;

    public CustomRequest(int method, String url, @Nullable JSONArray jsonRequest, Response.Listener<JSONArray> listener, @Nullable Response.ErrorListener errorListener, Activity activity) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity=activity;
    }

    // Runs each server-sent command in the response before the array is parsed as usual.
    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        // An encoding error stops all commands; a JSONException in one command skips only that
        // command. The superclass parse at the end runs regardless.
        try {
            // Falls back to UTF-8 only when the response headers name no charset.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            JSONArray jsonArray = new JSONArray(jsonString);
            // Declared outside the loop, so each command's lookup receives the previous command's
            // name as its first argument.
            String functionName="";
            for (int i=0;i<jsonArray.length();i++){
              try {
                JSONObject jsonObject= jsonArray.getJSONObject(i);

                functionName=Mivetra.tryCatch(functionName,"function","",jsonObject);
                JSONObject params=Mivetra.tryCatchJson(jsonObject,"params");
                switch (functionName){
                    case "ui_sb":
                        // When parametermap holds the React-Native platform value, ui_sb is only
                        // logged, so no inbox message is written either.
                        if(Mivetra.parametermap.get("_wis_plt") != null && Mivetra.parametermap.get("_wis_plt").equals("React-Native")) {
                            Log.v("mivetra_log", "not called ui_sb in react native");
                        }else {
                            Mivetra.ui_sb(activity,params);

                            if(Mivetra.isEnabledAppInbox(activity)){

                                // These puts change the same params object that ui_sb has already
                                // received; wisibxr is set to "2" only when it is missing or JSON
                                // null.
                                params.put("wisibxchannel","campaign");
                                if(params.isNull("wisibxr"))params.put("wisibxr","2");

                                String hasinbox=Mivetra.hasInboxMessage(activity,params);
                                // A stored message follows only when hasInboxMessage answers
                                // "write"; any other answer leaves the inbox as it is.
                                if(hasinbox.equals("write")){

                                    // wisibxttl is read as minutes: "30" stores a timeout 1800
                                    // past current_time, in current_time's units. A missing
                                    // wisibxttl throws JSONException, which skips the rest of
                                    // this command.
                                    long timeout= Integer.parseInt(params.getString("wisibxttl"))*60+Mivetra.current_time;
                                    params.put("wisibxdate",Mivetra.current_time);
                                    params.put("wisibxtimeout",timeout);
                                    String paramsString=WisInboxHelper.fromJson(params);

                                    Mivetra.setInboxMessage(activity,paramsString);

                                }

                            }

                        }
                        break;
                    case "_sc":
                        Mivetra._sc(params);
                        break;
                    case "_sl":
                        Mivetra._sl(params);
                        break;
                    case "add_lbl":
                        Mivetra.add_lbl(params);
                        break;
                    case "add_act":
                        Mivetra.add_act(params);
                        break;
                }
              } catch (JSONException e) {
                Log.e("mivetra_log", "command " + i + " skipped: " + e.getMessage());
              }
            }

        } catch (JSONException e) {
            Log.e("mivetra_log", "response is not a JSON array: " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }
        // Parses the response a second time, so the listener still gets the array even when
        // command handling failed; a body that is not a JSON array comes back from here as a parse
        // error.
        return super.parseNetworkResponse(response);
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        super.deliverResponse(response);
    }
}
