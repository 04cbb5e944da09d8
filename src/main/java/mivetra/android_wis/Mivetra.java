package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;

/**
 * Tracks user activity in the app and reports it to the Mivetra server.
 */
public class Mivetra {

    protected static String secureflag = "0";
    protected static List<String> adetail2 = new ArrayList<>();
    protected static List<String> adetail = new ArrayList<>();
    public static boolean wis_success = false;
    private static boolean eventflg = false;
    private static String cat = "";
    protected static Activity activity = null;
    static ArrayList<String> listOfContent = new ArrayList<>();

    /**
     * fields used for shake event.
     */
    protected static shake shakeListener;
    /**
     * fields used for pageDownUp event.
     */
    protected static pageDownUp pageDownUpListener;
    /**
     * fields used for scrollStart event.
     */
    protected static scrollStart scrollStartListener;
    /**
     * fields used for end event.
     */
    protected static pageEnd pageEndListener;
    /**
     * fields used for PageHalf event.
     */
    protected static pageHalfwayDown pageHalfwayDownListener;
    /**
     * fields used for Page Start event.
     */
    protected static pageStart pageStartListener;
    /**
     * _cstto and _csttoi are minutes. They are the defaults for cend, clcend and icend in _clink.
     */
    protected static String _cstto = "1440", _csttoi = "60", shkto;
    protected static String sscookie = "0";
    protected static String _cburl = "//wis.mivetra.com/";
    protected static String eventname = "";
    protected static String shkthr = "3";
    protected static int request_timeout = 0;
    protected static String _runc = "", _runi = "", _runa = "", _runv = "", _runar = "", _vto = "", _req_to = "";
    protected static String allowedOrientation = "0";
    protected static String s = "";
    /* Initializing current time in seconds */
    protected static Long current_time = new Date().getTime() / 1000;
    private static Timer timer = null;
    private static Timer timer_close = null;
    protected static RequestQueue queue = null;
    private static Context context = null;
    /* Seconds per minute */
    protected static Integer second = 60;
    protected static String s_top = "10";
    protected static String s_btm = "0";
    protected static String s_end = "10";
    /* Initializing SharedPreferences */
    protected static SharedPreferences wis_cookie;
    protected static SharedPreferences wis_messages;
    /* Initializing SharedPreferences.Editor to edit the values in shared preferences */
    protected static SharedPreferences.Editor editor;
    static int closecounter = 0;
    private static String _groupname = "";
    private static String _adetaildecimalchar = ".";
    protected static String link = "";
    protected static Map<String, String> parametermap = null;
    protected static int _adetailmaxbyte = 13000;

    protected static Map<String, Map<String, String>> allowedFunctions = null;

    protected static ArrayList<String> allowedDomains = null;

    public static boolean isWis_success() {
        return wis_success;
    }

    public static void setWis_success(boolean wis_success) {
        Mivetra.wis_success = wis_success;
    }

    public void setAllowedFunctions(Map<String, Map<String, String>> webJsArray) {
        Mivetra.allowedFunctions = webJsArray;
    }

    public void setAllowedDomains(ArrayList<String> allowedDomains) {
        Mivetra.allowedDomains = allowedDomains;
    }

    /**
     * Sets the page end listener.
     */
    protected static void setListener(pageEnd pageEnd) {
        pageEndListener = pageEnd;
    }

    /**
     * Sets the page down/up listener.
     */
    protected static void setListener(pageDownUp pageDownUp) {
        pageDownUpListener = pageDownUp;
    }

    /**
     * Sets the shake listener.
     */
    protected static void setListener(shake shake) {
        shakeListener = shake;
    }

    /**
     * Sets the scroll start listener.
     */
    protected static void setListener(scrollStart scrollStart) {
        scrollStartListener = scrollStart;
    }

    /**
     * Sets the page halfway down listener.
     */
    protected static void setListener(pageHalfwayDown pageHalfwayDown) {
        pageHalfwayDownListener = pageHalfwayDown;
    }

    /**
     * Sets the page start listener.
     */
    protected static void setListener(pageStart pageStart) {
        pageStartListener = pageStart;
    }

    private Mivetra() {
    }

    protected interface pageStart {
        /**
         * Callback Interface to notify when the pageStart of an activity has been done.
         */
        void onPageStart();

    }

    protected interface pageHalfwayDown {
        /**
         * Callback Interface to notify when the pageHalfwayDown of an activity has been done.
         */
        void onPageHalfwayDown();

    }

    protected interface shake {
        /**
         * Callback Interface to notify when the shake of an activity has been done.
         */
        void onShakeEvent();
    }

    protected interface pageDownUp {
        /**
         * Callback Interface to notify when the pageDownUp of an activity has been done.
         */
        void onPageDownUpEvent();
    }

    protected interface scrollStart {
        /**
         * Callback Interface to notify when the scrollStart of an activity has been done.
         */
        void onScrollStartEvent();
    }

    protected interface pageEnd {
        /**
         * Callback Interface to notify when the pageEnd of an activity has been done.
         */
        void onPageendEvent();
    }

    /**
     * Mivetra constructor. A non-numeric site code keeps only the part after its first "-".
     */
    public Mivetra(String _burl, String s, String sstcookie) {
        _cburl = _burl;
        // For example, "ab-123" keeps "123". A numeric code, or one without "-", is stored
        // unchanged.
        if (!isNumeric(s) && s.contains("-")) {

            s = s.substring(s.indexOf("-") + 1);
        }
        Mivetra.s = s;
        sscookie = sstcookie;

        Log.v("mivetra_log", "new Mivetra instance created with --> s : " + s);

    }

    /**
     * Sends a click 'track' request to the WIS server and stores the click cookie.
     */
    public static void _clink(final JSONObject settings) {
        try {
            // createRequest needs the activity, so without one no request is sent and no cookie is
            // written.
            if (activity == null) {
                return;
            }
            String vzbidlist = "";

            if (wis_cookie != null) {
                // Every stored "wis_i_" value is joined with commas, and the trailing comma is cut
                // off. With no such values vzbid is sent empty.
                Map<String, String> cookieMap = _gcvp("wis_i_", wis_cookie);
                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    vzbidlist += entry.getValue() + ",";
                }

                if (!vzbidlist.equals("")) {
                    vzbidlist = vzbidlist.substring(0, vzbidlist.length() - 1);
                }
            }
            String di = tryCatch("", "di", "", settings);
            String at = tryCatch("", "at", "", settings);
            String bvw = tryCatch("", "bvw", "0", settings);
            String zbid = tryCatch("", "zbid", "0", settings);
            String cend = tryCatch("", "cend", _cstto, settings);
            String icend = tryCatch("", "icend", _csttoi, settings);
            String clcend = tryCatch("", "clcend", _cstto, settings);
            String clickId = tryCatch("", "clickid", "1", settings);
            String cckie = tryCatch("", "cckie", "1", settings);

            Map<String, String> _parameter = new HashMap<>();
            _parameter.put("di", di);
            _parameter.put("at", at);
            _parameter.put("zbid", zbid);
            _parameter.put("vzbid", vzbidlist);
            // current_time is a static value in seconds, set when the class is initialized, not
            // read at the moment of this call.
            _parameter.put("r", current_time.toString());
            _parameter.put("a", "c");
            // A numeric nonzero bvw, or a non-numeric bvw other than "0", marks the click as
            // coming from bulkview.
            if (isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                _parameter.put("wiscfrom", "bulkview");
            } else if (!isNumeric(bvw) && !bvw.equals("0")) {
                _parameter.put("wiscfrom", "bulkview");
            }
            String click_link = createRequest("track", _parameter, activity);
            // An empty link from createRequest means nothing is sent, but the cookie step below
            // still runs.
            if (!click_link.equals("")) {
                sendRequest(click_link);
            }

            long timedata;
            // All three values are minutes turned into seconds with second = 60. For example,
            // icend 60, clcend 1440 and cend 1440 give current_time + 86400 + 86400. If either
            // icend or clcend is not numeric, 1440 minutes is used in place of their larger value.
            if (isNumeric(cend)) {
                if (isNumeric(icend) && isNumeric(clcend)) {

                    int max = Math.max(Integer.parseInt(icend), Integer.parseInt(clcend));
                    timedata = current_time + (second * max) + (Long.parseLong(cend) * second);
                } else {

                    timedata = current_time + (second * 1440) + (Long.parseLong(cend) * second);
                }
            } else {
                if (isNumeric(icend) && isNumeric(clcend)) {

                    int max = Math.max(Integer.parseInt(icend), Integer.parseInt(clcend));
                    timedata = current_time + (second * max);
                } else {
                    timedata = current_time + (second * 1440);
                }
            }

            // The click cookie is written unless cckie is "false" or "0". It is written only when
            // hasUniqueCookie reports no cookie for this zbid and click id, so a repeated click
            // does not add a second one.
            if (!cckie.equals("false") && !cckie.equals("0")) {

                if (!hasUniqueCookie(zbid, clickId, "C", wis_cookie))
                    addUniqueCookie(zbid, clickId, timedata, "C", wis_cookie);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds an action setting from the given values and passes it to add_act.
     *
     * @return false if one of the values could not be set
     */
    public boolean add_action(String di, String pt, final String v, final String id, String to, final String lv) {
        boolean isEventAdded = true;
        JSONObject _setting = new JSONObject();
        try {
            try {
                // Base template for every action. The six arguments below overwrite or add their
                // keys, and "e" stays PAGEVIEW, so actions built here are checked at once.
                _setting = new JSONObject("{\"lzbid\":\"1\",\"n\":\"case_action\",\"e\":\"PAGEVIEW\",\"ce\":null,\"lto\":\"43200\",\"st\":\"LS\",\"uvpi\":\"p\",\"ev\":null,\"ev3\":null}");

            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("di", di);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("pt", pt);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("v", v);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("id", id);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("to", to);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("lv", lv);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            // add_act is called even when a put failed. The return value only reports that
            // failure.
            add_act(_setting);
        } catch (Exception e) {
            e.getMessage();
        }
        return isEventAdded;
    }

    /**
     * Builds the 'track' request for an action and runs it now or registers it for its event.
     */
    protected static void add_act(final JSONObject _setting) {
        try {
            String link = "";
            WisUtil.addLog(wis_cookie, "add_act called with : " + _setting.toString());
            String aid = tryCatch("", "id", "", _setting);
            String lzbid = tryCatch("", "lzbid", "", _setting);
            final String e = tryCatch("PAGEVIEW", "e", "PAGEVIEW", _setting);
            String ce = tryCatch("", "ce", "", _setting);
            final String v = tryCatch("1", "v", "1", _setting);
            final String lv = tryCatch("", "lv", "", _setting);
            final String to = tryCatch("", "to", "0", _setting);
            String lto = tryCatch("", "lto", "", _setting);
            final String pt = tryCatch("", "pt", "", _setting);
            final String di = tryCatch("", "di", "", _setting);
            String trid = tryCatch("", "trid", "", _setting);
            String wiscmmtyp = tryCatch("", "wiscmmtyp", "", _setting);
            String wiscmmdelay = tryCatch("", "wiscmmdelay", "", _setting);
            String wiscmmid = tryCatch("", "wiscmmid", "", _setting);
            String at = tryCatch("", "at", "", _setting);

            String bvw = tryCatch("", "bvw", "0", _setting);
            String _spid = tryCatch("", "_spid", "0", _setting);
            String _spidf = tryCatch("", "_spidf", "0", _setting);
            tryCatch("", "_spiid", "0", _setting);
            final String wiscActivityName = tryCatch("", "n", "", _setting);


            Map<String, String> zbid = _gcvp("wis_lzbid", wis_cookie);
            Map<String, String> cmap = _gcvp("wis_c_", wis_cookie);
            Map<String, String> imap = _gcvp("wis_i_", wis_cookie);
            String c = "";
            // With lzbid "1", each stored lzbid value is sent as it is when it already holds ":".
            // Otherwise ":1" is appended, so "42" becomes "42:1".
            if (lzbid.equals("1")) {
                for (Map.Entry<String, String> entry : zbid.entrySet()) {
                    if (entry.getValue().contains(":")) {
                        String a = entry.getValue();
                        c += a + ",";
                    } else {
                        String b = entry.getValue();
                        String ab = ":";
                        String a1 = "1,";
                        c += b + ab + a1;
                    }
                }
            } else {
                // In the other case the cookie key loses its "wis_c_" prefix and becomes the left
                // side. For example, key "wis_c_7" with value "3" is sent as "7:3".
                for (Map.Entry<String, String> entry : cmap.entrySet()) {
                    String key = entry.getKey().replace("wis_c_", "");
                    if (entry.getValue().contains(":")) {
                        String a = entry.getValue();
                        c += a + ",";
                    } else {
                        String b = entry.getValue();
                        String ab = ":";
                        c += key + ab + b + ",";

                    }
                }
            }

            // Drops the trailing comma from the join. An empty result stays "".
            if (!c.equals("")) {
                c = c.substring(0, c.length() - 1);
            }
            Map<String, String> _parameter = new HashMap<String, String>();
            String a = "";
            // vzbid lists every stored "wis_i_" value, joined the same way as in _clink.
            for (Map.Entry<String, String> entry : imap.entrySet()) {
                String s = entry.getValue();
                a += s + ",";
            }
            if (!a.equals("")) {
                a = a.substring(0, a.length() - 1);
            }
            _parameter.put("vzbid", a);
            _parameter.put("a", "a");
            _parameter.put("at", at);
            _parameter.put("aid", aid);
            _parameter.put("di", di);
            _parameter.put("trid", trid);
            _parameter.put("r", current_time.toString());
            _parameter.put("zbid", c);
            _parameter.put("wiscmmdelay", wiscmmdelay);
            _parameter.put("aname", wiscActivityName);
            if (isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                _parameter.put("wiscfrom", "bulkview");
            } else if (!isNumeric(bvw) && !bvw.equals("0")) {
                _parameter.put("wiscfrom", "bulkview");
            }
            // Only a positive _spid is sent. _spidf is used as a key into parametermap, which must
            // be set before such an action arrives, because parametermap.get on a null map throws
            // and the outer catch drops the action.
            if (isNumeric(_spid) && Integer.parseInt(_spid) > 0) {
                _parameter.put("_spid", _spid);
                if (parametermap.get(_spidf) != null) {
                    _parameter.put("_spiid", parametermap.get(_spidf));
                }
            }
            if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                _parameter.put("wiscmmtyp", wiscmmtyp);
            }
            // wissubstype is sent only together with a positive wiscmmid, and only when it has
            // been stored.
            if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                _parameter.put("wiscmmid", wiscmmid);
                if (wis_cookie.getString("wissubstype", null) != null)
                    _parameter.put("wissubstype", wis_cookie.getString("wissubstype", null));
            }
            // Without an activity, link stays "". Listeners registered below then capture the
            // empty link.
            if (activity != null)
                link = createRequest("track", _parameter, activity);

            // lto counts minutes, so the default template value 43200 gives 43200 * 60 = 2,592,000
            // seconds after current_time. A missing or non-numeric lto makes Integer.valueOf
            // throw, and the outer catch then ends the method, so the action is neither run nor
            // registered.
            long timedata = Integer.valueOf(lto) * second + current_time;
            // These five events call eventCalled before their listener is stored. SHAKE is not
            // among them and sets eventname instead.
            if (e.equals("PAGEEND") || e.equals("SCROLLSTART") || e.equals("PAGEDOWNUP") || e.equals("PAGEHALF") || e.equals("PAGESTART")) {
                eventCalled(activity);
            }
            // Only PAGEVIEW is checked at once. The other events store a listener that runs
            // checkAction later. setListener replaces the previous listener of the same type, so
            // only the last action added per event type stays registered.
            if (e.equals("PAGEVIEW")) {
                checkAction(e, di, pt, v, aid, to, lv, timedata, link, wis_cookie, activity, _setting);
            } else if (e.equals("PAGEEND")) {
                // link is assigned more than once, so it is not effectively final and cannot be
                // captured by the anonymous class. This copy is captured instead.
                final String base_act = link;
                setListener(new pageEnd() {
                    @Override
                    public void onPageendEvent() {
                        checkAction(e, di, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }
                });
            } else if (e.equals("SCROLLSTART")) {
                final String base_act = link;
                final String diCopy = di;
                setListener(new scrollStart() {
                    @Override
                    public void onScrollStartEvent() {
                        checkAction(e, diCopy, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }
                });
            } else if (e.equals("PAGEDOWNUP")) {
                final String base_act = link;
                final String diCopy = di;
                setListener(new pageDownUp() {
                    @Override
                    public void onPageDownUpEvent() {
                        checkAction(e, diCopy, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }
                });
            } else if (e.equals("SHAKE")) {
                eventname = "SHAKE";
                final String base_act = link;
                final String diCopy = di;
                setListener(new shake() {
                    @Override
                    public void onShakeEvent() {
                        checkAction(e, diCopy, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }

                });

            } else if (e.equals("PAGEHALF")) {
                final String base_act = link;
                final String diCopy = di;

                setListener(new pageHalfwayDown() {
                    @Override
                    public void onPageHalfwayDown() {

                        checkAction(e, diCopy, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }

                });
            } else if (e.equals("PAGESTART")) {
                final String base_act = link;
                final String diCopy = di;
                setListener(new pageStart() {
                    @Override
                    public void onPageStart() {
                        checkAction(e, diCopy, pt, v, aid, to, lv, timedata, base_act, wis_cookie, activity, _setting);
                    }

                });
            } else if (e.equals("CUSTOMEVENT") && ce.startsWith("wiso.custom")) {
                // Custom events are queued rather than run. For example, "wiso.custom.buy" is
                // stored under "wiso.custom.events_buy".
                Set<String> new_list = new LinkedHashSet<>();
                String[] split = ce.split(Pattern.quote("."));
                if (wis_cookie.getStringSet("wiso.custom.events_" + split[split.length - 1], new LinkedHashSet<String>()) != null) {
                    // Copy the stored set, the instance returned by SharedPreferences must not be modified
                    new_list = new LinkedHashSet<>(wis_cookie.getStringSet("wiso.custom.events_" + split[split.length - 1], new LinkedHashSet<String>()));
                }
                // The entry name uses the set size before the add, so repeated calls with the same
                // aid still get distinct names such as "add_act_0_5" and "add_act_1_5".
                int id = new_list.size();
                new_list.add("add_act_" + id + "_" + aid);
                // The full setting is saved as JSON under the entry name. The name list and the
                // entry are written in one commit.
                editor.putString("add_act_" + id + "_" + aid, _setting.toString());
                editor.putStringSet("wiso.custom.events_" + split[split.length - 1], new_list);
                editor.commit();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds a label setting from the given values and passes it to add_lbl.
     *
     * @return false if one of the values could not be set
     */
    public boolean add_label(String di, String pt, final String v, final String id, String to, final String lv) {
        boolean isEventAdded = true;
        JSONObject _setting = new JSONObject();
        try {
            try {
                // Same template as add_action. It keeps "n" as "case_action" and "e" as PAGEVIEW.
                _setting = new JSONObject("{\"lzbid\":\"1\",\"n\":\"case_action\",\"e\":\"PAGEVIEW\",\"ce\":null,\"lto\":\"43200\",\"st\":\"LS\",\"uvpi\":\"p\",\"ev\":null,\"ev3\":null}");

            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("di", di);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("pt", pt);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("v", v);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("id", id);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("to", to);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            try {
                _setting.put("lv", lv);
            } catch (JSONException e) {
                isEventAdded = false;
            }

            // Called even when a put failed. The return value only reports that failure.
            add_lbl(_setting);
        } catch (Exception e) {
            e.getMessage();
        }
        return isEventAdded;
    }


}
