/*
 * Runs the launch screen. On a rooted device it only shows a dialog. Otherwise it starts a
 * session, shows a cached splash image and requests a new one, switches the enabled launcher alias
 * to match the stored launch mode, and logs app-open events. After a 3-second delay it settles the
 * user's identity: a logged-in user gets a Dengage contact key (first fetching an MDM ID when
 * inbox is enabled and none is stored), while a guest reuses or fetches a basket token. Most paths
 * then call navigateMainPage, which is skipped while maintenance or an SSL exception is active.
 */
package mobi.ixlato.network.v1.activity;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dengage.sdk.Dengage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.File;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivitySplashBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.dynamicLauncher.AppLauncherType;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.Response.SplashResponseModel;
import mobi.ixlato.network.v1.model.User;
import mobi.ixlato.network.v1.model.local.LauncherIconType;
import mobi.ixlato.network.v1.task.ImageDownloader;
import mobi.ixlato.network.v1.utils.AdjustUtils;
import mobi.ixlato.network.v1.utils.Constant;
import mobi.ixlato.network.v2.data.model.MdmIdResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    Handler mHandler;
    ActivitySplashBinding binding;

    /**
     * Lets the layout extend under the system bars, with a transparent status bar, so the splash
     * background can fill the whole screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen has no toolbar, so the base class receives null here.
        return null;
    }


    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // A rooted device stops here: no session, analytics, delayed work or navigation is
        // started.
        if (CommonUtils.isRooted()) {
            showRootDialog();
        } else {
            NetWorkApplication.getApplication().setSessionId();
            loadSplashBackground();

            setLaunchMode(NetWorkApplication.getClientPreferences().getLaunchMode());

            Dengage.INSTANCE.getInAppMessages();
            trackAppOpenAnalytics();

            mHandler = new Handler();
            // The 3000 ms delay keeps the splash visible; all identity handling and navigation run
            // inside this callback, on the thread that created the Handler.
            mHandler.postDelayed(() -> {

                int mainRegisterPopupCounter = 0;
                if (getClientPreferences() != null) {
                    mainRegisterPopupCounter = getClientPreferences().getMainRegisterPopupCounter();
                }

                // The counter cycles across launches: 9 becomes 10, and 10 is reset to 0 instead
                // of being incremented, so it repeats every 11 launches.
                if (mainRegisterPopupCounter == 10){
                    getClientPreferences().setMainRegisterPopupCounter(0);
                }else {
                    mainRegisterPopupCounter++;
                    getClientPreferences().setMainRegisterPopupCounter(mainRegisterPopupCounter);
                }

                if (getClientPreferences().getUser() != null) {
                    // A null or zero MDM ID both count as missing.
                    if (getClientPreferences().getUser().getMDMID() == null || getClientPreferences().getUser().getMDMID() == 0) {
                        if (getClientPreferences().isInboxEnabled()) {
                            // Requests the customer's MDM ID; on success it is saved into the
                            // stored user and used as the contact key. Loading continues whether
                            // or not a result came back.
                            RestControllerFactory.getInstance().getUserFactory().getCustomerMDMID(getUserToken()).enqueue(new NetworkCallback<BaseResponseModel<MdmIdResponse>>() {
                                @Override
                                public void onResponse(Call<BaseResponseModel<MdmIdResponse>> call, Response<BaseResponseModel<MdmIdResponse>> response) {
                                    if (response.isSuccessful() && response.body() != null && response.body().getResult() != null){
                                        Integer mdmID = response.body().getResult().getMdmId();
                                        User user = getClientPreferences().getUser();
                                        user.setMDMID(mdmID);
                                        getClientPreferences().setUser(user);

                                        Dengage.INSTANCE.setContactKey(mdmID.toString());
                                    }
                                    continueLoadingProcess();
                                }

                                @Override
                                public void onFailure(Call<BaseResponseModel<MdmIdResponse>> call, Throwable t) {
                                    hideLoadingIndicator();
                                    // When the request fails, the external system code is used as
                                    // the contact key instead.
                                    Dengage.INSTANCE.setContactKey(getClientPreferences().getUser().getExternalSystemCode());

                                    continueLoadingProcess();
                                }
                            });
                        } else {
                            Dengage.INSTANCE.setContactKey(getClientPreferences().getUser().getExternalSystemCode());
                            continueLoadingProcess();
                        }
                    } else if (getClientPreferences().isInboxEnabled()) {
                        // An MDM ID is already stored, so inbox mode uses it directly with no
                        // request.
                        Dengage.INSTANCE.setContactKey(String.valueOf(getClientPreferences().getUser().getMDMID()));
                        continueLoadingProcess();
                    } else {
                        Dengage.INSTANCE.setContactKey(getClientPreferences().getUser().getExternalSystemCode());
                        continueLoadingProcess();
                    }
                } else if (!"".equalsIgnoreCase(getClientPreferences().getGuestBasketToken()) || NetWorkApplication.getApplication().isMaintenance()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", "guest");
                    NetWorkApplication.getAnalytics().logEvent("join_group", bundle);

                    if (!NetWorkApplication.getApplication().isMaintenance() && !NetWorkApplication.getApplication().isSslExceptionStarted()) {
                        navigateMainPage();
                    }
                } else {
                    // A guest with no token: fetch one, store it and clear the favorites list.
                    // Navigation is attempted even when the response is unsuccessful, so the
                    // stored token can stay empty.
                    RestControllerFactory.getInstance().getUserFactory().getGuestToken().enqueue(new NetworkCallback<BaseResponseModel<String>>() {
                        @Override
                        public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("group_id", "guest");
                                NetWorkApplication.getAnalytics().logEvent("join_group", bundle);
                                getClientPreferences().setGuestBasketToken(response.body().getResult());
                                getClientPreferences().setFavoriteList(null);
                            }
                            if (!NetWorkApplication.getApplication().isMaintenance() && !NetWorkApplication.getApplication().isSslExceptionStarted()) {
                                navigateMainPage();
                            }
                        }
                    });
                }
            }, 3000);
            // Runs immediately, before the delayed callback above.
            getClientPreferences().setLoginRegisterVisible(true);
        }
    }

    /**
     * Shared ending for logged-in users. It clears the guest basket token because a user is
     * present, logs a login event, then navigates unless maintenance or an SSL exception is
     * active.
     */
    private void continueLoadingProcess(){
        Dengage.INSTANCE.getToken();
        getClientPreferences().setGuestBasketToken("");
        getClientPreferences().getUser().getExternalSystemCode();
        Bundle bundle = new Bundle();
        NetWorkApplication.getAnalytics().logEvent("login", bundle);

        if (!NetWorkApplication.getApplication().isMaintenance() && !NetWorkApplication.getApplication().isSslExceptionStarted()) {
            navigateMainPage();
        }
    }

    /**
     * Maps the stored launch mode to an icon type; unknown strings fall back to Default. A null
     * mode leaves the type null, so none of the three flags below is true and no component
     * changes. When a flag is true, exactly one launcher alias is enabled and the other two are
     * disabled, so a single launcher entry remains.
     */
    private void setLaunchMode(String launchMode) {
        LauncherIconType launcherIconType = null;
        if (launchMode != null) {
            switch (launchMode) {
                case "DEFAULT":
                    launcherIconType = LauncherIconType.Default;
                    break;
                case "BLACK_FRIDAY":
                    launcherIconType = LauncherIconType.BlackFriday;
                    break;
                case "REPUBLIC_DAY":
                    launcherIconType = LauncherIconType.RePublicDay;
                    break;
                default:
                    launcherIconType = LauncherIconType.Default;
                    break;
            }
        }
        String launchClass = this.getLocalClassName();

        boolean isBlackFridayChanged = (launcherIconType == LauncherIconType.BlackFriday) && (launchClass != AppLauncherType.BlackFriday.getLauncherClass());
        boolean isRepublicDayChanged = (launcherIconType == LauncherIconType.RePublicDay) && (launchClass != AppLauncherType.RePublicDay.getLauncherClass());
        boolean isDefaultChanged = (launcherIconType == LauncherIconType.Default) && (launchClass != AppLauncherType.Default.getLauncherClass());

        if (isBlackFridayChanged || isDefaultChanged || isRepublicDayChanged) {
            Log.d("WorkManagerStart", "WorkManagerStarted!!");

            if (launcherIconType == LauncherIconType.BlackFriday) {
                enableComponent(true, AppLauncherType.BlackFriday.getLauncherClass());

                enableComponent(false, AppLauncherType.RePublicDay.getLauncherClass());
                enableComponent(false, AppLauncherType.Default.getLauncherClass());
            } else if (launcherIconType == LauncherIconType.RePublicDay) {
                enableComponent(true, AppLauncherType.RePublicDay.getLauncherClass());

                enableComponent(false, AppLauncherType.BlackFriday.getLauncherClass());
                enableComponent(false, AppLauncherType.Default.getLauncherClass());
            } else {
                enableComponent(true, AppLauncherType.Default.getLauncherClass());

                enableComponent(false, AppLauncherType.BlackFriday.getLauncherClass());
                enableComponent(false, AppLauncherType.RePublicDay.getLauncherClass());
            }
        }

    }

    /**
     * Switches the named component of this package on or off; DONT_KILL_APP keeps the running
     * process alive while the launcher entry changes.
     */
    private void enableComponent(Boolean enabled, String className) {
        int flag = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        if (enabled) {
            flag = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }

        ComponentName componentName = new ComponentName(this, className);
        getPackageManager().setComponentEnabledSetting(componentName, flag, PackageManager.DONT_KILL_APP);
    }

    private void trackAppOpenAnalytics() {
        Bundle bundle = new Bundle();
        NetWorkApplication.getAnalytics().logEvent("app_open", bundle);

        // A different launch event is tracked when Google Play services are not reported as
        // available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
            AdjustUtils.trackEvent(Constant.ADJUST_APP_LAUNCHED);
        else
            AdjustUtils.trackEvent(Constant.ADJUST_APP_LAUNCHED_HW);
    }

    /**
     * Looks for splash.jpg in the splash_screen folder of the app files directory. If it exists,
     * the image replaces the text view; otherwise only the text view is shown. In either case
     * setSplashImage then requests the current splash data from the server.
     */
    private void loadSplashBackground() {
        String stringFilePath = getFilesDir() + "/splash_screen";
        File splashFile = new File(stringFilePath);
        File splashFileImage = new File(splashFile.getAbsoluteFile() + "/splash.jpg");

        if (splashFileImage.exists()) {
            binding.ivSplashText.setVisibility(View.GONE);
            NetWorkApplication.getPicasso().load(splashFileImage).into(binding.ivSplash);
            Bitmap bmp = BitmapFactory.decodeFile(String.valueOf(splashFileImage));
            binding.ivSplash.setImageBitmap(bmp);
        } else {
            binding.ivSplash.setVisibility(View.GONE);
            binding.ivSplashText.setVisibility(View.VISIBLE);
        }
        setSplashImage();
    }

    private void setSplashImage() {
        RestControllerFactory.getInstance().getSplashFactory().getSplashImage(getClientPreferences().getRequestToken()).enqueue(new NetworkCallback<BaseResponseModel<SplashResponseModel>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<SplashResponseModel>> call, Response<BaseResponseModel<SplashResponseModel>> response) {
                // The download starts only when every level of the response, down to the slider,
                // is present and the body reports success.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getResult() != null && response.body().getResult().getSplash() != null && response.body().getResult().getSplash().getSplashSlider() != null) {
                    ImageDownloader task = new ImageDownloader();
                    task.execute(response.body().getResult().getSplash().getSplashSlider().getImageUrl());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel<SplashResponseModel>> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    private void navigateMainPage() {
        // Intent data, such as a deep link that opened the app, is passed on to the main activity;
        // finish() removes the splash from the back stack.
        if (getIntent().getData() != null) {
            NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(this, getIntent().getData());
        } else {
            NavigationHelper.getInstance().startMainActivityDirect(this);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as the application's current one each time it comes back to the
        // foreground.
        NetWorkApplication.getApplication().setCurrentActivity(this);
    }
}
