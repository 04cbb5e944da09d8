package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.ImageRequest;

public class Mivetra {

    protected static String _cburl ="//stats.example/" ;
    protected static SharedPreferences.Editor editor;
    protected static String eventname = "";
    protected static String s = "";
    protected static SharedPreferences wis_cookie;
    /**
     * When set, parametermap is appended to every URL suffix after the caller's own parameters.
     */
    protected static Map<String, String> parametermap=null;



    /**
     * A request queue
     * */
    protected static RequestQueue queue=null;




    /**
     * Returns the string stored under jsonKey. When the key is missing or the value is exactly ""
     * or " ", the caller's returnVal comes back unchanged.
     */
    protected static String tryCatch(String defaultString, String jsonKey, String returnVal,
                                     JSONObject json) {
        try {
            if (json.getString(jsonKey) != null) {
                String value = json.getString(jsonKey);
                // blank values keep the given return value
                if (!json.getString(jsonKey).equals("") && !json.getString(jsonKey).equals(" ")) {
                    returnVal = value;
                }

            }
        } catch (JSONException je) {
        }

        return returnVal;
    }

    /**
     * getJSONObject throws on a missing key or a non-object value, so the result is either the
     * nested object or null, never the empty object created first.
     */
    protected static JSONObject tryCatchJson(JSONObject json, String jsonKey) {
        JSONObject returnVal = new JSONObject();
        try {
            if (json.getJSONObject(jsonKey) != null) {
                JSONObject value = json.getJSONObject(jsonKey);
                returnVal = value;
            }
        } catch (JSONException je) {
            returnVal = null;

        }
        return returnVal;
    }


    /**
     * This list is static, so it is shared by every ui_sb call and reassigned from listOfSubview
     * on each one.
     */
    static  ArrayList<String> listOfContent= new ArrayList<>();

    /**
     * Dispatches one rule object by its "shEvn" value, which defaults to PAGEVIEW. PAGEVIEW is
     * checked at once; the gesture and scroll types register a listener that checks later;
     * CUSTOMEVENT only stores the rule. Any other value does nothing, and every exception is
     * swallowed.
     */
    protected static void ui_sb(final Activity activity, final JSONObject object){
        try {

            WisUtil.addLog(wis_cookie, "ui_sb called with : " + object.toString());

            listOfContent = listOfSubview((ViewGroup) activity.getWindow().getDecorView(), "", listOfContent);

            final String finalShEvn = tryCatch("PAGEVIEW", "shEvn", "PAGEVIEW", object);
            final String finalEvn = tryCatch("", "evn", "", object);


            // shCnt becomes "99999" when the key is missing or holds "" or " ".
            final String finalShCnt = tryCatch("0", "shCnt", "99999", object);
            final String finalUvp = tryCatch(" ", "uvp", "", object);
            final String finalZbid = tryCatch("0", "zbid", "0", object);
            tryCatch("", "bsc", "", object);



            if(finalShEvn.equals("PAGEVIEW")){
                Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
            }else if(finalShEvn.equals("PAGEEND")){
                eventCalled(activity);
                setListener(new pageEnd() {

                    @Override
                    public void onPageendEvent() {
                        String imgURL=tryCatch("","img","",object);

                        // A value starting with "//" gets "https:" in front so the request has a
                        // scheme.
                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        // RGB_565 stores two bytes per pixel and has no alpha channel.
                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        // Without an image the event is checked at once with a null bitmap; the
                        // request below is still added to the queue.
                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        // queue has to be non-null by the time this callback runs; the try/catch
                        // in ui_sb has already returned and does not cover it.
                        queue.add(imageRequest);  
                    }
                });

            }else if(finalShEvn.equals("SCROLLSTART")){
                eventCalled(activity);
                setListener(new scrollStart() {

                    @Override
                    public void onScrollStartEvent() {
                        String imgURL=tryCatch("","img","",object);

                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        queue.add(imageRequest);



                    }
                });

            }else if(finalShEvn.equals("PAGEDOWNUP")){
                eventCalled(activity);
                setListener(new pageDownUp() {

                    @Override
                    public void onPageDownUpEvent() {
                        String imgURL=tryCatch("","img","",object);

                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        queue.add(imageRequest);



                    }
                });
            }else if(finalShEvn.equals("SHAKE")){
                // Only SHAKE sets eventname before eventCalled; the other branches leave the
                // previous value in place.
                final String finalEvent="SHAKE";
                eventname =finalEvent;
                eventCalled(activity);
                setListener(new shake() {

                    @Override
                    public void onShakeEvent() {
                        String imgURL=tryCatch("","img","",object);

                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        queue.add(imageRequest);


                    }
                });
            }else if(finalShEvn.equals("PAGEHALF")){
                eventCalled(activity);
                setListener(new pageHalfwayDown() {

                    @Override
                    public void onPageHalfwayDown() {
                        String imgURL=tryCatch("","img","",object);

                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        queue.add(imageRequest);



                    }
                });
            }else if(finalShEvn.equals("PAGESTART")){
                eventCalled(activity);
                setListener(new pageStart() {

                    @Override
                    public void onPageStart() {
                        String imgURL=tryCatch("","img","",object);

                        if(imgURL.startsWith("//"))
                            imgURL="https:"+imgURL;

                        ImageRequest imageRequest = new ImageRequest(
                                imgURL,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,response);
                                    }
                                }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });


                        if(imgURL.equals("")){
                            Mivetra.checkEvent(finalUvp, finalZbid, finalShCnt, activity, object, wis_cookie,null);
                        }

                        queue.add(imageRequest);


                    }
                });
            }else if(finalShEvn.equals("CUSTOMEVENT")) {
                if(finalEvn.startsWith("wiso.custom")) {
                    // split() takes a regular expression, so the dot is quoted; an unquoted "."
                    // would match every character and leave no usable last segment.
                    String[] evnSplit = finalEvn.split(Pattern.quote("."));
                    Set<String> setOfCustom = new LinkedHashSet<>();
                    if (wis_cookie.getStringSet("wiso.custom.events_" + evnSplit[evnSplit.length - 1], new LinkedHashSet<String>()) != null) {
                        setOfCustom = wis_cookie.getStringSet("wiso.custom.events_" + evnSplit[evnSplit.length - 1], new LinkedHashSet<String>());
                    }
                    // The count also fixes the storage key, so the set and the stored string are
                    // written in the same commit.
                    int count = setOfCustom.size();
                    // The key gets the set's size before this add, so entries are numbered from 0.
                    // For evn "wiso.custom.cart", zbid "15" and two stored keys, the JSON goes
                    // under "ui_sb_2_15" and that key joins the set "wiso.custom.events_cart".
                    setOfCustom.add("ui_sb_" + (count) + "_" + finalZbid);
                    editor.putString("ui_sb_" + (count) + "_" + finalZbid, object.toString());
                    editor.putStringSet("wiso.custom.events_" + evnSplit[evnSplit.length - 1], setOfCustom);
                    // commit() writes synchronously, so the set and the JSON are on disk before
                    // ui_sb returns.
                    editor.commit();
                }
            }
        }catch (Exception ex){
            ex.getMessage();
        }



    }

    /**
     * Each of these interfaces is a callback that ui_sb hands to setListener, one per trigger
     * type.
     */
    protected interface pageStart{
        public void onPageStart();
    }
    protected interface pageHalfwayDown{
        public void onPageHalfwayDown();
    }
    protected interface shake{
        public void onShakeEvent();
    }
    protected interface pageDownUp{
        public void onPageDownUpEvent();
    }
    protected interface scrollStart{
        public void onScrollStartEvent();
    }
    protected interface pageEnd{
        public void onPageendEvent();
    }

    /**
     * True only for ConnectionResult.SUCCESS; any other result code or an exception gives false.
     */
    public boolean checkPlayServices(Context context)
    {
        try {
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

            if (resultCode == ConnectionResult.SUCCESS) {

                return true;
            } else {

                return false;
            }
        }catch (Exception ex){

            return false;
        }
    }


    //Bildirime izin varmı kontrolü
    public static boolean isPushEnabled(Context context){
        // A null context reports notifications as disabled instead of throwing.
        if(context==null)
            return false;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled(); // This will return false if the notification is disabled for your app


    }

    /**
     * True only when "_enable_push" in "wis_defaults" is exactly "1"; a missing value or an
     * exception gives false.
     */
    protected static boolean isWisPushEnabled(Context context){
        boolean aktif=false;
        try {
                aktif=context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).getString("_enable_push", "").equals("1");

        }catch (Exception ex){
            ex.getMessage();
        }

        return aktif;
    }


    /**
     * Collects the device and app fields sent with every request. If anything throws, the map is
     * returned with only the entries put before the failure.
     */
    protected static Map<String, String> createLocalMap(Context context){
        Map<String,String> localMap = new HashMap<String,String>();
        try {
            SharedPreferences prefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);



            String bl = Locale.getDefault().getLanguage();

            String swh = "";
            String dwh = "";

            String appVersion="";
            String os = "Android";
            String plt ="";
            boolean isTab=isTablet(context);


            //Bildirim Aktif mi?
            String isNotificationActive="2";
            if(isPushEnabled(context))
                isNotificationActive="1";



            String osv = Build.VERSION.RELEASE;

            //taranacak context
            String ur = context.getClass().getName();

            //Test olayları
            String randomWis=String.valueOf(new Random().nextInt(100));

            String wisForce="";
            String wistest = "";
            String cuid="";
            String companyid="";
            String wispnst=isNotificationActive;

            if(prefs.getString("wistest",null)!=null)
                wistest=prefs.getString("wistest",null);
            if(prefs.getString("wisforce",null)!=null)
                wisForce=prefs.getString("wisforce",null);
            if(prefs.getString("companyid",null)!=null)
                companyid=prefs.getString("companyid",null);
            if(prefs.getString("memberid",null)!=null)
                cuid=prefs.getString("memberid",null);



            // the random value is stored once and reused afterwards
            if(prefs.getString("_wisrandom",null)!=null)
                randomWis=prefs.getString("_wisrandom",null);
            else
                prefs.edit().putString("_wisrandom",randomWis).commit();


            // A non-numeric id keeps the text after its first dash, so "abc-42" becomes "42". One
            // without a dash stays as it is.
            if(companyid!=null && !isNumeric(companyid)){
                if(companyid.contains("-")){
                    companyid=companyid.substring(companyid.indexOf("-")+1);
                }
            }


            try {
                // A missing package leaves appver as an empty string.
                appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode);

            } catch(PackageManager.NameNotFoundException e) {
                appVersion = "";
                e.getMessage();

            }

            // Get Screen resolution
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Integer deviceHeight = metrics.heightPixels;
            Integer deviceWidth = metrics.widthPixels;
            // Width comes first, in pixels, for example "1080x2340"; bwh, swh and dwh all carry
            // this same string.
            String resolution = deviceWidth +"x"+ deviceHeight;
            swh = deviceWidth +"x"+ deviceHeight;
            dwh = deviceWidth +"x"+ deviceHeight;
            String brv = Build.VERSION.RELEASE;



            if(isTab){
                plt = "TabletApp";
            }else{
                plt = "MobileApp";

            }




            localMap.put("bl", bl);
            localMap.put("bwh", resolution);
            localMap.put("swh",swh);
            localMap.put("dwh",dwh);
            localMap.put("plt",plt);
            localMap.put("os",os);
            localMap.put("osv",osv);

            localMap.put("brv",brv);
            // Joins os and plt, for example "AndroidMobileApp".
            localMap.put("br",os + plt);
            localMap.put("appver",appVersion);
            localMap.put("wisover","3.0.6android_wis");
            localMap.put("return", "json");
            localMap.put("ur",ur);
            localMap.put("sunq", "1");
            localMap.put("wispnst",wispnst);
            localMap.put("dvcmdl",Mivetra.getDeviceName());

            localMap.put("wisrandom",randomWis);

            // vc, pvc and ftu are sent only when they are already stored.
            if(prefs.getString("vc",null)!=null)
                localMap.put("vc",prefs.getString("vc",null));
            
            if(prefs.getString("pvc",null)!=null)
                localMap.put("pvc",prefs.getString("pvc",null));
            
            if(prefs.getString("ftu",null)!=null)
                localMap.put("ftu",prefs.getString("ftu",null));


            // test parameters are only sent for the matching company
            if(Mivetra.s!=null && Mivetra.s.equals(companyid)){
                if(!wistest.equals(""))
                {
                    localMap.put("wistest", wistest);
                    // cuid is added only together with a non-empty wistest.
                    if(!cuid.equals("")) {
                        localMap.put("cuid", cuid);
                    }
                }

                if(!wisForce.equals(""))
                    localMap.put("wisforce",wisForce);
            }


        } catch(Exception e) {

            e.getMessage();
        }

        return localMap;
    }

    /**
     * Returns "&key=value" with both halves UTF-8 form-encoded, so ("a b", "x&y") gives
     * "&a+b=x%26y". If either argument is null the result is "".
     */
    protected static String encodeForUrl(String key, String value){
        String encoded="";


        if(key!=null && value!= null) {
            try {
                encoded = "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
            }
        }

        return encoded;
    }

    protected static String createRequest(String requestType, Map<String, String> setCustomParameter,
                                          Context applicationContext){
            String request = "";

            try {


                SharedPreferences prefs = applicationContext.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
                prefs.edit();


                // _cburl is static, so the stored and normalized value stays in place for later
                // calls.
                if (prefs.getString("_cburl", null) != null) {
                    _cburl = prefs.getString("_cburl", null);
                }

                // A protocol-relative base always becomes https, whatever "_secureonly" holds.
                if (_cburl.startsWith("//")) {
                    if (prefs.getString("_secureonly", null) != null && prefs.getString("_secureonly", null).equals("1"))
                        _cburl = "https:" + _cburl;
                    else
                        _cburl = "https:" + _cburl;
                }

                // The trailing slash lets the path segments below be appended directly.
                if (!_cburl.endsWith("/"))
                    _cburl += "/";


                String wisSubsType = "4";
                // wis_cookie must be initialized; a null here throws, and the whole request comes
                // back as "".
                if (wis_cookie.getString("wissubstype", null) != null) {
                    wisSubsType = wis_cookie.getString("wissubstype", null);
                }


                String url = _cburl;
                if (url == null)
                    url = "https://stats.example/";

                if (requestType.equals("standart")) {
                    url += "d?";
                } else if (requestType.equals("track")) {
                    url += "t?";
                } else if (requestType.equals("push")) {
                    // token and publickey are always "1". endpoint and wissubstype are added only
                    // once a "wis_token" is stored.
                    url += "u?";
                    url += encodeForUrl("token", "1");
                    url += encodeForUrl("publickey", "1");

                    if (wis_cookie.getString("wis_token", null) != null) {
                        url += encodeForUrl("endpoint", wis_cookie.getString("wis_token", null));
                        url += encodeForUrl("wissubstype", wisSubsType);
                    }


                } else if (requestType.equals("message")) {
                    url += "pn/gm.php?";

                } else if (requestType.equals("pushpreview")) {
                    url += "platform/sendnot.php?";
                    url += encodeForUrl("wissubstype", wisSubsType);
                }else if (requestType.equals("inboxlist")) {
                    url += "appinboxcat?";

                }

                String encodedWholeParameters = createUrlSuffix(applicationContext,prefs, setCustomParameter);

                request = url + encodedWholeParameters;

            }catch (Exception ex){
            }


        return request;
        }

    /**
     * Appends in a fixed order: device fields, user defaults, the caller's map, the static
     * parametermap when set, then the item text. On an exception the part built so far is
     * returned.
     */
    protected static String createUrlSuffix(Context applicationContext,SharedPreferences prefs, Map<String, String> setCustomParameter){
        String urlSuffix="";

        try {

            Map<String, String> parameterMap = createLocalMap(applicationContext);
            urlSuffix = createLink(parameterMap, "");

            urlSuffix+= createLinkForUserDefaults(prefs);

            urlSuffix = createLink(setCustomParameter, urlSuffix);

            if (parametermap != null) {
            urlSuffix = createLink(parametermap, urlSuffix);
            }

            urlSuffix += _getaitemtext();


        }catch (Exception ex){

            ex.getMessage();
        }

        return urlSuffix;
    }

    /**
     * Writes through the static editor, which must already be set. Otherwise the failure is logged
     * and the call still returns this for chaining.
     */
    public Mivetra setPayloadTitle(String title){

        try {
            editor.putString("_title",title);
            editor.commit();
        }catch (Exception ex)
        {
            Log.v("mivetra_log","payload title didnt set. error message : "+ex.getMessage());
            ex.getMessage();
        }

        return this;
    }
    
    /**
     * As with the title, a null editor is swallowed without logging, and this is returned.
     */
    public Mivetra setPayloadBody(String body){

        try {
            editor.putString("_body",body);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadIcon(String iconUrl){

        try {
            editor.putString("_icon",iconUrl);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadSound(String sound){

        try {
            editor.putString("_sound",sound);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadVibrate(String vibrate){

        try {
            editor.putString("_vibrate",vibrate);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadImage(String imageUrl){

        try {
            editor.putString("_image",imageUrl);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadLink(String url){

        try {
            editor.putString("_link",url);
            editor.commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }


    /**
     * The Context overloads write straight to "wis_defaults" and do not depend on the static
     * editor.
     */
    public Mivetra setPayloadTitle(Context context,String title){

        try {            
            context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit().putString("_title",title).commit();
        }catch (Exception ex)
        {
            ex.getMessage();
            Log.v("mivetra_log","payload title didnt set. error message : "+ex.getMessage());
        }

        return this;
    }
    
    public Mivetra setPayloadBody(Context context, String body){

        try {
            context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit().putString("_body",body).commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadIcon(Context context, String iconUrl){

        try {
            context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit().putString("_icon",iconUrl).commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }

    public Mivetra setPayloadSound(Context context, String sound){

        try {
            context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit().putString("_sound",sound).commit();
        }catch (Exception ex)
        {
            ex.getMessage();
        }

        return this;
    }
}
