package mivetra.android_wis;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import java.util.ArrayList;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.ImageRequest;

public class Mivetra {

    protected static SharedPreferences wis_cookie;
    protected static SharedPreferences.Editor editor;
    protected static Integer second = 60;
    private static String cat = "";
    static int closecounter = 0;
    protected static RequestQueue queue = null;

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

                                if (Build.VERSION.SDK_INT < 26) {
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
                    wisimgView.setBackgroundColor(0x00000000);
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
                if (Build.VERSION.SDK_INT >= 24) {
                    wisokBtn.setText(Html.fromHtml(btx, 0), TextView.BufferType.SPANNABLE);
                } else {
                    wisokBtn.setText(Html.fromHtml(btx), TextView.BufferType.SPANNABLE);
                }
            }

            if (wisxBtn != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    wisxBtn.setText(Html.fromHtml(xtx, 0), TextView.BufferType.SPANNABLE);
                } else {
                    wisxBtn.setText(Html.fromHtml(xtx), TextView.BufferType.SPANNABLE);
                }
            }

            if (wiscapText != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    wiscapText.setText(Html.fromHtml(cap, 0), TextView.BufferType.SPANNABLE);
                } else {
                    wiscapText.setText(Html.fromHtml(cap), TextView.BufferType.SPANNABLE);
                }
            }

            if (wissubText != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    wissubText.setText(Html.fromHtml(sub, 0), TextView.BufferType.SPANNABLE);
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

                                    if (Build.VERSION.SDK_INT < 26) {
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

                                        if (Build.VERSION.SDK_INT < 26) {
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

                                            if (Build.VERSION.SDK_INT < 26) {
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

                                        if (Build.VERSION.SDK_INT < 26) {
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

}
