/*
 * Receives push tokens and messages from Firebase Cloud Messaging and hands them to Mivetra. A new
 * token is stored in the "wis_defaults" preferences with subscription type "4". The _token_state
 * flag there decides whether a "push" request is built and sent: an absent flag becomes "false",
 * and a "false" flag becomes "true" just before the request goes out. After that first send, later
 * tokens are stored without a request unless something else resets the flag. Data messages are
 * passed to Mivetra.buildNotification, and the overloads taking a Context run the same steps with
 * a supplied context.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class MivetraMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        try {
            SharedPreferences prefs = this.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor=prefs.edit();
            // commit writes synchronously, so the token and subscription type are on disk before
            // the flag is read.
            prefsEditor.putString("wis_token",token);
            prefsEditor.putString("wissubstype","4");
            prefsEditor.commit();

            String tokenState=prefs.getString("_token_state",null);

            if(tokenState==null){
                prefsEditor.putString("_token_state","false");
                prefsEditor.commit();
            }

            Log.v("mivetra_log"," token received");

            // Read again so that the branch below sees the "false" just written when the flag was
            // absent.
            tokenState=prefs.getString("_token_state",null);
            if(tokenState!=null){
                if(tokenState.equals("false")){
                    // Set to "true" before the request is built, so neither a later token nor a
                    // throw from createRequest or sendRequest sends it again.
                    prefsEditor.putString("_token_state","true");
                    prefsEditor.commit();

                    String FCMUrl=null;
                    Map<String,String> map=new HashMap<String,String>();
                    map.put("s",Mivetra.s);

                    FCMUrl=Mivetra.createRequest("push",map,getApplicationContext());
                    // An empty URL from createRequest means no request is sent, yet the flag stays
                    // "true".
                    if(!FCMUrl.equals("")){

                        Mivetra.sendRequest(FCMUrl);

                    }
                }

            }

        }catch (Exception e){
            e.getMessage();

        }
    }

    /**
     * Runs the same steps as onNewToken(String), but takes the preferences and the application
     * context from the given context and logs the message of any failure.
     */
    public void onNewToken(String token, Context context) {
        super.onNewToken(token);

        try {
            Log.v("mivetra_log","on new token called");
            SharedPreferences prefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor=prefs.edit();
            prefsEditor.putString("wis_token",token);
            prefsEditor.putString("wissubstype","4");
            prefsEditor.commit();

            String tokenState=prefs.getString("_token_state",null);

            if(tokenState==null){
                prefsEditor.putString("_token_state","false");
                prefsEditor.commit();
            }

            Log.v("mivetra_log"," token received");

            tokenState=prefs.getString("_token_state",null);
            if(tokenState!=null){
                if(tokenState.equals("false")){
                    prefsEditor.putString("_token_state","true");
                    prefsEditor.commit();

                    String FCMUrl=null;
                    Map<String,String> map=new HashMap<String,String>();
                    map.put("s",Mivetra.s);

                    FCMUrl=Mivetra.createRequest("push",map,context.getApplicationContext());
                    if(!FCMUrl.equals("")){

                        Mivetra.sendRequest(FCMUrl);

                    }
                }

            }

        }catch (Exception e){
            e.getMessage();
            Log.v("mivetra_log","on new token failed : " + e.getMessage());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        try {
            // Only messages with a data payload produce a notification through
            // Mivetra.buildNotification.
            if(message.getData().size()>0){

                Mivetra.buildNotification(message.getData(),getApplicationContext());
            }

            if(message.getData().size()==0){

                message.getNotification();

            }

        }catch (Exception e){
            e.getMessage();

        }

    }

    public void onMessageReceived(RemoteMessage message, Context context) {

        try {
            if(message.getData().size()>0){

                Mivetra.buildNotification(message.getData(),context.getApplicationContext());
            }

            if(message.getData().size()==0){

                message.getNotification();

            }

        }catch (Exception e){
            e.getMessage();

        }

    }
}
