package mivetra.android_wis;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import mobi.ixlato.network.R;

/**
 * Tracks user activity in the app and reports it to the Mivetra server.
 */
public class Mivetra {

    protected static String secureflag = "0";
    protected static List<String> adetail2 = new ArrayList<>();
    protected static List<String> adetail = new ArrayList<>();
    public static boolean wis_success = false;
    private static boolean eventflg = false;
    private static boolean shakeflg = false;
    private static SensorManager shakeSensorManager = null;
    private static SensorEventListener shakeSensorListener = null;
    private static OrientationEventListener orientationListener = null;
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
            // among them; it sets eventname first and calls eventCalled in its own branch.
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
                eventCalled(activity);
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

            final String fe = e;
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
                checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
            }else if (fe.equals("PAGEEND")){
                setListener(new pageEnd() {
                    @Override
                    public void onPageendEvent() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (fe.equals("SCROLLSTART")) {
                setListener(new scrollStart() {
                    @Override
                    public void onScrollStartEvent() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (fe.equals("PAGEDOWNUP")) {
                setListener(new pageDownUp() {
                    @Override
                    public void onPageDownUpEvent() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (e.equals("SHAKE")) {
                eventname = "SHAKE";
                eventCalled(activity);
                setListener(new shake() {
                    @Override
                    public void onShakeEvent() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if(e.equals("PAGEHALF")) {
                setListener(new pageHalfwayDown () {
                    @Override
                    public void onPageHalfwayDown() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if(e.equals("PAGESTART")) {
                setListener(new pageStart () {
                    @Override
                    public void onPageStart() {
                        checkLabel(fe, fdi, fpt, fv, fid, flv, fto, timeout, wis_cookie, fact_link);
                    }
                });
            }else if (e.equals("CUSTOMEVENT") && ce.startsWith("wiso.custom")) {
                String[] ces = ce.split(Pattern.quote("."));
                Set<String> set = new LinkedHashSet<String>();
                if( wis_cookie.getStringSet("wiso.custom.events_"+ces[ces.length-1],new LinkedHashSet<String>()) != null ) {
                    set = new LinkedHashSet<String>(wis_cookie.getStringSet("wiso.custom.events_"+ces[ces.length-1],new LinkedHashSet<String>()));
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


	protected static void handleImage(String image_url, final String functionName, String delay, int srctype, JSONObject jsonObject, final Activity activity, @Nullable Bitmap bmpImage){
		try{
			WisUtil.addLog(wis_cookie,"handleImage called.");
			// The downloads below must not run on the main thread, so the call moves to a worker.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				final String fImageUrl = image_url;
				final String fDelay = delay;
				final int fSrctype = srctype;
				final JSONObject fJsonObject = jsonObject;
				final Bitmap fBmpImage = bmpImage;
				new Thread(new Runnable() {
					@Override
					public void run() {
						handleImage(fImageUrl, functionName, fDelay, fSrctype, fJsonObject, activity, fBmpImage);
					}
				}).start();
				return;
			}
			if(image_url.startsWith("//")){
				image_url = "https:"+image_url;
			}
			try{
				// A failed download leaves bmpImage null and the popup is still scheduled.
				if (bmpImage == null) {
					bmpImage = getImageFromURL(image_url);
				}
			}catch(Exception ex){
				ex.getMessage();
			}
			String event_key = tryCatch("","_spid","0",jsonObject);
			String variable_key = tryCatch("","_spidf","0",jsonObject);
			tryCatch("","_spiid","0",jsonObject);
			if(isNumeric(event_key)&&Integer.parseInt(event_key)>0) {
				String key = parametermap.get(variable_key);
				if (key != null) {
					// Every "$$total$$" in the serialized JSON is replaced and the result
					// reparsed; an empty lookup result leaves the placeholder in place.
					if (jsonObject.toString().contains("$$total$$")) {
						String value = getSocialProofValue("https://socialproof.example/sproof/?s=" + s + "&t=" + event_key + "&i=" + key + "&e=g", event_key, key);
						if (!value.equals("")) {
							JSONObject object = new JSONObject(jsonObject.toString().replaceAll("\\$\\$total\\$\\$", value));
							jsonObject = object;
						}
					}
				}
			}
			if(!allowedOrientation.equals("0")){
				onConfigChanged(activity,functionName,jsonObject,bmpImage);
			}
			final JSONObject finalJsonObject = jsonObject;
			final Bitmap finalBmpImage = bmpImage;
			// Each call replaces the shared timer reference.
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the timer's own thread, so cookies is posted back to the
					// UI thread.
					activity.runOnUiThread(new Runnable(){
						public void run(){
							cookies(activity,functionName,finalJsonObject,finalBmpImage);
						}
					});
				}
			}, Long.parseLong(delay));
		}catch(Exception ex){
			WisUtil.addLog(wis_cookie,"handleImage failed. error : "+ex.getMessage());
			ex.getMessage();
		}
	}

	protected static Bitmap getImageFromURL(String image_url){
		Bitmap b = null;
		InputStream in = null;
		AndroidHttpClient client = null;
		try
		{
			client = AndroidHttpClient.newInstance("analytics-client");
			in = FirebasePerfHttpClient.execute(client,new HttpGet(image_url)).getEntity().getContent();
			b = BitmapFactory.decodeStream(in);
		}
		catch (Exception ex)
		{
			ex.getMessage();
		}
		finally {
			if( in != null ){
				try {
					in.close();
				}catch(IOException ex){
					ex.getMessage();
				}
			}
			if( client != null ) client.close();
		}
		return b;
	}

	/**
	 * Expects a response shaped like {value: {event_key: text}} and returns "" on any failure or
	 * missing key.
	 */
	protected static String getSocialProofValue(String request_url,String event_key,String value) {
		HttpURLConnection con = null;
		InputStream is =null;
		String result_text = "";
		AndroidHttpClient client = null;
		try {
			con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(request_url).openConnection());
			client = AndroidHttpClient.newInstance("analytics-client");
			is = FirebasePerfHttpClient.execute(client,new HttpGet(request_url)).getEntity().getContent();
			// The body is decoded as ISO-8859-1, so multibyte UTF-8 characters arrive split.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			String result = sb.toString();
			JSONObject json = new JSONObject(result);
			if(!json.isNull(value)){
				JSONObject json_in =  new JSONObject(json.getString(value));
				if(!json_in.isNull(event_key)){
					result_text = json_in.getString(event_key);
				}
			}
		}catch(Exception ex){
			ex.getMessage();
		}finally{
			if( is != null ){
				try {
					is.close();
				}catch(IOException ex){
					ex.getMessage();
				}
			}
			if( client != null ) client.close();
		}
		return result_text;
	}

	protected static void checkLabel(String label_key,String mode,String event_action,String value,String name,String event_count,String prevent_duration,long duration,SharedPreferences wis_cookie,String request_url){
		try{
			SharedPreferences.Editor editor = wis_cookie.edit();
			Integer eventcount = 0;
			long start_time = 0;
			if(mode.equals("i")){
				if(event_action.equals("v")){
					editor.putString("wis_l_"+name,value+" "+duration);
					sendRequest(request_url);
					editor.commit();
				}else if(event_action.equals("c")){
					String cookie ;
					// The first occurrence only seeds "1 <seconds>"; the threshold check below
					// runs only on later occurrences.
					if(wis_cookie.getString("eventcounter_"+label_key,null)==null){
						eventcount = 1;
						editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
						editor.commit();
					}else{
						cookie = wis_cookie.getString("eventcounter_"+label_key,null);
						// The stored format is "count seconds"; without a space both stay 0, so
						// the window has expired.
						if(cookie.contains(" ")){
							String[] count_array = cookie.split(" ");
							if(isNumeric(count_array[0]))eventcount = Integer.valueOf(count_array[0]);
							if(isNumeric(count_array[1]))start_time = Long.parseLong(count_array[1]);
						}
						// prevent_duration is in minutes: start 1000 with "5" gives 1300, so at
						// 1200 the count rises and at 1400 it resets to 0.
						if(start_time+(Integer.valueOf(prevent_duration) * second) > (current_time)){
							eventcount++;
							editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
							editor.commit();
						}else{
							eventcount = 0;
							editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
							editor.commit();
						}
						if(eventcount.equals(Integer.valueOf(event_count))){
							editor.putString("wis_l_"+name,value+" "+duration);
							sendRequest(request_url);
							editor.commit();
						}
					}
				}
			}else if(mode.equals("d")){
				// Removal and the request happen only when the label was stored.
				String cookie = wis_cookie.getString("wis_l_"+name,null);
				if(cookie!=null){
					editor.remove("wis_l_"+name);
					editor.commit();
					sendRequest(request_url);
				}
			}
		}catch(Exception ex){
			ex.getMessage();
		}
	}


    protected static void createBanner(Activity activity, String template, JSONObject object, Bitmap bitmap) {
        try {

            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WisUtil.addLog(wis_cookie, "create banner called.");

            // height of the ok button of the standard layout, reused by the bar templates
            int bfsint = 0;

            String bc = cat = tryCatch("", "bc", "", object);
            String ccc = tryCatch("0", "ccc", "0", object);
            String c10 = tryCatch("", "c10", "", object);
            String bgc = tryCatch("#6666FF", "bgc", "#6666FF", object);
            String cap = tryCatch("Caption Text", "cap", "", object);
            String sub = tryCatch("Sub Text", "sub", "", object);
            String btx = tryCatch("Button Text", "btx", "", object);
            String xtx = tryCatch("Cancel Button Text", "xtx", "", object);
            String w;
            String h;

            if (bitmap != null) {
                w = tryCatch("600px", "w", String.valueOf(bitmap.getWidth()), object);
                h = tryCatch("600px", "h", String.valueOf(bitmap.getHeight()), object);
            } else {
                w = tryCatch("600px", "w", "600px", object);
                h = tryCatch("600px", "h", "600px", object);
            }

            String cfc = tryCatch("#FFFFFF", "cfc", "#FFFFFF", object);
            String sfc = tryCatch("#FFFFFF", "sfc", "#FFFFFF", object);
            String bfc = tryCatch("#FFFFFF", "bfc", "#000000", object);
            String xfc = tryCatch("#b3a5a5", "xfc", "#b3a5a5", object);

            String sfs = tryCatch("50px", "sfs", "21px", object);
            String cfs = tryCatch("100px", "cfs", "35px", object);
            String bfs = tryCatch("40px", "bfs", "16px", object);
            String xfs = tryCatch("40px", "xfs", "16px", object);

            if (bc.equals("nt") || bc.equals("nts")) {
                sfs = tryCatch(sfs, "sfs", "12px", object);
                cfs = tryCatch(cfs, "cfs", "15px", object);
                bfs = tryCatch(bfs, "bfs", "12px", object);
                xfs = tryCatch(xfs, "xfs", "12px", object);
            }


            String cBtn = tryCatch("1", "cBtn", "1", object);
            String coc = tryCatch("1", "coc", "1", object);
            String xbgc = tryCatch("#FFFFFF", "xbgc", "#FFFFFF", object);
            String bbgc = tryCatch("#00C42E", "bbgc", "#FFFFFF", object);
            final String rtn = tryCatch("1", "rtn", "1", object);
            String mrgLeft = tryCatch("10", "mrgLeft", "10px", object);
            String mrgRight = tryCatch(mrgLeft, "mrgRight", "10px", object);
            String mrgTop = tryCatch(mrgLeft, "mrgTop", "10px", object);
            String mrgBottom = tryCatch(mrgLeft, "mrgBottom", "10px", object);
            String cBtnImg = tryCatch("", "cBtnImg", "", object);
            String cBtnTop = tryCatch("", "cBtnTop", "0", object);
            String cBtnRight = tryCatch("", "cBtnRight", "0", object);
            String cBtnBottom = tryCatch("", "cBtnBottom", "0", object);
            String cBtnLeft = tryCatch("", "cBtnLeft", "0", object);
            String cBtnW = tryCatch("30px", "cBtnW", "0px", object);
            String cBtnH = tryCatch("30px", "cBtnH", "0px", object);
            String cBtnclr = tryCatch("#ffffff", "cBtnClr", "#ffffff", object);
            String tpl = tryCatch("", "tpl", tryCatch("", "c8", "std", object), object);
            String selector = tryCatch("", "slc", "", object);
            String bbr = tryCatch("1", "bbr", "0", object);
            String bbrclr = tryCatch("#ffffff", "bbrclr", "#ffffff", object);
            String bbrst = tryCatch("0px", "bbrst", "0px", object);
            String bbrrd = tryCatch("3px", "bbrrd", "3px", object);
            tryCatch("1", "okBtnbr", "1", object);
            String okBtnbrclr = tryCatch("#ffffff", "okBtnbrclr", "#fefefe", object);
            String okBtnbrst = tryCatch("0px", "okBtnbrst", "1px", object);
            String okBtnbrrd = tryCatch("3px", "okBtnbrrd", "8px", object);
            tryCatch("1", "xBtnbr", "1", object);
            String xBtnbrclr = tryCatch("#ffffff", "xBtnbrclr", "#fefefe", object);
            String xBtnbrst = tryCatch("0px", "xBtnbrst", "1px", object);
            String xBtnbrrd = tryCatch("3px", "xBtnbrrd", "8px", object);
            tryCatch("1", "cBtnbr", "0", object);
            String cBtnbrclr = tryCatch("0", "cBtnbrclr", "#ffffff", object);
            String cBtnbrst = tryCatch("0px", "cBtnbrst", "0px", object);
            String cBtnbrrd = tryCatch("3px", "cBtnbrrd", "0px", object);
            String cBtnTxt = tryCatch("\u00d7", "cBtnTxt", "\u00d7", object);
            String cBtnfs = tryCatch("25px", "cBtnfs", "25px", object);
            String opc = tryCatch("1", "opc", "1", object);
            String cff = tryCatch("", "cff", "", object);
            String sff = tryCatch("", "sff", "", object);
            String bff = tryCatch("", "bff", "", object);
            String btype = tryCatch("", "btype", "", object);
            String bstatus = tryCatch("", "bstatus", "0", object);
            String bcontent = tryCatch("", "bcontent", "0", object);
            int statusBarHeight = getStatusBarHeight(activity);

            Rect rectangle = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);

            final int contentViewTop = activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            final int contentViewHeight = activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT).getHeight();

            Resources res = activity.getResources();

            int defaultHeight = contentViewHeight - contentViewTop;
            int layoutResourceId = res.getIdentifier(tpl, "layout", activity.getPackageName());

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float ratio = findRatio(w, h, bitmap);

            // pixel values coming from the server are converted with the screen density
            if (isNumeric(substring(bbrst, "p"))) {
                bbrst = String.valueOf(density(Integer.parseInt(substring(bbrst, "p")), activity));
            } else {
                bbrst = substring(bbrst, "p");
            }

            if (isNumeric(substring(bbrrd, "p"))) {
                bbrrd = String.valueOf(density(Integer.parseInt(substring(bbrrd, "p")), activity));
            } else {
                bbrrd = substring(bbrrd, "p");
            }

            if (isNumeric(substring(okBtnbrst, "p"))) {
                okBtnbrst = String.valueOf(density(Integer.parseInt(substring(okBtnbrst, "p")), activity));
            } else {
                okBtnbrst = substring(okBtnbrst, "p");
            }

            if (isNumeric(substring(okBtnbrrd, "p"))) {
                okBtnbrrd = String.valueOf(density(Integer.parseInt(substring(okBtnbrrd, "p")), activity));
            } else {
                okBtnbrrd = substring(okBtnbrrd, "p");
            }

            if (isNumeric(substring(xBtnbrst, "p"))) {
                xBtnbrst = String.valueOf(density(Integer.parseInt(substring(xBtnbrst, "p")), activity));
            } else {
                xBtnbrst = substring(xBtnbrst, "p");
            }

            if (isNumeric(substring(xBtnbrrd, "p"))) {
                xBtnbrrd = String.valueOf(density(Integer.parseInt(substring(xBtnbrrd, "p")), activity));
            } else {
                xBtnbrrd = substring(xBtnbrrd, "p");
            }

            if (isNumeric(substring(cBtnbrst, "p"))) {
                cBtnbrst = String.valueOf(density(Integer.parseInt(substring(cBtnbrst, "p")), activity));
            } else {
                cBtnbrst = substring(cBtnbrst, "p");
            }

            if (isNumeric(substring(cBtnbrrd, "p"))) {
                cBtnbrrd = String.valueOf(density(Integer.parseInt(substring(cBtnbrrd, "p")), activity));
            } else {
                cBtnbrrd = substring(cBtnbrrd, "p");
            }

            if (isNumeric(substring(cBtnfs, "p"))) {
                cBtnfs = String.valueOf(density(Integer.parseInt(substring(cBtnfs, "p")), activity));
            } else {
                cBtnfs = substring(cBtnfs, "p");
            }

            if (isNumeric(substring(bfs, "p"))) {
                bfs = String.valueOf(density(Integer.parseInt(substring(bfs, "p")), activity));
            } else {
                bfs = substring(bfs, "p");
            }

            if (isNumeric(substring(cfs, "p"))) {
                cfs = String.valueOf(density(Integer.parseInt(substring(cfs, "p")), activity));
            } else {
                cfs = substring(cfs, "p");
            }

            if (isNumeric(substring(sfs, "p"))) {
                sfs = String.valueOf(density(Integer.parseInt(substring(sfs, "p")), activity));
            } else {
                sfs = substring(sfs, "p");
            }

            if (isNumeric(substring(xfs, "p"))) {
                xfs = String.valueOf(density(Integer.parseInt(substring(xfs, "p")), activity));
            } else {
                xfs = substring(xfs, "p");
            }

            if (w.contains("p")) {
                w = substring(w, "p");
                if (isNumeric(w)) {
                    w = String.valueOf(density(Integer.parseInt(w), activity));
                    if (isNumeric(rtn)) {
                        w = String.valueOf(Integer.parseInt(w) / Integer.parseInt(rtn));
                    }
                }
            } else if (w.contains("%")) {
                w = substring(w, "%");
                if (isNumeric(w)) {
                    w = findPercentage(metrics.widthPixels, w);
                }
            } else {
                if (isNumeric(w)) {
                    w = String.valueOf(density(Integer.parseInt(w), activity));
                } else
                    w = String.valueOf(density(600, activity));
            }

            if (h.contains("p")) {
                h = substring(h, "p");
                if (isNumeric(h)) {
                    h = String.valueOf(density(Integer.parseInt(h), activity));
                    if (isNumeric(rtn)) {
                        h = String.valueOf(Integer.parseInt(h) / Integer.parseInt(rtn));
                    }
                }
            } else if (h.contains("%")) {
                h = substring(h, "%");
                if (isNumeric(h)) {
                    h = findPercentage(metrics.heightPixels, h);
                }
            } else {
                if (isNumeric(h)) {
                    h = String.valueOf(density(Integer.parseInt(h), activity));
                } else
                    h = String.valueOf(density(600, activity));
            }

            String leftMargin = substring(mrgLeft, "p");
            String rightMargin = substring(mrgRight, "p");
            String bottomMargin = substring(mrgBottom, "p");
            String topMargin = substring(mrgTop, "p");

            int leftMarginInt = isNumeric(leftMargin) ? Integer.parseInt(leftMargin) : 10;
            int bottomMarginInt = isNumeric(bottomMargin) ? Integer.parseInt(bottomMargin) : 10;
            int rightMarginInt = isNumeric(rightMargin) ? Integer.parseInt(rightMargin) : 10;
            int topMarginInt = isNumeric(topMargin) ? Integer.parseInt(topMargin) : 10;

            cBtnBottom = substring(cBtnBottom, "p");
            cBtnLeft = substring(cBtnLeft, "p");
            cBtnRight = substring(cBtnRight, "p");
            cBtnTop = substring(cBtnTop, "p");
            cBtnW = substring(cBtnW, "p");
            cBtnH = substring(cBtnH, "p");

            String imageUrl = cBtnImg;

            if (imageUrl.startsWith("//")) {
                imageUrl = "https:" + imageUrl;
            }
            Bitmap bitmapCloseBtn = null;
            try {
                bitmapCloseBtn = getImageFromURL(imageUrl);
            } catch (Exception exp) {
                exp.getMessage();
            }

            int resourceId2 = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight2 = 0;
            if (resourceId2 > 0) {
                statusBarHeight2 = activity.getResources().getDimensionPixelSize(resourceId2);
            }

            int usableHeight = metrics.heightPixels - statusBarHeight2 - density(topMarginInt, activity) - density(bottomMarginInt, activity);
            int usableWidth = metrics.widthPixels - density(leftMarginInt, activity) - density(rightMarginInt, activity);

            Pair<String, String> received_metrics = finalMetrics(usableWidth, usableHeight,
                    isNumeric(w) ? Integer.parseInt(w) : 0, isNumeric(h) ? Integer.parseInt(h) : 0, ratio);
            w = received_metrics.first;
            h = received_metrics.second;
            LayoutInflater inflater = activity.getLayoutInflater();

            View wisBannerLayout = null;
            View wisWebLayer = null;
            View wisHiddenImg = null;
            ImageView wisimgView = null;
            TextView wiscapText = null;
            TextView wissubText = null;
            Button wisokBtn = null;
            Button wisxBtn = null;
            Button wiscloseBtn = null;
            WebView wisWebView = null;

            int horizontalOfsset = 0;
            int verticalOfsset = 0;
            int verticalMargin = 0;
            int sizeOfButton = 0;
            int closeButtonHeight = 0;

            if (tpl.equals("std") || layoutResourceId == 0) {

                View wisBannerLayer = inflater.inflate(R.layout.wis_banner_layer, null);
                wisWebLayer = inflater.inflate(R.layout.wis_webview_layer, null);
                wisHiddenImg = wisBannerLayer.findViewById(R.id.wisHiddenImg);
                wisimgView = (ImageView) wisBannerLayer.findViewById(R.id.wisimageView2);
                wissubText = (TextView) wisBannerLayer.findViewById(R.id.wissubTxt);
                wiscapText = (TextView) wisBannerLayer.findViewById(R.id.wiscapTxt);
                wisokBtn = (Button) wisBannerLayer.findViewById(R.id.wisokBtn);
                wisxBtn = (Button) wisBannerLayer.findViewById(R.id.wisxBtn);
                wiscloseBtn = (Button) wisBannerLayer.findViewById(R.id.wiscloseBtn);

                Button wiswebClose;

                float rdorRadius = 0;
                int brdrStroke = 0;
                float rdorRadiusOk = 0;
                int brdrStrokeOk = 0;
                float rdorRadiusX = 0;
                int brdrStrokeX = 0;
                float rdorRadiusClose = 0;
                int brdrStrokeClose = 0;

                if (isNumeric(bbrrd))
                    rdorRadius = Float.parseFloat(bbrrd);

                if (isNumeric(bbrst))
                    brdrStroke = Integer.parseInt(bbrst);

                if (isNumeric(okBtnbrrd))
                    rdorRadiusOk = Float.parseFloat(okBtnbrrd);

                if (isNumeric(okBtnbrst))
                    brdrStrokeOk = Integer.parseInt(okBtnbrst);

                if (isNumeric(xBtnbrrd))
                    rdorRadiusX = Float.parseFloat(xBtnbrrd);

                if (isNumeric(xBtnbrst))
                    brdrStrokeX = Integer.parseInt(xBtnbrst);

                if (isNumeric(cBtnbrrd))
                    rdorRadiusClose = Float.parseFloat(cBtnbrrd);

                if (isNumeric(cBtnbrst))
                    brdrStrokeClose = Integer.parseInt(cBtnbrst);

                if (template.equals("svc") || template.equals("lbcs") || bc.equals("nth") || template.equals("fs")) {
                    wiswebClose = (Button) wisWebLayer.findViewById(R.id.wisweb_close);
                } else {
                    wiswebClose = wiscloseBtn;
                }

                if (template.equals("svc") || template.equals("lbcs") || template.equals("aich") || bc.equals("nth") || template.equals("fs")) {
                    wisWebView = (WebView) wisWebLayer.findViewById(R.id.wiswebview);
                    ProgressBar wisprogressBar = (ProgressBar) wisWebLayer.findViewById(R.id.wisprogressbar);

                    int d = 40;
                    d = density(d, activity);
                    int pixel = d + 5;

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pixel, pixel);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    wisprogressBar.setLayoutParams(layoutParams);

                    final Dialog popupDialog = dialog;
                    wisWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Intent intent = new Intent();
                            if (url != null && (!url.equals("")) && url.startsWith("http")) {
                                view.loadUrl(url);
                            } else if (url != null && (!url.equals("")) && url.startsWith("app-settings://")) {
                                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            } else if (url != null && (!url.equals("")) && !url.startsWith("http") && !url.startsWith("app-settings://")) {
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                            }

                            if (!url.startsWith("http") && popupDialog != null) {
                                if (popupDialog.isShowing()) {
                                    popupDialog.dismiss();
                                }
                            }

                            try {
                                if (activity.findViewById(R.id.wispop) != null) {
                                    View popupLayout = activity.findViewById(R.id.wispop);
                                    ((ViewGroup) popupLayout.getParent()).removeView(popupLayout);
                                    WisUtil.addLog(wis_cookie, "popup banner removed from parent");
                                }

                            } catch (Exception e) {
                                WisUtil.addLog(wis_cookie, "popup banner not found");
                            }

                            if (!url.startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }

                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            Intent intent = new Intent();
                            if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                                view.loadUrl(request.getUrl().toString());
                            } else if (request.getUrl().toString().startsWith("app-settings://")) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    intent.putExtra("app_package", activity.getPackageName());
                                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                } else {
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                }
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(request.getUrl());
                            }


                            if (!request.getUrl().toString().startsWith("http") && popupDialog != null) {
                                if (popupDialog.isShowing()) {
                                    popupDialog.dismiss();
                                }
                            }

                            try {
                                if (activity.findViewById(R.id.wispop) != null) {
                                    View popupLayout = activity.findViewById(R.id.wispop);
                                    ((ViewGroup) popupLayout.getParent()).removeView(popupLayout);
                                    WisUtil.addLog(wis_cookie, "popup banner removed from parent");
                                }
                            } catch (Exception e) {
                                WisUtil.addLog(wis_cookie, "popup banner not found");
                            }

                            if (!request.getUrl().toString().startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            wisprogressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            wisprogressBar.setVisibility(View.GONE);
                        }
                    });

                    wisWebView.getSettings().setDomStorageEnabled(true);
                    wisWebView.getSettings().setJavaScriptEnabled(true);
                }

                GradientDrawable postdrawableBody = null;
                try {
                    postdrawableBody = (GradientDrawable) wisokBtn.getBackground();
                } catch (Exception exp) {
                    exp.getMessage();
                }
                GradientDrawable postdrawableX = null;
                try {
                    postdrawableX = (GradientDrawable) wisxBtn.getBackground();
                } catch (Exception exp) {
                    exp.getMessage();
                }
                GradientDrawable postdrawableClose = null;
                try {
                    postdrawableClose = (GradientDrawable) wiswebClose.getBackground();
                } catch (Exception exp) {
                    exp.getMessage();
                }

                wisimgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                View currentView;
                if (template.equals("svc") || template.equals("lbcs") || template.equals("aich") || bc.equals("nth") || bc.equals("fs")) {
                    currentView = wisWebView;
                } else if (bc.equals("nts")) {
                    wisimgView.setBackgroundColor(Color.TRANSPARENT);
                    currentView = wisHiddenImg;
                } else {
                    wisimgView.setCropToPadding(true);
                    currentView = wisimgView;
                }

                if ((currentView != null & opc != null))
                    currentView.setAlpha(Float.parseFloat(opc));

                if (bbr.equals("1")) {
                    if (bitmap != null)
                        wisimgView.setImageBitmap(roundCornerImage(bitmap, rdorRadius));
                    try {
                        currentView.setBackground(activity.getResources().getDrawable(R.drawable.wis_banner_bg, null));
                        try {
                            GradientDrawable bannerBackground = (GradientDrawable) currentView.getBackground();
                            bannerBackground.setColor(Color.parseColor(bgc));
                            bannerBackground.setCornerRadius(rdorRadius);
                            bannerBackground.setStroke(Integer.parseInt(bbrst), Color.parseColor(bbrclr));
                            currentView.setPadding(brdrStroke, brdrStroke, brdrStroke, brdrStroke);
                            currentView.setClipToOutline(true);
                        } catch (Exception exp) {
                            exp.getMessage();
                        }
                    } catch (Exception exp) {
                        exp.getMessage();
                    }
                } else {
                    if (bitmap != null)
                        wisimgView.setImageBitmap(bitmap);

                    wisimgView.setBackgroundColor(Color.parseColor(bgc));
                }
                String fontname, fontnameS;
                wisimgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                if (isNumeric(bfs)) {
                    bfsint = Integer.parseInt(bfs);
                    wisokBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(bfs));
                }

                if (!bff.equals("")) {
                    fontname = bff;
                    int resID = activity.getResources().getIdentifier(fontname, "font", activity.getPackageName());
                    if (resID != 0) {
                        setFont(wisokBtn, resID, activity);
                    }
                }
                bfsint = bfsint + density(20, activity);

                int bheight = bfsint;

                RelativeLayout.LayoutParams lRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bheight);

                lRLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lRLParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lRLParams.setMargins(0, 0, density(20, activity), density(20, activity));
                wisokBtn.setPadding(density(15, activity), density(5, activity), density(15, activity), density(5, activity));
                wisokBtn.setLayoutParams(lRLParams);

                try {
                    wisokBtn.setTextColor(Color.parseColor(bfc));

                    if (postdrawableBody != null) {
                        postdrawableBody.setColor(Color.parseColor(bbgc));
                        postdrawableBody.setCornerRadius(rdorRadiusOk);
                        postdrawableBody.setStroke(brdrStrokeOk, Color.parseColor(okBtnbrclr));
                    } else {
                        Drawable typeFacedrawableBody = wisokBtn.getBackground();
                        typeFacedrawableBody.setColorFilter(Color.parseColor(bbgc), PorterDuff.Mode.SRC_IN);
                        wisokBtn.setBackground(typeFacedrawableBody);
                    }

                } catch (Exception exp) {
                    exp.getMessage();
                }

                int xfsint = 0;

                if (isNumeric(xfs)) {
                    xfsint = Integer.parseInt(xfs);
                    wisxBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(xfs));
                }

                xfsint = xfsint + density(20, activity);

                int xheight = xfsint;
                lRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, xheight);

                lRLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lRLParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lRLParams.setMargins(density(20, activity), 0, 0, density(20, activity));

                wisxBtn.setPadding(density(15, activity), density(5, activity), density(15, activity), density(5, activity));
                wisxBtn.setLayoutParams(lRLParams);
                wisxBtn.setVisibility(View.VISIBLE);

                if (!bff.equals("")) {
                    fontnameS = bff;
                    int resID = activity.getResources().getIdentifier(fontnameS, "font", activity.getPackageName());
                    if (resID != 0) {
                        setFont(wisxBtn, resID, activity);
                    }
                }

                try {
                    wisxBtn.setTextColor(Color.parseColor(xfc));

                    if (postdrawableX != null) {
                        postdrawableX.setColor(Color.parseColor(xbgc));
                        postdrawableX.setCornerRadius(rdorRadiusX);
                        postdrawableX.setStroke(brdrStrokeX, Color.parseColor(xBtnbrclr));
                    } else {
                        Drawable typeFacedrawableX = wisxBtn.getBackground();
                        typeFacedrawableX.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                        wisxBtn.setBackground(typeFacedrawableX);
                    }

                } catch (Exception exp) {
                    exp.getMessage();
                }

                try {
                    wissubText.setTextColor(Color.parseColor(sfc));
                } catch (Exception exp) {
                    exp.getMessage();
                }

                if (isNumeric(sfs)) {
                    wissubText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(sfs)); // value in px
                }

                if (!sff.equals("")) {
                    fontnameS = sff;
                    int resID = activity.getResources().getIdentifier(fontnameS, "font", activity.getPackageName());
                    if (resID != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setFont(wissubText, resID, activity);
                    }
                }

                try {
                    wiscapText.setTextColor(Color.parseColor(cfc));
                } catch (Exception exp) {
                    exp.getMessage();
                }

                if (isNumeric(cfs)) {
                    wiscapText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(cfs)); // value in px
                }

                if (!cff.equals("")) {
                    fontname = cff;
                    int resID = activity.getResources().getIdentifier(fontname, "font", activity.getPackageName());
                    if (resID != 0) {
                        setFont(wiscapText, resID, activity);
                    }
                }

                int closebuttonSize = 40;
                closebuttonSize = density(closebuttonSize, activity);
                if (!cBtnW.equals("0") && !cBtnH.equals("0") && isNumeric(cBtnH) && isNumeric(cBtnW)) {
                    int closebuttonSize1 = density(Integer.parseInt(cBtnW), activity);
                    int closebuttonSize2 = density(Integer.parseInt(cBtnH), activity);
                    lRLParams = new RelativeLayout.LayoutParams(closebuttonSize1, closebuttonSize2);
                } else if (bitmapCloseBtn != null) {
                    int btnSize = density(40, activity);
                    lRLParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
                } else {
                    lRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, closebuttonSize);
                }

                sizeOfButton = density(cBtnTxt.length() * 20, activity);

                closeButtonHeight = lRLParams.height;

                // position of the close button inside the banner
                int closeMarginTop = 0;
                int marginValueOffset;

                if (!cBtnTop.equals("0") && isNumeric(cBtnTop)) {
                    int topOffset = density(Integer.parseInt(cBtnTop), activity);
                    verticalOfsset = topOffset;

                    if (topOffset < 0) {
                        verticalMargin = topOffset;
                    } else {
                        closeMarginTop = topOffset;
                    }
                } else if (!cBtnBottom.equals("0") && isNumeric(cBtnBottom)) {
                    verticalMargin = density(Integer.parseInt(cBtnBottom), activity);
                    closeMarginTop = Integer.parseInt(h) - verticalMargin - closeButtonHeight;
                }

                if (!cBtnRight.equals("0") && isNumeric(cBtnRight)) {
                    horizontalOfsset = density(Integer.parseInt(cBtnRight), activity);
                    marginValueOffset = Integer.parseInt(w) - horizontalOfsset - sizeOfButton;
                } else if (!cBtnLeft.equals("0") && isNumeric(cBtnLeft)) {
                    marginValueOffset = density(Integer.parseInt(cBtnLeft), activity);

                    if (marginValueOffset < 0) {
                        marginValueOffset = 0;
                    }

                } else {
                    marginValueOffset = Integer.parseInt(w) - sizeOfButton;
                }

                if (cBtnTop.equals("0") && cBtnRight.equals("0") && cBtnLeft.equals("0") && cBtnBottom.equals("0")) {
                    lRLParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lRLParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lRLParams.setMargins(0, 15, 15, 0);
                } else {
                    lRLParams.setMargins(marginValueOffset, closeMarginTop, 0, 0);
                }


                try {
                    wiswebClose.setText(cBtnTxt);
                    if (isNumeric(cBtnfs)) {
                        wiswebClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(cBtnfs));
                    }
                    wiswebClose.setTextColor(Color.parseColor(cBtnclr));

                    if (postdrawableClose != null) {
                        postdrawableClose.setCornerRadius(rdorRadiusClose);

                        if (!cBtnbrclr.equals("0")) {
                            postdrawableClose.setStroke(brdrStrokeClose, Color.parseColor(cBtnbrclr));
                        } else {
                            postdrawableClose.setStroke(brdrStrokeClose, 0);
                        }
                    } else {
                        Drawable typeFacedrawableClose = wiswebClose.getBackground();
                        typeFacedrawableClose.setColorFilter(Color.parseColor(cBtnclr), PorterDuff.Mode.SRC_IN);
                        wiswebClose.setBackground(typeFacedrawableClose);
                    }

                } catch (Exception exp) {
                    exp.getMessage();
                }

                final Button finalCloseBtn = wiswebClose;
                ImageRequest request = new ImageRequest(imageUrl, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {

                        if (response != null) {
                            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), response);
                            finalCloseBtn.setBackground(drawable);
                            finalCloseBtn.setText("");
                        }
                    }
                }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // the close button keeps its text when the image can not be loaded
                            }
                        });
                queue.add(request);

                wiswebClose.setLayoutParams(lRLParams);

                RelativeLayout.LayoutParams LPBodyLayer = new RelativeLayout.LayoutParams(Integer.parseInt(w), Integer.parseInt(h));

                // a close button placed outside the banner enlarges the banner area
                if ((isNumeric(cBtnTop) && Integer.parseInt(cBtnTop) < 0) ||
                        (isNumeric(cBtnRight) && Integer.parseInt(cBtnRight) < 0) ||
                        (isNumeric(cBtnLeft) && Integer.parseInt(cBtnLeft) < 0) ||
                        (isNumeric(cBtnBottom) && Integer.parseInt(cBtnBottom) < 0)) {

                    if (horizontalOfsset < 0) {
                        w = String.valueOf((Integer.parseInt(w) + Math.abs(horizontalOfsset)));
                        LPBodyLayer.leftMargin = Math.abs(horizontalOfsset) / 2;

                    }
                    if (verticalOfsset < 0) {
                        h = String.valueOf((Integer.parseInt(h) + Math.abs(verticalOfsset)));
                        LPBodyLayer.topMargin = Math.abs(verticalOfsset);

                    }
                    if (verticalMargin < 0) {
                        h = String.valueOf((Integer.parseInt(h) + Math.abs(verticalMargin)));
                    }
                }

                if (!bc.equals("nt") && !bc.equals("nts") && !bc.equals("ntimg") && !bc.equals("nth")) {
                    wisimgView.setLayoutParams(LPBodyLayer);
                }

                if (template.equals("lbcs")) {
                    wisWebView.setLayoutParams(LPBodyLayer);
                }

                wisBannerLayout = wisBannerLayer;
                wiscloseBtn = wiswebClose;

            } else {
                // custom layout from the application's resources
                if (layoutResourceId != 0) {
                    wisBannerLayout = inflater.inflate(layoutResourceId, null);
                }


                final ArrayList<String> myList = new ArrayList<String>();
                if (wisBannerLayout != null) {
                    ArrayList<String> viewList = listOfViewByTag(wisBannerLayout, "", myList);

                    for (int index = 0; index < viewList.size(); index++) {
                        if (viewList.get(index).contains("wis_okbutton")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wisokBtn = (Button) view;
                        }

                        if ((viewList.get(index)).contains("wis_cancelbutton")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wisxBtn = (Button) view;
                        }

                        if ((viewList.get(index)).contains("wis_closebutton")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wiscloseBtn = (Button) view;
                        }

                        if ((viewList.get(index)).contains("wis_image")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wisimgView = (ImageView) view;
                        }

                        if ((viewList.get(index)).contains("wis_caption")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wiscapText = (TextView) view;
                        }

                        if ((viewList.get(index)).contains("wis_sub")) {
                            String[] array = viewList.get(index).split("!");
                            View view = wisBannerLayout.findViewById(Integer.parseInt(array[1]));
                            wissubText = (TextView) view;
                        }
                    }
                }


                if (bitmap != null && wisimgView != null)
                    wisimgView.setImageBitmap(bitmap);
                else if (wisimgView != null) {

                    try {
                        if (bc.equals("nt") || bc.equals("nth") || bc.equals("nts") || bc.equals("nti")) {
                            wisimgView.setBackground(activity.getResources().getDrawable(R.drawable.wis_banner_bg, null));
                            GradientDrawable bannerBackground = null;
                            try {
                                bannerBackground = (GradientDrawable) wisimgView.getBackground();
                            } catch (Exception exp) {
                                exp.getMessage();
                            }

                            if (bannerBackground != null) {
                                bannerBackground.setColor(Color.parseColor(bgc));
                            } else if (wisxBtn != null) {
                                Drawable typeFacedrawableX = wisxBtn.getBackground();
                                typeFacedrawableX.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                                wisxBtn.setBackground(typeFacedrawableX);
                            }

                        } else {
                            wisimgView.setBackgroundColor(Color.parseColor(bgc));
                        }

                        wisimgView.setScaleType(ImageView.ScaleType.FIT_XY);
                    } catch (Exception exp) {
                        exp.getMessage();
                    }
                }

            }

            if (wisokBtn != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wisokBtn.setText(Html.fromHtml(btx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    wisokBtn.setText(Html.fromHtml(btx), TextView.BufferType.SPANNABLE);
                }
            }

            if (wisxBtn != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wisxBtn.setText(Html.fromHtml(xtx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    wisxBtn.setText(Html.fromHtml(xtx), TextView.BufferType.SPANNABLE);
                }
            }

            if (wiscapText != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wiscapText.setText(Html.fromHtml(cap, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    wiscapText.setText(Html.fromHtml(cap), TextView.BufferType.SPANNABLE);
                }
            }

            if (wissubText != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wissubText.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    wissubText.setText(Html.fromHtml(sub), TextView.BufferType.SPANNABLE);
                }
            }

            if (wisBannerLayout != null) {
                dialog.setContentView(wisBannerLayout);
            }

            Window window = dialog.getWindow();
            window.setLayout(Integer.parseInt(w), Integer.parseInt(h));

            if (isNumeric(coc) && Integer.parseInt(coc) == 1) {
                dialog.setCancelable(true);
            } else if (isNumeric(coc) && Integer.parseInt(coc) == 0) {
                dialog.setCancelable(false);
            }

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    closecounter++;
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            getNavigationBarHeight(activity);

            if (template.equals("imgtxt")) {

                if ((cap == null || cap.equals("")) && wiscapText != null)
                    wiscapText.setVisibility(View.INVISIBLE);

                if ((sub == null || sub.equals("")) && wissubText != null)
                    wissubText.setVisibility(View.INVISIBLE);

                if ((btx == null || btx.equals("")) && wisokBtn != null)
                    wisokBtn.setVisibility(View.INVISIBLE);

                if ((xtx == null || xtx.equals("")) && wisxBtn != null)
                    wisxBtn.setVisibility(View.INVISIBLE);

                if ((cBtn.equals("1") && wiscloseBtn != null))
                    wiscloseBtn.setVisibility(View.VISIBLE);

                if ((!cBtn.equals("1") && wiscloseBtn != null))
                    wiscloseBtn.setVisibility(View.INVISIBLE);

                if (!activity.isFinishing() && wisBannerLayout != null) {
                    dialog.show();
                }
            } else if (template.equals("img")) {

                if (wiscapText != null)
                    wiscapText.setVisibility(View.INVISIBLE);

                if (wissubText != null)
                    wissubText.setVisibility(View.INVISIBLE);

                if (wisokBtn != null)
                    wisokBtn.setVisibility(View.INVISIBLE);

                if (wisxBtn != null)
                    wisxBtn.setVisibility(View.INVISIBLE);

                if ((cBtn.equals("1") && wiscloseBtn != null))
                    wiscloseBtn.setVisibility(View.VISIBLE);

                if ((!cBtn.equals("1") && wiscloseBtn != null))
                    wiscloseBtn.setVisibility(View.INVISIBLE);

                if (!activity.isFinishing() && wisBannerLayout != null) {
                    dialog.show();
                }
            } else if (template.equals("svc") || template.equals("ajx")) {

                wisWebView.setOnTouchListener(new View.OnTouchListener() {
                    int value = 0;
                    boolean clickflag = true;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        value++;

                        WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();

                        if (clickflag) {
                            if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                                Intent frgActivity = new Intent(Intent.ACTION_VIEW, Uri.parse(hitTestResult.getExtra()));
                                if (hitTestResult.getExtra().startsWith("app-settings://")) {
                                    frgActivity = new Intent();
                                    frgActivity.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                        frgActivity.putExtra("app_package", activity.getPackageName());
                                        frgActivity.putExtra("app_uid", activity.getApplicationInfo().uid);
                                    } else {
                                        frgActivity.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                    }
                                }

                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                closecounter += 1;

                                activity.startActivity(frgActivity);
                            }
                            saveClickCookie(activity, object);
                            _clink(object);

                            clickflag = false;
                        }

                        return (event.getAction() == MotionEvent.ACTION_MOVE);
                    }
                });

                wisWebView.loadUrl(c10);

                if (wiscloseBtn != null) {
                    if (cBtn.equals("1")) {
                        wiscloseBtn.setVisibility(View.VISIBLE);
                    } else {
                        wiscloseBtn.setVisibility(View.INVISIBLE);
                    }
                }

                JSONObject exrs = null;
                if (!object.isNull("run")) {
                    exrs = object.getJSONObject("run");
                }

                String fsbottom = "0";
                String fsmargin = "0";
                String fsmanual = "0";

                if (exrs != null) {
                    if (!exrs.isNull("fsmargin"))
                        fsmargin = exrs.getString("fsmargin");

                    if (!exrs.isNull("fsmanual"))
                        fsmanual = exrs.getString("fsmanual");


                    if (!exrs.isNull("fsbottom"))
                        fsbottom = exrs.getString("fsbottom");
                }

                WisUtil.addLog(activity, "fsmanual : " + fsmanual + "\nfsmargin : " + fsmargin + "\nfsbottom : " + fsbottom);

                if (btype.equals("fs")) {
                    int fs_cir_top = contentViewTop;
                    int fs_cir_bot = defaultHeight;
                    int fs_cir_status = statusBarHeight;

                    WisUtil.addLog(activity, "before defaults set content top : " + fs_cir_top + "\nstatus bar : " + fs_cir_status + "\ncontent height: " + fs_cir_bot);

                    if (fs_cir_status == 0)
                        fs_cir_status = 73;

                    if (fs_cir_top == 0)
                        fs_cir_top = 154;

                    WisUtil.addLog(activity, "after control --> content top : " + fs_cir_top + "\nstatus bar : " + fs_cir_status + "\ncontent height: " + fs_cir_bot);

                    // fs_cir_status becomes the top margin of the full size banner
                    if (!bstatus.equals("1"))
                        fs_cir_status = 0;

                    if (bcontent.equals("1")) {
                        fs_cir_status = fs_cir_status + fs_cir_top;
                        fs_cir_bot = contentViewHeight - fs_cir_top;
                    }

                    if (fsmanual.equals("1") && isNumeric(fsmargin)) {
                        try {
                            fs_cir_status = Integer.parseInt(fsmargin);
                            fs_cir_bot = contentViewHeight - fs_cir_status;

                            if (isNumeric(fsbottom))
                                fs_cir_bot = fs_cir_bot - Integer.parseInt(fsbottom);

                        } catch (Exception e) {
                            WisUtil.addLog(activity, "fs manual margin not integer");
                        }
                    }

                    WisUtil.addLog(activity, "fullsize margin top : " + fs_cir_status + "\ncontent height : " + fs_cir_bot);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            fs_cir_bot);

                    params.setMargins(0, fs_cir_status, 0, 0);
                    activity.addContentView(wisWebLayer, params);
                } else if (btype.equals("fp")) {
                    activity.addContentView(wisWebLayer,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                } else {
                    dialog.setContentView(wisWebLayer);
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                }
            } else if (template.equals("cs") || template.equals("csjq")) {

                if (wiscapText != null)
                    wiscapText.setVisibility(View.INVISIBLE);

                if (wissubText != null)
                    wissubText.setVisibility(View.INVISIBLE);

                if (wisokBtn != null)
                    wisokBtn.setVisibility(View.INVISIBLE);

                if (wisxBtn != null)
                    wisxBtn.setVisibility(View.INVISIBLE);

                if (wiscloseBtn != null)
                    wiscloseBtn.setVisibility(View.INVISIBLE);

            } else if (template.equals("lbcs")) {

                String html = createHTMLContent(object);
                if (wisWebView != null) {
                    if (wisWebView.getSettings() != null) {
                        wisWebView.getSettings().setBuiltInZoomControls(true);
                        wisWebView.getSettings().setUseWideViewPort(true);
                        wisWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                        wisWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                    }

                    wisWebView.setOnTouchListener(new View.OnTouchListener() {
                        int value = 0;
                        boolean clickflag = true;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            value++;

                            WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();

                            if (clickflag) {
                                if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                                    Intent frgActivity = new Intent(Intent.ACTION_VIEW, Uri.parse(hitTestResult.getExtra()));
                                    if (hitTestResult.getExtra().startsWith("app-settings://")) {
                                        frgActivity = new Intent();
                                        frgActivity.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                            frgActivity.putExtra("app_package", activity.getPackageName());
                                            frgActivity.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            frgActivity.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                        }
                                    }

                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    closecounter += 1;

                                    activity.startActivity(frgActivity);
                                }
                                saveClickCookie(activity, object);
                                _clink(object);

                                clickflag = false;
                            }

                            return (event.getAction() == MotionEvent.ACTION_MOVE);
                        }
                    });

                    wisWebView.setBackgroundColor(Color.TRANSPARENT);
                    wisWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                }
                dialog.setContentView(wisWebLayer);

                if (wiscloseBtn != null) {
                    if (cBtn.equals("1")) {
                        wiscloseBtn.setVisibility(View.VISIBLE);
                    } else {
                        wiscloseBtn.setVisibility(View.INVISIBLE);
                    }
                }

                if (!activity.isFinishing() && wisBannerLayout != null) {
                    dialog.show();
                }
            } else if (template.equals("bl") || template.equals("br") || template.equals("bc") || template.equals("bs")
                    || template.equals("tl") || template.equals("tr") || template.equals("tc") || template.equals("ts")) {

                if (wiscloseBtn != null) {
                    wiscloseBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, density(20, activity));
                }
                if (wisBannerLayout != null && wisBannerLayout.getParent() != null) {
                    ((ViewGroup) wisBannerLayout.getParent()).removeView(wisBannerLayout);
                }

                int hScrollSizeW = View.MeasureSpec.makeMeasureSpec(density(196, activity), View.MeasureSpec.AT_MOST);
                int hScrollSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int measureWidth;
                if (!template.equals("bs") && !template.equals("ts")) {
                    measureWidth = hScrollSizeW;
                } else {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        bfsint - density(5, activity));
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.setMargins(density(10, activity), density(10, activity), density(10, activity), density(10, activity));
                if (wisokBtn != null) {
                    wisokBtn.setLayoutParams(params);
                    wisokBtn.measure(measureWidth, hScrollSize);
                }

                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params1.setMargins(density(10, activity), density(10, activity), density(10, activity), density(5, activity));
                if (wiscapText != null) {
                    wiscapText.setLayoutParams(params1);
                    wiscapText.setGravity(Gravity.LEFT);
                    wiscapText.measure(measureWidth, hScrollSize);
                }

                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params2.addRule(RelativeLayout.ALIGN_LEFT);
                if (wiscapText != null) {
                    params2.addRule(RelativeLayout.BELOW, wiscapText.getId());
                }
                params2.setMargins(density(10, activity), 0, density(10, activity), density(10, activity));
                if (wissubText != null) {
                    wissubText.setGravity(Gravity.LEFT);
                    wissubText.setPadding(0, 0, 0, density(7, activity));
                    wissubText.setLayoutParams(params2);
                    wissubText.measure(measureWidth, hScrollSize);
                }

                // the banner height follows the number of text lines
                float densityCoefficent = calculateDensityCoefficent(activity);
                double capLines = wiscapText != null ? wiscapText.getLineCount() : 0.0;
                double subLines = wissubText != null ? wissubText.getLineCount() : 0.0;
                double okLines = wisokBtn != null ? wisokBtn.getLineCount() : 0.0;
                double textHeight = 0.0;

                if (cap != null && !cap.equals("") && wiscapText != null) {
                    textHeight = capLines * Math.ceil((double) wiscapText.getLineHeight() / densityCoefficent) + 0.0;
                }
                if (sub != null && !sub.equals("") && wissubText != null) {
                    textHeight += subLines * Math.ceil((double) wissubText.getLineHeight() / densityCoefficent);
                }
                if (btx != null && !btx.equals("") && wisokBtn != null) {
                    textHeight += okLines * Math.ceil(wisokBtn.getLineHeight()) / densityCoefficent;
                }

                double bannerHeight = textHeight == 0.0 ? 30.0 : textHeight + 50.0;
                String widthOfsize = String.valueOf(density(216, activity));
                String heightOfsize = String.valueOf(density((int) bannerHeight, activity));

                if ((cap == null || cap.equals("")) && wiscapText != null) {
                    wiscapText.setVisibility(View.INVISIBLE);
                    if (wiscapText.getParent() != null && (wiscapText.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wiscapText.getParent()).removeView(wiscapText);
                    }
                }

                if ((sub == null || sub.equals("")) && wissubText != null) {
                    wissubText.setVisibility(View.INVISIBLE);
                    if (wissubText.getParent() != null && (wissubText.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wissubText.getParent()).removeView(wissubText);
                    }
                }

                if ((btx == null || btx.equals("")) && wisokBtn != null) {
                    wisokBtn.setVisibility(View.INVISIBLE);
                    if (wisokBtn.getParent() != null && (wisokBtn.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wisokBtn.getParent()).removeView(wisokBtn);
                    }
                }

                if ((xtx == null || xtx.equals("")) && wisxBtn != null) {
                    wisxBtn.setVisibility(View.INVISIBLE);
                    if (wisxBtn.getParent() != null && (wisxBtn.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wisxBtn.getParent()).removeView(wisxBtn);
                    }
                }

                if (cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.INVISIBLE);
                    if (wiscloseBtn.getParent() != null && (wiscloseBtn.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wiscloseBtn.getParent()).removeView(wiscloseBtn);
                    }
                }

                FrameLayout.LayoutParams ViewLP1 = new FrameLayout.LayoutParams(Integer.parseInt(widthOfsize), Integer.parseInt(heightOfsize));
                Animation slideAnimation = null;
                if (template.equals("tl")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("tc")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("tr")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("ts")) {
                    ViewLP1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(heightOfsize));
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("bl")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("bc")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("br")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("bs")) {
                    ViewLP1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(heightOfsize));
                    ViewLP1.gravity = Gravity.BOTTOM;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                }

                setCloseDimensions(wiscloseBtn, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, sizeOfButton, closeButtonHeight, widthOfsize, heightOfsize);

                if (slideAnimation != null) {
                    wisBannerLayout.startAnimation(slideAnimation);
                }

                if (!template.equals("bc") && !template.equals("tc")) {
                    ViewLP1.setMargins(density(leftMarginInt, activity), density(topMarginInt, activity), density(rightMarginInt, activity), density(bottomMarginInt, activity));
                } else if (template.equals("bc")) {
                    ViewLP1.setMargins(0, 0, 0, density(bottomMarginInt, activity));
                } else if (template.equals("tc")) {
                    ViewLP1.setMargins(0, density(topMarginInt, activity), 0, 0);
                }

                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                activity.addContentView(wisBannerLayout, ViewLP1);

            } else if (template.equals("aich")) {
                String html = createHTMLContent(object);

                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                ArrayList<String> viewList = listOfSubview(decorView, "", new ArrayList<String>());

                ViewGroup wisinfFrame = null;

                // "wisdyn@" marks an inline frame that is filled dynamically
                boolean cb1 = false;
                String slc = selector;
                if (selector.startsWith("wisdyn@")) {
                    cb1 = true;
                    slc = selector.substring(selector.indexOf("@") + 1);
                }

                for (int index = 0; index < viewList.size(); index++) {
                    if (!slc.equals("") && (viewList.get(index)).toString().contains(slc) && (viewList.get(index)).toString().contains("FrameLayout")) {
                        wisinfFrame = returnLayout(decorView, "", new ArrayList<String>(), slc, "FrameLayout");
                        break;
                    }

                }

                if (wisinfFrame != null) {
                    if (cb1) {
                        WisUtil.addLog(wis_cookie, "inline banner dynamic");
                        WisUtil mainHttp = new WisUtil(activity);
                        mainHttp.run_functions("inline", object);
                    } else {
                        WisUtil.addLog(wis_cookie, "inline banner static");
                        wisinfFrame.setVisibility(View.VISIBLE);
                    }

                    if (wisWebView != null && wisWebView.getSettings() != null) {
                        wisWebView.setVerticalScrollBarEnabled(false);
                        wisWebView.setHorizontalScrollBarEnabled(false);

                        wisWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                        wisWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                    } else {
                        WisUtil.addLog(wis_cookie, "web or websettings null");
                    }

                    int mleft = isNumeric(leftMargin) ? density(Integer.parseInt(leftMargin), activity) : 0;
                    int mtop = isNumeric(topMargin) ? density(Integer.parseInt(topMargin), activity) : 0;
                    int mright = isNumeric(rightMargin) ? density(Integer.parseInt(rightMargin), activity) : 0;
                    int mbottom = isNumeric(bottomMargin) ? density(Integer.parseInt(bottomMargin), activity) : 0;

                    if (wisWebView != null) {
                        wisWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                    } else {
                        WisUtil.addLog(wis_cookie, "web null");
                    }

                    if (wisinfFrame.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) wisinfFrame.getLayoutParams()).setMargins(mleft, mtop, mright, mbottom);
                        wisinfFrame.requestLayout();
                    }

                    wisinfFrame.setVerticalScrollBarEnabled(false);
                    wisinfFrame.setHorizontalScrollBarEnabled(false);

                    if (wisWebView != null && wisWebView.getParent() != null) ((ViewGroup) wisWebView.getParent()).removeView(wisWebView);
                    else WisUtil.addLog(wis_cookie, "web or web parent null");

                    if (wisWebView != null) {
                        wisinfFrame.addView(wisWebView);
                        WisUtil.addLog(wis_cookie, "frame added");
                        wisWebView.setOnTouchListener(new View.OnTouchListener() {
                            int value = 0;
                            boolean clickflag = true;

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                value++;

                                WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();

                                if (clickflag) {
                                    if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                                        Intent frgActivity = new Intent(Intent.ACTION_VIEW, Uri.parse(hitTestResult.getExtra()));
                                        if (hitTestResult.getExtra().startsWith("app-settings://")) {
                                            frgActivity = new Intent();
                                            frgActivity.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                                frgActivity.putExtra("app_package", activity.getPackageName());
                                                frgActivity.putExtra("app_uid", activity.getApplicationInfo().uid);
                                            } else {
                                                frgActivity.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                            }
                                        }

                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        closecounter += 1;

                                        activity.startActivity(frgActivity);
                                    }
                                    saveClickCookie(activity, object);
                                    _clink(object);

                                    clickflag = false;
                                }

                                return (event.getAction() == MotionEvent.ACTION_MOVE);
                            }
                        });
                    } else {
                        WisUtil.addLog(wis_cookie, "web null.view did not append frame");
                    }
                } else {
                    WisUtil.addLog(wis_cookie, "create banner called. inline frame did not found");
                }
            } else if (template.equals("nibl") || template.equals("nibr") || template.equals("nibc") || template.equals("nibs") || template.equals("nitl") || template.equals("nitr") || template.equals("nitc") || template.equals("nits")) {
                if (wiscloseBtn != null) {
                    wiscloseBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, density(20, activity));
                }    // sets text size of the close button for slide bar templates
                if (wisBannerLayout != null && wisBannerLayout.getParent() != null) {
                    ((ViewGroup) wisBannerLayout.getParent()).removeView(wisBannerLayout);
                }

                int wisproposedHeight = bitmap != null ? bitmap.getHeight() : 0;

                int wisproposedHeight1 = 216;
                View.MeasureSpec.makeMeasureSpec(216, View.MeasureSpec.AT_MOST);
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                if (template.equals("nibs") || template.equals("nits")) {
                    View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
                    wisproposedHeight1 = usableWidth;
                    wisproposedHeight = usableHeight;
                }

                String finalH, finalW;

                if (bitmap != null && wisimgView != null) {

                    float ratio2 = findRatio("", "", bitmap);

                    Pair<String, String> recMetrics = finalMetrics(wisproposedHeight1, wisproposedHeight, bitmap.getWidth(), bitmap.getHeight(), ratio2);
                    String widthOfBodyMS = String.valueOf(density(Integer.parseInt(recMetrics.first), activity));
                    String heightOfBodyMS = String.valueOf(density(Integer.parseInt(recMetrics.second), activity));

                    if (template.equals("nibs") || template.equals("nits")) {
                        recMetrics = finalMetrics(wisproposedHeight1, wisproposedHeight, wisproposedHeight1 + 1, bitmap.getHeight(), ratio2);
                        widthOfBodyMS = recMetrics.first;
                        heightOfBodyMS = recMetrics.second;
                    }
                    finalH = heightOfBodyMS;
                    finalW = widthOfBodyMS;

                } else {
                    finalH = h;
                    finalW = w;
                }

                if (cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.INVISIBLE);
                    if (wiscloseBtn.getParent() != null && (wiscloseBtn.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wiscloseBtn.getParent()).removeView(wiscloseBtn);
                    }
                }

                FrameLayout.LayoutParams ViewLP1 = new FrameLayout.LayoutParams(Integer.parseInt(finalW), Integer.parseInt(finalH));
                Animation slideAnimation = null;
                if (template.equals("nitl")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nitc")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nitr")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nits")) {
                    ViewLP1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.parseInt(finalH));
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nibl")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nibc")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nibr")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nibs")) {
                    ViewLP1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(finalH));
                    ViewLP1.gravity = Gravity.BOTTOM;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                }


                setCloseDimensions(wiscloseBtn, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, sizeOfButton, closeButtonHeight, finalW, finalH);

                if (slideAnimation != null) {
                    wisBannerLayout.startAnimation(slideAnimation);
                }

                if (!template.equals("nibc") && !template.equals("nitc")) {
                    ViewLP1.setMargins(density(leftMarginInt, activity), density(topMarginInt, activity), density(rightMarginInt, activity), density(bottomMarginInt, activity));
                } else if (template.equals("nibc")) {
                    ViewLP1.setMargins(0, 0, 0, density(bottomMarginInt, activity));
                } else if (template.equals("nitc")) {
                    ViewLP1.setMargins(0, density(topMarginInt, activity), 0, 0);
                }

                if (wiscapText != null) {
                    wiscapText.setVisibility(View.INVISIBLE);
                }

                if (wissubText != null) {
                    wissubText.setVisibility(View.INVISIBLE);
                }

                if (wisokBtn != null) {
                    wisokBtn.setVisibility(View.INVISIBLE);
                }

                if (wisxBtn != null) {
                    wisxBtn.setVisibility(View.INVISIBLE);
                }

                activity.addContentView(wisBannerLayout, ViewLP1);

            } else if (template.equals("nsbl") || template.equals("nsbr") || template.equals("nsbc") || template.equals("nsbs") || template.equals("nstl") || template.equals("nstr") || template.equals("nstc") || template.equals("nsts")) {
                if (wiscloseBtn != null) {
                    wiscloseBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, density(20, activity));
                }                // sets text size of the close button for slide bar templates
                if (wisBannerLayout != null && wisBannerLayout.getParent() != null) {
                    ((ViewGroup) wisBannerLayout.getParent()).removeView(wisBannerLayout);
                }

                int wisproposedWidth = Integer.parseInt(w);
                if (object.isNull("w")) {
                    wisproposedWidth = 280;
                }

                if (bbr.equals("0")) {
                    wisBannerLayout.setBackgroundColor(Color.parseColor(bgc));
                }

                // c1/c2: image size, c5/c6: image margins
                String c1, c2, c5, c6;

                c5 = "20";
                c6 = "20";

                if (!object.isNull("c1")) {
                    c1 = object.getString("c1");
                    if (c1.contains("p"))
                        c1 = substring(c1, "p");

                    if (isNumeric(c1))
                        c1 = String.valueOf(density(Integer.parseInt(c1), activity));
                    else
                        c1 = "80";
                } else {
                    c1 = "80";
                }
                if (!object.isNull("c2")) {
                    c2 = object.getString("c2");
                    if (c2.contains("p"))
                        c2 = substring(c2, "p");

                    if (isNumeric(c2))
                        c2 = String.valueOf(density(Integer.parseInt(c2), activity));
                    else
                        c2 = "80";
                } else {
                    c2 = "80";
                }
                if (!object.isNull("c3")) {
                    String c3 = object.getString("c3");
                    if (c3.contains("p"))
                        c3 = substring(c3, "p");

                    if (isNumeric(c3))
                        density(Integer.parseInt(c3), activity);
                }
                if (!object.isNull("c4")) {
                    object.getString("c4");
                }
                if (!object.isNull("c5")) {
                    c5 = object.getString("c5");
                    if (c5.contains("p"))
                        c5 = substring(c5, "p");

                    if (isNumeric(c5))
                        c5 = String.valueOf(density(Integer.parseInt(c5), activity));
                    else
                        c5 = "20";
                }
                if (!object.isNull("c6")) {
                    c6 = object.getString("c6");
                    if (c6.contains("p"))
                        c6 = substring(c6, "p");

                    if (isNumeric(c6))
                        c6 = String.valueOf(density(Integer.parseInt(c6), activity));
                    else
                        c6 = "20";
                }

                int hScrollSizeW = View.MeasureSpec.makeMeasureSpec(wisproposedWidth, View.MeasureSpec.AT_MOST);
                int hScrollSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                int widthOfImageMS = 0;

                if (bitmap != null && wisimgView != null) {

                    float ratio2 = findRatio(c1, c2, bitmap);

                    widthOfImageMS = (int) (Integer.parseInt(c2) * ratio2);

                    ViewGroup.MarginLayoutParams flayoutparams = new RelativeLayout.LayoutParams(widthOfImageMS, Integer.parseInt(c2));
                    flayoutparams.setMargins(Integer.parseInt(c5), Integer.parseInt(c5), Integer.parseInt(c5), Integer.parseInt(c5));
                    wisimgView.setLayoutParams(flayoutparams);
                }

                // texts start right of the image
                int lTotalWidth = widthOfImageMS + Integer.parseInt(c5) + Integer.parseInt(c6);

                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                layoutparams.setMargins(lTotalWidth, density(15, activity), density(10, activity), density(5, activity));

                if (wiscapText != null) {
                    wiscapText.setLayoutParams(layoutparams);
                    wiscapText.setGravity(Gravity.LEFT);
                    wiscapText.measure(hScrollSizeW, hScrollSize);
                }

                layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutparams.addRule(RelativeLayout.ALIGN_LEFT);
                if (wiscapText != null)
                    layoutparams.addRule(RelativeLayout.BELOW, wiscapText.getId());

                layoutparams.setMargins(lTotalWidth, (Integer.parseInt(c5) + density(3, activity)), density(10, activity), density(10, activity));

                if (wissubText != null) {
                    wissubText.setGravity(Gravity.LEFT);
                    wissubText.setPadding(0, 0, 0, density(7, activity));
                    wissubText.setLayoutParams(layoutparams);
                    wissubText.measure(hScrollSizeW, hScrollSize);
                }

                if (object.isNull("h"))
                    h = String.valueOf(density(120, activity));

                if (object.isNull("w"))
                    w = String.valueOf(density(280, activity));

                if ((cap == null || cap.equals("")) && wiscapText != null) {
                    wiscapText.setVisibility(View.INVISIBLE);
                    if (wiscapText.getParent() != null && (wiscapText.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wiscapText.getParent()).removeView(wiscapText);
                    }
                }

                if ((sub == null || sub.equals("")) && wissubText != null) {
                    wissubText.setVisibility(View.INVISIBLE);
                    if (wissubText.getParent() != null && (wissubText.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wissubText.getParent()).removeView(wissubText);
                    }
                }

                if (cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && wiscloseBtn != null) {
                    wiscloseBtn.setVisibility(View.INVISIBLE);
                    if (wiscloseBtn.getParent() != null && (wiscloseBtn.getParent() instanceof ViewGroup)) {
                        ((ViewGroup) wiscloseBtn.getParent()).removeView(wiscloseBtn);
                    }
                }

                setCloseDimensions(wiscloseBtn, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, sizeOfButton, closeButtonHeight, w, h);

                RelativeLayout.LayoutParams LPBodyLayer = new RelativeLayout.LayoutParams(Integer.parseInt(w), Integer.parseInt(h));

                if ((isNumeric(cBtnTop) && Integer.parseInt(cBtnTop) < 0) ||
                        (isNumeric(cBtnRight) && Integer.parseInt(cBtnRight) < 0) ||
                        (isNumeric(cBtnLeft) && Integer.parseInt(cBtnLeft) < 0) ||
                        (isNumeric(cBtnBottom) && Integer.parseInt(cBtnBottom) < 0)) {

                    RelativeLayout.LayoutParams r_par = (RelativeLayout.LayoutParams) wisimgView.getLayoutParams();
                    RelativeLayout.LayoutParams r_par_text_cap = (RelativeLayout.LayoutParams) wiscapText.getLayoutParams();
                    RelativeLayout.LayoutParams r_par_text_sub = (RelativeLayout.LayoutParams) wissubText.getLayoutParams();

                    if (horizontalOfsset < 0) {
                        w = String.valueOf((Integer.parseInt(w) + Math.abs(horizontalOfsset)));
                        LPBodyLayer.leftMargin = Math.abs(horizontalOfsset) / 2;
                        r_par.leftMargin = r_par.leftMargin + Math.abs(horizontalOfsset) / 2;
                        r_par_text_cap.leftMargin = r_par_text_cap.leftMargin + Math.abs(horizontalOfsset) / 2;
                        r_par_text_sub.leftMargin = r_par_text_sub.leftMargin + Math.abs(horizontalOfsset) / 2;
                    }

                    if (Integer.parseInt(cBtnTop) < 0) {
                        h = String.valueOf((Integer.parseInt(h) + Math.abs(verticalOfsset)));
                        LPBodyLayer.topMargin = Math.abs(verticalOfsset);

                        r_par.topMargin = r_par.topMargin + Math.abs(verticalOfsset);
                        r_par_text_cap.topMargin = r_par_text_cap.topMargin + Math.abs(verticalOfsset);
                        r_par_text_sub.topMargin = r_par_text_sub.topMargin + Math.abs(verticalOfsset);
                    }

                    if (verticalMargin < 0) {
                        h = String.valueOf((Integer.parseInt(h) + verticalMargin));
                        LPBodyLayer.bottomMargin = Math.abs(verticalMargin);
                    }

                    wiscapText.setLayoutParams(r_par_text_cap);
                    wissubText.setLayoutParams(r_par_text_sub);
                    if (bitmap != null)
                        wisimgView.setLayoutParams(r_par);
                }

                wisHiddenImg.setLayoutParams(LPBodyLayer);

                FrameLayout.LayoutParams cLayTemp = new FrameLayout.LayoutParams(Integer.parseInt(w), Integer.parseInt(h));

                Animation slideAnimation = null;
                if (template.equals("nstl")) {
                    cLayTemp.gravity = Gravity.TOP | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nstc")) {
                    cLayTemp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nstr")) {
                    cLayTemp.gravity = Gravity.TOP | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nsts")) {
                    cLayTemp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.parseInt(h));
                    cLayTemp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nsbl")) {
                    cLayTemp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nsbc")) {
                    cLayTemp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nsbr")) {
                    cLayTemp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nsbs")) {
                    cLayTemp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.parseInt(h));
                    cLayTemp.gravity = Gravity.BOTTOM;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                }

                if (slideAnimation != null) {
                    wisBannerLayout.startAnimation(slideAnimation);
                }

                if (!template.equals("nsbc") && !template.equals("nstc")) {
                    cLayTemp.setMargins(density(leftMarginInt, activity), density(topMarginInt, activity), density(rightMarginInt, activity), density(bottomMarginInt, activity));
                } else if (template.equals("nsbc")) {
                    cLayTemp.setMargins(0, 0, 0, density(bottomMarginInt, activity));
                } else if (template.equals("nstc")) {
                    cLayTemp.setMargins(0, density(topMarginInt, activity), 0, 0);
                }

                if (wisokBtn != null) {
                    wisokBtn.setVisibility(View.INVISIBLE);
                }

                if (wisxBtn != null) {
                    wisxBtn.setVisibility(View.INVISIBLE);
                }

                activity.addContentView(wisBannerLayout, cLayTemp);

            } else if (template.equals("nhbl") || template.equals("nhbr") || template.equals("nhbc") || template.equals("nhbs") || template.equals("nhtl") || template.equals("nhtr") || template.equals("nhtc") || template.equals("nhts")) {
                if (wiscloseBtn != null) {
                    wiscloseBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, density(15, activity));
                }                // sets text size of the close button for slide bar templates
                if (wisBannerLayout != null && wisBannerLayout.getParent() != null) {
                    ((ViewGroup) wisBannerLayout.getParent()).removeView(wisBannerLayout);
                }

                String html = createHTMLContent(object);
                String widthOfsize = String.valueOf(density(216, activity));
                String heightOfsize = String.valueOf(density(Integer.parseInt(h), activity));

                if (wisWebView != null && wisWebView.getSettings() != null) {
                    wisWebView.getSettings().setDomStorageEnabled(true);
                    wisWebView.getSettings().setJavaScriptEnabled(true);

                    wisWebView.getSettings().setBuiltInZoomControls(true);
                    wisWebView.getSettings().setUseWideViewPort(true);

                    wisWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    wisWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                }

                if (wisWebView != null) {
                    wisWebView.setOnTouchListener(new View.OnTouchListener() {
                        int value = 0;
                        boolean clickflag = true;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            value++;

                            WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();

                            if (clickflag) {
                                if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                                    Intent frgActivity = new Intent(Intent.ACTION_VIEW, Uri.parse(hitTestResult.getExtra()));
                                    if (hitTestResult.getExtra().startsWith("app-settings://")) {
                                        frgActivity = new Intent();
                                        frgActivity.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                            frgActivity.putExtra("app_package", activity.getPackageName());
                                            frgActivity.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            frgActivity.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                        }
                                    }

                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    closecounter += 1;

                                    activity.startActivity(frgActivity);
                                }
                                saveClickCookie(activity, object);
                                _clink(object);

                                clickflag = false;
                            }

                            return (event.getAction() == MotionEvent.ACTION_MOVE);
                        }
                    });

                    wisWebView.setBackgroundColor(Color.TRANSPARENT);
                    wisWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                }

                if (wiscloseBtn != null) {
                    if (cBtn.equals("1")) {
                        wiscloseBtn.setVisibility(View.VISIBLE);
                    } else {
                        wiscloseBtn.setVisibility(View.INVISIBLE);
                        if (wiscloseBtn.getParent() != null && (wiscloseBtn.getParent() instanceof ViewGroup)) {
                            ((ViewGroup) wiscloseBtn.getParent()).removeView(wiscloseBtn);
                        }
                    }
                }

                FrameLayout.LayoutParams ViewLP1 = new FrameLayout.LayoutParams(Integer.parseInt(widthOfsize), Integer.parseInt(heightOfsize));

                Animation slideAnimation = null;
                if (template.equals("nhtl")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nhtc")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nhtr")) {
                    ViewLP1.gravity = Gravity.TOP | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nhts")) {
                    ViewLP1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.parseInt(heightOfsize));
                    ViewLP1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                } else if (template.equals("nhbl")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nhbc")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nhbr")) {
                    ViewLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                } else if (template.equals("nhbs")) {
                    ViewLP1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(heightOfsize));
                    ViewLP1.gravity = Gravity.BOTTOM;
                    slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                }

                setCloseDimensions(wiscloseBtn, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, sizeOfButton, closeButtonHeight, widthOfsize, heightOfsize);
                if (slideAnimation != null) {
                    wisWebLayer.startAnimation(slideAnimation);
                }

                if (!template.equals("nhbc") && !template.equals("nhtc")) {
                    ViewLP1.setMargins(density(leftMarginInt, activity), density(topMarginInt, activity), density(rightMarginInt, activity), density(bottomMarginInt, activity));
                } else if (template.equals("nhbc")) {
                    ViewLP1.setMargins(0, 0, 0, density(bottomMarginInt, activity));
                } else if (template.equals("nhtc")) {
                    ViewLP1.setMargins(0, density(topMarginInt, activity), 0, 0);
                }

                activity.addContentView(wisWebLayer, ViewLP1);
            }

            final View imageLayoutView = wisBannerLayout;
            final View webLayerView = wisWebLayer;

            if (!template.equals("img") && !bc.equals("ntimg") && !bc.equals("nts")) {
                if (imageLayoutView != null) {
                    imageLayoutView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (ccc.equals("1") && imageLayoutView.isShown()) {
                                dialog.dismiss();
                                closecounter += 1;
                            }
                            return false;
                        }
                    });
                }
            } else {
                imageLayoutView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (imageLayoutView.isShown()) {
                            dialog.dismiss();
                            if (bc.equals("ntimg") || bc.equals("nts"))
                                ((ViewGroup) imageLayoutView.getParent()).removeView(imageLayoutView);

                            closecounter += 1;
                        }
                        if (closecounter < 2) {
                            closecounter += 1;
                            setClickCookie(activity, object, editor, imageLayoutView);
                        }
                        return true;
                    }
                });
            }

            if (wisokBtn != null) {
                wisokBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageLayoutView.isShown()) {
                            dialog.dismiss();
                            closecounter += 1;
                        }
                        setClickCookie(activity, object, editor, imageLayoutView);
                    }
                });
            }

            if (wisxBtn != null) {
                wisxBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageLayoutView.isShown()) {
                            dialog.dismiss();
                            closecounter += 1;
                        }
                    }
                });
            }

            if (wiscloseBtn != null) {
                wiscloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageLayoutView.isShown()) {
                            dialog.dismiss();
                            if (bc.equals("nt") || bc.equals("ntimg") || bc.equals("nts") || bc.equals("nth"))
                                ((ViewGroup) imageLayoutView.getParent()).removeView(imageLayoutView);
                            closecounter += 1;
                        } else if (closecounter >= 1) {
                            if (imageLayoutView != null && imageLayoutView.getParent() != null) {
                                ((ViewGroup) imageLayoutView.getParent()).removeView(imageLayoutView);
                                dialog.dismiss();
                            }
                        }
                        if (webLayerView != null && webLayerView.isShown()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (webLayerView != null && webLayerView.isShown()) {
                                ((ViewGroup) webLayerView.getParent()).removeView(webLayerView);
                            }
                            closecounter += 1;
                        }
                    }
                });
            }

            if (activity.isFinishing()) {
                if (imageLayoutView.isShown()) {
                    dialog.dismiss();
                    if (bc.equals("nt") || bc.equals("ntimg") || bc.equals("nts") || bc.equals("nth"))
                        ((ViewGroup) imageLayoutView.getParent()).removeView(imageLayoutView);
                    closecounter += 1;
                }
                if (webLayerView != null && webLayerView.isShown())
                    ((ViewGroup) webLayerView.getParent()).removeView(webLayerView);
            }

        } catch (Exception exp) {
            WisUtil.addLog(wis_cookie, "create banner failed. error : " + exp.getMessage());
            exp.getMessage();
        }
    }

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
                // wiscmmdelay follows the same precedence: the v delay when a v type or id is set,
                // otherwise the i delay when an i type or id is set.
                if((isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0) || (isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0)){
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
                        activity.runOnUiThread(new Runnable() {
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
            shakeflg = false;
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
                    View wis_layout = activity.findViewById(R.id.wispop);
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
                    View wis_layout = activity.findViewById(R.id.wisweblayer);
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
                allowedOrientation = parameter.get("_enable_orientation");
            }
            if(parameter.get("s_top") != null)
            {
                s_top = parameter.get("s_top");
            }

            if(parameter.get("s_btm") != null)
            {
                s_btm = parameter.get("s_btm");
            }

            if(parameter.get("s_end") != null)
            {
                s_end  = parameter.get("s_end");
            }

            if(parameter.get("shkthr") != null)
            {
                shkthr = parameter.get("shkthr");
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
                secureflag  = parameter.get("_secureonly");
            }

            if(parameter.get("_runc") != null)
            {
                _runc  = parameter.get("_runc");
            }

            if(parameter.get("_runv") != null)
            {
                _runv  = parameter.get("_runv");
            }

            if(parameter.get("_runa") != null)
            {
                _runa  = parameter.get("_runa");
            }

            if(parameter.get("_runi") != null)
            {
                _runi  = parameter.get("_runi");
            }

            if(parameter.get("_adetaildecimalchar") != null)
            {
                _adetaildecimalchar  = parameter.get("_adetaildecimalchar");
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
                _cstto = parameter.get("_cstto");
            }
            if(parameter.get("_csttoi") != null)
            {
                _csttoi = parameter.get("_csttoi");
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

    protected static void eventCalled(final Activity activity){
        try{
            final boolean forShake = eventname.equals("SHAKE");
            eventname = "";
            if (forShake ? shakeflg : eventflg) {
                return;
            }
            if (forShake) {
                shakeflg=true;
            } else {
                eventflg=true;
            }
            final DisplayMetrics displ = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displ);

            int shake_thr=shkthr.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(shkthr) :3;
            int sense_top=s_top.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_top) :10;
            int sense_bottom=s_btm.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_btm) :0;
            int sense_end=s_end.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_end) :10;
            if (forShake){
                final int finalShakethr = shake_thr;
                SensorEventListener mSensorListener = new SensorEventListener() {

                    int shakecounter = 0;
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }

                    public void onSensorChanged(SensorEvent event) {
                        if (Math.abs(event.values[0]) >= finalShakethr && Math.abs(event.values[1]) >=finalShakethr && Math.abs(event.values[2]) >= finalShakethr) {
                            if (++shakecounter <= 1 && Mivetra.shakeListener != null) {
                                Mivetra.shakeListener.onShakeEvent();
                            }
                        }
                    }
                };
                // The new page's listener replaces the previous one; destroyAll releases the last.
                unregisterShakeListener();
                SensorManager mSensorManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
                mSensorManager.registerListener(mSensorListener, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL);
                shakeSensorManager = mSensorManager;
                shakeSensorListener = mSensorListener;
            }

            ArrayList<String> views = new ArrayList<String>();

            final ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            views=listOfSubview(viewGroup,"",views);
              if (!forShake && !eventname.equals("PAGEVIEW")){
                  boolean isScrollView=isContainScrollView(views);
              if (isScrollView) {
                  final View scrollView =returnScrollView(viewGroup,"",new ArrayList<String>());
                  if (scrollView == null) {
                      return;
                  }
                  View lastview = scrollView;
                  if (((ViewGroup) lastview).getChildCount() > 0) {
                      lastview = ((ViewGroup) lastview).getChildAt(((ViewGroup) lastview).getChildCount() - 1);
                  }
                  final View finalLastview = lastview;
                  final int finalSense_top = sense_top;
                  final int finalSense_bottom = sense_bottom;
                  final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
                          new ViewTreeObserver.OnScrollChangedListener() {
                              int pageendcounter = 0;
                              int scrollcounter = 0;
                              int pagedownupcounter = 0;
                              int pagehalfcounter = 0;
                              int pagestartcounter = 0;
                              int distance1 = 0;
                              Boolean flag1 = false;
                              Boolean flag2 = false;
                              Boolean  scrollstartflag=false;

                              public void onScrollChanged() {
                                  if (scrollView.getScrollY() >= finalSense_top) {
                                         scrollstartflag=true;
                                  }
                                  int dis = finalLastview.getBottom() - scrollView.getHeight();
                                  distance1 = scrollView.getScrollY() - distance1;
                                  if (scrollView.getScrollY() >= dis - finalSense_bottom) {
                                      flag1 = true;
                                  }
                                  if (flag1 && scrollView.getScrollY() <= finalSense_top) {
                                      flag2 = true;
                                  }
                                  if (scrollstartflag && scrollView.getScrollY() < finalSense_top) {
                                      if (pagestartcounter < 1) {
                                          pagestartcounter += 1;
                                          if (Mivetra.pageStartListener != null) {
                                              Mivetra.pageStartListener.onPageStart();
                                          }
                                      }
                                  }
                                  if (flag1 && flag2) {
                                      if (pagedownupcounter < 1 && Mivetra.pageDownUpListener != null) {
                                          pagedownupcounter += 1;
                                          Mivetra.pageDownUpListener.onPageDownUpEvent();
                                      }
                                  }
                                  if (scrollView.getScrollY() >= (dis / 2)) {
                                      if (pagehalfcounter < 1) {
                                          pagehalfcounter += 1;
                                          if (Mivetra.pageHalfwayDownListener != null) {
                                              Mivetra.pageHalfwayDownListener.onPageHalfwayDown();
                                          }
                                      }
                                  }
                                  if (scrollcounter < 1) {
                                      scrollcounter += 1;
                                      if (Mivetra.scrollStartListener != null) {
                                          Mivetra.scrollStartListener.onScrollStartEvent();
                                      }
                                  }
                                  if (scrollView.getScrollY() >= dis - finalSense_bottom) {
                                      if (pageendcounter < 1 && Mivetra.pageEndListener != null) {
                                          pageendcounter += 1;
                                          Mivetra.pageEndListener.onPageendEvent();
                                      }
                                  }
                              }
                          };
                  scrollView.setOnTouchListener(new View.OnTouchListener() {
                      public boolean onTouch(View v, MotionEvent event) {
                          scrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
                          scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                          return false;
                      }
                  });
            }
            }
        }catch (Exception e){
            e.getMessage();
        }

    }

    protected static String findPercentage(Integer screen, String percent) {
        Integer value=0;
        try {
        if(percent.matches("-?\\d+(\\.\\d+)?")){
            value = ((screen * (Integer.parseInt(percent))) / 100);
        }
        }catch (Exception e){
            e.getMessage();
        }
        return value.toString();
    }

    protected static float findRatio(String width, String height, Bitmap bitmap) {
        float ratio = 1;
        float w;
        float h;
        try {
            if (width.contains("p") || height.contains("p")) {
                if (substring(width,"p").matches("-?\\d+(\\.\\d+)?")) {
                    w = Integer.parseInt(substring(width,"p"));
                } else {
                    w = 1;
                }
                if (substring(height,"p").matches("-?\\d+(\\.\\d+)?")) {
                    h = Integer.parseInt(substring(height,"p"));
                } else {
                    h = 1;
                }
                ratio = (w / h);
            } else {
                if (bitmap == null) {
                    return ratio;
                }
                w = bitmap.getWidth();
                h = bitmap.getHeight();
                ratio = (w / h);
            }
        }catch (Exception e){
            e.getMessage();
        }
        return ratio;
    }

    public String getuid(final Context context) {
        if(context==null){
            return null;
        }
        String uId="";
        try {
                SharedPreferences prefs = context.getSharedPreferences("wis_defaults",
                        Context.MODE_PRIVATE);
                if (prefs.getString("uid", null) != null) {
                    uId = prefs.getString("uid", null);
                }
            }catch (Exception e){
            e.getMessage();
        }
        return uId;
    }

    protected static boolean isNumeric(String str)
    {
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    protected static void invokeMethod(Activity activity, String methodName, String id,String classname) {
        try {
            Class<?> dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            Method method = dynamicClass.getMethod(methodName, String.class);
            method.invoke(dynamicClass.newInstance(),id);
        } catch (ClassNotFoundException c) {
            c.getMessage();
        } catch (NoSuchMethodException n) {
            n.getMessage();
        } catch (InvocationTargetException i) {
            i.getMessage();
        } catch (IllegalAccessException i) {
            i.getMessage();
        } catch (InstantiationException i) {
            i.getMessage();
        }
    }
    protected static void invokeMethodwithList(Activity activity, String methodName, List<String> id,String classname) {
        try {
            Class<?> dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            Method method = dynamicClass.getMethod(methodName, List.class);
            method.invoke(dynamicClass.newInstance(),id);
        } catch (ClassNotFoundException c) {
            c.getMessage();
        } catch (NoSuchMethodException n) {
            n.getMessage();
        } catch (InvocationTargetException i) {
            i.getMessage();
        } catch (IllegalAccessException i) {
            i.getMessage();
        } catch (InstantiationException i) {
            i.getMessage();
        }
    }

    protected static void invokeMethodwithJSON(Activity activity, String methodName, JSONObject id,String classname) {
        try {
            Class<?> dynamicClass;
            if(!classname.contains(".")) {
                dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            }else{
                dynamicClass = Class.forName(classname);
            }
            Object obj = dynamicClass.getConstructor().newInstance();
            Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            method.invoke(obj,id);

        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie,"invoke method with activity ClassNotFoundException : "+  c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie,"invoke method with activity NoSuchMethodException : "+  n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity InvocationTargetException : "+  i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity IllegalAccessException : "+  i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity InstantiationException : "+  i.getMessage());
            i.getMessage();
        }
    }
    protected static void invokeMethodwithJSON(final Context context, String methodName, JSONObject id, String classname) {
        try {
            Class<?> dynamicClass;
            if(!classname.contains(".")) {
                dynamicClass = Class.forName(context.getPackageName() + "." + classname);
            }else{
                dynamicClass = Class.forName(classname);
            }
            Object obj = dynamicClass.getConstructors()[0].newInstance(new Object[]{});
            Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            method.invoke(obj,id);
        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie,"invoke method with context ClassNotFoundException : "+  c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie,"invoke method with context NoSuchMethodException : "+  n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context InvocationTargetException : "+  i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context IllegalAccessException : "+  i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context InstantiationException : "+  i.getMessage());
            i.getMessage();
        }
    }
    protected static void invokeSomeMethod(Activity activity, String methodName, JSONObject id, String classname, String fragmenttag){
        try {
            if (!(activity instanceof Activity)) {
                return;
            }
            List<Fragment> apiFragmentList = new ArrayList<Fragment>();
            List<androidx.fragment.app.Fragment> compactFragmentList = new ArrayList<androidx.fragment.app.Fragment>();
            Class<?> dynamicClass;
            if (!classname.contains(".")) {
                dynamicClass = Class.forName(Mivetra.activity.getPackageName() + "." + classname);
            } else {
                dynamicClass = Class.forName(classname);
            }
            Constructor<?> constructor = dynamicClass.getConstructors()[0];
            final Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            if (!fragmenttag.equals("1")) {
                method.invoke(activity, id);
                return;
            }
            // Fragments are only looked up on API 26 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    compactFragmentList = ((AppCompatActivity) activity).getSupportFragmentManager()
                            .getFragments();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    apiFragmentList = activity.getFragmentManager().getFragments();
                   } catch (Exception e) {
                    e.getMessage();
                }
            }
            if (compactFragmentList.size() > 0 && constructor.newInstance()
                    .getClass().toString()
                    .equals(compactFragmentList.get(compactFragmentList.size() - 1)
                            .getClass().toString())) {
                method.invoke(compactFragmentList.get(compactFragmentList.size() - 1), id);
            }else if (apiFragmentList.size() > 0 && constructor.newInstance()
                    .getClass().toString()
                    .equals(apiFragmentList.get(apiFragmentList.size() - 1)
                            .getClass().toString())) {
                method.invoke(apiFragmentList.get(apiFragmentList.size() - 1), id);
            }else{
                method.invoke(activity, id);
            }
        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie, "invoke inline method ClassNotFoundException : " + c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie, "invoke inline method NoSuchMethodException : " + n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method InvocationTargetException : " + i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method IllegalAccessException : " + i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method InstantiationException : " + i.getMessage());
            i.getMessage();
        }
    }

    protected static boolean isTablet(final Context context) {
        if (context == null) {
            return false;
        }
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    protected static ArrayList<String> listOfSubview(View v, String ws, ArrayList<String> viewCollector) {
        try {

            viewCollector.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;

                for (int i = 0; i < vg.getChildCount(); i++) {
                    listOfSubview(vg.getChildAt(i), ws + " ", viewCollector);
                    viewCollector.add(vg.getChildAt(i).toString()+ "!" + vg.getChildAt(i).getId());
                }

            }
        }catch(Exception e){
            e.getMessage();
        }
        return viewCollector;
    }

    protected static ArrayList<String> listOfViewByTag(View v, String ws, ArrayList<String> viewCollector) {
        try {
            viewCollector.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    listOfViewByTag(vg.getChildAt(i), ws + " ", viewCollector);
                    viewCollector.add(vg.getChildAt(i).toString()+vg.getChildAt(i).getTag()+ "!" + vg.getChildAt(i).getId());
                }
            }
        }catch(Exception e){
            e.getMessage();
        }
        return viewCollector;
    }

    protected static boolean isContainScrollView(ArrayList<String> views){
        boolean isScrollView=false;
        try {
            for (String vw : views) {
                if (vw.contains("ScrollView")||vw.contains("RecyclerView")||vw.contains("ListView")) {
                    isScrollView = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return isScrollView;
    }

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

                SharedPreferences wis_defaults_sp = activity.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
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
                            // Only a preview link stores its test parameters, and only those the
                            // requests read (wistest, wisforce, companyid, memberid).
                            if ( params.get("mivetra") != null && params.get("mivetra").equals("preview")){
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    if ( !Arrays.asList("wistest","wisforce","companyid","memberid").contains(entry.getKey()) )
                                        continue;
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
     * returns, until the next banner replaces it or destroyAll runs.
     */
    protected static void onConfigChanged(final Activity context, final String className,
                                          final JSONObject mydata, final Bitmap resource) {

        final Activity activity = context;
        OrientationEventListener myOrientationEventListener = null;
        try {
            if (orientationListener != null) {
                orientationListener.disable();
            }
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
            orientationListener = myOrientationEventListener;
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
     * Stores value plus a space plus an expiry under n, with a "wis_" prefix when dup is true. The
     * expiry is current_time, or later when t holds a wiso._cstto term.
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
            String expires = String.valueOf(Mivetra.current_time);
            if ( _cookie_expire.contains("wiso._cstto") ){
                int plus_day = Integer.parseInt(_cookie_expire.substring(0,_cookie_expire.indexOf("+")));
                plus_day = plus_day + Integer.parseInt(Mivetra._cstto);
                expires = String.valueOf(Mivetra.current_time + (long) plus_day * second);
            }
            // This editor is a local one and shadows the static editor field.
            editor.putString(_prefix+_cookie_name, _cookie_value + " "+ expires);
            editor.commit();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Same storage rule as _sc: the value plus its expiry under the optionally prefixed name.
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
            String expires = String.valueOf(Mivetra.current_time);
            if ( _cookie_expire.contains("wiso._cstto") ){
                int plus_day = Integer.parseInt(_cookie_expire.substring(0,_cookie_expire.indexOf("+")));
                plus_day = plus_day + Integer.parseInt(Mivetra._cstto);
                expires = String.valueOf(Mivetra.current_time + (long) plus_day * second);
            }
            editor.putString(_prefix+_cookie_name,_cookie_value + " "+ expires);
            editor.commit();
        }catch (Exception e){
            e.getMessage();
        }
    }


    /**
     * Stores the click cookies of a banner click and opens its target.
     *
     * @param $activity variable for type Activity
     * @param $click variable for type JSONObject
     * @param $editor variable for type SharedPreferences.Editor
     * @param $view variable for type View
     *
     */
    protected static void setClickCookie(Activity $activity,JSONObject $click,SharedPreferences.Editor $editor,View $view)
    {
        try {

            new JSONObject();

            String $clcend = _cstto;
            String $bc = "";
            $bc = tryCatch($bc, "bc", "", $click);

            int $pixel =  (density(40,$activity));

            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams( $pixel+5, $pixel+5);
            rparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rparams.addRule(RelativeLayout.CENTER_VERTICAL);

            final View $view_root = $activity.getLayoutInflater().inflate(R.layout.wis_webview_layer,null);

            final ProgressBar loading =  $view_root.findViewById(R.id.wisprogressbar);

            loading.setLayoutParams(rparams);

            WebViewClient wv = new WebViewClient() {


                @Override
                public boolean shouldOverrideUrlLoading(WebView root ,String url) {

                    Intent i = new Intent();
                    WebView $web= root;
                    if(url!= null && !url.equals("") &&  url.startsWith("http"))
                    {
                        $web.loadUrl(url);
                    }
                    else if(url!= null && !url.equals("") && url.startsWith("app-settings://")){
                        i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        i.addCategory(Intent.CATEGORY_DEFAULT);
                        i.setData(Uri.parse("package:" + $activity.getPackageName()));
                    }
                    else if(url!= null && !url.equals("") && !url.startsWith("http") && !url.startsWith("app-settings://")) {
                        try{

                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            $activity.startActivity(i);

                        }catch(Exception e){
                            e.getMessage();
                        }
                    }
                    try{
                        if($activity.findViewById(R.id.wispop) != null)
                        {
                            View popup = $activity.findViewById(R.id.wispop);
                            final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                            viewGroup.removeView(popup);
                            WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                        }
                    }catch(Exception e){
                        WisUtil.addLog(wis_cookie,"popup banner not found");
                    }

                    try{
                        if($activity.findViewById(R.id.wisweblayer) != null)
                        {
                            View weblayer = $activity.findViewById(R.id.wisweblayer);
                            final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                            viewGroup.removeView(weblayer);
                            WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                        }
                    }catch(Exception e){
                        WisUtil.addLog(wis_cookie,"webview banner not found");
                    }

                    if(!url.startsWith("http")) {

                        $activity.startActivity(i);

                    }
                    return true;
                }

                @Override
                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                public boolean shouldOverrideUrlLoading(WebView root, WebResourceRequest request) {

                    Intent i = new Intent();

                    if (!request.getUrl().toString().startsWith("http://") && !request.getUrl().toString().startsWith("https://")) {

                        if(request.getUrl().toString().startsWith("app-settings://")){

                            int $sdk = android.os.Build.VERSION.SDK_INT;
                            i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                            if ($sdk < Build.VERSION_CODES.O) {
                                i.putExtra("app_package", $activity.getPackageName());
                                i.putExtra("app_uid", $activity.getApplicationInfo().uid);
                            } else {
                                i.putExtra("android.provider.extra.APP_PACKAGE", $activity.getPackageName());
                            }
                        } else{

                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(request.getUrl());
                        }

                    }
                    else {
                        WebView $web= root;
                        $web.loadUrl(request.getUrl().toString());

                    }

                    try{
                        if($activity.findViewById(R.id.wispop) != null)
                        {
                            View popup = $activity.findViewById(R.id.wispop);
                            final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                            viewGroup.removeView(popup);
                            WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                        }
                    }catch(Exception e){
                        WisUtil.addLog(wis_cookie,"popup banner not found");
                    }

                    try{
                        if($activity.findViewById(R.id.wisweblayer) != null)
                        {
                            View weblayer = $activity.findViewById(R.id.wisweblayer);
                            final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                            viewGroup.removeView(weblayer);
                            WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                        }
                    }catch(Exception e){
                        WisUtil.addLog(wis_cookie,"webview banner not found");
                    }

                    if (!request.getUrl().toString().startsWith("http")) {

                        $activity.startActivity(i);
                    }
                    return true;


                }

                @Override
                public void onPageStarted(WebView root, String url, Bitmap favicon) {
                    super.onPageStarted(root, url, favicon);

                    loading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView root, String url) {
                    super.onPageFinished(root, url);
                    loading.setVisibility(View.GONE);
                }
            };

            WisUtil $webWisUtil = new WisUtil($activity);

            $webWisUtil.run_functions("C", $click);
            JSONObject $run_obj = null;

            try {
                if ($click.getString("run") != null) //check array key not exists or not
                {
                    $run_obj = $click.getJSONObject("run");

                    if ($click.getString("run").equals("") || $click.getString("run").equals(" ")) {

                        $run_obj = null;
                    }
                }
            } catch (JSONException e) {
                // no run object
            }


            // call function in run
            String $runc_function = "";
            String $runc_parameter = "";
            String $runc_class = "";

            if ($run_obj != null) {

                $runc_function = tryCatch($runc_function, "runc_function", "", $run_obj);
                $runc_parameter = tryCatch($runc_parameter, "runc_parameter", "", $run_obj);
                $runc_class = tryCatch($runc_class, "runc_class", "", $run_obj);

                if ($runc_class.equals("")) {

                    $runc_class = $activity.getLocalClassName();
                }
            }

            try{

                if(!$runc_parameter.equals("")){
                    $click.put("click_paramater",$runc_parameter);
                }
            }catch(JSONException e){

                e.getMessage();
            }


            if(checkAllowedFunction($runc_class, $runc_function)){

                invokeMethodwithJSON($activity,$runc_function,$click, $runc_class);
            }

            if(checkAllowedFunction($activity.getLocalClassName(), _runc)) {

                invokeMethodwithJSON($activity, _runc, $click, $activity.getLocalClassName());
            }

            // set cookie variables
            String $cckie = "1";
            $cckie = tryCatch($cckie, "cckie", "1", $click);

            String $internal = "";
            $internal = tryCatch($internal,"u", "",$click);

            String $u_target = "";
            $u_target = tryCatch($u_target,"u_target", "",$click);

            String $u_encode = "";
            $u_encode = tryCatch($u_encode,"u_raw", "",$click);

            String $appurl = "";
            $appurl = tryCatch($appurl,"uapp", "",$click);

            String $zbid = "0";
            $zbid = tryCatch($zbid,"zbid", "0",$click);


            String $cend = $clcend;
            $cend = tryCatch($cend,"clcend", _cstto,$click);

            String $wiscstto = "0";
            $wiscstto = tryCatch($wiscstto,"icend", _csttoi,$click);

            String $wiscclkid = "1";
            $wiscclkid = tryCatch($wiscclkid,"clickid", "1",$click);

            String $runinternally = "0";
            $runinternally = tryCatch($runinternally,"cend", _cstto,$click);

            String $wisappid = "";
            $wisappid = tryCatch($wisappid,"appid", "",$click);

            String $gotoapp = "";
            $gotoapp = tryCatch($gotoapp,"c1", "",$click);

            String $c_c3 = "0";
            $c_c3 = tryCatch($c_c3,"ccc", "0",$click);

            String $c_btnclr = $bc;
            $c_btnclr = tryCatch($c_btnclr,"cBtnClr", "#fff",$click);

            String $_status_bar = "";

            $_status_bar =  tryCatch($_status_bar,"mrgTop2", "1",$click);

            if(parametermap != null && parametermap.get("_status_bar") != null){
                $_status_bar = parametermap.get("_status_bar");
            }

            if(wis_cookie != null && wis_cookie.getString("_status_bar", null) != null){
                $_status_bar = wis_cookie.getString("_status_bar", null);
            }

            long $time;
            if(!$cend.equals("") && isNumeric($cend) ){
                $time = current_time + (Long.parseLong($cend) * second);
            }else {
                $time = current_time + (Long.parseLong(_cstto) * second);
            }

            if(!$cckie.equals("false") && !$cckie.equals("0")){

                $editor.putString("wis_c_" + $zbid, "1 "+ $time);

                $editor.putString("wis_lzbid" + $wisappid, $zbid+ " "+$time);
                $editor.commit();
            }


            markAsReadInboxMessage($activity, $zbid);

            _clink($click);

            createCustomEvent("wis_click_" + $zbid + "_" + $wiscclkid);

            if(!$appurl.equals("")) {

                if ($appurl.startsWith("//")) {

                    $appurl = "https:" + $appurl;
                }

                if (!$appurl.startsWith("http") && !$appurl.startsWith("//") || $u_target.equals("1")){ // if not internal url or internal target is yes , open as app url

                    Intent i = new Intent();

                    if($appurl.startsWith("app-settings://")){

                        int $sdk = android.os.Build.VERSION.SDK_INT;
                        i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                        if ($sdk < Build.VERSION_CODES.O) {
                            i.putExtra("app_package", $activity.getPackageName());
                            i.putExtra("app_uid", $activity.getApplicationInfo().uid);
                        } else {
                            i.putExtra("android.provider.extra.APP_PACKAGE", $activity.getPackageName());
                        }

                    } else{
                        i = new Intent(Intent.ACTION_VIEW);

                        i.setData(Uri.parse($appurl));
                    }

                    if($c_c3.equals("1") && $view.isShown() ){ // remove the banners before leaving

                        try{
                            if($activity.findViewById(R.id.wispop) != null)
                            {
                                View popup = $activity.findViewById(R.id.wispop);
                                final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                                viewGroup.removeView(popup);
                                WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                            }
                        }catch(Exception e){
                            WisUtil.addLog(wis_cookie,"popup banner not found");
                        }

                        try{
                            if($activity.findViewById(R.id.wisweblayer) != null)
                            {
                                View weblayer = $activity.findViewById(R.id.wisweblayer);
                                final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                                viewGroup.removeView(weblayer);
                                WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                            }
                        }catch(Exception e){
                            WisUtil.addLog(wis_cookie,"webview banner not found");
                        }
                    }

                    $activity.startActivity(i);

                }
                else
                {

                    // inapp implements
                    final View $webLayer = $view_root;
                    WebView $wv = $webLayer.findViewById(R.id.wiswebview);
                    Button $close = (Button) $webLayer.findViewById(R.id.wisweb_close);

                    RelativeLayout.LayoutParams params;

                    Integer $width = density(20,$activity);

                    if($close != null) {
                        params = new RelativeLayout.LayoutParams($width + 5, $width + 5);
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        $close.setLayoutParams(params);
                        $close.setTextSize(TypedValue.COMPLEX_UNIT_PX, $width);
                    }

                    try{

                        VectorDrawableCompat vecptorCompat = VectorDrawableCompat.create($activity.getResources(), R.drawable.ic_close, null);
                        Drawable drawable = DrawableCompat.wrap(vecptorCompat);
                        DrawableCompat.setTint(drawable, Color.parseColor($c_btnclr));
                        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
                        $close.setBackground(drawable);
                    }
                    catch (Exception e){
                        e.getMessage();
                    }


                    $wv.getSettings();

                    $webLayer.setOnTouchListener(new View.OnTouchListener() {


                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            WebView $wv = (WebView) $webLayer.findViewById(R.id.wiswebview);
                            WebView.HitTestResult hr = $wv.getHitTestResult();
                            if(hr.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(hr.getExtra()));

                                if(hr.getExtra().startsWith("app-settings://")){

                                    i = new Intent();
                                    int $sdk = android.os.Build.VERSION.SDK_INT;
                                    i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                                    if ($sdk < Build.VERSION_CODES.O) {
                                        i.putExtra("app_package", $activity.getPackageName());
                                        i.putExtra("app_uid", $activity.getApplicationInfo().uid);
                                    } else {
                                        i.putExtra("android.provider.extra.APP_PACKAGE", $activity.getPackageName());
                                    }
                                }


                                try{
                                    if($activity.findViewById(R.id.wispop) != null)
                                    {
                                        View popup = $activity.findViewById(R.id.wispop);
                                        final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                                        viewGroup.removeView(popup);
                                        WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                                    }
                                }catch(Exception e){
                                    WisUtil.addLog(wis_cookie,"popup banner not found");
                                }

                                try{
                                    if($activity.findViewById(R.id.wisweblayer) != null)
                                    {
                                        View weblayer = $activity.findViewById(R.id.wisweblayer);
                                        final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                                        viewGroup.removeView(weblayer);
                                        WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                                    }
                                }catch(Exception e){
                                    WisUtil.addLog(wis_cookie,"webview banner not found");
                                }

                                $activity.startActivity(i);
                            }
                            return false;
                        }
                    });

                    $wv.setWebViewClient(wv);

                    FrameLayout.LayoutParams flparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);

                    if($_status_bar.equals("1")){
                        $webLayer.setPadding(0,getStatusBarHeight($activity),0,0);
                    }else{
                        $webLayer.setPadding(0,0,0,0);
                    }

                    $activity.addContentView($webLayer, flparams);

                    URL $url = new URL($appurl);
                    String $host = $url.getHost();

                    if(isAllowedDomain($host,allowedDomains)) {
                        $wv.loadUrl($appurl);
                    }

                    if($close != null) {
                        $close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                final ViewGroup parentview = (ViewGroup) $webLayer.getParent();
                                parentview.removeView($webLayer);
                            }
                        });
                    }

                }

            }
            else { // no app url: remove the banners

                try{
                    if($activity.findViewById(R.id.wispop) != null)
                    {
                        View popup = $activity.findViewById(R.id.wispop);
                        final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                        viewGroup.removeView(popup);
                        WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                    }
                }catch(Exception e){
                    WisUtil.addLog(wis_cookie,"popup banner not found");
                }

                try{
                    if($activity.findViewById(R.id.wisweblayer) != null)
                    {
                        View weblayer = $activity.findViewById(R.id.wisweblayer);
                        final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                        viewGroup.removeView(weblayer);
                        WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                    }
                }catch(Exception e){
                    WisUtil.addLog(wis_cookie,"webview banner not found");
                }
            }

        }catch (Exception e){

            e.getMessage();
            return;

        }

        // after every click the banners are removed
        try {
            try{
                if($activity.findViewById(R.id.wispop) != null)
                {
                    View popup = $activity.findViewById(R.id.wispop);
                    final ViewGroup  viewGroup = (ViewGroup) popup.getParent();
                    viewGroup.removeView(popup);
                    WisUtil.addLog(wis_cookie,"popup banner removed from parent");
                }
            }catch(Exception e){
                WisUtil.addLog(wis_cookie,"popup banner not found");
            }

            try{
                if($activity.findViewById(R.id.wisweblayer) != null)
                {
                    View weblayer = $activity.findViewById(R.id.wisweblayer);
                    final ViewGroup  viewGroup = (ViewGroup) weblayer.getParent();
                    viewGroup.removeView(weblayer);
                    WisUtil.addLog(wis_cookie,"webview banner removed from parent");
                }
            }catch(Exception e){
                WisUtil.addLog(wis_cookie,"webview banner not found");
            }
        }catch (Exception e){
            e.getMessage();
        }

    }

    /**
     * Stores "$val $inbtm" under the key $key + $zbid.
     *
     * @param $key variable for type String
     * @param $zbid variable for type String
     * @param $val variable for type String
     * @param $inbtm variable for type Long
     * @param $editor variable for type SharedPreferences.Editor
     *
     */
    protected static void setCookie(String $key, String $zbid, String $val, Long $inbtm, SharedPreferences.Editor  $editor){

        try {

            $editor.putString($key+$zbid, $val + " "+ $inbtm);
            $editor.commit();

        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Returns the part of $str before the first $sub, or $str itself when $sub is not found.
     *
     * @param $str variable for type String
     * @param $sub variable for type String
     *
     * @return return variable for type String
     */
    protected static String substring(String $str, String $sub)
    {
        try{
            int $indexOf = $str.indexOf($sub);
            $str = $str.substring(0,$indexOf);

        }catch (Exception $ex){
            $ex.getMessage();
        }

        return $str;

    }


    /**
     * Stores the click cookies of a zbid.
     *
     * @param $data variable for type JSONObject
     *
     */
    public void szbid(JSONObject $data){

        try {

            String $cckie = "";
            $cckie = tryCatch($cckie, "cckie", "1", $data);

            String $zbid = "";
            $zbid = tryCatch($zbid, "zbid", "0", $data);

            String $cend = "";
            $cend = tryCatch($cend, "clcend", _cstto, $data);

            String $appid = "";
            $appid = tryCatch($appid, "appid", "", $data);

            long $time;
            if(!$cend.equals("") && isNumeric($cend) ){
                $time = current_time + (Long.parseLong($cend) * second);
            }else {
                $time = current_time + (Long.parseLong(_cstto) * second);
            }


            if (!$cckie.equals("false") && !$cckie.equals("0")) {

                editor.putString("wis_c_" + $zbid, "1 " + $time);

                // last zbid check cookie
                editor.putString("wis_lzbid" + $appid, $zbid + " " + $time);
                editor.commit();
            }
        }catch(Exception e){

            e.getMessage();

        }

    }


    /**
     * Sends a click track request.
     *
     * @param $data variable for type JSONObject
     *
     */
    public void track(JSONObject $data)
    {
        try {
            String $zbid = "";
            $zbid = tryCatch($zbid, "zbid", "0", $data);
            String $di = "";
            $di = tryCatch($di, "di", "", $data);
            String $at = "";
            $at = tryCatch($at, "at", "", $data);

            String $bulkview = "";
            $bulkview = tryCatch($bulkview, "bvw", "0", $data);

            Map<String, String> $_wis_i_cookie = _gcvp("wis_i_", wis_cookie);

            String $strZbids = "";

            Iterator<?> $wisitr = $_wis_i_cookie.entrySet().iterator(); //Get iterator

            while ($wisitr.hasNext()) {
                Map.Entry $zbidc = (Map.Entry) $wisitr.next();

                $strZbids = $strZbids + $zbidc.getValue() + ",";
            }

            if(!$strZbids.equals("")){
                $strZbids = $strZbids.substring(0,$strZbids.length()-1);
            }

            Map<String, String> $gtmap = new HashMap<String, String>();

            $gtmap.put("a", "c");
            $gtmap.put("di", $di);
            $gtmap.put("at", $at);
            $gtmap.put("zbid", $zbid);
            $gtmap.put("vzbid", $strZbids);
            $gtmap.put("r", current_time.toString());


            if((isNumeric($bulkview) && Integer.parseInt($bulkview) != 0)  || (!isNumeric($bulkview) && !$bulkview.equals("0")) )
            {
                $gtmap.put("wiscfrom", "bulkview");
            }

            if(activity != null )
            {

                String $track_url = createRequest("track",$gtmap, activity);
                sendRequest($track_url);
            }


        }catch (Exception $ex)
        {
            $ex.getMessage();
        }
    }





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
                // Only SHAKE sets eventname before eventCalled; the other branches do not set
                // it.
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
                        setOfCustom = new LinkedHashSet<>(wis_cookie.getStringSet("wiso.custom.events_" + evnSplit[evnSplit.length - 1], new LinkedHashSet<String>()));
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


    private static void clearCustomActions()
    {
        try
        {
            if(wis_cookie!=null)
            {
                WisUtil.addLog(wis_cookie, "clean up custom events.");
                Map<String, ?> wisiz = wis_cookie.getAll();
                for (Map.Entry<String, ?> wizp : wisiz.entrySet())
                {
                    if(wizp.getKey().startsWith("wiso.custom.events_"))
                    {
                        wis_cookie.edit().remove(wizp.getKey()).commit();
                    }
                    else if(wizp.getKey().startsWith("add_lbl"))
                    {
                        wis_cookie.edit().remove(wizp.getKey()).commit();
                    }
                    else if(wizp.getKey().startsWith("add_act"))
                    {
                        wis_cookie.edit().remove(wizp.getKey()).commit();
                    }
                    else if(wizp.getKey().startsWith("ui_sb"))
                    {
                        wis_cookie.edit().remove(wizp.getKey()).commit();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.getMessage();
            if(wis_cookie!=null)
            {
                WisUtil.addLog(wis_cookie, "clean up custom events failed.");
            }
        }
    }

    public void onChangeState(Activity act) {
        try
        {
            if(act.findViewById(R.id.wispop)!=null)
            {
                View wispop = act.findViewById(R.id.wispop);
                ((ViewGroup) wispop.getParent()).removeView(wispop);
                WisUtil.addLog(wis_cookie, "popup banner removed from parent");
            }
        }
        catch (Exception e)
        {
            try
            {
                WisUtil.addLog(wis_cookie, "popup banner not found");
            }
            catch (Exception e2)
            {
                e2.getMessage();
                return;
            }
        }

        try
        {
            if(act.findViewById(R.id.wisweblayer)!=null) {

                View wisweblayer = act.findViewById(R.id.wisweblayer);
                ((ViewGroup) wisweblayer.getParent()).removeView(wisweblayer);
                WisUtil.addLog(wis_cookie, "webview banner removed from parent");
            }
        }
        catch (Exception e)
        {
            try
            {
                WisUtil.addLog(wis_cookie, "webview banner not found");
            }
            catch (Exception e2)
            {
                e2.getMessage();
            }
        }
    }

    private static  boolean hasInlineBanner(Activity ctx, String zbid) {
        boolean hasBanner = false;
        try
        {
            ViewGroup vgx = (ViewGroup) ctx.getWindow().getDecorView();
            ArrayList<String> vlist = listOfSubview(vgx, "", new ArrayList<String>());

            ViewGroup layout = null;
            for (int i = 0; i < vlist.size(); i++) {
                if (!zbid.equals("") && vlist.get(i).toString().contains(zbid) && vlist.get(i).toString().contains("FrameLayout"))
                {
                    layout = returnLayout(vgx, "", new ArrayList<String>(), zbid, "FrameLayout");
                    break;
                }
            }

            if (layout != null) {
                hasBanner = true;
            }

        }
        catch (Exception e)
        {
            e.getMessage();
        }

        return hasBanner;
    }

    private static String sanitize(String s) {
        try
        {
            final Map<String, String> turkishCharacters = new HashMap<String, String>();
            turkishCharacters.put("Ä", "A");  turkishCharacters.put("ä", "a");
            turkishCharacters.put("ß", "ss");
            turkishCharacters.put("ç", "c");  turkishCharacters.put("Ç", "C");
            turkishCharacters.put("ğ", "g");  turkishCharacters.put("Ğ", "G");
            turkishCharacters.put("ş", "s");  turkishCharacters.put("Ş", "S");
            turkishCharacters.put("ü", "u");  turkishCharacters.put("Ü", "U");
            turkishCharacters.put("ı", "i");  turkishCharacters.put("İ", "I");
            turkishCharacters.put("ö", "o");  turkishCharacters.put("Ö", "O");

            for (Map.Entry<String, String> tc : turkishCharacters.entrySet()) {
                s = s.replaceAll(tc.getKey(), tc.getValue());
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return s;
    }

    public static void destroyAll() {
        try
        {
            if(timer!=null)
            {
                timer.cancel();
            }
            if(timer_close!=null)
            {
                timer_close.cancel();
            }
            unregisterShakeListener();
            if(orientationListener!=null)
            {
                orientationListener.disable();
                orientationListener = null;
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private static void unregisterShakeListener() {
        if (shakeSensorManager != null && shakeSensorListener != null) {
            shakeSensorManager.unregisterListener(shakeSensorListener);
        }
        shakeSensorManager = null;
        shakeSensorListener = null;
    }

    private static boolean hasUniqueCookie(String zbid, String siteid, String uid, SharedPreferences wis_cookie) {
        boolean hasUnique = false;
        try
        {
            if(wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null) != null && !uid.equals(""))
            {
                if (("," + wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null).split(" ")[0] + ",").contains("," + uid + ","))
                {
                    hasUnique = true;
                }
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return hasUnique;
    }

    private static void addUniqueCookie(String zbid, String siteid, Long ttl, String cv, SharedPreferences wis_cookie) {
        try
        {
            SharedPreferences.Editor editor = wis_cookie.edit();

            String oldcv = "";
            if(wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null) != null)
            {
                oldcv = wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null);
            }
            if(!oldcv.equals(""))
            {
                if(oldcv.contains(" "))
                {
                    String[] arr = oldcv.split(" ");
                    if(!("," + arr[0] + ",").contains("," + cv + ","))
                    {
                        cv = arr[0] + "," + cv;
                    }
                    else
                    {
                        cv = "";
                    }
                    if(ttl==0&&isNumeric(arr[1]))
                    {
                        ttl = Long.parseLong(arr[1]);
                    }
                }
                else
                {
                    cv = "";
                }
            }

            if(!cv.equals("")) {
                editor.putString("wis_z_" + zbid + "_" + siteid, cv + " " + ttl);
                editor.commit();
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private static void addActionUniqueCookie(String viewOnly, String eventName, SharedPreferences wis_cookie) {
        Map<String,String> wis_zbid_list = _gcvp("wis_lzbid", wis_cookie);
        Map<String,String> wis_click_list = _gcvp("wis_c_", wis_cookie);
        Map<String,String> wis_impression_list = _gcvp("wis_i_", wis_cookie);

        if(viewOnly.equals("1"))
        {
            for (Map.Entry<String,String> x : wis_zbid_list.entrySet()) {
                String nameOnly = x.getValue();
                if(x.getValue().contains(":"))
                {
                    nameOnly = x.getValue().substring(0, x.getValue().indexOf(":"));
                }
                addUniqueCookie(nameOnly, "1", 0L, "AC" + eventName, wis_cookie);
            }
        }
        else
        {
            for (Map.Entry<String,String> x : wis_click_list.entrySet()) {
                String nameOnly = x.getKey().replace("wis_c_", "");
                String sitetockenOnly = "";
                if(x.getValue().contains(":"))
                {
                    String dizi[]=x.getValue().split(":");
                    nameOnly = dizi[0];
                    if(dizi.length>=2)
                    {
                        sitetockenOnly = dizi[1];
                    }
                }
                else
                {
                    sitetockenOnly = x.getValue();
                }
                addUniqueCookie(nameOnly, sitetockenOnly, 0L, "AC" + eventName, wis_cookie);
            }
        }

        for (Map.Entry<String,String> x : wis_impression_list.entrySet()) {
            String nameOnly = x.getValue();
            if(x.getValue().contains(":"))
            {
                nameOnly = x.getValue().substring(0, x.getValue().indexOf(":"));
            }
            addUniqueCookie(nameOnly, "1", 0L, "AI" + eventName, wis_cookie);
        }
    }

    private static Map<String,String> _gcvp(String filterWord, SharedPreferences wis_cookie) {
        Map<String, String> filterCookieArray = new HashMap<String, String>();
        try
        {
            Map<String, ?> wisiz = wis_cookie.getAll();
            for (Map.Entry<String, ?> wizp : wisiz.entrySet()) {
                if(wizp.getKey().startsWith(filterWord) && wizp.getValue().toString().contains(" "))
                {
                    String[] dizi = wizp.getValue().toString().split(" ");
                    filterCookieArray.put(wizp.getKey(), dizi[0]);
                }
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return filterCookieArray;
    }

    private static boolean isAllowedDomain(String targetUrl, ArrayList<String> domainList) {
        boolean isAllowed = true;
        if(domainList!=null&&domainList.size()!=0)
        {
            isAllowed = false;
            for (String dm : domainList) {
                if(dm.equals(targetUrl))
                {
                    isAllowed = true;
                    break;
                }
            }
        }
        return isAllowed;
    }

    private static String createHTMLContent(JSONObject obj) {
        tryCatch("", "zbid", "", obj);
        String wbdata = tryCatch("", "cap", "", obj);
        String libs = tryCatch("", "lf", "", obj);
        String ccss = tryCatch("", "ccss", "", obj);
        String oncreate = tryCatch("", "ev", "", obj);
        String onresume = tryCatch("", "ev2", "", obj);
        String onpause = tryCatch("", "ev3", "", obj);
        String oncomplete = tryCatch("", "cbf", "", obj);

        String libline = "";
        libline += "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/>";
        libline += "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>";

        String[] dizi = libs.split("\\|");
        for (String lib : dizi) {
            if (lib.contains("css")) {
                libline += "<link rel=\"stylesheet\" type=\"text/css\" href=\"https:" + lib + "\" />";
            } else if (lib.contains("js")) {
                libline += "<script type=\"text/javascript\" src=\"https:" + lib + "\"></script>";
            }
        }
        libline += "<style>" + ccss  + "</style>";

        String temp = "";
        temp += "<!DOCTYPE html><html lang=\"en\">" + libline + "</head>";
        temp += "<body>" + wbdata;

        // all event scripts run inside one ev_func call
        String evline = "";
        if(oncreate.startsWith("function"))
        {
            evline += "eval(" + oncreate + ");";
        }
        else if(!oncreate.equals(""))
        {
            evline += "eval(function(){" + oncreate + "}());";
        }
        if(onresume.startsWith("function"))
        {
            evline += "eval(" + onresume + ");";
        }
        else if(!onresume.equals(""))
        {
            evline += "eval(function(){" + onresume + "}());";
        }
        if(onpause.startsWith("function"))
        {
            evline += "eval(" + onpause + ");";
        }
        else if(!onpause.equals(""))
        {
            evline += "eval(function(){" + onpause + "}());";
        }
        if(oncomplete.startsWith("function"))
        {
            evline += "(" + oncomplete + "(banner_params));";
        }
        else if(!oncomplete.equals(""))
        {
            evline += "(function(){" + oncomplete + "}(banner_params));";
        }
        temp += "<script>var banner_params=" + obj.toString() + ";var ev_func=function(){" + evline + "};ev_func();</script>";
        temp += "</body>";

        temp += "</html>";

        temp = temp.trim();
        try
        {
            if(wis_cookie!=null)
            {
            WisUtil.addLog(wis_cookie, "html content : " + temp);
            }

        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return temp;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    protected static String hasInboxMessage(Context context, JSONObject obj) {
        String messageFunction = "none";
        try {
            if (!obj.isNull("wisibxttl") && !obj.isNull("zbid") && isNumeric(obj.getString("wisibxttl"))) {
                String zbid = obj.getString("zbid");
                if (Integer.parseInt(obj.getString("wisibxttl")) > 0) {
                    //write
                    wis_messages = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
                    if (wis_messages.getString(zbid, null) == null
                            || (!obj.isNull("wisibxzbid") &&  wis_messages.getString(obj.getString("wisibxzbid"), null) != null)) {
                        messageFunction = "write";

                    }
                } else {
                    //remove
                    messageFunction = "delete";
                    WisInbox.deleteMessage(context, zbid);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return messageFunction;
    }

    protected static void setInboxMessage(Context context, String zbid) {
        WisInbox.setMessage(context, zbid);
    }


    protected static Bitmap roundCornerImage(Bitmap raw, float round) {

        int width = raw.getWidth();

        int height = raw.getHeight();

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        canvas.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#000000"));

        Rect rect = new Rect(0, 0, width, height);

        RectF rectF = new RectF(rect);

        canvas.drawRoundRect(rectF, round, round, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(raw, rect, rect, paint);

        return result;
    }

    protected static boolean isEnabledAppInbox(Context context) {
        boolean isEnabled = false;
        try {
            SharedPreferences defaults = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            if (defaults.getString("_enable_inbox", "0").equals("1")) {
                isEnabled = true;
            }
        } catch (Exception ex) {
        }

        return isEnabled;
    }

    public static void enableAppInbox(Context context) {
        if (context == null)
            return;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit();
            editor.putString("_enable_inbox", "1");
            editor.commit();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void disableAppInbox(Context context) {
        if (context == null)
            return;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit();
            editor.putString("_enable_inbox", "0");
            editor.commit();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void setAppInboxHistorySize(Context context, int limit) {
        if (context == null)
            return;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit();
            editor.putString("D", String.valueOf(limit));
            editor.commit();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void setDefaultTimeout(Context context, int timeout) {
        if (context == null)
            return;

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).edit();
            editor.putString("_inbox_default_timeout", String.valueOf(timeout));
            editor.commit();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    private static void setCloseDimensions(Button close_button, String poll_top, String poll_bottom, String poll_left, String poll_right, int screentotate, int screentotatex, String totalWidth, String totalHeight)
    {
        try
        {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)close_button.getLayoutParams();

            int margin_top = 0;
            int margin_left = 0;

            if(!poll_top.equals("0") && isNumeric(poll_top))
            {
                //top margin
                margin_top = density(Integer.parseInt(poll_top), activity);
                if(margin_top<0)
                {
                    margin_top = 0;
                }
            }
            else if(!poll_bottom.equals("0") && isNumeric(poll_bottom))
            {
                //bottom margin
                margin_top = density(Integer.parseInt(poll_bottom), activity);

                margin_top = Integer.parseInt(totalHeight) - margin_top - screentotatex;
            }

            if(!poll_left.equals("0") && isNumeric(poll_left))
            {
                //left margin
                margin_left = density(Integer.parseInt(poll_left), activity);

                margin_left = Integer.parseInt(totalWidth) - margin_left;
                margin_left = margin_left - screentotate;
            }
            else if(!poll_right.equals("0") && isNumeric(poll_right))
            {
                //right margin
                margin_left = density(Integer.parseInt(poll_right), activity);
                if(margin_left<0)
                {
                    margin_left = 0;
                }
            }
            else
            {
                margin_left = Integer.parseInt(totalWidth);

                margin_left = margin_left - screentotate;
            }

            if(poll_top.equals("0") && poll_left.equals("0") && poll_right.equals("0") && poll_bottom.equals("0"))
            {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.setMargins(0, 15, 15, 0);
            }
            else
            {
                lp.setMargins(margin_left,margin_top,0, 0);
            }
            close_button.setLayoutParams(lp);

        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private void getHuaweiToken(Context context,final Map finalMap) {
        final String[] pushtoken = {""};
        new Thread() {
            @Override
            public void run() {
                try {
                    AGConnectServicesConfig.fromContext(context);
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");

                    pushtoken[0] = HmsInstanceId.getInstance(context).getToken(appId, "HCM");

                    if(!TextUtils.isEmpty(pushtoken[0]))
                    {
                        editor.putString("wis_token", pushtoken[0]);
                        editor.putString("wissubstype", "13");
                        editor.commit();

                        if(wis_cookie.getString("_enable_push", null)!=null&&wis_cookie.getString("_enable_push", null).equals("1")) {
                            String strurl = createRequest("push", finalMap, context);
                            if(!strurl.equals("")) {
                                if (!wis_cookie.getString("wissubstype", "0").equals("0")) {
                                    sendRequest(strurl);
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.getMessage();

                    WisUtil.addLog(wis_cookie, "getHuaweiToken failed, " + e.getMessage());
                }
            }
        }.start();
    }

    private void getFirebaseToken(Context context,final Map finalMap) {

        try {


            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();

                            editor.putString("wis_token", token);
                            editor.putString("wissubstype", "4");
                            editor.commit();

                            if(wis_cookie.getString("_enable_push", null)!=null&&wis_cookie.getString("_enable_push", null).equals("1")) {
                                String strurl = createRequest("push", finalMap, context);
                                if(!strurl.equals("")) {
                                    if (!wis_cookie.getString("wissubstype", "0").equals("0")) {
                                        sendRequest(strurl);
                                    }
                                }
                            }
                        }
                    });
        }
        catch (Exception ex)
        {
            ex.getMessage();
        }
    }


	protected interface custom {
		public void onCustomEvent();
	}

	protected interface customLabel {
		public void onCustomEventInLabel();
	}

	protected interface customAction {
		public void onCustomEventInAction();
	}

	/**
	 * Maps a push payload to a posted notification. Any exception thrown here ends the whole call
	 * after logging, so a bad value can drop the notification entirely.
	 */
	protected static void buildNotification(Map<String, String> json_data,
			Context context) {
		try {
			if(queue == null){
				queue = Volley.newRequestQueue(context);
			}

			wis_cookie = context.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
			editor = wis_cookie.edit();
			WisUtil.addLog(wis_cookie,"buildnotification called.");

			// Keys of the payload fields; the stored configuration may override them
			String IC = "i";
			String IM = "m";
			// The same number is used for setPriority on the builder and as the channel importance
			// on Android O and later. A numeric "p" replaces the default of 4.
			int pr = 4;
			String L = "l";
			String T = "t";
			String B = "b";
			String S = "s";
			String V = "v";

			if(json_data.get("p") != null && isNumeric(json_data.get("p"))){
				pr = Integer.parseInt(json_data.get("p"));
			}

			if (wis_cookie.getString("_title", null) != null) {
				T = wis_cookie.getString("_title", null);
			}
			if (wis_cookie.getString("_body", null) != null) {
				B = wis_cookie.getString("_body", null);
			}
			if (wis_cookie.getString("_image", null) != null) {
				IM = wis_cookie.getString("_image", null);
			}
			if (wis_cookie.getString("_icon", null) != null) {
				IC = wis_cookie.getString("_icon", null);
			}
			if (wis_cookie.getString("_sound", null) != null) {
				S = wis_cookie.getString("_sound", null);
			}
			if (wis_cookie.getString("_vibrate", null) != null) {
				V = wis_cookie.getString("_vibrate", null);
			}
			if (wis_cookie.getString("_link", null) != null) {
				L = wis_cookie.getString("_link", null);
			}

			JSONObject jsonObject = new JSONObject(json_data);
			String title = "";
			String body = "";
			String link = "";
			String image = "";
			String icon = "";
			String sound = "";
			String vibrate = "";

			// A configured key containing "|" is passed to findValueRecursive as a path. Any other
			// key is a direct lookup, and a missing key leaves the field as "".
			if (T.contains("|")) {
				title = findValueRecursive(jsonObject, T);
			} else {
				if(json_data.get(T) != null){
					title = json_data.get(T);
				}
			}
			if (B.contains("|")) {
				body = findValueRecursive(jsonObject, B);
			} else {
				if(json_data.get(B) != null){
					body = json_data.get(B);
				}
			}
			if (L.contains("|")) {
				link = findValueRecursive(jsonObject, L);
			} else {
				if(json_data.get(L) != null){
					link = json_data.get(L);
				}
			}
			if (IM.contains("|")) {
				image = findValueRecursive(jsonObject, IM);
			} else {
				if(json_data.get(IM) != null){
					image = json_data.get(IM);
				}
			}
			if (IC.contains("|")) {
				icon = findValueRecursive(jsonObject, IC);
			} else {
				if(json_data.get(IC) != null){
					icon = json_data.get(IC);
				}
			}
			if (S.contains("|")) {
				sound = findValueRecursive(jsonObject, S);
			} else {
				if(json_data.get(S) != null){
					sound = json_data.get(S);
				}
			}
			if (V.contains("|")) {
				vibrate = findValueRecursive(jsonObject, V);
			} else {
				if(json_data.get(V) != null){
					vibrate = json_data.get(V);
				}
			}

			// A push with neither a title nor a body posts nothing and sends no tracking request.
			if (title.equals("") && body.equals("")) {
                WisUtil.addLog(wis_cookie,"buildnotification title & body null. return.");
				return;
            }

            if(isEnabledAppInbox(context)){
                if(json_data.get("wisibxttl") != null && !json_data.get("wisibxttl").equals("")){
                    json_data.put("wisibxchannel","push");
                    // "wisibxttl" is in minutes. For example, "30" gives current_time + 1800. A
                    // non-numeric value throws here, which skips the notification as well.
                    long ttl = (Integer.parseInt(json_data.get("wisibxttl")) * 60) + current_time;
                    json_data.put("wisibxdate",String.valueOf(current_time));
                    json_data.put("wisibxtimeout",String.valueOf(ttl));
                    json_data.put("wisibxcap",title);
                    json_data.put("wisibxbody",body);
                    json_data.put("wisibxu",link);
                    json_data.put("wisibximg",image);
                    if(json_data.get("wisibxr") == null){
                        json_data.put("wisibxr","2");
                    }
                    if(json_data.get("campaign_label") != null && json_data.get("campaign_label").equals("api")){
                        json_data.put("wisibxchannel","push_api");
                    }
                    String jsonString = WisInboxHelper.toMessageString(json_data);
                    if(!jsonString.isEmpty()){
                        setInboxMessage(context,jsonString);
                    }
                }
            }

			// Inbox fields are written into json_data above, so they are copied into the extras
			// too. The extras reach the intent only when "zbid" is present.
			Bundle extras = new Bundle();
			for (Map.Entry<String, String> entry : json_data.entrySet()) {
				extras.putString(entry.getKey(), entry.getValue());
			}

			Map<String, String> post_data = new HashMap();

			if(json_data.get("zbidn") != null){
				extras.putString("zbidn", json_data.get("zbidn"));
			}

			if(json_data.get("zbidcn") != null){
				extras.putString("zbidcn", json_data.get("zbidcn"));
			}

			if(json_data.get("zbidclid") != null){
				extras.putString("zbidclid", json_data.get("zbidclid"));
			}

			if(json_data.get("zbidcln") != null){
				extras.putString("zbidcln", json_data.get("zbidcln"));
			}

			if(json_data.get("zbidapp") != null){
				extras.putString("zbidapp", json_data.get("zbidapp"));
			}

			if(json_data.get("zbidappn") != null){
				extras.putString("zbidappn", json_data.get("zbidappn"));
			}

			if (wis_cookie.getString("_s", null) != null) {
				post_data.put("s", wis_cookie.getString("_s", null).toString());
			}
			post_data.put("a", "v");

			// An empty link still builds an ACTION_VIEW intent, with an empty Uri.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			if (json_data.get("zbid") != null) {
                WisUtil.addLog(wis_cookie, "buildnotification zbid not null");

				extras.putString("zbid", json_data.get("zbid"));
				intent.putExtras(extras);

				post_data.put("zbid", json_data.get("zbid"));
				post_data.put("wiscfrom", "pushview");
				if(json_data.get("wisxid") != null) {
					post_data.put("wis_subscription_id", json_data.get("wisxid"));
				}

				// The view-tracking request is only sent for payloads carrying "zbid". An empty
				// request string is not sent.
				String requestString = createRequest("track", post_data,
						context);
				if (!requestString.equals("")) {
					sendRequest(requestString);
				}
			} else {
                WisUtil.addLog(wis_cookie, "buildnotification zbid null");
			}

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 0 plus notify id 0 means each push replaces the previous notification
			// and its pending intent.
			PendingIntent contentIntent = PendingIntent.getActivity(
					context.getApplicationContext(), 0, intent,
					PendingIntent.FLAG_ONE_SHOT);

			// The channel id follows the sound setting
			String id = "";
			// "1" maps to channel "default". Any other non-empty value, including "0", is used as
			// the channel id itself, and an empty sound gives id "".
			if (!sound.equals("") && sound.equals("1")) {
				id = "default";
			} else if (!sound.equals("") && !sound.equals("1")) {
				id = sound;
			}

			Uri soundUri = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					context.getApplicationContext(), id)
					.setSmallIcon(getIcon(context))
					.setAutoCancel(true)
					.setContentIntent(contentIntent)
					.setChannelId(id)
					.setPriority(pr);
					
			String nbc ="";

			if(json_data.get("bgcolor") != null){
				nbc = json_data.get("bgcolor");
				try {
					mBuilder.setColor(Color.parseColor(nbc));
				} catch (Exception exception) {
					exception.getMessage();
				}
			} 

			Uri alarmSound = null;
			// "1" uses the system notification tone. Any other value except "0" is looked up as a
			// raw resource name. If that lookup fails, alarmSound stays null.
			if (!sound.equals("") && sound.equals("1")) {
				mBuilder = mBuilder.setSound(soundUri);
			} else if (!sound.equals("") && (!sound.equals("1") && !sound.equals("0"))) {
				int resourceId = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
				if (resourceId != 0) {
					alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
					mBuilder = mBuilder.setSound(alarmSound);
				}
			}else {
				mBuilder.setSound(null);
			}

			if (!vibrate.equals("") && (vibrate.equals("1") || vibrate.equals("Y"))) {
				// Pattern in milliseconds: a 100 ms delay, 100 ms on, 100 ms off. Vibration is
				// enabled by "1" or "Y".
				long[] vibrationPattern = {100, 100, 100};
				mBuilder.setVibrate(vibrationPattern);
			}

			String cat = "";

			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Replace all existing channels with a single one for this notification
				List<NotificationChannel> chs = mNotificationManager.getNotificationChannels();
				for(NotificationChannel s:chs){
					mNotificationManager.deleteNotificationChannel(s.getId());
				}
				NotificationChannel channel = new NotificationChannel(id, "notification",
						pr);
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_NOTIFICATION)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.build();

				if ((!sound.equals("") && (!sound.equals("1") && !sound.equals("0")))) {
					// For a custom sound whose raw resource was not found, alarmSound is null, and
					// the channel gets a null sound.
					channel.setSound(alarmSound, audioAttributes);
				}

				mNotificationManager.createNotificationChannel(channel);
			}

			if(image.startsWith("//")){
				image = "https:"+image;
			}else if(image.startsWith("/")){
				if(wis_cookie.getString("_default_cdn_domain", null) != null){
					image = "https:"+wis_cookie.getString("_default_cdn_domain", null)+image;
				}
			}

			if(json_data.get("cat") != null){
				cat = json_data.get("cat");
			}

            // Only an http(s) image with cat "banner" uses the banner layout. Every other case,
            // including an empty image, goes through createBigPictureNotification.
            if(image.equals("")){
                WisUtil.addLog(wis_cookie, "buildnotification createBigtextNotification");
                createBigPictureNotification(mNotificationManager, mBuilder, title, body, "", context);
            }else if (image.startsWith("http") && !cat.equals("banner")) {
                WisUtil.addLog(wis_cookie, "buildnotification createBigPictureNotification");
                createBigPictureNotification(mNotificationManager, mBuilder, title, body, image, context);
            }else if(image.startsWith("http") && cat.equals("banner")){
                WisUtil.addLog(wis_cookie, "buildnotification createBannerNotification");
                createBannerNotification(mNotificationManager, mBuilder, context, title, image, id, nbc);
			}else{
                WisUtil.addLog(wis_cookie, "buildnotification default createBigPictureNotification");
				createBigPictureNotification(mNotificationManager, mBuilder, title, body, image, context);
			}

			// Runs after the notification has been handed off. A non-empty "wisqid" triggers a
			// further server fetch.
			if(json_data.get("wisqid") != null && !json_data.get("wisqid").equals("")){
				getMessageFromServer(context,json_data.get("wisqid"));
			}

		} catch (Exception e) {
			e.getMessage();
            WisUtil.addLog(wis_cookie, "buildnotification failed. error : " + e.getMessage());
		}
	}

	private static void createBigtextNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, String title, String body){
		try{
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			if (!title.equals("")) {
				bigTextStyle.setBigContentTitle(title);
			}
			if (!body.equals("")) {
				bigTextStyle.bigText(body);
				mBuilder = mBuilder.setContentText(body);
			}
			mBuilder.setStyle(bigTextStyle);
			
			mNotificationManager.notify(0, mBuilder.build());
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * The notification is posted from the image request callbacks, not directly. On error it is
	 * posted without a picture.
	 */
	private static void createBigPictureNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, String title, String body, String image, Context context){
		try {
			if(queue == null){
				queue = Volley.newRequestQueue(context);
			}
			// Builder setters return the same builder, so the title and text set below still apply
			// to finalNotification when the callback fires.
			final NotificationCompat.Builder finalNotification = mBuilder;
			final NotificationManager finalMnotification = mNotificationManager;
			if (!title.equals("")) {
				mBuilder.setContentTitle(title);
			}
			if (!body.equals("")) {
				mBuilder = mBuilder.setContentText(body);
				mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
			}

			// Shows the notification with the downloaded picture, or without it on error
			ImageRequest request = new ImageRequest(image,
					new Response.Listener<Bitmap>() {
						@Override
						public void onResponse(Bitmap bitmap) {
							if (bitmap != null) {
								finalNotification.setLargeIcon(bitmap);
								// A null large icon in the expanded view hides the thumbnail
								// there. The collapsed view keeps the bitmap as its large icon.
								finalNotification.setStyle(
										new NotificationCompat.BigPictureStyle()
												.bigPicture(bitmap)
												.bigLargeIcon((Bitmap) null));
								finalMnotification.notify(0, finalNotification.build());
							}
						}
					}, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							finalMnotification.notify(0, finalNotification.build());
						}
					});

			queue.add(request);
		}catch(Exception ex){
			ex.getMessage();
		}
	}

    /**
     * The custom banner view is the private content. customBuilder, with only the icon, title and
     * optional colour, is what shows where private content is hidden.
     */
    private static void createBannerNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, Context context, String title, String image, String id, String nbc){
		try {
			RemoteViews bigView = new RemoteViews( context.getApplicationContext().getPackageName(),  R.layout.wis_banner_push_layout);
			bigView.setImageViewBitmap(R.id.banner, getImageFromURL(image));

			NotificationCompat.Builder customBuilder = null;

			customBuilder =new NotificationCompat.Builder(
					context.getApplicationContext(), id)
					.setSmallIcon(getIcon(context))
					.setContentTitle(title)
					.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

			try {
				// An unparsable colour is ignored, and the banner is still posted without it.
				if(!nbc.equals("")){
					customBuilder.setColor(Color.parseColor(nbc));
				}
			} catch (Exception exception) {
				exception.getMessage();
			}

			mBuilder = mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
					.setCustomContentView(bigView);
			
			mBuilder.setPublicVersion(customBuilder.build());
			
			mNotificationManager.notify(0, mBuilder.build());
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * Stores the Adjust attribution fields joined with ".", in argument order. A null argument
	 * appears as the text "null", e.g. "a.null.b...". commit() writes synchronously and overwrites
	 * any earlier value.
	 */
	public static void trackAppInstallWithAdjust(Context context, String adid, String click_label, String click_time, String adgroup, String campaign, String creativeid, String adjust_network, String adid2){
		try{
			String referral = adid+"."+click_label+"."+click_time+"."+adgroup+"."+campaign+"."+creativeid+"."+adjust_network+"."+adid2;
			if(context != null){
				WisUtil.addLog(context, "trackAppInstallWithAdjust called.");

				SharedPreferences adjust_referral = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
				adjust_referral.edit().putString("wis_referral_adjust", referral).commit();
			}
		}catch(Exception ex) {
			   ex.getMessage();
			   if(context != null) {
			   WisUtil.addLog(context, "trackAppInstallWithAdjust failed. error : " + ex.getMessage()); 
			   }
		}
    }

    /**
     * Resources.getFont needs API 26, so callers must check the version first. Any failure leaves
     * the button's typeface unchanged.
     */
    @TargetApi(Build.VERSION_CODES.O)
	private static void setFont(Button btn, int font_value, Activity act){
		try{
			Typeface typeface = act.getResources().getFont(font_value);
			btn.setTypeface(typeface);
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * Same as the Button overload: API 26 is required, and on failure the current typeface is
	 * kept.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	private static void setFont(TextView txt, int font_value, Activity act){
		try{
			Typeface typeface = act.getResources().getFont(font_value);
			txt.setTypeface(typeface);
		}catch(Exception ex){
			ex.getMessage();
		}
	}


}
