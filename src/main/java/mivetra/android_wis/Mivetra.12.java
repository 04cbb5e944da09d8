package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

public class Mivetra {
    protected static SharedPreferences wis_cookie;
    protected static SharedPreferences wis_messages;
    protected static SharedPreferences.Editor editor;
    protected static String s = "";
    protected static Activity activity = null;
    private static Timer timer = null;
    private static Timer timer_close = null;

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
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private static boolean hasUniqueCookie(String zbid, String siteid, String uid, SharedPreferences wis_cookie) {
        boolean hasUnique = false;
        try
        {
            if(wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null) != null && !uid.equals(""))
            {
                if (wis_cookie.getString("wis_z_" + zbid + "_" + siteid, null).contains(uid))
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
                    if(!oldcv.contains(cv))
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
                    wis_messages = context.getSharedPreferences("wis_messages", 0);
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
            SharedPreferences defaults = context.getSharedPreferences("wis_defaults", 0);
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
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", 0).edit();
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
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", 0).edit();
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
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", 0).edit();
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
            SharedPreferences.Editor editor = context.getSharedPreferences("wis_defaults", 0).edit();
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
}
