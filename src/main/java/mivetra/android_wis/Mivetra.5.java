package mivetra.android_wis;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

public class Mivetra {

    protected static Integer second = 60;
    /**
     * Evaluated once when the class loads, in seconds. Every expiry below is based on this value,
     * not on the time of the call.
     */
    protected static Long current_time = new Date().getTime() / 1000;
    protected static String _cstto = "1440";
    protected static String _csttoi = "60";
    protected static SharedPreferences wis_cookie;
    protected static SharedPreferences.Editor editor;
    protected static String _runi = "";
    protected static String _runv = "";
    /**
     * Appends each pair through encodeForUrl. Keys starting with "_" are left out, except _spid
     * and _spiid. On an exception it returns the link built so far.
     */
    protected static String createLink(Map<String, String> values,String link){
        try {
            for(Map.Entry<String, String> entry : values.entrySet()){
                if(!entry.getKey().startsWith("_")){
                    if(link.equals("")){
                        link = link +encodeForUrl(entry.getKey(),entry.getValue());
                    }else{
                        link = link +encodeForUrl(entry.getKey(),entry.getValue());
                    }
                }else if(entry.getKey().equals("_spid") || entry.getKey().equals("_spiid")){
                    if(link.equals("")){
                        link = link +encodeForUrl(entry.getKey(),entry.getValue());
                    }else{
                        link = link +encodeForUrl(entry.getKey(),entry.getValue());
                    }
                }
            }
        }catch (Exception e){
            String message = e.getMessage();
        }
        return link;
    }
    /**
     * Builds the query text from the stored preferences. Expired "wis_"/"app_wis" entries are
     * deleted along the way. On an exception it returns the text built so far.
     */
    protected static String createLinkForUserDefaults(SharedPreferences settings){
        String lnk = "";
        try {
            SharedPreferences.Editor editor = settings.edit();
            Map<String, ?> allKeys = settings.getAll();
            String _utmsource = settings.getString("_utm_source", "utm_source");
            String _utmmedium = settings.getString("_utm_medium", "utm_medium");
            String _utmcampaign = settings.getString("_utm_campaign", "utm_campaign");
            String _utmterm = settings.getString("_utm_term", "utm_term");
            String _utmcontent = settings.getString("_utm_content", "utm_content");

            for (Map.Entry<String, ?> entry : allKeys.entrySet()) {
                // The five utm key names are read from the store under _utm_* keys, falling back
                // to the literal names. Entries whose key matches one of them are sent as they
                // are.
                if(entry.getKey().equals("uids") || entry.getKey().equals("wis_vstp") || entry.getKey().equals("cuid2") || entry.getKey().equals("wisparam") || entry.getKey().equals(_utmsource) ||entry.getKey().equals(_utmmedium) ||entry.getKey().equals(_utmcampaign) ||entry.getKey().equals(_utmterm) ||entry.getKey().equals(_utmcontent) || entry.getKey().equals("wisunregpush") ){
                    lnk = lnk + encodeForUrl(entry.getKey(),String.valueOf(entry.getValue()));
                }else if(entry.getKey().equals("wis_referral")){
                    // The referral is added twice: raw under wis_referral_2, and again through
                    // encodeForUrl.
                    lnk = lnk + "&wis_referral_2="+entry.getValue();
                    lnk = lnk + "&"+encodeForUrl("wis_referral",entry.getValue().toString());
                }else if(entry.getKey().equals("wis_referral_adjust")){
                    lnk = lnk + "&wis_referral_adjust2="+entry.getValue();
                    lnk = lnk + "&"+encodeForUrl("wis_referral_adjust",entry.getValue().toString());
                }else if((entry.getKey().startsWith("wis_") || entry.getKey().startsWith("app_wis")) && !entry.getKey().contains("wis_token") && !entry.getKey().contains("wis_vstp") && entry.getValue().toString().contains(" ") ){
                    String[] arr = entry.getValue().toString().split(" ");
                    long valDate;
                    try {
                        valDate = Long.parseLong(arr[1]);
                    }catch (Exception e){
                        valDate = 0;
                        String message = e.getMessage();
                    }
                    // Values of the form "value expiry" are compared against current_time.
                    // Example: with current_time 200, "x 100" is removed from the store, while "x
                    // 300" adds "x" to the link. If the expiry is missing or unparsable it counts
                    // as 0, so the entry is removed.
                    if(valDate < current_time){
                        editor.remove(entry.getKey());
                        editor.commit();
                    }else{
                        lnk = lnk + encodeForUrl(entry.getKey(),arr[0]);
                    }
                }
            }
        }catch (Exception e){
            String message = e.getMessage();
        }
        return lnk;
    }

    /**
     * Handles one banner response. It runs the requested functions and sends the track request. It
     * then stores the s/r/i cookies and the unique entry with their expiries, shows the banner,
     * and optionally schedules its removal.
     */
    protected static void cookies(final Activity activity,String atype, JSONObject obj, Bitmap bmp){
        try {
            WisUtil.addLog(wis_cookie, "cookies called.");
            JSONObject val = tryCatchJson(obj, "run");
            String functionName = "";
            String run_parameter = "";
            String run_class = "";

            WisUtil WU = new WisUtil(activity);
            WU.run_functions("I", obj);

            if(val != null){
                functionName = tryCatch("","run_function","",val);
                run_parameter = tryCatch("","run_parameter","",val);
                run_class = tryCatch("","run_class","",val);
                if(run_class.equals("")){
                    run_class = activity.getLocalClassName();
                }
            }

            try {
                if(!run_parameter.equals("")){
                    obj.put("run_paramater",run_parameter);
                }
            } catch (JSONException e) {
                String message = e.getMessage();
            }
            if(checkAllowedFunction(run_class,functionName)){
                invokeMethodwithJSON(activity,functionName,obj,run_class);
            }

            String closedelayi = tryCatch("", "clsde", "0", obj);
            String sckie = tryCatch("0", "sckie", "0", obj);
            String ickie = tryCatch("1", "ickie", "1", obj);
            String ccend = tryCatch("0", "ccend", "0", obj);
            String rcend = tryCatch("", "rcend", "0", obj);
            String iwiscmmend = tryCatch("60", "icend", _csttoi, obj);
            String iuniqwis = tryCatch("1440", "clcend", _cstto, obj);
            String cl = tryCatch("1", "clickid", "1", obj);
            String iuniqcid = tryCatch("0", "zbid", "0", obj);
            String cend = tryCatch("0", "cend", _cstto, obj);
            String zid = tryCatch("0", "zid", "0", obj);
            String istc = tryCatch("0", "stc", "0", obj);
            String wismode = tryCatch("0", "cws", "0", obj);
            String rckie = tryCatch("", "rckie", "0", obj);

            String iwiscmmtyp = tryCatch("0", "iwiscmmtyp", "0", obj);
            String iwiscmmdelay = tryCatch("0", "iwiscmmdelay", "0", obj);
            String iwiscmmid = tryCatch("0", "iwiscmmid", "0", obj);
            String vwiscmmtyp = tryCatch("0", "vwiscmmtyp", "0", obj);
            String vwiscmmdelay = tryCatch("0", "vwiscmmdelay", "0", obj);
            String vwiscmmid = tryCatch("0", "vwiscmmid", "0", obj);

            String di = tryCatch("", "di", "", obj);
            String at = tryCatch("", "at", "", obj);
            String slc = tryCatch("", "slc", "", obj);
            String bvw = tryCatch("", "bvw", "0", obj);
            String spid = tryCatch("", "spid", "0", obj);
            tryCatch("", "bc", "", obj);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Long ExpiredDatei;
            Long ExpiredDatec;
            Long ExpiredDates;
            Long Datetime = current_time;

            Map<String, String> EventParameterc = new HashMap<>();
            EventParameterc.put("di", di);
            EventParameterc.put("at", at);
            EventParameterc.put("zbid", iuniqcid);
            EventParameterc.put("r", String.valueOf(Datetime));
            // Any bvw other than "0" marks the request as coming from a bulk view, whether or not
            // it is numeric.
            if(isNumeric(bvw) && Integer.parseInt(bvw) != 0){
                EventParameterc.put("wiscfrom", "bulkview");
            }else if(!isNumeric(bvw) && !bvw.equals("0") ){
                EventParameterc.put("wiscfrom", "bulkview");
            }
            // spid is sent only when it is a positive integer.
            if(isNumeric(spid) && Integer.parseInt(spid) > 0){
                EventParameterc.put("spid", spid);
            }
            String cUrl = "";
            if (wismode.equals("1")) {
                EventParameterc.put("a","w");
                // The v-values take precedence over the i-values. A value is sent only when it is
                // a positive number.
                if(isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0){
                    EventParameterc.put("wiscmmtyp", vwiscmmtyp);
                }else if(isNumeric(iwiscmmtyp) && Integer.parseInt(iwiscmmtyp) > 0){
                    EventParameterc.put("wiscmmtyp", iwiscmmtyp);
                }
                if(isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0){
                    EventParameterc.put("wiscmmid", vwiscmmid);
                }else if(isNumeric(iwiscmmid) && Integer.parseInt(iwiscmmid) > 0){
                    EventParameterc.put("wiscmmid", iwiscmmid);
                }
                // wiscmmdelay is always taken from vwiscmmdelay once a type or id has been set.
                if(EventParameterc.get("wiscmmtyp") != null || EventParameterc.get("wiscmmid") != null){
                    EventParameterc.put("wiscmmdelay", vwiscmmdelay);
                }else if(EventParameterc.get("wiscmmtyp") != null || EventParameterc.get("wiscmmid") != null){
                    EventParameterc.put("wiscmmdelay", iwiscmmdelay);
                }

                cUrl = createRequest("track", EventParameterc,activity);
                // For atype "aich" nothing is sent and no run functions are called unless
                // hasInlineBanner finds slc.
                if(!atype.equals("aich") || hasInlineBanner(activity, slc)){
                    if (!cUrl.equals("")) {
                        sendRequest(cUrl);
                    }
                    if(checkAllowedFunction(activity.getLocalClassName(),_runi)){
                        invokeMethodwithJSON(activity,_runi,obj,activity.getLocalClassName());
                    }
                    if(checkAllowedFunction(activity.getLocalClassName(),_runv)){
                        invokeMethodwithJSON(activity,_runv,obj,activity.getLocalClassName());
                    }
                }
            } else if (wismode.equals("0")) {
                EventParameterc.put("a","v");
                EventParameterc.put("wiscmmdelay", vwiscmmdelay);
                if(isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0){
                    EventParameterc.put("wiscmmtyp", vwiscmmtyp);
                }
                if(isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0){
                    EventParameterc.put("wiscmmid", vwiscmmid);
                }

                cUrl = createRequest("track", EventParameterc,activity);

                if(!atype.equals("aich") || hasInlineBanner(activity, slc)){
                    if (!cUrl.equals("")) {
                        sendRequest(cUrl);
                    }
                    if(checkAllowedFunction(activity.getLocalClassName(),_runv)){
                        invokeMethodwithJSON(activity,_runv,obj,activity.getLocalClassName());
                    }
                }

            }

            // Cookie expiry in seconds. A non-zero ccend is taken as minutes, so "30" gives
            // Datetime + 1800. Otherwise cend and _cstto are both added as minutes: cend "0" with
            // _cstto "1440" gives Datetime + 86400. A non-numeric value gives 0.
            if (ccend != null && !ccend.equals("0")) {
                if(isNumeric(ccend)){
                    ExpiredDatec  = Datetime + (Long.parseLong(ccend) * second);
                }else{
                    ExpiredDatec = 0L;
                }
            } else {
                if(isNumeric(cend) && isNumeric(_cstto)){
                    ExpiredDatec = Datetime + (Long.parseLong(cend) * second) + (Long.parseLong(_cstto) * second);
                }else{
                    ExpiredDatec = 0L;
                }
            }
            if (istc.equals("1") || sckie.equals("1") || sckie.equals("true") || sckie.equals(String.valueOf(1))) {
                setCookie("wis_s_",zid,iuniqcid,ExpiredDatec,editor);
            }
            if (rckie.equals("1")) {
                // A positive numeric rcend gives its own expiry in minutes. Otherwise the r cookie
                // shares ExpiredDatec.
                if (rcend != null && !rcend.equals("0") && isNumeric(rcend)) {
                    setCookie("wis_r_",iuniqcid,"1",Datetime + (Long.parseLong(rcend) * second),editor);
                } else {
                    setCookie("wis_r_",iuniqcid,"1",ExpiredDatec,editor);
                }
            }


            // Impression expiry. A non-zero icend is used as minutes, otherwise _csttoi is. With
            // "60" this gives Datetime + 3600.
            if (iwiscmmend != null && !iwiscmmend.equals("0")) {
                if(isNumeric(iwiscmmend)){
                    ExpiredDatei = Datetime + (Long.parseLong(iwiscmmend) * second);
                }else{
                    ExpiredDatei = 0L;
                }
            } else {
                if(isNumeric(_csttoi)){
                    ExpiredDatei = Datetime + (Long.parseLong(_csttoi) * second);
                }else{
                    ExpiredDatei = 0L;
                }
            }
            // This is the expiry of the unique I,V entry. It is the larger of icend and clcend in
            // minutes, plus cend in minutes. Example: icend 60, clcend 1440, cend 0 gives Datetime
            // + 86400.
            if (isNumeric(cend)) {
                if(isNumeric(iwiscmmend) && isNumeric(iuniqwis)){
                    ExpiredDates = Datetime + (Math.max(Integer.parseInt(iwiscmmend),Integer.parseInt(iuniqwis)) * second) + (Long.parseLong(cend) * second);
                }else{
                    ExpiredDates = Datetime + (1440 * second) + (Long.parseLong(cend) * second);
                }
            } else {
                if(isNumeric(iwiscmmend) && isNumeric(iuniqwis)){
                    ExpiredDates = Datetime + (Math.max(Integer.parseInt(iwiscmmend),Integer.parseInt(iuniqwis)) * second);
                }else{
                    ExpiredDates = Datetime + (1440 * second);
                }
            }

            if (!ickie.equals("false") && !ickie.equals("0")) {
                setCookie("wis_i_",zid,iuniqcid, ExpiredDatei,editor);
                if(!hasUniqueCookie(iuniqcid,cl,"I",wis_cookie) && !hasUniqueCookie(iuniqcid,cl,"V",wis_cookie)){
                    addUniqueCookie(iuniqcid,cl,ExpiredDates,"I,V",wis_cookie);
                }
            }
            String eventname = "wis_impression_" + iuniqcid;
            createCustomEvent(eventname);

            createBanner(activity,atype,obj,bmp);

            // close delay is given in seconds
            if(isNumeric(closedelayi)){
                // Converts to milliseconds for Timer, so "5" becomes "5000". A non-numeric value
                // is left as is, and no timer is scheduled.
                closedelayi = String.valueOf(Long.parseLong(closedelayi) * 1000);
            }
            if (!closedelayi.equals("0") && isNumeric(closedelayi)) {
                timer_close = new Timer();
                // The TimerTask runs on the timer's own thread, so view removal is posted to the
                // UI thread.
                timer_close.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Activity activity2 = activity;
                        activity2.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Each layer is removed in its own try block, so a failure on the
                                // popup does not stop the web layer being removed.
                                try {
                                    if (activity.findViewById(R.id.wispop) != null) {
                                        View v = activity.findViewById(R.id.wispop);
                                        ViewGroup vg = (ViewGroup)(v.getParent());
                                        vg.removeView(v);
                                        WisUtil.addLog(wis_cookie, "popup banner removed from parent");
                                    }
                                }catch (Exception e){
                                    WisUtil.addLog(wis_cookie, "popup banner not found");
                                }
                                try {
                                    if (activity.findViewById(R.id.wisweblayer) != null) {
                                        View v = activity.findViewById(R.id.wisweblayer);
                                        ViewGroup vg = (ViewGroup)(v.getParent());
                                        vg.removeView(v);
                                        WisUtil.addLog(wis_cookie, "webview banner removed from parent");
                                    }
                                }catch (Exception e){
                                    WisUtil.addLog(wis_cookie, "webview banner not found");
                                }
                                // Counts every time the timer fires, whether or not a view was
                                // found.
                                closecounter++;
                            }
                        });

                    }
                }, Long.parseLong(closedelayi));
            }
        }catch (Exception e){
            WisUtil.addLog(wis_cookie, "cookies failed. error : "+String.valueOf(e.getMessage()));
            String message = e.getMessage();
        }
    }

    /**
     * Scales size by the density coefficient and truncates toward zero: a coefficient of 1.5 with
     * size 15 gives 22. If the coefficient cannot be computed, the unscaled size is returned.
     */
    protected static Integer density(Integer size, Activity activity){
        try {
            Float coef = calculateDensityCoefficent(activity);
            Float fsize = (coef * (float)size);
            return (int)(fsize.floatValue());
        }catch (Exception e){
            String message = e.getMessage();
        }
        return size;
    }
    /**
     * Accepts anything Double.parseDouble accepts, including "1e3", "NaN" and "Infinity".
     */
    protected static boolean isNumericFloat(String str) {
        if (str == null) {
            return false;
        }
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    static int closecounter = 0;
    private static Timer timer_close = null;
    protected static List<String> adetail = new ArrayList<>();
    protected static List<String> adetail2 = new ArrayList<>();
    /**
     * Limit on the length of the adetail query text, counted in chars.
     */
    protected static int _adetailmaxbyte = 13000;
    private static String _adetaildecimalchar = ".";

    /**
    * @param id string |  | item id
    * @param quantity string |  | item quantity
    * @param revenue string |  | item revenue
    * @param category string |  | item category
    * @param name string |  | item name
    */
    public boolean addItem(String id, String quantity, String revenue, String category, String name){
        try {
            WisUtil.addLog(wis_cookie, "add item called");
            // Removes every char except digits, backslash and _adetaildecimalchar. For example,
            // "1,299.90 TL" becomes "1299.90".
            String quantityParsed = quantity.replaceAll("[^0-9\\\\" + _adetaildecimalchar + "]", "");
            String revenueParsed = revenue.replaceAll("[^0-9\\\\"+_adetaildecimalchar+"]","");
            if(!_adetaildecimalchar.equals(".")){
                quantityParsed = quantityParsed.replaceAll(_adetaildecimalchar,".");
                revenueParsed = revenueParsed.replaceAll(_adetaildecimalchar,".");
            }

            // An empty or unparsable amount is sent as "0".
            if(revenueParsed.equals("") || !isNumericFloat(revenueParsed)){
                revenueParsed = "0";
            }
            if(quantityParsed.equals("") || !isNumericFloat(quantityParsed)){
                quantityParsed = "0";
            }

            String item = "{\"id\":\""+id+"\",\"prc\":\""+revenueParsed+"\",\"qnt\":\""+quantityParsed+"\",\"cat\":\""+category+"\",\"ttl\":\""+name+"\"}";
            // Items with an empty id or a quantity of exactly "0" are not stored, yet the call
            // still reports true.
            if(!id.equals("") && !quantityParsed.equals("") && !quantityParsed.equals("0")){
                WisUtil.addLog(wis_cookie, "add item . item string : "+item);
                adetail.add(item);
            }
            return true;
        }catch (Exception e){
            String message = e.getMessage();
            WisUtil.addLog(wis_cookie, "add item failed. error : "+String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Builds one "&adetail[]=" parameter per entry of adetail2, in list order, URL-encoded as
     * UTF-8. It stops at the first item that would push the text past _adetailmaxbyte, so that
     * item and all later ones are dropped. Example: 12950 chars so far plus a 60-char item stops
     * the loop.
     */
    protected static String _getaitemtext(){
        String ret = "";
        try {
            if(adetail2.size() > 0){
                for(String itemstr : adetail2){
                    if((ret.length() + itemstr.length()) > _adetailmaxbyte ){
                        return ret;
                    }
                    ret = ret + "&adetail[]=" + URLEncoder.encode(itemstr, "UTF-8");
                }
            }
        }catch (Exception e){
            String message = e.getMessage();
        }
        return ret;
    }

}
