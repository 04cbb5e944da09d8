package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.toolbox.Volley;

public class Mivetra {
    protected static Activity activity = null;
    protected static SharedPreferences wis_cookie;
    protected static SharedPreferences.Editor editor;
    /**
     * Multiplier from minutes to seconds.
     */
    protected static Integer second = 60;
    /**
     * Captured once when the class loads, so every expiry computed below counts from that moment
     * rather than from the call.
     */
    protected static Long current_time = new Date().getTime()/1000;
    /**
     * Click lifetime in minutes; with second = 60, "1440" gives 1440 * 60 = 86400 seconds added to
     * current_time.
     */
    protected static String _cstto = "1440";
    protected static String s = "";
    protected static String _runc = "";
    static int closecounter = 0;
    protected static RequestQueue queue = null;
    public interface PushClickCallback {
        public void onSuccess(Uri uri);
        public void onError();
    }

    /**
     * Parses deep link query parameters, stores preview and UTM values, and reports a push click
     * when the bundle carries a zbid. Every failure is caught and logged, so callers never see an
     * exception.
     */
    public void saveTestParameters(Activity activity, Uri uri, Bundle zbidBundle){

        SharedPreferences wis_defaults = null; // for log
        try {
            if ( activity != null ){
                if ( queue == null ){
                    queue = Volley.newRequestQueue(activity);
                }

                SharedPreferences wis_defaults_sp = activity.getSharedPreferences("wis_defaults",0);
                wis_defaults = wis_defaults_sp;
                WisUtil.addLog(wis_defaults,"trackDeepLink/saveTestParameters called.");
                SharedPreferences.Editor wis_defaults_editor = wis_defaults_sp.edit();
                Map<String,String> params = new HashMap<String,String>();

                if ( uri != null){
                    if (uri.getEncodedQuery() != null){
                        String q = uri.getEncodedQuery().toString();
                        for ( String param : q.split("&") ){
                            String[] query = param.split("=");
                            // The first piece is the key and the last piece is the value, so
                            // "a=b=c" stores a -> "c". A bare "a" stores a -> "".
                            if ( query.length > 1 )
                                params.put(query[0],query[query.length-1]);
                            else if ( query.length == 1 )
                                params.put(query[0],"");
                        }
                        // preview parameters are stored only when the hash check passes
                        if ( wis_defaults.getString("_enable_hash",null) != null &&
                                ( wis_defaults.getString("_enable_hash",null).equals("0") ||
                                        ( params.get("wishash") != null && wis_defaults.getString("_enable_hash",null).equals(params.get("wishash"))) )){
                            // Only a preview link has all of its parsed parameters stored, wishash
                            // included.
                            if ( params.get("mivetra") != null && params.get("mivetra").equals("preview")){
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    wis_defaults_editor.putString(entry.getKey(), entry.getValue());
                                    wis_defaults_editor.commit();
                                }
                            }
                        }
                    }
                }
                // The stored _utm_* values can rename the UTM keys. Without them the plain utm_*
                // names are used.
                String _utm_source = wis_defaults.getString("_utm_source","utm_source"),
                        _utm_medium = wis_defaults.getString("_utm_medium","utm_medium"),
                        _utm_campaign = wis_defaults.getString("_utm_campaign","utm_campaign"),
                        _utm_term = wis_defaults.getString("_utm_term","utm_term"),
                        _utm_content = wis_defaults.getString("_utm_content","utm_content");
                // UTM and wisparam values are only written when the link carried a query; a link
                // without one leaves earlier values in place.
                if (params.size() > 0) {

                    if ( params.get("wisparam") != null){
                        wis_defaults_editor.putString("wisparam", params.get("wisparam"));
                    }
                    if ( params.get(_utm_source) != null){
                        wis_defaults_editor.putString(_utm_source,params.get(_utm_source));
                    }
                    if ( params.get(_utm_medium) != null){
                        wis_defaults_editor.putString(_utm_medium,params.get(_utm_medium));
                    }
                    if ( params.get(_utm_campaign) != null){
                        wis_defaults_editor.putString(_utm_campaign,params.get(_utm_campaign));
                    }
                    if ( params.get(_utm_term) != null){
                        wis_defaults_editor.putString(_utm_term,params.get(_utm_term));
                    }
                    if ( params.get(_utm_content) != null){
                        wis_defaults_editor.putString(_utm_content,params.get(_utm_content));
                    }
                    wis_defaults_editor.commit();
                }
                if ( params.get("wis_p_preview") != null && params.get("wis_p_preview").equals("1")){
                    final Map<String, String> pushPreviewParams = new HashMap<String, String>();
                    if ( params.get("hash") != null)
                        pushPreviewParams.put("hash",params.get("hash"));
                    if ( params.get("sid") != null)
                        pushPreviewParams.put("sid", params.get("sid"));
                    if ( params.get("nid") != null)
                        pushPreviewParams.put("nid", params.get("nid"));
                    // wis_cookie must already be set; otherwise this throws and the outer catch
                    // logs the message.
                    if ( wis_cookie.getString("wis_token",null)  != null){
                        pushPreviewParams.put("endpoint",wis_cookie.getString("wis_token",null));
                    }
                    pushPreviewParams.put("preview","2");
                    pushPreviewParams.put("s",s);
                    sendRequest(createRequest("pushpreview",pushPreviewParams,activity));
                }

                Map<String, String> zbidParams = new HashMap<String, String>();
                JSONObject sj = new JSONObject();
                if ( zbidBundle != null ){
                    // These defaults apply when the bundle lacks zbidapp or zbidclid. The key
                    // suffix then becomes "3" and the click id "1".
                    String _activityName = "3";
                    String _click_id = "1";
                    if ( zbidBundle.getString("zbidapp") != null ){
                        _activityName = zbidBundle.getString("zbidapp");
                        zbidParams.put("appid",_activityName);
                        try {
                            sj.put("appid", _activityName);
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    if ( zbidBundle.getString("zbidclid") != null ){
                        _click_id = zbidBundle.getString("zbidclid");
                        zbidParams.put("clickid",_click_id);
                        try {
                            sj.put("clickid", _click_id);
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    if ( zbidBundle.getString("zbidn") != null ){
                        zbidParams.put("n",zbidBundle.getString("zbidn"));
                        try {
                            sj.put("n", zbidBundle.getString("zbidn"));
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    if ( zbidBundle.getString("zbidcn") != null ){
                        zbidParams.put("cn",zbidBundle.getString("zbidcn"));
                        try {
                            sj.put("cn", zbidBundle.getString("zbidcn"));
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    if ( zbidBundle.getString("zbidcln") != null ){
                        zbidParams.put("clickname",zbidBundle.getString("zbidcln"));
                        try {
                            sj.put("clickname", zbidBundle.getString("zbidcln"));
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    if ( zbidBundle.getString("zbidappn") != null ){
                        zbidParams.put("appname",zbidBundle.getString("zbidappn"));
                        try {
                            sj.put("appname", zbidBundle.getString("zbidappn"));
                        }catch (JSONException e){
                            e.getMessage();
                        }
                    }
                    // clcend always goes into the JSON, so an invoked method sees the lifetime
                    // even when it is the default.
                    try {
                        sj.put("clcend", _cstto);
                    }catch (JSONException e){
                        e.getMessage();
                    }
                    if ( zbidBundle.getString("zbid") != null ){
                        WisUtil.addLog(wis_defaults,"trackDeepLink/saveTestParameters zbid not null");
                        // With _cstto "1440", ch = current_time + 86400.
                        long ch = current_time + Long.parseLong(_cstto)*second;
                        String zbid = zbidBundle.getString("zbid");
                        // The value format is "zbid:clickid expiry". For zbid Z with no zbidclid
                        // it is "Z:1 " followed by ch.
                        wis_defaults_editor.putString("wis_lzbid"+_activityName,zbid+":"+_click_id+" "+ch);
                        wis_defaults_editor.putString("wis_c_"+zbid,zbid+":"+_click_id+" "+ch);

                        wis_defaults_editor.commit();

                        markAsReadInboxMessage(activity,zbid);

                        if ( wis_defaults.getString("_s",null) != null ){
                            zbidParams.put("s",wis_defaults.getString("_s",null).toString());
                        }
                        zbidParams.put("zbid",zbid);
                        zbidParams.put("wiscfrom","pushclick");
                        try {
                            sj.put("zbid", zbid);
                        }catch (JSONException e){
                            e.getMessage();
                        }
                        zbidParams.put("a","c");
                        if ( zbidBundle.getString("wisxid") != null ){
                            zbidParams.put("wis_subscription_id",zbidBundle.getString("wisxid"));
                        }
                        String _request;
                        WisUtil.addLog(wis_defaults,"trackDeepLink/saveTestParameters map --> " + WisUtil.mapToString(zbidParams));
                        // The request is built before the optional method runs and is sent after
                        // it.
                        _request = createRequest("track",zbidParams,activity);
                        // The invoked method receives sj, not zbidParams. sj carries zbid and
                        // clcend but not s, wiscfrom or a.
                        if (checkAllowedFunction(activity.getLocalClassName(),_runc)){
                            invokeMethodwithJSON(activity,_runc,sj,activity.getLocalClassName());
                        }
                        sendRequest(_request);
                    }
                }
            }else{
                Log.v("mivetra_log","saveTestParameters --> activity null");
            }
        }
        catch(Exception e){
            // wis_defaults is still null if the failure happened before preferences were opened,
            // and then nothing is logged.
            if ( wis_defaults != null )
                WisUtil.addLog(wis_defaults,"trackDeepLink/saveTestParameters error message : " + e.getMessage());
            e.getMessage();
        }
    }

    /**
     * The inbox is only touched when it is enabled.
     */
    protected static void markAsReadInboxMessage(Context context, String zbid){
        if ( isEnabledAppInbox(context) ){
            WisInbox.markReadMessage(context,zbid);
        }
    }

    /**
     * Stores the click cookie from a JSON payload and may run a named method on the current
     * activity. Uses the static editor and activity, which must already be set.
     */
    public static void saveClickCookie(Context context, JSONObject zbidBundle) {
        try {

            // cckie defaults to "1". Only "false" or "0" skips writing the cookie.
            String _cck = tryCatch("","cckie","1",zbidBundle);
            String zbid = tryCatch("","zbid","0",zbidBundle);
            String _cstto = tryCatch("","clcend",Mivetra._cstto,zbidBundle);
            String appid = tryCatch("","appid","",zbidBundle);

            long ch;

            JSONObject run_object = new JSONObject();

            // An empty or non-numeric clcend falls back to the class default lifetime.
            if ( !_cstto.equals("") && isNumeric(_cstto) ){
                ch = Mivetra.current_time + (Long.parseLong(_cstto) * Mivetra.second)  ;
            }else{
                ch = Mivetra.current_time + (Long.parseLong(Mivetra._cstto) * Mivetra.second)  ;
            }

            markAsReadInboxMessage(context,zbid);

            if ( !_cck.equals("false") && !_cck.equals("0")) {
                // Unlike saveTestParameters, these values carry no click id: "1 <ch>" and "zbid
                // <ch>".
                Mivetra.editor.putString("wis_c_" + zbid, "1 " + ch);
                Mivetra.editor.putString("wis_lzbid" + appid, zbid + " " + ch);
                Mivetra.editor.commit();
            }

            WisUtil  wisUtil = new WisUtil(activity);
            wisUtil.run_functions("C",zbidBundle);

            try {
                // run must be a JSON object. A missing key, a plain string or a blank value leaves
                // run_object null, so _function stays empty.
                if (zbidBundle.getString("run") != null ) {
                    run_object = zbidBundle.getJSONObject("run");
                    if ( zbidBundle.getString("run").equals("") || zbidBundle.getString("run").equals(" ") )
                        run_object = null;
                }
            } catch (JSONException e) {
                run_object = null;
            }
            String _function = "";
            String _parameter = "";
            String _class = "";

            if ( run_object != null ){
                _function = tryCatch("","runc_function","",run_object);
                _parameter = tryCatch("","runc_parameter","",run_object);
                _class = tryCatch("","runc_class","",run_object);
                // With no runc_class given, the current activity's class is the target.
                if ( _class.equals("") ){
                    _class = activity.getLocalClassName();
                }
            }

            try {
                // The parameter travels inside the same JSON that is handed to the invoked method.
                if ( !_parameter.equals(""))
                    zbidBundle.put("click_paramater",_parameter);
            }catch (JSONException e){
                e.getMessage();
            }
            if (checkAllowedFunction(_class,_function)){
                invokeMethodwithJSON(activity,_function,zbidBundle,_class);
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Records a click event without running any method. The cookie is written even when activity
     * is null, but the track request is only sent when activity is set.
     */
    public static void saveClickEvent(JSONObject zbidBundle){

        try {
            String _cck = tryCatch("","cckie","1",zbidBundle);
            String zbid = tryCatch("","zbid","0",zbidBundle);
            String _cstto = tryCatch("","clcend",Mivetra._cstto,zbidBundle);
            String appid = tryCatch("","appid","",zbidBundle);
            String di = tryCatch("","di","",zbidBundle);
            String at = tryCatch("","at","",zbidBundle);
            long ch;
            if ( !_cstto.equals("") && isNumeric(_cstto) ){
                ch = Mivetra.current_time + ( Long.parseLong(_cstto)  * Mivetra.second );
            }else{
                ch = Mivetra.current_time + ( Long.parseLong(Mivetra._cstto) * Mivetra.second);
            }
            if ( !_cck.equals("false") && !_cck.equals("0")) {
                Mivetra.editor.putString("wis_c_" + zbid, "1 " + ch);
                Mivetra.editor.putString("wis_lzbid" + appid, zbid + " " + ch);
                Mivetra.editor.commit();
            }
            Map<String,String> cookies = _gcvp("wis_i_",wis_cookie);
            String wis_i = "";
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                wis_i += entry.getValue() + ",";
            }
            // This drops the trailing comma, so "a,b," becomes "a,b". With no wis_i_ entries the
            // value stays "".
            if ( !wis_i.equals(""))
                wis_i  = wis_i.substring(0,wis_i.length() - 1 );
            Map<String,String> param = new HashMap<String,String>();
            param.put("a","c");
            param.put("di",di);
            param.put("at",at);
            param.put("zbid",zbid);
            param.put("vzbid",wis_i);
            // r is the class-load time, not the time of this call.
            param.put("r",current_time.toString());
            if ( activity != null )
                sendRequest(createRequest("track",param,activity));
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Returns "" rather than null when no token is stored.
     */
    public static String getPushToken(){
        String endpoint;
        if ( wis_cookie.getString("wis_token",null) != null ){
            endpoint = wis_cookie.getString("wis_token",null);
        }else{
            endpoint = "";
        }
        return endpoint;
    }

    public void trackDeepLink(final Activity activity, Uri uri,Bundle zbidParams) {
        try{
            saveTestParameters(activity,uri,zbidParams);
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * saveTestParameters catches its own exceptions, so onError runs only when onSuccess itself
     * throws.
     */
    public void trackDeepLink(Activity activity, Uri uri,Bundle zbidParams, final PushClickCallback callback) {
        try{
            saveTestParameters(activity,uri,zbidParams);
            callback.onSuccess(uri);
        }catch (Exception e){
            e.getMessage();
            callback.onError();
        }
    }

    public interface PushClickCallbackv2{
        public void onSuccess(Uri uri, Bundle zbidParams);
        public void onError();
    }

    public void trackDeepLink(Activity activity, Uri uri,Bundle zbidParams, final PushClickCallbackv2 callback) {
        try{
            saveTestParameters(activity,uri,zbidParams);
            callback.onSuccess(uri,zbidParams);
        }catch (Exception e){
            e.getMessage();
            callback.onError();
        }
    }

    /**
     * Rebuilds the banner on each rotation change. The listener stays registered after this method
     * returns.
     */
    protected static void onConfigChanged(final Activity context, final String className,
                                          final JSONObject mydata, final Bitmap resource) {

        final Activity activity = context;
        OrientationEventListener myOrientationEventListener = null;
        try {
            // re-create the banner when the display rotation changes
            myOrientationEventListener
                = new OrientationEventListener(activity,
                SensorManager.SENSOR_DELAY_NORMAL){

                // This starts at 0, so the first callback in a non-zero rotation already triggers
                // a rebuild.
                int tempRotation=0;

                @Override
                public void onOrientationChanged(int arg0) {
                    int rotation = ((WindowManager) activity
                            .getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getRotation();

                    // Sensor callbacks arrive continuously, and only a change in display rotation
                    // acts.
                    if (tempRotation == rotation) {
                        return;
                    } else {
                        tempRotation = rotation;
                    }
                    // Once closecounter reaches 1, rotations no longer rebuild the banner.
                    if ( Mivetra.closecounter < 1){
                        try {
                            // The old views are removed first so the rebuilt banner does not stack
                            // on top of them.
                            if ( context.findViewById(R.id.wispop) != null ){
                                View popup = context.findViewById(R.id.wispop);
                                ( ( ViewGroup ) popup.getParent() ).removeView(popup);
                                WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                            }
                        }catch (Exception e){
                            WisUtil.addLog(wis_cookie,"popup banner not found");
                        }
                        try {
                            if ( context.findViewById(R.id.wisweblayer) != null ){
                                View popup = context.findViewById(R.id.wisweblayer);
                                ( ( ViewGroup ) popup.getParent() ).removeView(popup);
                                WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                            }
                        }catch (Exception e){
                            WisUtil.addLog(wis_cookie,"webview banner not found");
                        }
                        createBanner(context,className,mydata,resource);
                    }

                }};

            // When orientation cannot be detected, the listener stays off and rotations do not
            // rebuild the banner.
            if(myOrientationEventListener.canDetectOrientation()){
                myOrientationEventListener.enable();
            }else{
                myOrientationEventListener.disable();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Depth-first search that checks a child's descendants before the child itself and returns the
     * first scroll container. v itself is never tested. Returns null when v is not a ViewGroup or
     * when nothing matches.
     */
    protected static View returnScrollView(View v, String level, ArrayList<String> v2){
        View w = null;
        try {
            if (v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                for (int arrayPosition = 0; arrayPosition < parent.getChildCount(); arrayPosition++) {
                    View child = parent.getChildAt(arrayPosition);
                    w = returnScrollView(child, level + " ", v2);
                    if (w != null) {
                        break;
                    } else {
                        View q = parent.getChildAt(arrayPosition);
                        if (q.isScrollContainer()) {
                            w = q;
                            break;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
        return w;
    }

    /**
     * Matches on the text of toString, so any view whose class name contains "FrameLayout"
     * qualifies. The search order is the same as in returnScrollView.
     */
    protected static ViewGroup returnFrame(View v, String level, ArrayList<String> v2){
        ViewGroup w = null;
        try {
            View a = null;
            if (v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                for (int arrayPosition = 0; arrayPosition < parent.getChildCount(); arrayPosition++) {
                    View child = parent.getChildAt(arrayPosition);
                    a = returnFrame(child, level + " ", v2);
                    if (a != null) {
                        break;
                    } else {
                        View q = parent.getChildAt(arrayPosition);
                        if ( q.toString().contains("FrameLayout") ) {
                            a = q;
                            break;
                        }
                    }
                }
            }
            w = (ViewGroup) a;
        }catch (Exception e){
            e.getMessage();
        }
        return w;
    }

    /**
     * A view qualifies only when its toString text contains both classn and frame. The search
     * order is the same as in returnScrollView.
     */
    protected static ViewGroup returnLayout(View v, String level, ArrayList<String> v2, String frame, String classn){
        ViewGroup w = null;
        try{
            View a = null;
            if (v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                for (int arrayPosition = 0; arrayPosition < parent.getChildCount(); arrayPosition++) {
                    View child = parent.getChildAt(arrayPosition);
                    a = returnLayout(child, level + " ", v2,frame,classn);
                    if (a != null) {
                        break;
                    } else {
                        View q = parent.getChildAt(arrayPosition);
                        if ( q.toString().contains(classn) && q.toString().contains(frame) ) {
                            a = q;
                            break;
                        }
                    }
                }
            }
            w = (ViewGroup) a;
        }catch (Exception e){
            e.getMessage();
        }
        return w;
    }

    /**
     * Stores value plus a space plus current_time under n, with a "wis_" prefix when dup is true.
     * A missing dup key leaves the prefix empty.
     */
    protected static void _sc(JSONObject properties) {
        try {
            String _prefix = "";
            SharedPreferences.Editor editor = wis_cookie.edit();
            String _cookie_name = tryCatch("","n","",properties);
            String _cookie_value = tryCatch("","v","",properties);
            String _cookie_expire = tryCatch("","t","",properties);
            try {
                if (properties.getString("dup") != null && properties.getBoolean("dup")) {
                    _prefix = "wis_";
                }
            } catch (JSONException e) {
            }
            // Text before "+" must be an integer. If it is not, or if there is no "+", parsing
            // throws and nothing is stored.
            if ( _cookie_expire.contains("wiso._cstto") ){
                int plus_day = Integer.parseInt(_cookie_expire.substring(0,_cookie_expire.indexOf("+")));
                plus_day = plus_day + Integer.parseInt(Mivetra._cstto);
                String expires = String.valueOf(plus_day);
            }
            // This editor is a local one and shadows the static editor field.
            editor.putString(_prefix+_cookie_name, _cookie_value + " "+ Mivetra.current_time);
            editor.commit();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Same storage rule as _sc: the value plus current_time under the optionally prefixed name.
     */
    protected static void _sl(JSONObject properties) {
        try {
            String _prefix = "";
            SharedPreferences.Editor editor = wis_cookie.edit();
            String _cookie_name = tryCatch("","n","",properties);
            String _cookie_value = tryCatch("","v","",properties);
            String _cookie_expire = tryCatch("","t","",properties);
            try {
                if (properties.getString("dup") != null && properties.getBoolean("dup")) {
                    _prefix = "wis_";
                }
            } catch (JSONException e) {
            }
            // The same parse rule applies as in _sc, so malformed text stops the write.
            if ( _cookie_expire.contains("wiso._cstto") ){
                int plus_day = Integer.parseInt(_cookie_expire.substring(0,_cookie_expire.indexOf("+")));
                plus_day = plus_day + Integer.parseInt(Mivetra._cstto);
                String expires = String.valueOf(plus_day);
            }
            editor.putString(_prefix+_cookie_name,_cookie_value + " "+ Mivetra.current_time);
            editor.commit();
        }catch (Exception e){
            e.getMessage();
        }
    }

}
