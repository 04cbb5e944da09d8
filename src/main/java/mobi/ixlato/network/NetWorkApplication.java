package mobi.ixlato.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import dagger.hilt.android.HiltAndroidApp;
import mivetra.android_wis.Mivetra;
import mobi.ixlato.network.v1.activity.WebViewActivity;
import mobi.ixlato.network.v1.model.RemoteConfigConstants;
import mobi.ixlato.network.v1.utils.AdjustUtils;
import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v1.utils.Constant;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogActivity;
import mobi.ixlato.network.v2.presentation.maintenance.MaintenanceActivity;
import mobi.ixlato.network.v2.presentation.sslexception.SslExceptionActivity;
import mobi.ixlato.network.v2.util.AppConfig;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;
import mobi.ixlato.network.v2.util.analytics.util.AnalyticsExtKt;

/**
 * The application: holds the app-wide singletons the callers reach statically, initialises the
 * SDKs, and opens the maintenance, SSL-error and forced-logout screens for the interceptors.
 */
@HiltAndroidApp
public class NetWorkApplication extends Hilt_NetWorkApplication {

    /**
     * An activity pause that is not followed by a resume within this time means the app went to
     * the background.
     */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    private static NetWorkApplication instance;
    private static ClientPreferences clientPreferences;
    private static BaseAnalytics analytics;
    private static FirebaseAnalytics firebaseAnalytics;
    private static Picasso picasso;
    private static Mivetra miveTra;

    private UUID sessionId;
    private volatile boolean maintenance = false;
    private volatile boolean sslExceptionStarted = false;
    private volatile boolean logoutUserStarted = false;
    private Activity currentActivity;
    private Timer activityTransitionTimer;
    private TimerTask activityTransitionTimerTask;
    private boolean wasInBackground;
    private String deliveryForbiddenCityMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        clientPreferences = new ClientPreferences(this);

        // Without the manifest merger no provider initialises Firebase, so the default app is
        // built here from placeholder options when none exists.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("AIza00000000000000000000000000000000000")
                    .setProjectId("network-placeholder")
                    .build());
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = AnalyticsExtKt.getAnalytics(this);
        FacebookSdk.setApplicationId("000000000000000");
        FacebookSdk.setClientToken("00000000000000000000000000000000");
        FacebookSdk.sdkInitialize(this);
        AdjustUtils.init(this);
        miveTra = new Mivetra(Constant.MIVETRA_SUBDOMAIN, Constant.MIVETRA_COMPANY_ID, "0");
        picasso = Picasso.with(this);

        // Read as the "_anid" of MiveTra and the user id of BigData; kept for the installation.
        if (clientPreferences.getUUID() == null || clientPreferences.getUUID().isEmpty()) {
            clientPreferences.setUUID(UUID.randomUUID().toString());
        }
        AppConfig.INSTANCE.setScreenWidthPixel(getResources().getDisplayMetrics().widthPixels);
        fetchRemoteConfig();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity.equals(currentActivity)) currentActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Copies the remote-config flags into the client preferences, where the screens read them.
     * The keys are the preference keys; missing values come from R.xml.remote_config_defaults.
     */
    private void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            clientPreferences.setLaunchMode(remoteConfig.getString(RemoteConfigConstants.LAUNCH_MODE));
            clientPreferences.setLaunchModeTest(remoteConfig.getString("android_launch_mode_test"));
            clientPreferences.setIsInboxEnabled(remoteConfig.getBoolean("is_inbox_enabled"));
            clientPreferences.setHeaderLogo(remoteConfig.getString("android_header_logo_name"));
            clientPreferences.setHeaderLogoNew(remoteConfig.getString("android_header_logo_name_new"));
            clientPreferences.setHomePageAnimationMode(remoteConfig.getString("android_homepage_animation_mode"));
            clientPreferences.setHomepageAnimationEnabled(remoteConfig.getBoolean("android_homepage_animation_enabled"));
            clientPreferences.setHomepageAnimationEnabledNew(remoteConfig.getBoolean("android_homepage_animation_enabled_new"));
            clientPreferences.setProductDetailAnimationAddToCart(remoteConfig.getBoolean("android_add_to_cart_animation"));
            clientPreferences.setIsWisDetailWidgetEnabled(remoteConfig.getBoolean("wis_detail_enabled"));
            clientPreferences.setPdWisCampaignEnabled(remoteConfig.getBoolean("product_deteail_wis_campaign_enabled"));
            clientPreferences.setProductListIsCompose(remoteConfig.getBoolean("isProductListCompose"));
            clientPreferences.setIsQuickBasketAddVisible(remoteConfig.getBoolean("isQuickBasketAddVisible"));
            clientPreferences.setShowShareCart(remoteConfig.getBoolean("showShareCart"));
            clientPreferences.setUserNameMaxLength((int) remoteConfig.getLong("username_max_lenght"));
        });
    }

    public static NetWorkApplication getApplication() {
        return instance;
    }

    public static NetWorkApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static ClientPreferences getClientPreferences() {
        return clientPreferences;
    }

    public static BaseAnalytics getAnalytics() {
        return analytics;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public static Picasso getPicasso() {
        return picasso;
    }

    public static Mivetra getMiveTra() {
        return miveTra;
    }

    /**
     * Starts a new session; the splash calls it once per launch.
     */
    public void setSessionId() {
        sessionId = UUID.randomUUID();
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public boolean isSslExceptionStarted() {
        return sslExceptionStarted;
    }

    public void setSslExceptionStarted(boolean sslExceptionStarted) {
        this.sslExceptionStarted = sslExceptionStarted;
    }

    public boolean isLogoutUserStarted() {
        return logoutUserStarted;
    }

    public void setLogoutUserStarted(boolean logoutUserStarted) {
        this.logoutUserStarted = logoutUserStarted;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public String getDeliveryForbiddenCityMessage() {
        return deliveryForbiddenCityMessage;
    }

    public void setDeliveryForbiddenCityMessage(String deliveryForbiddenCityMessage) {
        this.deliveryForbiddenCityMessage = deliveryForbiddenCityMessage;
    }

    /**
     * Called from every pause; unless a resume stops it in time, the app counts as gone to the
     * background.
     */
    public void startActivityTransitionTimer() {
        activityTransitionTimer = new Timer();
        activityTransitionTimerTask = new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
            }
        };
        activityTransitionTimer.schedule(activityTransitionTimerTask, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        if (activityTransitionTimerTask != null) activityTransitionTimerTask.cancel();
        if (activityTransitionTimer != null) activityTransitionTimer.cancel();
        wasInBackground = false;
    }

    /**
     * The maintenance screen replaces the whole task, so nothing behind it can be reached.
     */
    public void startMaintenanceActivity() {
        Intent intent = new Intent(this, MaintenanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows the maintenance page the server sent as HTML.
     */
    public void startWebViewForMaintenanceMode(String html) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_TYPE, WebViewActivity.UrlType.MAINTENANCE);
        intent.putExtra(WebViewActivity.HTML, html);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void startSslExceptionActivity() {
        Intent intent = new Intent(this, SslExceptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The flag stays set until LogoutDialogActivity opens, so parallel 1001 answers open it once.
     */
    public void startMainForLogoutUser(String logoutMessage) {
        logoutUserStarted = true;
        Intent intent = new Intent(this, LogoutDialogActivity.class);
        intent.putExtra(LogoutDialogActivity.LOGOUT_MESSAGE, logoutMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
