package mivetra.android_wis;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import androidx.annotation.Nullable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONObject;

import mivetra.android_wis.request.DefaultRetryPolicy;
import mivetra.android_wis.request.Request;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.StringRequest;

public class Mivetra {

    protected interface pageStart {
        void onPageStart();
    }

    protected interface pageHalfwayDown {
        void onPageHalfwayDown();
    }

    protected interface shake {
        void onShakeEvent();
    }

    protected interface pageDownUp {
        void onPageDownUpEvent();
    }

    protected interface scrollStart {
        void onScrollStartEvent();
    }

    protected interface pageEnd {
        void onPageendEvent();
    }

    protected static Map<String, Map<String, String>> allowedFunctions;
    protected static SharedPreferences.Editor editor;
    protected static String eventname = "";
    protected static String s = "";
    protected static SharedPreferences wis_cookie;
    protected static Integer second = 60;
    protected static Long current_time = new Date().getTime() / 1000L;
    protected static Activity activity = null;
    protected static String _runa = "";
    protected static String _runar = "";
    protected static Map<String, String> parametermap = null;
    protected static int request_timeout = 0;
    protected static RequestQueue queue = null;

    protected static void add_lbl(JSONObject jObj)  {
        try{
            WisUtil.addLog(wis_cookie, "add_lbl called with : " + jObj.toString());
            String id = tryCatch("", "id", "", jObj);
            String lzbid = tryCatch("", "lzbid", "", jObj);
            String e = tryCatch("PAGEVIEW", "e", "PAGEVIEW", jObj);
            String ce = tryCatch("", "ce", "", jObj);
            String v = tryCatch("1", "v", "1", jObj);
            String lv = tryCatch("", "lv", "", jObj);
            String to = tryCatch("", "to", "0", jObj);
            String lto = tryCatch("", "lto", "", jObj);
            String pt = tryCatch("", "pt", "", jObj);
            String di = tryCatch("", "di", "", jObj);

            String wiscmmtyp = tryCatch("", "wiscmmtyp", "", jObj);
            String wiscmmdelay = tryCatch("", "wiscmmdelay", "", jObj);
            String wiscmmid = tryCatch("", "wiscmmid", "", jObj);
            String trid = tryCatch("", "trid", "", jObj);
            String at = tryCatch("", "at", "", jObj);
            String bvw = tryCatch("", "bvw", "0", jObj);
            String spid = tryCatch("", "_spid", "0", jObj);
            String spidf = tryCatch("", "_spidf", "0", jObj);
            String n = tryCatch("", "n", "", jObj);

            String wiscookies = "";
            String wisclickcookies = "";
            String wisimpressioncookies = "";
            Map<String, String> wis_l_ = _gcvp("wis_lzbid", wis_cookie);
            Map<String, String> wis_c_ = _gcvp("wis_c_", wis_cookie);
            Map<String, String> wis_i_ = _gcvp("wis_i_", wis_cookie);

            if (lzbid.equals("1")) {
                for (Map.Entry<String, String> entry : wis_l_.entrySet()) {
                    String cvalue = entry.getValue();
                    if (cvalue.contains(":"))
                        wiscookies += cvalue + ",";
                    else
                        wiscookies += cvalue + ":1,";
                }
            } else {
                for (Map.Entry<String, String> entry : wis_c_.entrySet()) {
                    String cname = entry.getKey();
                    String cvalue = entry.getValue();
                    cname = cname.replace("wis_c_", "");
                    if (cvalue.contains(":"))
                        wisclickcookies += cvalue + ",";
                    else
                        wisclickcookies += cname + ":" + cvalue + ",";
                }
            }
            if (!wisclickcookies.equals(""))
                wiscookies = wisclickcookies;

            for (Map.Entry<String, String> entry : wis_i_.entrySet()) {
                String cvalue = entry.getValue();
                wisimpressioncookies += cvalue + ",";
            }
            if (!wiscookies.equals(""))
                wiscookies = wiscookies.substring(0, wiscookies.length() - 1);
            if (!wisimpressioncookies.equals(""))
                wisimpressioncookies = wisimpressioncookies.substring(0, wisimpressioncookies.length() - 1);
            Map<String, String> params = new HashMap<>();
            params.put("zbid", wiscookies);
            params.put("a", "a");
            params.put("aid", id);
            params.put("at", at);
            params.put("vzbid", wisimpressioncookies);
            params.put("aname", n);
            params.put("di", di);
            params.put("r", current_time.toString());
            params.put("trid", trid);
            params.put("wiscmmdelay", wiscmmdelay);

            if (isNumeric(bvw)) {
                if (Integer.parseInt(bvw) != 0) {
                    params.put("wiscfrom", "bulkview");
                }
            } else {
                if (!bvw.equals("0")) {
                    params.put("wiscfrom", "bulkview");
                }
            }

            if (isNumeric(spid)) {
                if (Integer.parseInt(spid) > 0) {
                    params.put("_spid", spid);
                    if (parametermap.get(spidf) != null) {
                        params.put("_spiid", parametermap.get(spidf));
                    }
                }
            }
            if (isNumeric(wiscmmtyp)) {
                if (Integer.parseInt(wiscmmtyp) > 0)
                    params.put("wiscmmtyp", wiscmmtyp);
            }
            if (isNumeric(wiscmmid)) {
                if (Integer.parseInt(wiscmmid) > 0) {
                    params.put("wiscmmid", wiscmmid);
                    if (wis_cookie.getString("wissubstype", null) != null) {
                        params.put("wissubstype", wis_cookie.getString("wissubstype", null));
                    }
                }
            }
            // set act_link parameter for create request for tracking
            String act_link = "";
            if (activity != null) {
                act_link = createRequest("track", params, activity);
            }

            final int lto_int = Integer.valueOf(lto);
            final Long timeout = (lto_int * second + current_time);

            final String eventfor42 = e;
            final String fid = id;
            final String flv = lv;
            final String fdi = di;
            final String fv = v;
            final String fpt = pt;
            final String fto = to;
            final String fact_link = act_link;

            if(e.equals("PAGEEND") || e.equals("SCROLLSTART") || e.equals("PAGEDOWNUP") || e.equals("PAGEHALF") || e.equals("PAGESTART"))
                eventCalled(activity);

            if(e.equals("PAGEVIEW")) {
                checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
            }else if (eventfor42.equals("PAGEEND")){
                setListener(new pageEnd() {
                    @Override
                    public void onPageendEvent() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (eventfor42.equals("SCROLLSTART")) {
                setListener(new scrollStart() {
                    @Override
                    public void onScrollStartEvent() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (eventfor42.equals("PAGEDOWNUP")) {
                setListener(new pageDownUp() {
                    @Override
                    public void onPageDownUpEvent() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (e.equals("SHAKE")) {
                eventname = "SHAKE";
                setListener(new shake() {
                    @Override
                    public void onShakeEvent() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if(e.equals("PAGEHALF")) {
                setListener(new pageHalfwayDown () {
                    @Override
                    public void onPageHalfwayDown() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if(e.equals("PAGESTART")) {
                setListener(new pageStart () {
                    @Override
                    public void onPageStart() {
                        checkLabel(eventfor42, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (e.equals("CUSTOMEVENT") && ce.startsWith("wiso.custom")) {
                String[] ces = ce.split(Pattern.quote("."));
                Set<String> set = new LinkedHashSet<String>();
                if( wis_cookie.getStringSet("wiso.custom.events_"+ces[ces.length-1],new LinkedHashSet<String>()) != null ) {
                    set = wis_cookie.getStringSet("wiso.custom.events_"+ces[ces.length-1],new LinkedHashSet<String>());
                }
                int size = set.size();
                set.add("add_lbl_"+size+"_"+id);
                editor.putString("add_lbl_"+size+"_"+id, jObj.toString());
                editor.putStringSet("wiso.custom.events_"+ces[ces.length-1],set);
                editor.commit();
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    protected static void checkAction(String evet,String ztran,String zval,String aid,String lv,String lto,String to,long timeout,String actionLink,SharedPreferences wis_cookie_,Activity current_activity,JSONObject jObj) {
        try{
            String lzbid = tryCatch("","lzbid","",jObj);
            final SharedPreferences.Editor editor_ = wis_cookie_.edit() ;
            Integer counter = 0;
            Long lastdate = 0l;
            if( ztran.equals("i") ) {
                if(zval.equals("v")) {
                    editor_.putString("wis_l_" + aid, lv + " " + timeout);
                    editor_.commit();
                    sendRequest(actionLink);

                    addActionUniqueCookie(lzbid,aid,wis_cookie_);

                    if(checkAllowedFunction(current_activity.getLocalClassName(),_runa))
                        invokeMethodwithJSON(current_activity,_runa,jObj,current_activity.getLocalClassName());
                }else if(zval.equals("c")) {
                    String count;
                    if(wis_cookie_.getString("eventcounter_"+evet,null) == null) {    // not found cookie
                        counter = 1;
                        editor_.putString("eventcounter_"+evet,String.valueOf(counter)+" "+current_time);
                        editor_.commit();
                    } else {
                        count = wis_cookie_.getString("eventcounter_"+evet,null);
                        if (count.contains(" ")) {
                            String[] coun = count.split(" ");
                            if ( isNumeric(coun[0]) )
                                counter = Integer.valueOf(coun[0]);
                            if (  isNumeric(coun[1]) )
                                lastdate = Long.parseLong(coun[1]);
                        }
                        if (lastdate+(Integer.valueOf(lto) * second) > current_time ) {
                            ++counter;
                            editor_.putString("eventcounter_"+evet,String.valueOf(counter)+" "+current_time);
                            editor_.commit();
                        } else {
                            counter = 0;
                            editor_.putString("eventcounter_"+evet,String.valueOf(counter)+" "+current_time);
                            editor_.commit();
                        }
                        if(counter.equals(Integer.valueOf(to))) {
                            editor_.putString("wis_l_" + aid, lv + " " + timeout);
                            editor_.commit();
                            sendRequest(actionLink);

                            addActionUniqueCookie(lzbid,aid,wis_cookie_);

                            if(checkAllowedFunction(current_activity.getLocalClassName(),_runa))
                                invokeMethodwithJSON(current_activity,_runa,jObj,current_activity.getLocalClassName());
                        }
                    }
                }
            } else if( ztran.equals("d") ) {
                if ( wis_cookie_.getString("wis_l_" + aid,null) != null) {
                    editor_.remove("wis_l_" + aid);
                    editor_.commit();
                    sendRequest(actionLink);
                }

                if(checkAllowedFunction(current_activity.getLocalClassName(),_runar))
                    invokeMethodwithJSON(current_activity,_runar,jObj,current_activity.getLocalClassName());
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    protected static boolean checkAllowedFunction(String klass,String fname) {

        boolean isAllowed = false;
        try {
            if (allowedFunctions == null) {                 // all functions allowed if no restrictions are set.
                isAllowed = true;
            } else if (allowedFunctions.get("*") != null) { // class name is defined "*" .
                isAllowed = true;
            } else if (allowedFunctions.get(klass) != null && allowedFunctions.get(klass).get("*") != null) { // all functions of the class allowed
                isAllowed = true;
            } else if (allowedFunctions.get(klass) != null && allowedFunctions.get(klass).get(fname) != null) { // defined that function
                isAllowed = true;
            }

        }catch (Exception ex){
            ex.getMessage();
        }
        return isAllowed;
    }


    /* checks the show criteria and counters before showing*/

    protected static void checkEvent(String showType,String cname,String stck,Activity activity,JSONObject jObj,SharedPreferences wis_cookie_,@Nullable Bitmap beforeBitmap) {
        String stde = "1";
        try {
            WisUtil.addLog(wis_cookie, "checking showing criteria " );
            Integer usercount, visitcount, pagecount,uservisitcount;
            final SharedPreferences.Editor editor = wis_cookie_.edit();

            String zid = tryCatch("","zid","",jObj);
            String rafc = tryCatch("","rafc","0",jObj);
            String rafi = tryCatch("","rafi","0",jObj);
            String rafs = tryCatch("","rafs","0",jObj);
            String rafr = tryCatch("","rafr","0",jObj);

            if( rafi.equals("1") && wis_cookie.getString("wis_i_"+zid,null) != null) { // remove after impression.
                WisUtil.addLog(wis_cookie, "checking showing criteria .remove after impression. return.");
                return;
            }else if (rafs.equals("1") && wis_cookie.getString("wis_s_"+zid,null) != null) { // remove after show.
                WisUtil.addLog(wis_cookie, "checking showing criteria .remove after show. return.");
                return;
            } else if (rafc.equals("1") && wis_cookie.getString("wis_c_"+cname,null) != null) { // remove after click.
                WisUtil.addLog(wis_cookie, "checking showing criteria .remove after click. return.");
                return;
            }else if (rafr.equals("1") && wis_cookie.getString("wis_r_"+cname,null) != null) {  // remove after read.
                WisUtil.addLog(wis_cookie, "checking showing criteria .remove after read. return.");
                return;
            }

            if(wis_cookie_.getString("usercount_"+cname,null) != null ) {
                if( isNumeric(wis_cookie_.getString("usercount_"+cname,null)) )
                    usercount = Integer.valueOf(wis_cookie_.getString("usercount_"+cname,null));
                else
                    usercount = 0;
            } else {
                usercount = 0;
            }

            if(wis_cookie_.getString("visitcount_"+cname,null) != null ) {
                if( isNumeric(wis_cookie_.getString("visitcount_"+cname,null)) )
                    visitcount = Integer.valueOf(wis_cookie_.getString("visitcount_"+cname,null));
                else
                    visitcount = 0;
            } else {
                visitcount = 0;
            }

            if(wis_cookie_.getString("pagecount_"+cname,null) != null ) {
                if(  isNumeric(wis_cookie_.getString("pagecount_"+cname,null)) )
                    pagecount = Integer.valueOf(wis_cookie_.getString("pagecount_"+cname,null));
                else
                    pagecount = 0;
            } else {
                pagecount = 0;
            }

            String visitflag;
            if( wis_cookie_.getString("visitflag",null) != null ) {
                visitflag = wis_cookie_.getString("visitflag",null);
            } else {
                visitflag = "";
            }

            if( wis_cookie_.getString("uservisitcount_"+cname,null) != null ) {
                if( isNumeric(wis_cookie_.getString("uservisitcount_"+cname,null)) )
                    uservisitcount = Integer.valueOf(wis_cookie_.getString("uservisitcount_"+cname,null));
                else
                    uservisitcount = 0;
            } else {
                uservisitcount = 0;
            }

            String bsc = tryCatch("","bsc","",jObj);
            String del = tryCatch("0","stde","0",jObj);
            String img = tryCatch("","img","",jObj);

            if(!del.equals("0") && isNumeric(del)) {
                stde = String.valueOf( Long.parseLong(del)*1000 );
            }

            if(showType.equals("u")) {

                if( isNumeric(stck) && usercount < Integer.parseInt(stck)) {

                    if( !checkShowOncePerPageview(jObj) )
                        return;
                    handleImage(img,bsc,stde,request_timeout,jObj,activity,beforeBitmap);

                    usercount += 1;
                    editor.putString("usercount_" + cname, String.valueOf(usercount));
                    editor.commit();

                } else {
                    WisUtil.addLog(wis_cookie, "checking showing criteria .per unique visitor show count.return.");
                }
            }else if(showType.equals("v")) {
                if( isNumeric(stck) && visitcount < Integer.parseInt(stck)) {

                    if( !checkShowOncePerPageview(jObj) )
                        return;
                    handleImage(img,bsc,stde,request_timeout,jObj,activity,beforeBitmap);

                    visitcount += 1;
                    editor.putString("visitcount_" + cname, String.valueOf(visitcount));
                    editor.commit();

                }else{
                    WisUtil.addLog(wis_cookie, "checking showing criteria .per visit show count.return.");
                }
            }else if(showType.equals("p")) {	// per pageview count
                handleImage(img,bsc,stde,request_timeout,jObj,activity,beforeBitmap);
            }else if(showType.equals("w")) {	// per unique visitor(1 per visit) show count
                if( isNumeric(stck) && uservisitcount < Integer.parseInt(stck) && visitflag.equals("true") ) {

                    if( !checkShowOncePerPageview(jObj) ) {
                        return;
                    }
                    handleImage(img,bsc,stde,request_timeout,jObj,activity,beforeBitmap);

                    uservisitcount += 1;
                    editor.putString("uservisitcount_" + cname, String.valueOf(uservisitcount));
                    editor.putString("visitflag","false");  // reset flag
                    editor.commit();

                }else{
                    WisUtil.addLog(wis_cookie, "checking showing criteria .per unique visitor(1 per visit) show count.return.");
                }
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    private static String _groupname = "";
    public static boolean checkShowOncePerPageview(JSONObject jObj) {
        try {
            String soo =  tryCatch("","soo","0",jObj);
            String groupname = tryCatch("","gn","",jObj);
            if( soo.equals("1") && _groupname.equals(groupname) ) {  // show one banner per group
                WisUtil.addLog(wis_cookie, "show once per pageview. group name : "+groupname+" .return.");
                return false;
            } else {
                _groupname = groupname;
            }
        }catch (Exception ex){
            ex.getMessage();
        }
        return true;
    }


    protected static void sendRequest(String actionLink) {
        try {
            Request<String> stringRequest = new StringRequest( 0,actionLink,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout,1,1.0F));
            stringRequest.setTag("Mivetra");
            queue.add(stringRequest);
            WisUtil.addLog(wis_cookie, "send request : "+actionLink);
        }catch (Exception ex){
            ex.getMessage();
            Log.v("mivetra_log","sendRequest error : "+ex.getMessage());
        }
    }

}
