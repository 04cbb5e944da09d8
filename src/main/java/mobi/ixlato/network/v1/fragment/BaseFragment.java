/*
 * Shared behavior for fragments. onCreateView lets the subclass build its view in
 * onCreateViewFinished, then registers the fragment on the default EventBus. onDestroyView
 * unregisters it and dismisses any open loading dialog. One dialog field is shared by
 * showLoadingIndicator, showLoadingIndicatorWhite and hideLoadingIndicator, so each fragment has
 * at most one full-screen overlay, and further show calls do nothing until hide clears the field.
 * Pager visibility from setUserVisibleHint sets the isPaused flag, which subclasses read. Alert
 * helpers turn an AlertType into a GenericDialog and pass button presses to caller listeners, and
 * any Throwable posted on the bus hides the overlay.
 */
package mobi.ixlato.network.v1.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import mobi.ixlato.network.BuildConfig;
import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.activity.BaseActivity;
import mobi.ixlato.network.v1.dialog.GenericDialog;
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration;
import mobi.ixlato.network.v1.listener.ActionType;
import mobi.ixlato.network.v1.listener.AlertActionListener;
import mobi.ixlato.network.v1.listener.AlertClickListener;
import mobi.ixlato.network.v1.listener.AlertType;
import mobi.ixlato.network.v1.utils.ClientPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base fragment class used by all fragments
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Starts true, so the fragment counts as paused until setUserVisibleHint(true) or
     * onResumeFromViewPager runs; it tracks pager visibility, not the Fragment onPause lifecycle.
     */
    private boolean isPaused = true;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so subscriptions last only as
     * long as the fragment's view.
     */
    protected EventBus eventBus = EventBus.getDefault();
    /**
     * Stays empty until onViewCreated loads the failed-request string, so a subclass that reads it
     * before then gets an empty string.
     */
    protected String errorMessage = "";
    /**
     * Non-null means an overlay was created and not yet cleared, and while it is set both show
     * methods do nothing.
     */
    private Dialog dialog;
    /**
     * Image inside the overlay layout that Glide fills with the loading animation.
     */
    private ImageView gifImage;

    protected BaseFragment() {
    }

    /**
     * True calls onResumeFromViewPager and false calls onPauseFromViewPager; a subclass override
     * of those hooks that skips super leaves isPaused unchanged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onResumeFromViewPager();
        } else {
            if (!isVisibleToUser) {
                onPauseFromViewPager();
            }
        }
    }

    public void showToast(String message) {
        // Skips a detached fragment, whose context is null, and a null message, so late callbacks
        // after detach show nothing.
        if (isAdded() && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onResumeFromViewPager() {
        this.isPaused = false;
    }

    public void onPauseFromViewPager() {
        this.isPaused = true;
    }

    @Nullable
    public BaseActivity getParent() {
        // Resolves the BaseActivity host by checking the parent fragment first and then the
        // activity, and returns null when neither matches.
        return getParent(this, BaseActivity.class);
    }

    @Nullable
    public static <T> T getParent(Fragment fragment, Class<T> cls) {
        // Only the direct parent fragment is checked, not higher ancestors, and it wins over the
        // activity when both are instances of cls; the unchecked casts are guarded by isInstance.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && cls.isInstance(parentFragment)) {
            return (T) parentFragment;
        }

        FragmentActivity activity = fragment.getActivity();
        if (activity != null && cls.isInstance(activity)) {
            return (T) activity;
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The subclass view is built before registering. The isRegistered check stops a second
        // onCreateView for the same instance, such as after a back-stack return, from registering
        // twice, which EventBus rejects with an exception.
        View rootView = onCreateViewFinished(inflater, container, savedInstanceState);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loaded here and not in the field initializer because getString needs the fragment to be
        // attached.
        errorMessage = getString(R.string.failed_request_toast);
    }

    @Override
    public void onDestroyView() {
        // Dismissing and clearing the dialog keeps the overlay window from outliving the view and
        // lets a recreated view show a new one.
        eventBus.unregister(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    // subclasses build their view here; onCreateView also registers the event bus
    protected abstract View onCreateViewFinished(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState);

    /**
     * Layout id of the fragment; FragmentScan returns the same layout it inflates.
     */
    protected abstract int getViewId();

    public ClientPreferences getClientPreferences() {
        return NetWorkApplication.getClientPreferences();
    }

    protected boolean isPaused() {
        return isPaused;
    }

    /**
     * FRAGMENT LOADING INDICATOR
     */
    public void showLoadingIndicator() {
        Log.i("Indicator", "Showing Loading Indicator");
        // Does nothing when an overlay already exists or the fragment is detached, so overlapping
        // requests share one overlay until hideLoadingIndicator clears it.
        if (dialog == null && isAdded()) {
            dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // The fullscreen theme and the non-cancelable flag make the overlay cover the screen
            // and ignore the back button until it is hidden.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // Uses the white_transperent color, while showLoadingIndicatorWhite uses plain white;
            // otherwise the two build the same overlay.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_transperent)));
            // Must come before setContentView, because Android throws if a window feature is
            // requested after content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_loading);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // This lookup searches the dialog's content, so it has to follow setContentView.
            gifImage = dialog.findViewById(R.id.iv_frame_loading);

            // Glide is tied to this fragment's lifecycle, and the BuildConfig.IS_NETWORK flag
            // chooses which raw animation plays.
            Glide.with(this)
                    .load(BuildConfig.IS_NETWORK ? R.raw.nw_loading : R.raw.dw_loading)
                    .into(gifImage);

            dialog.show();
        }
    }

    public void hideLoadingIndicator() {
        Log.i("Indicator", "Hide Loading Indicator");
        // When the activity is gone, the dialog is dismissed and the field is cleared, so a later
        // showLoadingIndicator on this instance can create a new one.
        if (getActivity() == null && dialog != null) {
            dialog.dismiss();
            dialog = null;
            return;
        }
        // With an activity present, only a dialog that is showing gets dismissed and cleared; one
        // that exists but is not showing keeps the field set.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showAlert(String message) {
        // Builds a new dialog on every call, with no button texts and no listener; requireContext
        // throws if the fragment is detached.
        GenericDialog alertDialog = new GenericDialog(requireContext(),
                new GenericDialogConfiguration(getString(R.string.alert_title), message
                        , true, null, null, null, null));

        alertDialog.show();
    }

    public void showAlertWithAction(AlertType alertType, String message
            , AlertClickListener actionClickListener) {
        String positiveText;
        String negativeText;

        // The two cart/hopi alert types use the same pair of strings in swapped order, and types
        // not listed pass null for both labels.
        switch (alertType) {
            case ACTIVATION_ALERT:
                positiveText = getString(R.string.gift_activation_button_okey);
                negativeText = getString(R.string.gift_activation_button_give_up);
                break;
            case HOPI_GIFT_CART_ALERT:
                positiveText = getString(R.string.continue_gift_cart);
                negativeText = getString(R.string.continue_hopi);
                break;
            case GIFT_CART_HOPI_ALERT:
                positiveText = getString(R.string.continue_hopi);
                negativeText = getString(R.string.continue_gift_cart);
                break;
            case COUPON_ALERT:
                positiveText = getString(R.string.continue_gift_cart);
                negativeText = getString(R.string.gift_activation_button_okey);
                break;
            default:
                positiveText = null;
                negativeText = null;
                break;
        }

        GenericDialog alertDialog = new GenericDialog(requireContext(),
                new GenericDialogConfiguration(getString(R.string.alert_title), message
                        , true, positiveText, negativeText, null, null));


        // The positive button reports ACTION_ONE and the negative reports ACTION_SECOND, each with
        // the dialog. This method never dismisses the dialog, so closing it is left to the
        // listener or to GenericDialog.
        alertDialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {
                actionClickListener.onAlertActionListener(ActionType.ACTION_ONE, alertDialog);
            }

            @Override
            public void onNegativeClick() {
                actionClickListener.onAlertActionListener(ActionType.ACTION_SECOND, alertDialog);
            }

            @Override
            public void onContractClicked() {
            }

        });

        alertDialog.show();
    }

    public void showActionDialog(AlertType alertType, String message, AlertActionListener actionClickListener) {
        String positiveText = null;

        // Only the positive label depends on alertType, and a type without a case leaves it null.
        // The negative button always shows text_cancel.
        switch (alertType) {
            case ACTIVATION_ALERT:
                positiveText = getString(R.string.gift_activation_button_okey);
                break;
            case HOPI_GIFT_CART_ALERT:
                positiveText = getString(R.string.continue_hopi);
                break;
            case GIFT_CART_HOPI_ALERT:
                positiveText = getString(R.string.continue_gift_cart);
                break;
            case COUPON_ALERT:
                positiveText = getString(R.string.continue_gift_cart);
                break;
            case GIFT_CART_NETPOINTS_ALERT:
                positiveText = getString(R.string.continue_gift_cart);
                break;
            case NETPOINTS_GIFT_CART_ALERT:
                positiveText = getString(R.string.continue_net_points);
                break;
        }

        GenericDialog alertDialog = new GenericDialog(requireContext(),
                new GenericDialogConfiguration(getString(R.string.alert_title), message
                        , true, positiveText, getString(R.string.text_cancel), null, null));


        alertDialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {
                // The callback runs before dismissal, and each button closes the dialog after
                // telling the listener.
                actionClickListener.onApprove();
                alertDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                actionClickListener.onCancel();
                alertDialog.dismiss();
            }

            @Override
            public void onContractClicked() {

            }
        });

        alertDialog.show();
    }

    @Subscribe
    public void onEvent(Object o) {
        if (o instanceof Throwable) {
            hideLoadingIndicator();
            if (o instanceof IllegalStateException) {

            } else {
            }
        }
    }

    protected void hideKeyboard(View view) {
        // Works from the given view's window token, so any view attached to the window will do;
        // requireActivity throws when the fragment is detached.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void openKeyboard(View view) {
        // Focus is requested first because showSoftInput acts on the focused view. The soft input
        // mode then keeps the keyboard visible and resizes the window around it.
        if (null != view) {
            view.requestFocus();
        }
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The same overlay as showLoadingIndicator but with an opaque white background. The two share
     * the dialog field, so whichever show runs first is the one displayed until
     * hideLoadingIndicator.
     */
    public void showLoadingIndicatorWhite() {
        Log.i("Indicator", "Showing Loading Indicator");
        if (dialog == null && isAdded()) {
            dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_loading);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            gifImage = dialog.findViewById(R.id.iv_frame_loading);

            Glide.with(this)
                    .load(BuildConfig.IS_NETWORK ? R.raw.nw_loading : R.raw.dw_loading)
                    .into(gifImage);

            dialog.show();
        }
    }
}
