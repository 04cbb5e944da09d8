package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;

import mivetra.android_wis.request.DefaultRetryPolicy;
import mivetra.android_wis.request.Request;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.Volley;

/**
 * Entry point for tracking. All state is static, so every instance shares it and each execute call
 * overwrites what the previous call left.
 */
public class Mivetra {
    /**
     * Reset at the start of each execute and set true only just before the pageview request is
     * queued.
     */
    public static boolean wis_success = false;
    /**
     *  set pre request datas
     */
    protected static String _cburl = "//collector.example/";
    /**
     * Defaults are kept across calls and replaced only when the map passes _cstto or _csttoi.
     */
    protected static String _cstto = "1440";
    protected static String _csttoi = "60";
    /**
     * set preferences
     */
    protected static SharedPreferences wis_cookie,wis_messages;
    protected static SharedPreferences.Editor editor;
    protected static String s = "";
    protected static String sscookie = "0";
    /**
     * Multiplier for _vto, so a _vto of 30 gives a visit threshold of 30 * 60 = 1800 seconds.
     */
    protected static Integer second = 60;
    protected static String s_top = "10";
    protected static String s_btm = "0";
    protected static String s_end = "10";
    protected static String shkthr = "3";
    /**
     * Epoch seconds, not milliseconds. It is refreshed on every execute, and visit times stored as
     * vt, fvt and wis_vstp use the same unit.
     */
    protected static Long current_time = new Date().getTime()/1000;
    protected static Activity activity = null;
    protected static String secureflag = "0";
    protected static String _runc = "";
    protected static String _runi = "";
    protected static String _runa = "";
    protected static String _runv = "";
    protected static String _runar = "";
    protected static String _vto = "";
    protected static String _req_to = "";
    protected static String link = "";
    protected static Map<String, String> parametermap = null;
    private static boolean eventflg = false;
    static int closecounter = 0;
    protected static int request_timeout = 0;
    protected static RequestQueue queue = null;
    protected static String allowedOrientation = "0";
    private static String _groupname = "";
    protected static List<String> adetail = new ArrayList<String>();
    protected static List<String> adetail2 = new ArrayList<String>();
    private static String _adetaildecimalchar = "." ;
    /**
     * pre request and standart request 
     * @param context (current activity context)
     * @param preparameter (pre request data)
     * @return this
     */

    public Mivetra execute(Context context, Map preparameter)
    {
        // Any exception here is swallowed and the method returns this. Preferences already
        // committed stay written, and wis_success keeps whatever value it had reached.
        try
        {	
            // Entries from the previous call move to adetail2 before adetail is emptied, so they
            // stay readable for one more call.
            adetail2.clear();
            adetail2.addAll(adetail);
            adetail.clear();
            _groupname = ""; 
            eventflg = false;
            wis_success = false;
            closecounter = 0;
            Map<String, String> parameter = null;
            // A null context returns only after the shared state above has been reset.
            if(context == null)
            {
                return this;
            }

            // Preferences are loaded before the Activity check, so the log below is written even
            // when the call then stops.
            wis_cookie = context.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
            wis_messages = context.getSharedPreferences("wis_messages",Context.MODE_PRIVATE);
            WisUtil.addLog(wis_cookie, "execute called");
            if(preparameter == null)
            {
                parameter = new HashMap<String, String>();
            }
            else
            {
                parameter = preparameter;
            }
            current_time = new Date().getTime()/1000;
            // Only an Activity context continues. Any other context logs and returns without
            // sending a request.
            if (context instanceof Activity) {
                activity = (Activity)context;
            }
            else
            {
                WisUtil.addLog(wis_cookie, "context type is not activity");
                return this;
            }
			//Remove inline view container from main activity (Flushing views)
            try
            {
                // Each banner removal has its own try, so a failure on one view does not skip
                // removing the others.
                if(activity.findViewById(R.id.wiswebview)!=null)
                {
                    WebView wis_webview = (WebView)activity.findViewById(R.id.wiswebview);
                    ViewGroup parent = (ViewGroup)wis_webview.getParent();
                    parent.removeView(wis_webview);
                    WisUtil.addLog(wis_cookie, "inline banner removed from parent");
                }
            }
            catch(Exception q)
            {
                WisUtil.addLog(wis_cookie, "inline banner not found");
            }
            try
            {
                if(activity.findViewById(R.id.wispop)!=null)
                {
                    View wis_layout = (View)activity.findViewById(R.id.wispop);
                    ViewGroup parent = (ViewGroup)wis_layout.getParent();
                    parent.removeView(wis_layout);
                    WisUtil.addLog(wis_cookie, "popup banner removed from parent");
                }
            }
            catch(Exception q)
            {
                WisUtil.addLog(wis_cookie, "popup banner not found");
            }
            try
            {
                if(activity.findViewById(R.id.wisweblayer)!=null)
                {
                    View wis_layout = (View)activity.findViewById(R.id.wisweblayer);
                    ViewGroup parent = (ViewGroup)wis_layout.getParent();
                    parent.removeView(wis_layout);
                    WisUtil.addLog(wis_cookie, "webview banner removed from parent");
                }
            }
            catch(Exception q)
            {
                WisUtil.addLog(wis_cookie, "webview banner not found");
            }

            // The queue is created once, from the first context passed, and reused by later calls.
            if(queue == null)
            {
                queue = Volley.newRequestQueue(context);
            }
            //set request parameters to global
            parametermap = parameter;
            WisUtil.addLog(wis_cookie, "execute called with map : " + WisUtil.mapToString(parametermap));
            clearCustomActions();
            if(isEnabledAppInbox(activity) == true)
            {
                WisUtil.addLog(wis_cookie, "appinbox enable. checking messages..");
                WisInbox.checkMessages(activity);
            }
            //set dynamic values
            //for WIS cookie
            editor = wis_cookie.edit();
            // When s is not numeric and has a dash, everything through the first dash is dropped,
            // so "x-42" becomes "42".
            if(!isNumeric(s))
            {
                if(s.contains("-")) {
                    int dashPos = s.indexOf("-");
                    s = s.substring(dashPos +1);
                }
            }

            // _cburl is stored before the trailing slash is added below, so the stored value may
            // lack it for this call.
            editor.putString("_s",s);
            editor.putString("_cburl",_cburl);
            editor.commit();

            //start visit

            if(_cburl.endsWith("/") != true)
            {
                _cburl += "/";
            }
            if(parameter.get("_enable_orientation") != null)
            {
                allowedOrientation = (String)parameter.get("_enable_orientation");
            }
            if(parameter.get("s_top") != null)
            {
                s_top = (String)parameter.get("s_top");
            }

            if(parameter.get("s_btm") != null)
            {
                s_btm = (String)parameter.get("s_btm");
            }

            if(parameter.get("s_end") != null)
            {
                s_end  = (String)parameter.get("s_end");
            }

            if(parameter.get("shkthr") != null)
            {
                shkthr = (String)parameter.get("shkthr");
            }

            if(parameter.get("_anid") != null && !parameter.get("_anid").equals(""))
            {
                editor.putString("uid", parameter.get("_anid").toString());
                editor.commit();
            }

            if(parameter.get("_secureonly") != null)
            {
                editor.putString("_secureonly", parameter.get("_secureonly").toString());
                editor.commit();
                secureflag  = (String)parameter.get("_secureonly");
            }

            if(parameter.get("_runc") != null)
            {
                _runc  = (String)parameter.get("_runc");
            }

            if(parameter.get("_runv") != null)
            {
                _runv  = (String)parameter.get("_runv");
            }

            if(parameter.get("_runa") != null)
            {
                _runa  = (String)parameter.get("_runa");
            }

            if(parameter.get("_runi") != null)
            {
                _runi  = (String)parameter.get("_runi");
            }

            if(parameter.get("_adetaildecimalchar") != null)
            {
                _adetaildecimalchar  = (String)parameter.get("_adetaildecimalchar");
            }

            // Passing "1" stores "1". Any other value keeps what is already stored, so once
            // enabled, push stays "1" until something else rewrites it. The default is "0".
            if(parameter.get("_enable_push") != null && parameter.get("_enable_push").toString().equals("1"))
            {
                editor.putString("_enable_push", "1");
                editor.commit();
            }
            else
            {
                if(wis_cookie.getString("_enable_push",null) != null)
                {
                    editor.putString("_enable_push", wis_cookie.getString("_enable_push",null));
                    editor.commit();
                }
                else
                {
                    editor.putString("_enable_push", "0");
                    editor.commit();
                }
            }

            // Only "0" is taken from the map. Otherwise the stored value is kept, with a default
            // of "1".
            if(parameter.get("_status_bar") != null && parameter.get("_status_bar").toString().equals("0"))
            {
                editor.putString("_status_bar", "0");
                editor.commit();
            }
            else
            {
                if(wis_cookie.getString("_status_bar",null) != null)
                {
                    editor.putString("_status_bar", wis_cookie.getString("_status_bar",null));
                    editor.commit();
                }
                else
                {
                    editor.putString("_status_bar", "1");
                    editor.commit();
                }
            }
            // Unlike _enable_push and _status_bar, any passed value overwrites the stored one.
            if(parameter.get("_enable_hash") != null)
            {
                editor.putString("_enable_hash", parameter.get("_enable_hash").toString());
                editor.commit();
            }
            else
            {
                if(wis_cookie.getString("_enable_hash",null) != null)
                {
                    editor.putString("_enable_hash", wis_cookie.getString("_enable_hash",null));
                    editor.commit();
                }
                else
                {
                    editor.putString("_enable_hash", "0");
                    editor.commit();
                }
            }
            // These keys fall back to their defaults on every call that does not pass them.
            // Earlier values are not kept.
            if(parameter.get("_default_cdn_domain") != null)
            {
                editor.putString("_default_cdn_domain", parameter.get("_default_cdn_domain").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_default_cdn_domain", "//cdn.example");
                editor.commit();
            }
            if(parameter.get("_utm_source") != null)
            {
                editor.putString("_utm_source", parameter.get("_utm_source").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_utm_source", "utm_source");
                editor.commit();
            }
            if(parameter.get("_utm_medium") != null)
            {
                editor.putString("_utm_medium", parameter.get("_utm_medium").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_utm_medium", "utm_medium");
                editor.commit();
            }
            if(parameter.get("_utm_content") != null)
            {
                editor.putString("_utm_content", parameter.get("_utm_content").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_utm_content", "utm_content");
                editor.commit();
            }
            if(parameter.get("_utm_term") != null)
            {
                editor.putString("_utm_term", parameter.get("_utm_term").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_utm_term", "utm_term");
                editor.commit();
            }
            if(parameter.get("_utm_campaign") != null)
            {
                editor.putString("_utm_campaign", parameter.get("_utm_campaign").toString());
                editor.commit();
            }
            else
            {
                editor.putString("_utm_campaign", "utm_campaign");
                editor.commit();
            }
            if(isPushEnabled(context) && isWisPushEnabled(context))
            {
                // The subscription type is chosen only while the stored value is still "0": "13"
                // when Huawei services are available, otherwise "4".
                if(wis_cookie.getString("wissubstype","0").equals("0"))
                {
                    editor.putString("wissubstype", "4");
                    if(HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(activity)  == ConnectionResult.SUCCESS){
                        editor.putString("wissubstype", "13");

                    }
                    editor.commit();
                }
            }
            String ls = "|";
            if(parameter.get("ls") != null)
            {
                ls = parameter.get("ls").toString();
            }

            if(parameter.get("ps") != null)
            {
                String ps = parameter.get("ps").toString();
            }

            String p = "";
            if(parameter.get("p") != null && parameter.get("p") != "")
            {
                p = parameter.get("p").toString();
            }

            String a = "a";
            if(parameter.get("a") != null)
            {
                a = parameter.get("a").toString();
            }
            // A missing or non-numeric _vto becomes 30, and a missing or non-numeric _req_to
            // becomes 6000.
            if(parameter.get("_vto") != null && isNumeric(parameter.get("_vto").toString()))
            {
                _vto = parameter.get("_vto").toString();
            }
            else 
            {
                _vto = "30";
            }

            if(parameter.get("_req_to") != null && isNumeric(parameter.get("_req_to").toString()))
            {
                _req_to = parameter.get("_req_to").toString();
            }
            else 
            {
                _req_to = "6000";
            }
            if(parameter.get("_runar") != null)
            {
                _runar = parameter.get("_runar").toString();
            }

            long visit_threshold = 0L;

            long visit_tp = 0L;

            parameter.put("s", s);
            parameter.put("sscookie", sscookie);

            request_timeout = Integer.parseInt(_req_to);
            if(parameter.get("_cstto") != null)
            {
                _cstto = (String)parameter.get("_cstto");
            }
            if(parameter.get("_csttoi") != null)
            {
                _csttoi = (String)parameter.get("_csttoi");
            }
            long visit_tp_old = 0L;
            // A missing or non-numeric vt leaves 0 here, so the check below always starts a new
            // visit.
            if(wis_cookie.getString("vt",null) != null && isNumeric(wis_cookie.getString("vt",null)))
            {
                visit_tp_old = Long.parseLong(wis_cookie.getString("vt",null));
            }
            // Snapshot taken before this call's edits. Only visitcount_ keys present at this point
            // are removed.
            Map<String, ?> allEntries = wis_cookie.getAll();
            if(isNumeric(_vto))
            {
                visit_threshold = Long.parseLong(_vto) *second;
            }
            else 
            {
                visit_threshold = 30*60;
            }

            long visit_count = 0L;
            long visitor_count = 0L;
            visit_tp = (visit_tp_old + visit_threshold);
            // A new visit starts when the last visit time plus the threshold is already past. For
            // example, vt 1000, threshold 1800 and now 3000 give 2800 < 3000, so a new visit
            // starts.
            if(visit_tp < current_time)
            {
                long vcc = 0L;
                try
                {
                    vcc = Long.parseLong(wis_cookie.getString("vc",null));
                }
                catch(Exception g)
                {
                    g.getMessage();
                    vcc = 0L;
                }
                visitor_count =  vcc + 1L;
                // pvc is reset to 0 so the increment below makes this pageview number 1 of the new
                // visit.
                visit_count =  0L;
                editor.putString("pvc", String.valueOf(visit_count));
                editor.putString("vc", String.valueOf(visitor_count));
                editor.putString("vt", String.valueOf(current_time));
                // keeps the previous visit time
                editor.putString("wis_vstp", String.valueOf(visit_tp_old));
                for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                    if(entry.getKey().toString().startsWith("visitcount_")) {
                        editor.remove(entry.getKey());
                        editor.commit();
                    }
                }
                editor.putString("visitflag", "true");
                editor.commit();
                // Used as the fallback if the stored vt cannot be parsed in the branch below.
                visit_tp_old = current_time;
            }
            else
            {
                visit_tp = visit_tp_old;
                editor.putString("wis_vstp", String.valueOf(visit_tp_old));
                editor.commit();
            }


            String a_detail= "";
            // First run, with no uids stored. A new UUID replaces any uid written from _anid
            // above, both counters become 1, and all times equal now. With the default separator,
            // uids reads "uuid|t|t|t".
            if(wis_cookie.getString("uids",null) == null)
            {
                String uid = UUID.randomUUID().toString();
                visit_tp = current_time;
                visit_tp_old = current_time;


                a_detail = uid + ls + visit_tp + ls + visit_tp_old + ls + visit_tp;
                visitor_count = 1L;
                visit_count = 1L;
                editor.putString("uid", String.valueOf(uid));
                editor.putString("uids", String.valueOf( a_detail));
                editor.putString("vt", String.valueOf( visit_tp));
                editor.putString("fvt", String.valueOf( visit_tp));
                editor.putString("pvc", String.valueOf( visit_count));
                editor.putString("wis_vstp", String.valueOf( visit_tp));
                editor.putString("vc", String.valueOf( visitor_count));
                editor.putString("visitflag", "true");
                editor.commit();
            }
            else if(wis_cookie.getString("uids",null) != null)
            {
                // Later runs use the stored uid, which includes one set earlier through _anid.
                String uid = wis_cookie.getString("uid",null);
                if(wis_cookie.getString("vt",null) == null)
                {
                    visit_tp_old = current_time;
                }
                else
                {
                    try
                    {

                        visit_tp_old = Long.parseLong(wis_cookie.getString("vt",null));
                    }
                    catch(Exception g)
                    {
                        g.getMessage();
                    }
                }
                if(wis_cookie.getString("fvt",null) == null)
                {
                    visit_tp = current_time;
                }
                else
                {
                    try
                    {

                        visit_tp = Long.parseLong(wis_cookie.getString("fvt",null));
                    }
                    catch(Exception g)
                    {
                        g.getMessage();
                        visit_tp = 0L;
                    }
                }
                long pvc = 0L;
                if(wis_cookie.getString("pvc",null) != null)
                {
                    try
                    {
                        pvc = Long.parseLong(wis_cookie.getString("pvc",null));
                    }
                    catch(Exception g)
                    {
                        g.getMessage();
                    }
                }
                // If vc is missing or unparsable, this keeps the count computed above: 0 within a
                // visit, or the incremented vc at a new visit.
                long vcc = visitor_count;
                if(wis_cookie.getString("vc",null) != null)
                {
                    try
                    {
                        vcc = Long.parseLong(wis_cookie.getString("vc",null));
                    }
                    catch(Exception g)
                    {
                        g.getMessage();
                    }
                }
                visitor_count = vcc ;
                // Pageview count within the visit. It is 1 right after a new visit reset pvc to 0.
                visit_count = pvc + 1L;
                // Layout of uids: uid, first visit time, current visit start, now, joined by ls.
                a_detail = uid + ls + visit_tp + ls + visit_tp_old + ls + current_time;
                editor.putString("pvc", String.valueOf(visit_count));
                editor.putString("vc", String.valueOf(visitor_count));
                editor.putString("uid", String.valueOf(uid));
                editor.putString("uids", String.valueOf(a_detail));
                editor.putString("vt", String.valueOf(visit_tp_old));
                editor.putString("fvt", String.valueOf(visit_tp));
                editor.commit();
            }
            // ftu marks only the first pageview of the first visit. Every other pageview removes
            // it.
            if(visitor_count == 1 && visit_count == 1)
            {
                editor.putString("ftu", "1");
                editor.commit();
            }
            else
            {
                editor.remove("ftu");
                editor.commit();
            }

            if(wis_cookie.getString("_token_state",null) == null)
            {
                editor.putString("_token_state", "false");
                editor.commit();
            }
            // The push request goes out on the first pageview of a visit, or when cuid differs
            // from the stored _cuid. The comparison must happen before _cuid is overwritten below.
            if(isPushEnabled(activity) && isWisPushEnabled(activity) && (visit_count == 1L || (parameter.get("cuid") != null && parameter.get("cuid").equals(wis_cookie.getString("_cuid",null)) != true) ))
            {
                WisUtil.addLog(wis_cookie, "system push/wis push enable. new visit started or member id changed");
                if(wis_cookie.getString("wis_token",null) == null)
                {
                    WisUtil.addLog(wis_cookie, "token not set yet.");
                    editor.putString("_token_state", "false");
                    editor.commit();
                }
                else
                {
                    String push_request = createRequest("push",parameter,context);
                    // Sent only when a request string was built and a subscription type other than
                    // "0" is stored.
                    if(!push_request.equals("") && !wis_cookie.getString("wissubstype","0").equals("0"))
                    {
                        sendRequest(push_request);
                    }
                    else
                    {
                        WisUtil.addLog(wis_cookie, "substype not set or push request null");
                    }
                }
            }
            else
            {
                WisUtil.addLog(wis_cookie, "wis push/system push disable.");
            }

            if(parameter.get("cuid") != null)
            {
                editor.putString("_cuid", parameter.get("cuid").toString());
                editor.putString("cuid2", parameter.get("cuid").toString());
                editor.commit();
            }
            else
            {
                // Clearing _cuid means a later call that passes any cuid counts as a change. cuid2
                // keeps the last non-null cuid.
                editor.putString("_cuid", "");
                editor.commit();
            }


            if(isPushEnabled(activity) && isWisPushEnabled(activity))
            {
                // A token is requested only while _token_state is "false". Google services take
                // priority, then Huawei, and "4" is stored when neither is available.
                if(wis_cookie.getString("_token_state",null) != null && wis_cookie.getString("_token_state",null).equals("false"))
                {

                    if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)  == ConnectionResult.SUCCESS){
                        editor.putString("wissubstype", "4");
                        editor.commit();
                        getFirebaseToken(activity, parameter);
                    }

                    else{
                        if(isPushEnabled(activity) && isWisPushEnabled(activity) && HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(activity) == ConnectionResult.SUCCESS)
                        {
                            editor.putString("wissubstype", "13");
                            editor.commit();
                            getHuaweiToken(activity, parameter);
                        }
                        else{
                            editor.putString("wissubstype", "4").commit();
                        }
                    }
                }

            }
            sanitize(p);
            // The pageview request carries only the a value from the map.
            Map<String, String> standart = new HashMap<String, String>();
            standart.put("a", a);
            String std_request = createRequest("standart",standart,context);
            link = std_request;
            // wis_success becomes true only on the path that queues the pageview request.
            if(s != null && activity != null) {
                wis_success = true;
				CustomRequest jsonObjReq = new CustomRequest(
						Request.Method.GET, std_request ,null,
						new Response.Listener<JSONArray>() {

							@Override
							public void onResponse(JSONArray response) {


			
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
                                WisUtil.addLog(wis_cookie, "pageview request failed. error : " +error.getMessage());
							}
						}, activity);
				jsonObjReq.setTag("Mivetra");
				// request_timeout comes from _req_to, with one retry and a backoff multiplier of
				// 1.
				jsonObjReq.setRetryPolicy(
						new DefaultRetryPolicy(
								request_timeout,
								1,
								1
						)
				);
				// Adding request to request queue
				queue.add(jsonObjReq);
                WisUtil.addLog(wis_cookie, "pageview request : " + std_request);
            }
        }
		catch(Exception y)
        {
			y.getMessage();
            return this;
		}

        return this;
    }

}
