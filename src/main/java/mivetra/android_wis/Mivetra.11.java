package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.widget.ImageView;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.json.JSONException;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.ImageRequest;

/**
 * All state here is static, so every instance shares the same preferences, activity, queue and
 * parameters.
 */
public class Mivetra {

    protected static SharedPreferences.Editor editor;

    protected static String s = "";

    protected static SharedPreferences wis_cookie;


    /**
     * Seconds per minute, used to turn the minute-based lto into seconds.
     */
    protected static Integer second = 60;


    protected static Long current_time = (new Date().getTime()/1000);


    protected static Activity activity=null;

    protected static Map<String, String> parametermap = null;

    protected static int request_timeout=0;
    protected static RequestQueue queue = null;


    /**
     * Saved with commit, so the value is written before this returns. It returns this so the
     * payload setters can be chained. Failures are swallowed.
     */
    public Mivetra setPayloadVibrate(Context context,String vibrate) {
        try {

            Context context2 = context;
            SharedPreferences sharedPref = context2.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
            sharedPref.edit().putString("_vibrate",vibrate).commit();


        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public Mivetra setPayloadImage(Context context,String image) {
        try {

            Context context2 = context;
            SharedPreferences sharedPref = context2.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
            sharedPref.edit().putString("_image",image).commit();

        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public Mivetra setPayloadLink(Context context,String link) {
        try {

            Context context2 = context;
            SharedPreferences sharedPref = context2.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
            sharedPref.edit().putString("_link",link).commit();

        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }



    protected static float calculateDensityCoefficent(Activity activity){
        float densityCoefficient = 1.0f;
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float dpi = (float)metrics.densityDpi;
            // 0.00625 is 1/160, so this is the dpi over the 160 dpi baseline density. At 480 dpi
            // the coefficient is 3.0. If the metrics cannot be read, it stays 1.0.
            densityCoefficient = dpi * 0.00625f;
        } catch(Exception e) {
            e.getMessage();
        }
        return densityCoefficient;
    }

    /**
     * Walks a path split on "|": for "a|b|c" it parses the value under "a" as a JSON object, then
     * looks up "b|c" in it. A missing key or an unparsable level makes the JSON call throw, and
     * the result is "". A trailing "|" leaves a single segment, so that also returns "".
     */
    protected static  String findValueRecursive(JSONObject data, String key){
        String findKey = "";
        try{
            if (key.contains("|")){
                String [] keys = key.split("\\|");
                if(keys.length > 1 && data.get(keys[0]) != null){
                    JSONObject newData = new JSONObject(data.getString(keys[0]));
                    String newKey = "";
                    // Rebuilds the rest of the path without its first segment. A leading empty
                    // segment is dropped: "a||b" continues with "b".
                    for (int i = 1; i < keys.length; i++) {
                        if(newKey.equals("")){
                            newKey = keys[i];
                        }
                        else {
                            newKey += "|" + keys[i];
                        }
                    }
                    findKey = findValueRecursive(newData,newKey);
                }
            }
            else{
                if(data.get(key) != null){
                    findKey = data.get(key).toString();
                }
            }
        }
        catch (Exception e){
            e.getMessage();
        }
        return findKey;
    }

    /**
     * Asks the server for the message wisqid and passes every top-level field of the reply to
     * buildNotification. A missing "_s" or "wis_token" is sent as "".
     */
    protected  static  void getMessageFromServer(final Context context, String wisqid){

        try {
            Context context2 = context;
            SharedPreferences sharedPref = context2.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
            String s = "";
            String endPoint = "";

            if (sharedPref.getString("_s",null) != null) {
                s = sharedPref.getString("_s", null).toString();
            }

            if (sharedPref.getString("wis_token",null) != null) {
                endPoint = sharedPref.getString("wis_token", null);
            }

            Map<String, String> postPairs = new HashMap<>();
            postPairs.put("s", s);
            postPairs.put("endpoint", endPoint);
            postPairs.put("wisqid", wisqid);


            String reqUrl = createRequest("message",postPairs,context);
            // An empty URL from createRequest means no request is made.
            if(!reqUrl.equals("")) {
                new ServerRequest().requestMessage(reqUrl, new Json() {
                    @Override
                    public void getData(JSONObject data) {
                        Iterator<String> iterator = data.keys();
                        Map<String, String> defaultKeyValue = new HashMap<String, String>();
                        while (iterator.hasNext()) {
                            String key = iterator.next();

                            String value = null;
                            try {
                                // A field that cannot be read as a string is still passed on, with
                                // a null value.
                                value = data.getString(key);
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                            defaultKeyValue.put(key, value);

                        }
                        Mivetra.buildNotification(defaultKeyValue, context);
                    }
                }, request_timeout);
            }
        }
        catch (Exception e){
            e.getMessage();

        }
    }


    /**
     * Reads the "push_notification_icon" meta-data of the app. It returns 0 when the entry or the
     * whole meta-data bundle is absent.
     */
    private static int getIcon(Context context){
        int xml_icon = 0;
        try {
            PackageManager pkgManager = context.getPackageManager();
            ApplicationInfo appInfo = pkgManager.getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            xml_icon = appInfo.metaData.getInt("push_notification_icon");
        } catch(PackageManager.NameNotFoundException e) {
            e.getMessage();
        }catch (Exception e) {
            e.getMessage();
        }
        return xml_icon;

    }

    /**
     * Stores the opt-out before any network call, so it holds even when no request goes out. A
     * null context returns without any change.
     */
    public void disable_push(Context context){

        try {

            if (context == null) return;

            SharedPreferences pref = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("_enable_push","0");
            editor.putString("_disable_push","1");
            editor.putString("wisunregpush","1");
            editor.commit();
            Map<String, String> pararMap = new HashMap<>();
            pararMap.put("wisunregpush","1");

            String reqUrl = createRequest("push", pararMap, context);

            // The server is told only after a subscription type other than "0" has been stored.
            if(!pref.getString("wissubstype","0").equals("0")) {
                sendRequest(reqUrl);
            }

        }
        catch(Exception e){
            e.getMessage();
        }
    }

    /**
     * Mirror of disable_push: wisunregpush "2" opts back in. It is stored locally first and sent
     * only when wissubstype is set and not "0".
     */
    public void enable_push(Context context){

        try {

            if (context == null) return;

            SharedPreferences pref = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("_enable_push","1");
            editor.putString("_disable_push","0");
            editor.putString("wisunregpush","2");
            editor.commit();
            Map<String, String> pararMap = new HashMap<>();
            pararMap.put("wisunregpush","2");

            String reqUrl = createRequest("push", pararMap, context);
            if(!pref.getString("wissubstype","0").equals("0")) {
                sendRequest(reqUrl);
            }
        }
        catch(Exception e){
            e.getMessage();
        }
    }




    /**
     * Looks the height up by the framework's dimen name, and gives 0 when the device does not
     * define it.
     */
    protected static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        catch(Exception e){
            e.getMessage();
        }
        return result;
    }

    /**
     * Same lookup as the status bar height; 0 when the dimen is absent.
     */
    protected static int getNavigationBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        catch(Exception e){
            e.getMessage();
        }
        return result;
    }


    /**
     * Fits an image into maxWidth by maxHeight and returns both sizes as strings. Example: bounds
     * 1000x800, image 1200x600, ratio 2.0. The width is capped to 1000 and the height becomes 500,
     * which already fits. A null argument throws, and the catch then returns "0","0".
     */
    protected static  Pair<String, String> finalMetrics(Integer maxWidth,Integer maxHeight,Integer width,Integer height, float aspectRatio){
        String finalWidth = "0", finalHeight = "0";
        try {
            // Image smaller than the bounds: adjust it to the aspect ratio
            if(width < maxWidth && height < maxHeight){
                // A square image takes the height >= width branch, so its width is rebuilt from
                // its height.
                if(((float) width / (float) height) != aspectRatio) {
                    if (width > height)
                        height = (int) (width / aspectRatio);
                    else if (height >= width)
                        width = (int) (height * aspectRatio);
                }
            }

            // Set final width and height
            finalWidth = String.valueOf(width);
            finalHeight = String.valueOf(height);

            // Check width with maxWidth
            if (Integer.parseInt(finalWidth) > maxWidth) {
                finalWidth = String.valueOf(maxWidth);
                int newHeight = (int) (maxWidth / aspectRatio);
                finalHeight = String.valueOf(newHeight);
            }
            // Check new height with maxHeight
            if (Integer.parseInt(finalHeight) > maxHeight) {
                finalHeight = String.valueOf(maxHeight);
                int newWidth = (int) (maxHeight * aspectRatio);
                finalWidth = String.valueOf(newWidth);
            }
        }
        catch(Exception e){
            e.getMessage();
        }
        return new Pair<String,String>(finalWidth,finalHeight);
    }

    // Runs the stored banner, action and label definitions registered for the given event name
    public void createEvent(String eventName) {
        try {


            WisUtil.addLog(wis_cookie,"create event called. event name : "+ eventName);
            // With a non-null default this is never null. An unknown event name gives an empty
            // set, and nothing runs.
            if( wis_cookie.getStringSet("wiso.custom.events_"+eventName,new LinkedHashSet<String>()) != null) {
                Set<String> set = wis_cookie.getStringSet("wiso.custom.events_" +eventName, new LinkedHashSet<String>());
                // The copy into a TreeSet sorts the stored keys, so "add_act_" entries run before
                // "add_lbl_" ones and both before "ui_sb_" ones. The set handed back by
                // SharedPreferences is also never changed this way.
                TreeSet<String> treeList = new TreeSet<String>();
                treeList.addAll(set);
                JSONObject customEvent = new JSONObject();
                for (String key : treeList) {
                    try {
                        // Each set entry is a preference key whose value is a JSON string. Entries
                        // that are missing or unparsable are skipped.
                        customEvent = new JSONObject(wis_cookie.getString(key, null));
                    } catch (Exception e) {
                        continue;
                    }
                    if (key.startsWith("ui_sb_")) {
                        final String finalShCnt = tryCatch("99999", "shCnt", "99999", customEvent);
                        final String finalUvp = tryCatch("", "uvp", "", customEvent);
                        final String finalZbid = tryCatch("0", "zbid", "0", customEvent);
                        String imgUrl = tryCatch("", "img", "", customEvent);
                        final JSONObject finalObject = customEvent;
                        // A protocol-relative image URL is turned into an https one.
                        if (imgUrl.startsWith("//"))
                            imgUrl = "https:" + imgUrl;

                        ImageRequest imageRequest = new ImageRequest(imgUrl, new Response.Listener<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap bitmap) {
                                // Mivetra.activity is read when the image arrives, not when the
                                // request was queued.
                                Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, Mivetra.activity, finalObject, Mivetra.wis_cookie, bitmap);

                            }
                        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The banner is still checked when the image fails to load, with a
                                // null bitmap.
                                Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, Mivetra.activity, finalObject, Mivetra.wis_cookie, null);
                            }
                        });
                        // queue must already exist; a null queue throws into the outer catch and
                        // stops the loop.
                        queue.add(imageRequest);
                        // Removing the event's key set after the first handled entry makes the
                        // event fire only once. The loop still walks the copy taken above.
                        wis_cookie.edit().remove("wiso.custom.events_" + eventName).commit();

                    }
                    if (key.startsWith("add_act_")) {
                        final String finalId = tryCatch("", "id", "", customEvent);
                        final String isLastZBID = tryCatch("", "lzbid", "", customEvent);
                        String finalE = tryCatch("PAGEVIEW", "e", "PAGEVIEW", customEvent);
                        tryCatch("", "ce", "", customEvent);
                        String finalV = tryCatch("1", "v", "1", customEvent);
                        final String lv = tryCatch("", "lv", "", customEvent);
                        final String to = tryCatch("", "to", "0", customEvent);
                        String finalLto = tryCatch("", "lto", "", customEvent);
                        String finalPt = tryCatch("", "pt", "", customEvent);
                        String finalDeviceId = tryCatch("", "di", "", customEvent);
                        String finalPage_id = tryCatch("", "trid", "", customEvent);
                        final String wiscmmtyp = tryCatch("", "wiscmmtyp", "", customEvent);
                        final String wiscmmdelay = tryCatch("", "wiscmmdelay", "", customEvent);
                        final String wiscmmid = tryCatch("", "wiscmmid", "", customEvent);
                        final String wiscat = tryCatch("", "at", "", customEvent);
                        final String finalBvw = tryCatch("", "bvw", "0", customEvent);
                        final String finalSpid = tryCatch("", "_spid", "0", customEvent);
                        final String finalSpidf = tryCatch("", "_spidf", "0", customEvent);
                        tryCatch("", "_spiid", "0", customEvent);
                        String finalAname = tryCatch("", "n", "", customEvent);

                        // The lto value counts minutes: with lto "5" the timestamp is current_time
                        // + 300. current_time holds the seconds taken when the class was first
                        // loaded, unless it is set again elsewhere. An empty or non-numeric lto
                        // makes Integer.valueOf throw. The outer catch then ends the whole event,
                        // and the remaining keys are not handled.
                        final long timestamp = Integer.valueOf(finalLto) * second + Mivetra.current_time;


                        Map<String, String> cookieLastZBID = _gcvp("wis_lzbid", wis_cookie);
                        Map<String, String> cookieZBID = _gcvp("wis_c_", wis_cookie);
                        Map<String, String> cookieVISZBID = _gcvp("wis_i_", wis_cookie);

                        String zbidStr = "";
                        // With lzbid "1" the last-seen values are sent, and a bare value gets a
                        // count of 1. Values "12" and "7:3" give "12:1,7:3".
                        if (isLastZBID.equals("1")) {
                            for (Map.Entry<String, String> entry : cookieLastZBID.entrySet()) {
                                if (entry.getValue().contains(":")) {
                                    zbidStr += entry.getValue() + ",";
                                } else {
                                    zbidStr += entry.getValue() + ":" + 1 + ",";
                                }
                            }
                        } else {
                            //create request format
                            for (Map.Entry<String, String> entry : cookieZBID.entrySet()) {
                                // An entry keyed "wis_c_12" with value "4" becomes "12:4". A value
                                // that already holds ":" is sent unchanged.
                                String key1 = entry.getKey().replace("wis_c_", "");


                                // values holding ":" are used as they are, else key+":"+value
                                if (entry.getValue().contains(":")) {
                                    zbidStr += entry.getValue() + ",";
                                } else {
                                    zbidStr += key1 + ":" + entry.getValue() + ",";
                                }
                            }
                        }
                        if (!zbidStr.equals("")) {
                            // Drops the trailing comma. An empty map leaves "".
                            zbidStr = zbidStr.substring(0, zbidStr.length() - 1);
                        }

                        Map<String, String> parametersMap = new HashMap<String, String>();
                        String visZBIDStr = "";
                        for (Map.Entry<String, String> entry : cookieVISZBID.entrySet()) {
                            visZBIDStr += entry.getValue() + ",";
                        }
                        if (!visZBIDStr.equals("")) {
                            visZBIDStr = visZBIDStr.substring(0, visZBIDStr.length() - 1);
                        }
                        parametersMap.put("vzbid", visZBIDStr);
                        parametersMap.put("a", "a");
                        parametersMap.put("at", wiscat);
                        parametersMap.put("aid", finalId);
                        parametersMap.put("di", finalDeviceId);
                        parametersMap.put("trid", finalPage_id);
                        parametersMap.put("r", Mivetra.current_time.toString());
                        parametersMap.put("zbid", zbidStr);
                        parametersMap.put("wiscmmdelay", wiscmmdelay);
                        parametersMap.put("aname", finalAname);
                        // bvw marks a bulk view when it is a non-zero number or any non-numeric
                        // text other than "0". "2" and "x" set it; "0" does not.
                        if (isNumeric(finalBvw) && Integer.parseInt(finalBvw) != 0) {
                            parametersMap.put("wiscfrom", "bulkview");
                        } else if (!isNumeric(finalBvw) && !finalBvw.equals("0")) {
                            parametersMap.put("wiscfrom", "bulkview");
                        }

                        if (isNumeric(finalSpid) && Integer.parseInt(finalSpid) > 0) {
                            parametersMap.put("_spid", finalSpid);

                            // _spidf names a key of the static parametermap whose value is sent as
                            // _spiid. A null parametermap throws into the outer catch.
                            if (parametermap.get(finalSpidf) != null) {
                                parametersMap.put("_spiid", parametermap.get(finalSpidf));
                            }
                        }


                        if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            parametersMap.put("wiscmmtyp", wiscmmtyp);

                        }

                        if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            parametersMap.put("wiscmmid", wiscmmid);
                            // wissubstype is sent only together with a positive wiscmmid.
                            if (wis_cookie.getString("wissubstype", null) != null) {
                                parametersMap.put("wissubstype", wis_cookie.getString("wissubstype", null));

                            }
                        }

                        // Without an activity no URL is built, but checkAction still runs with an
                        // empty reqUrl.
                        String reqUrl = Mivetra.activity != null ? createRequest("track", parametersMap, Mivetra.activity) : "";
                        checkAction(finalE, finalDeviceId, finalPt, finalV, finalId, to, lv, timestamp, reqUrl, wis_cookie, Mivetra.activity, customEvent);
                        wis_cookie.edit().remove("wiso.custom.events_" + eventName).commit();

                    }
                    if (key.startsWith("add_lbl_")) {
                        String finalId = tryCatch("", "id", "", customEvent);
                        String isLastZBID = tryCatch("", "lzbid", "", customEvent);
                        String finalE = tryCatch("PAGEVIEW", "e", "PAGEVIEW", customEvent);
                        tryCatch("", "ce", "", customEvent);
                        String finalV = tryCatch("1", "v", "1", customEvent);
                        String lv = tryCatch("", "lv", "", customEvent);
                        String to = tryCatch("", "to", "0", customEvent);
                        String finalLto = tryCatch("", "lto", "", customEvent);
                        String finalPt = tryCatch("", "pt", "", customEvent);
                        String finalDeviceId = tryCatch("", "di", "", customEvent);
                        String wiscmmtyp = tryCatch("", "wiscmmtyp", "", customEvent);
                        String wiscmmdelay = tryCatch("", "wiscmmdelay", "", customEvent);
                        String wiscmmid = tryCatch("", "wiscmmid", "", customEvent);
                        String finalPage_id = tryCatch("", "trid", "", customEvent);
                        String wiscat = tryCatch("", "at", "", customEvent);
                        String finalBvw = tryCatch("", "bvw", "0", customEvent);
                        String finalSpid = tryCatch("", "_spid", "0", customEvent);
                        String finalSpidf = tryCatch("", "_spidf", "0", customEvent);
                        String finalAname = tryCatch("", "n", "", customEvent);
                        // Same minutes-to-seconds rule as for actions. An empty lto aborts the
                        // event through the outer catch.
                        long timestamp = Integer.valueOf(finalLto) * second + Mivetra.current_time;


                        Map<String, String> cookieLastZBID = _gcvp("wis_lzbid", wis_cookie);
                        Map<String, String> cookieZBID = _gcvp("wis_c_", wis_cookie);
                        Map<String, String> cookieVISZBID = _gcvp("wis_i_", wis_cookie);

                        String zbidStr = "";
                        if (isLastZBID.equals("1")) {
                            for (Map.Entry<String, String> entry : cookieLastZBID.entrySet()) {
                                if (entry.getValue().contains(":")) {
                                    zbidStr += entry.getValue() + ",";
                                } else {
                                    zbidStr += entry.getValue() + ":" + 1 + ",";
                                }
                            }
                        } else {
                            //create request format
                            for (Map.Entry<String, String> entry : cookieZBID.entrySet()) {
                                String key1 = entry.getKey().replace("wis_c_", "");


                                // values holding ":" are used as they are, else key+":"+value
                                if (entry.getValue().contains(":")) {
                                    zbidStr += entry.getValue() + ",";
                                } else {
                                    zbidStr += key1 + ":" + entry.getValue() + ",";
                                }
                            }
                        }
                        if (!zbidStr.equals("")) {
                            zbidStr = zbidStr.substring(0, zbidStr.length() - 1);
                        }

                        String visZBIDStr = "";
                        for (Map.Entry<String, String> entry : cookieVISZBID.entrySet()) {
                            visZBIDStr += entry.getValue() + ",";
                        }
                        if (!visZBIDStr.equals("")) {
                            visZBIDStr = visZBIDStr.substring(0, visZBIDStr.length() - 1);
                        }
                        Map<String, String> parametersMap = new HashMap<String, String>();
                        parametersMap.put("vzbid", visZBIDStr);
                        parametersMap.put("a", "a");
                        parametersMap.put("at", wiscat);
                        parametersMap.put("aid", finalId);
                        parametersMap.put("di", finalDeviceId);
                        parametersMap.put("trid", finalPage_id);
                        parametersMap.put("r", Mivetra.current_time.toString());
                        parametersMap.put("zbid", zbidStr);
                        parametersMap.put("wiscmmdelay", wiscmmdelay);
                        parametersMap.put("aname", finalAname);
                        if (isNumeric(finalBvw) && Integer.parseInt(finalBvw) != 0) {
                            parametersMap.put("wiscfrom", "bulkview");
                        } else if (!isNumeric(finalBvw) && !finalBvw.equals("0")) {
                            parametersMap.put("wiscfrom", "bulkview");
                        }

                        if (isNumeric(finalSpid) && Integer.parseInt(finalSpid) > 0) {
                            parametersMap.put("_spid", finalSpid);

                            if (parametermap.get(finalSpidf) != null) {
                                parametersMap.put("_spiid", parametermap.get(finalSpidf));
                            }
                        }

                        if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            parametersMap.put("wiscmmtyp", wiscmmtyp);

                        }
                        if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            parametersMap.put("wiscmmid", wiscmmid);
                            if (wis_cookie.getString("wissubstype", null) != null) {
                                parametersMap.put("wissubstype", wis_cookie.getString("wissubstype", null));

                            }
                        }

                        String reqUrl = Mivetra.activity != null ? createRequest("track", parametersMap, Mivetra.activity) : "";
                        // checkLabel takes lv before to, the reverse of the order passed to
                        // checkAction.
                        checkLabel(finalE, finalDeviceId, finalPt, finalV, finalId, lv, to, timestamp, wis_cookie, reqUrl);
                        wis_cookie.edit().remove("wiso.custom.events_" + eventName).commit();

                    }
                }

            }

        }
        catch (Exception e){
            e.getMessage();
            WisUtil.addLog(wis_cookie,"create event failed. error: " + e.getMessage());
        }
    }

    /**
     * Only writes a log line. Failures are ignored.
     */
    private static void createCustomEvent(String eventName){
        try {
            WisUtil.addLog(wis_cookie,"create custom event called. event name : " +eventName);
        }
        catch(Exception e){
            e.getMessage();
        }
    }

}
