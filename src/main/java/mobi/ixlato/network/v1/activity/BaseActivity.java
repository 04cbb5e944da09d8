package mobi.ixlato.network.v1.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dengage.sdk.DengageManager;
import com.dengage.sdk.callback.DengageCallback;
import com.dengage.sdk.callback.DengageError;
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import mobi.ixlato.network.BuildConfig;
import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.dialog.GenericDialog;
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v1.utils.ILoadingIndicatorController;
import mobi.ixlato.network.v1.utils.Utils;
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManagerImpl;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclasses must set their content view in onCreateFinished. They return the toolbar binding, or
 * null, from getToolBarBinding.
 */
public abstract class BaseActivity extends AppCompatActivity implements ILoadingIndicatorController {

    protected EventBus eventBus = EventBus.getDefault();
    private Dialog dialog;
    private ProgressDialog progressDialog;
    protected SensorManager mSensorManager;
    protected ToolbarbaseBinding toolBarBinding;
    private ApiCallReceiver receiver;

    protected int basketItemQuantity;
    private boolean isActivityDestroyed = false;


    /**
     * Hides keyboard
     *
     * @param view The view that the keyboard is focused
     */
    protected void hideKeyboard(View view)
    {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides keyboard
     *
     * @param activity The activity that the keyboard is focused
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        View currentFocusedView = activity.getCurrentFocus();

        // Falls back to a new, unattached view so the call still gets a view when nothing has
        // focus.
        if (currentFocusedView == null)
            currentFocusedView = new View(activity);
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Gets application preferences
     *
     * @return Current preferences
     */
    public ClientPreferences getClientPreferences() {
        return NetWorkApplication.getClientPreferences();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Order matters. Subclasses create their binding here, and constructActionBar reads
        // getToolBarBinding right after.
        onCreateFinished(savedInstanceState);
        constructActionBar();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

    }

    public void getInboxMessages(){
        ToolbarbaseBinding toolbarbaseBinding = getToolBarBinding();
        // Fetches at most 50 messages from offset 0, so the unread count only covers that page.
        DengageManager.getInstance(this).getInboxMessages(50 ,0, new DengageCallback<List<InboxMessage>>() {
            @Override
            public void onResult(List<InboxMessage> inboxMessages) {
                // A message counts as unread while isClicked is false. One unread message shows
                // the dot and stores the flag for onError.
                int countOfUnreadMessage=0;
                for (InboxMessage message: inboxMessages){
                    if(!message.isClicked()){
                        countOfUnreadMessage++;
                    }

                }

                if(countOfUnreadMessage>0) {
                    NetWorkApplication.getClientPreferences().setIsThereAnyUnreadMessage(true);
                    toolbarbaseBinding.newPushView.setVisibility(View.VISIBLE);
                }else{
                    NetWorkApplication.getClientPreferences().setIsThereAnyUnreadMessage(false);
                    toolbarbaseBinding.newPushView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(@NonNull DengageError e) {
                // When the fetch fails, the flag stored by the last successful fetch decides
                // whether the dot shows.
                if(NetWorkApplication.getClientPreferences().getIsThereAnyUnreadMessage()){
                    toolBarBinding.newPushView.setVisibility(View.VISIBLE);
                }else{
                    toolBarBinding.newPushView.setVisibility(View.GONE);
                }
            }
        });

    }

    protected abstract void onCreateFinished(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at most once per resume. onPause unregisters the receiver and nulls it, so the
        // next onResume registers a new one.
        if (receiver == null) {
            receiver = new ApiCallReceiver(this);
            IntentFilter filter = new IntentFilter();
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        }

        // The application tracks the foreground activity. onStart also sets it, and
        // clearReferences clears it.
        NetWorkApplication.getApplication().setCurrentActivity(this);

        // Stops the timer that every onPause starts. It keeps running only if no activity of this
        // class resumes after a pause.
        NetWorkApplication.getInstance().stopActivityTransitionTimer();
    }

    private void clearReferences() {
        Activity currActivity = NetWorkApplication.getApplication().getCurrentActivity();
        // Clears only when the tracked activity is still this one. A newer activity that was
        // already set is left alone.
        if (this.equals(currActivity)) NetWorkApplication.getApplication().setCurrentActivity(null);
    }

    @Subscribe
    public void onEvent(Object event) {

        // Subscribed for Object, so every posted event arrives here. Any Throwable hides the
        // indicator, the two string events toggle it, and all other events are ignored.
        if (event instanceof Throwable) {  // all error events
            hideLoadingIndicator();
        } else if ("EVENT_SHOW_INDICATOR".equals(event)) {
            showLoadingIndicator();
        } else if ("EVENT_HIDE_INDICATOR".equals(event)) {
            hideLoadingIndicator();
        }


    }

    @Override
    protected void onPause() {
        clearReferences();
        super.onPause();
        hideLoadingIndicator();

        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }

        // paused activity and app in background
        NetWorkApplication.getInstance().startActivityTransitionTimer();

    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        isActivityDestroyed = false;
        hideLoadingIndicator();
        clearReferences();
        super.onDestroy();
    }

    @Override
    public void showLoadingIndicator() {
        Log.i("Indicator", "Showing Loading Indicator");

        // At most one dialog exists at a time, and a call while one exists does nothing.
        // hideLoadingIndicator nulls the field so the next call builds a fresh dialog.
        if (dialog == null) {
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_transperent)));

            // Window features must be requested before setContentView, or the window throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_loading);
            dialog.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            gifImage = dialog.findViewById(R.id.iv_frame_loading);
            Glide
                    .with(getApplicationContext())
                    .load(BuildConfig.IS_NETWORK?R.raw.nw_loading:R.raw.dw_loading)
                    .into(gifImage);
            // Never shows for an activity that is finishing. The dialog is still kept, so the next
            // hide drops it.
            if (!isActivityDestroyed && !isFinishing()) {
                dialog.show();
            }
        }
    }

    private ImageView gifImage;

    @Override
    public void hideLoadingIndicator() {
        Log.i("Indicator", "Hide Loading Indicator");
        // Dismisses only a dialog that is showing for a live activity. The reference is dropped in
        // every case.
        if (dialog != null && dialog.isShowing() && !isActivityDestroyed && !isFinishing()) dialog.dismiss();

        dialog = null;
    }


    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    public void showSimpleDialog(String title, String message) {
        showSimpleDialog(title, message, null);
    }

    public void showSimpleDialog(String title, String message, DialogInterface.OnDismissListener dismissedListener) {
        Dialog dialog = new GenericDialog(
                this, new GenericDialogConfiguration(title, message, false,
                getString(R.string.general_dialog_ok_upper), null, null, null));
        if (dismissedListener != null) {
            dialog.setOnDismissListener(dismissedListener);
        }
        dialog.show();
    }

    protected boolean hasActionBar() {
        return true;
    }

    /**
     * May return null. constructActionBar then skips wiring, but the methods that call it directly
     * need a non-null binding.
     */
    protected abstract ToolbarbaseBinding getToolBarBinding();

    protected abstract int getContentViewId();

    public void constructActionBar() {
        ToolbarbaseBinding ab = getToolBarBinding();
        // Cached so the inbox error callback and subclasses can use it.
        this.toolBarBinding = ab;

        if (ab != null) {
            ab.ivBasket.setOnClickListener(v -> {
                NavigationHelper.getInstance()
                        .startBasketActivityDirect(BaseActivity.this);
            });
            ab.ivSettings.setOnClickListener(v -> {
                NavigationHelper.getInstance()
                        .startSettingsActivityDirect(BaseActivity.this);
            });

            ab.ivBackArrow.setOnClickListener(v -> {
                onBackPressed();
            });


            ab.ivClose.setOnClickListener(v -> {
                finish();
            });

        }
    }
    /**
     * The last requested mode. setBasketViewMode stores it before applying it.
     */
    protected BasketViewState currentMode =  BasketViewState.BASKET_ICON_VISIBLE;

    private BasketViewState getViewMode()
    {
        return currentMode;
    }


    protected void setBasketViewMode(BasketViewState basketViewState)
    {

        currentMode = basketViewState;
        switch (basketViewState)
        {
            case BASKET_ICON_VISIBLE:
                getToolBarBinding().ivBasket.setVisibility(View.VISIBLE);
                getToolBarBinding().pnlBasket.setVisibility(View.VISIBLE);
                getToolBarBinding().ivBasket.setImageResource(R.drawable.ic_shopping_bag);
                // Updates the count text but leaves its visibility as it was.
                getToolBarBinding().tvCartItemCount.setText(basketItemQuantity + "");

                break;
            case BASKET_ICON_INVISIBLE:
                getToolBarBinding().ivBasket.setVisibility(View.GONE);
                getToolBarBinding().pnlBasket.setVisibility(View.GONE);
                getToolBarBinding().tvCartItemCount.setText(basketItemQuantity + "");
                break;


            case BASKET_EMPTY:
                // EMPTY and NOT_EMPTY do nothing while the basket icon is hidden. An earlier
                // BASKET_ICON_INVISIBLE therefore survives a basket refresh.
                if (getToolBarBinding().ivBasket.getVisibility() == View.VISIBLE) {
                    getToolBarBinding().ivBasket.setImageResource(R.drawable.ic_shopping_bag);
                    getToolBarBinding().pnlBasket.setVisibility(View.VISIBLE);
                    getToolBarBinding().tvCartItemCount.setVisibility(View.GONE);
                }

                break;
            case BASKET_NOT_EMPTY:
                if (getToolBarBinding().ivBasket.getVisibility() == View.VISIBLE) {
                    getToolBarBinding().ivBasket.setImageResource(R.drawable.ic_shopping_bag);
                    getToolBarBinding().pnlBasket.setVisibility(View.VISIBLE);
                    getToolBarBinding().tvCartItemCount.setVisibility(View.VISIBLE);
                    getToolBarBinding().tvCartItemCount.setText(basketItemQuantity + "");
                }

                break;


        }
    }

    public void getBasket() {


        // Asynchronous. The quantity is applied only when both the HTTP call and the body report
        // success; any other response leaves the toolbar unchanged.
        RestControllerFactory.getInstance().getBasketFactory().getBasketCount(Utils.getBasketToken()).enqueue(new NetworkCallback<BaseResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<Integer>> call, Response<BaseResponseModel<Integer>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {

                        basketItemQuantity = response.body().getResult();

                        // Zero hides the count. Any other value shows it, for example 3 shows "3".
                        setBasketViewMode(basketItemQuantity == 0 ? BasketViewState.BASKET_EMPTY : BasketViewState.BASKET_NOT_EMPTY);

                    }
                }
            }
        });


    }



    public void getFavoriteResponse() {
        // Requires a logged-in user, because getUser() is dereferenced for its GUID.
        RestControllerFactory.getInstance().getUserFactory().getFavLists(getClientPreferences().getUser().getGUID()).enqueue(new NetworkCallback<BaseResponseModel<List<FavoriteResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<List<FavoriteResponse>>> call, Response<BaseResponseModel<List<FavoriteResponse>>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // Saved to preferences and also written to the favorites store. The write
                        // runs on the IO dispatcher in the global scope, so it outlives this
                        // activity.
                        getClientPreferences().setFavoriteList(response.body().getResult());
                        if (response.body() != null && response.body().getResult() != null){
                            FavoritePreferencesManagerImpl impl = new FavoritePreferencesManagerImpl(getApplicationContext());
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                                return  impl.setFavoriteList(response.body().getResult(), continuation);
                            });
                        }
                    }

                }
            }



        });

    }


    protected String getUserToken() {
        // Guests get the guest basket token, and logged-in users get their GUID.
        return getClientPreferences().getUser() == null ? getClientPreferences().getGuestBasketToken() : getClientPreferences().getUser().getGUID();
    }

    @Override
    protected void onStart() {
        super.onStart();

        NetWorkApplication.getApplication().setCurrentActivity(this);

    }

    public void showAlert(String message) {
        new GenericDialog(this, new GenericDialogConfiguration(getString(R.string.alert_title) , message, true, null , null ,null ,  null)).show();

    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public void setToolbarVisibility(int value) {
        // Needs a non-null toolbar binding from the subclass.
        getToolBarBinding().toolbarbase.setVisibility(value);
    }

    protected enum BasketViewState {
        BASKET_ICON_VISIBLE, BASKET_ICON_INVISIBLE, BASKET_EMPTY, BASKET_NOT_EMPTY,
    }

    public static class ApiCallReceiver extends BroadcastReceiver {

        /**
         * Weak reference, so a registered receiver does not keep the activity alive.
         */
        private WeakReference<BaseActivity> baseActivity;

        public ApiCallReceiver(BaseActivity baseActivity) {
            this.baseActivity = new WeakReference<BaseActivity>(baseActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity baseActivity = this.baseActivity.get();
            // The activity has been collected, so there is nothing to update.
            if (baseActivity == null) return;


        }
    }

    protected void showRootDialog(){

        // Not cancelable. The only way out is OK, which dismisses the dialog and finishes the
        // activity.
        GenericDialog rooted_warning_dialog = new GenericDialog(this,
                new GenericDialogConfiguration(this.getString(R.string.app_name),this.getString(R.string.rooted_device_warning),
                        false,
                        this.getString(R.string.dialog_general_ok),null,null,
                        null));

        rooted_warning_dialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {
                rooted_warning_dialog.dismiss();
                BaseActivity.this.finish();
            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onContractClicked() {

            }
        });

        rooted_warning_dialog.setCancelable(false);
        rooted_warning_dialog.show();
    }
}
