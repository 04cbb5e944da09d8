/*
 * Receives push tokens and messages from Huawei Mobile Services and runs the same steps as the
 * Firebase service. The token is stored in the "wis_defaults" preferences, and a "push" request is
 * sent when the _token_state flag moves from "false" to "true". Data messages go to
 * Mivetra.buildNotification.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares the "wis_defaults" file and _token_state flag with MivetraMessagingService. Whichever
 * service first sets the flag to "true" sends the request, and the other then sends none.
 */
public class WisHMSMessagingService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        try {
            SharedPreferences prefs = this.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor=prefs.edit();
            prefsEditor.putString("wis_token",token);
            // Differs from the "4" written by MivetraMessagingService, so the stored type shows
            // which service wrote the most recent token.
            prefsEditor.putString("wissubstype","13");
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

                    FCMUrl=Mivetra.createRequest("push",map,getApplicationContext());
                    if(!FCMUrl.equals("")){

                        Mivetra.sendRequest(FCMUrl);

                    }
                }

            }

        }catch (Exception e){
            e.printStackTrace();
            // Failures are written through WisUtil.addLog as well as printed as a stack trace.
            WisUtil.addLog(getApplicationContext(),"WisHMSMessagingService onNewToken failed. error : " + e.getMessage());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        try {
            // getDataOfMap returns the data payload as a map; only a non-empty map produces a
            // notification.
            if(message.getDataOfMap().size()>0){

                Mivetra.buildNotification(message.getDataOfMap(),getApplicationContext());
            }

            if(message.getDataOfMap().size()==0){

                message.getNotification();

            }

        }catch (Exception e){
            e.getMessage();

        }

    }
}
