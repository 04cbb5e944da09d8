package mivetra.android_wis;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class Mivetra {

    /**
     * SharedPreferences holding the wis cookies
     */
    protected static SharedPreferences wis_cookie = null;

    /**
     * Default click cookie lifetime, in minutes
     */
    protected static String _cstto = "1440";

    /**
     * Default value for icend
     */
    protected static String _csttoi = "60";

    /**
     * Multiplier from minutes to seconds
     */
    protected static Integer second = 60;

    /**
     * Current time in seconds, taken when the class is loaded
     */
    protected static Long current_time = new Date().getTime()/1000;

    /**
     * SharedPreferences editor for the cookies
     */
    protected static SharedPreferences.Editor editor;

    protected static String s = "";

    /**
     * Current activity
     */
    protected static Activity activity = null;

    /**
     * Name of the method invoked in the current activity on every click
     */
    protected static String _runc = "";

    /**
     * SDK parameters
     */
    protected static Map<String, String> parametermap = null;

    /**
     * Hosts allowed to load in the in-app web view
     */
    protected static ArrayList<String> allowedDomains;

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

                            if ($sdk < 26) {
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

                        if ($sdk < 26) {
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
                            WebView $wv = (WebView) v;
                            WebView.HitTestResult hr = $wv.getHitTestResult();
                            if(hr.getType() == 7) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(hr.getExtra()));

                                if(hr.getExtra().startsWith("app-settings://")){

                                    i = new Intent();
                                    int $sdk = android.os.Build.VERSION.SDK_INT;
                                    i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                                    if ($sdk < 26) {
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

}
