/*
 * Acts as the main screen: it hosts a bottom navigation bar over a NavController, sends incoming
 * links to the right screens, and keeps the signed-in or guest session current. At start, a link
 * carried by the intent is handled at once when a user token exists, or after a guest token has
 * been fetched and stored. Links starting with "http" go through path-based routing, and other
 * schemes go through host- and path-based routing. Tab taps and programmatic tab selection
 * (goHome, onEvent, onResume, the welcome dialog) all pass through onNavigationItemSelected, which
 * sets up the toolbar and then navigates through NavigationHelper. The ishomeToRegister flag is
 * shared by the event handler, the profile tab and two link paths, and is cleared after it is
 * read; login and register screens are started with loginRegisterLauncher.
 */
package mobi.ixlato.network.v1.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.adjust.sdk.criteo.AdjustCriteo;
import com.emarsys.Emarsys;
import com.google.android.material.navigation.NavigationBarView;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityMainBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.dialog.GenericDialog;
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.manager.bigData.BigDataManager;
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager;
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager;
import mobi.ixlato.network.v1.model.User;
import mobi.ixlato.network.v1.model.UserInfoResponseModel;
import mobi.ixlato.network.v1.utils.ComposeDialogHelper;
import mobi.ixlato.network.v1.utils.Utils;
import mobi.ixlato.network.v1.utils.remoteconfig.HeaderIconProvider;
import mobi.ixlato.network.v1.utils.remoteconfig.SnowIconProvider;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen activity. It is also the bottom bar's item listener, set in onCreateFinished in
 * place of the listener that NavigationUI installs.
 */
public class MainActivity extends Hilt_MainActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Request code sent with the location permission request and matched in
     * onRequestPermissionsResult, so answers to other requests are ignored there.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 101;
    ActivityMainBinding binding;
    /**
     * Extras read from the launch intent in onCreateFinished. A scanner value equal to
     * "shortcut_scanner" makes the category tab the initial tab.
     */
    String scanner;
    String stores;
    /**
     * Set to true only by the "register_from_home_page" event. While it is true, the profile tab
     * and the /customer/info and /customer/myfavorites links open the login flow with its fourth
     * argument true instead of the profile page. Each of them resets the flag to false right
     * after, so it applies to one routing only.
     */
    boolean ishomeToRegister = false;
    /**
     * Event names matched against event.toString() in onEvent; each one maps to a single toolbar
     * or navigation reaction there.
     */
    String EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER = "EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER";
    String EVENT_REGISTER_SUCCESS = "EVENT_REGISTER_SUCCESS";
    String EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS";
    String EVENT_LOGOUT = "EVENT_LOGOUT";
    /**
     * Assigned in onCreateFinished only when the nav host fragment is found. Tab handlers, link
     * routing and onBackPressed all use it afterwards.
     */
    private NavController navController;
    public static final int INDEX_NOT_FOUND = -1;
    private Handler handler = new Handler();

    @Override
    protected void onStart() {
        super.onStart();
        if (getUserToken() != null && !getUserToken().isEmpty()) {
            if (getIntent().getData() != null) {
                Uri deepLinkUri = getIntent().getData();

                // The link is removed from the intent before routing. A later onStart, for example
                // on return from the screen it opened, then does not route it again.
                getIntent().setData(null);
                if (deepLinkUri != null) {
                    // "http" also matches "https", so both web schemes take the path-based router;
                    // anything else, such as a custom app scheme, takes the host-based one.
                    if (deepLinkUri.toString().startsWith("http")) {
                        handleUniversalDeepLink(deepLinkUri);
                    } else {
                        handleDeepLink(deepLinkUri);
                    }
                }
            }
        } else {
            getGuestToken();
        }
    }

    /**
     * Requests a guest token. On a successful response it stores the token as the guest basket
     * token, empties the saved favorites, logs a "join_group" event with group "guest" and uses
     * the token as the analytics user id. It then routes any link still on the intent the same way
     * onStart does. On an unsuccessful response nothing here changes and the link stays on the
     * intent; the next onStart, still without a user token, requests a guest token again.
     */
    private void getGuestToken() {
        RestControllerFactory
                .getInstance()
                .getUserFactory()
                .getGuestToken().enqueue(new NetworkCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                        if (response.isSuccessful()) {
                            if (response.isSuccessful()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("group_id", "guest");
                                NetWorkApplication.getFirebaseAnalytics().logEvent("join_group", bundle);

                                getClientPreferences().setGuestBasketToken(response.body().getResult());
                                // Saved favorites are cleared together with storing the new guest
                                // token, so no list from an earlier session carries over.
                                getClientPreferences().setFavoriteList(null);
                                // The guest token doubles as the analytics user id, so guest
                                // events are grouped under the same value that identifies the
                                // guest basket.
                                NetWorkApplication.getFirebaseAnalytics().setUserId(getClientPreferences().getGuestBasketToken());
                                if (getIntent().getData() != null) {
                                    Uri deepLinkUri = getIntent().getData();

                                    getIntent().setData(null);
                                    if (deepLinkUri != null) {
                                        if (deepLinkUri.toString().startsWith("http")) {
                                            handleUniversalDeepLink(deepLinkUri);
                                        } else {
                                            handleDeepLink(deepLinkUri);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so later getIntent calls, including the tracking
        // call, see this link. As in onStart, http links use the universal handler and other
        // schemes use the custom-scheme handler.
        setIntent(intent);
        if (getIntent().getData() != null) {
            Uri deepLinkUri = getIntent().getData();
            getIntent().setData(null);
            if (deepLinkUri != null) {
                if (deepLinkUri.toString().startsWith("http")) {
                    handleUniversalDeepLink(deepLinkUri);
                } else {
                    handleDeepLink(deepLinkUri);
                }
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. On RESULT_OK with data, the "registerPopupType" extra picks
     * the dialog: "registerPopupTypeWellCome" shows the welcome dialog, and
     * "registerPopupTypeActivationMail" shows the activation dialog with the
     * "registerActivationMail" address. Other values show nothing, and so do a cancelled result or
     * missing data.
     */
    ActivityResultLauncher<Intent> loginRegisterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultIntent = result.getData();
                        if (resultIntent != null) {
                            String registerPopupType = resultIntent.getStringExtra("registerPopupType");
                            switch (registerPopupType) {
                                case "registerPopupTypeWellCome":
                                    // Closing the welcome dialog selects the home tab, which runs
                                    // the home case of onNavigationItemSelected.
                                    ComposeDialogHelper.Companion.showRegisterDialog(MainActivity.this, RegisterPopupType.WELLCOME, null, () -> {
                                        binding.bottomBar.setSelectedItemId(R.id.fragmentHomePage);
                                    });
                                    break;
                                case "registerPopupTypeActivationMail":
                                    String registerActivationMail = resultIntent.getStringExtra("registerActivationMail");
                                    ComposeDialogHelper.Companion.showRegisterDialog(MainActivity.this, RegisterPopupType.ACTIVATION_MAIL, registerActivationMail, () -> {
                                    });
                                    break;
                            }
                        }
                    }
                }
            }
    );

    /**
     * Routes an http(s) link by the first matching path prefix, so the order of the checks
     * matters. For example, "/customer/info/x" matches the profile case before any later test, and
     * anything no earlier case takes falls to the category and product-list parsing at the end. A
     * null path routes nothing, but the link is still tracked.
     */
    public void handleUniversalDeepLink(Uri data) {
        String path = data.getPath();
        // Tracking reads getIntent().getExtras(). onNewIntent calls setIntent first, so the extras
        // passed here belong to the link being routed.
        MiveTraManager.INSTANCE.trackDeeplink(this, data, getIntent().getExtras());
        if (path != null) {
            if (path.startsWith("/customer/info")) {
                if (!ishomeToRegister)
                    NavigationHelper.getInstance().startProfilePageDirect(navController);
                else {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                }
                // Cleared after either branch, so the register choice made by the home-page event
                // is used once.
                ishomeToRegister = false;
            } else if (path.startsWith("/customer/order")) {
                // With a signed-in user, an "id" query opens that order's detail and no id opens
                // the order list. Without a user, the login flow opens with its fourth argument
                // false. Example: "/customer/order?id=42" opens order 42.
                if (getClientPreferences().getUser() != null) {
                    String id = data.getQueryParameter("id");
                    if (id == null) id = "";
                    if (!id.isEmpty()) {
                        // The user is non-null inside this branch, so the last argument evaluates
                        // to false here.
                        NavigationHelper.getInstance().startOrderDetailActivityDirect(this, Integer.parseInt(id), getClientPreferences().getUser() != null ? false : true);
                    } else {
                        if (getClientPreferences().getUser() != null) {
                            NavigationHelper.getInstance().startOrderListActivityDirect(this, false);
                        }

                    }
                } else {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            false,
                            loginRegisterLauncher
                    );
                }

            } else if (path.startsWith("/content/magazalar")) {

                NavigationHelper.getInstance().startStoreActivity(this);

            } else if (path.startsWith("/customer/myfavorites")) {
                // The toolbar is prepared first: profile title, settings shown, search and basket
                // hidden, count set to "0". The same profile-or-register choice as /customer/info
                // follows. The later VISIBLE call on the title overrides the earlier GONE.
                setBasketViewMode(BasketViewState.BASKET_ICON_INVISIBLE);
                getToolBarBinding().tvCartItemCount.setText("0");
                getToolBarBinding().ivLogo.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                getToolBarBinding().ivSettings.setVisibility(View.VISIBLE);
                getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
                getToolBarBinding().ivSearch.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setText(getString(R.string.menu_profile));
                if (!ishomeToRegister)
                    NavigationHelper.getInstance().startProfilePageDirect(navController);
                else {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                }
                ishomeToRegister = false;
            } else if (path.startsWith("/customer/register") || path.startsWith("/register")) {

                // When no user is stored, register links open the login flow with its fourth
                // argument true. A signed-in user is sent to the main activity with the home tab
                // selected instead.
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }
            } else if (path.startsWith("/customer/login") || path.startsWith("/login")) {
                // Same as the register case but with the fourth argument false, the value the
                // login links pass.
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            false,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }

            } else if (path.startsWith("/cart")) {
                NavigationHelper.getInstance().startBasketActivityDirect(this);
            } else if (path.startsWith("/yeni")) {
                // no navigation for this path
            } else if (path.startsWith("/productrecommendation/")) {
                // Everything after "/productrecommendation/" in the still percent-encoded path
                // becomes the ISBN; for "/productrecommendation/9781234567890" that is
                // "9781234567890".
                String extISBN = data.getEncodedPath().replace("/productrecommendation/", "");
                NavigationHelper.getInstance().startOnlineGMCActivity(this, extISBN);

            } else if (path.startsWith("/p_") || path.contains("-p-")) {
                try {

                    // Underscores become hyphens and the path is split on hyphens, so the product
                    // id is the last piece with its slashes removed. Example:
                    // "/some-book-p-12345/" gives "12345/" and then 12345; "/p_678" becomes
                    // "/p-678" and gives 678. A piece that is not a number throws, and the catch
                    // opens the home page.
                    String[] texts = path.replace('_', '-').split("-");
                    String lastText = texts[texts.length - 1];
                    String secondtLastText = texts[texts.length - 2];

                    if (lastText.contains("/"))
                        lastText = lastText.replace("/", "");
                    NavigationHelper.getInstance().startProductDetailActivity(this, Integer.parseInt(lastText), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    NavigationHelper.getInstance().startHomePageDirect(navController);
                }
            } else if (path.startsWith("/search") || data.toString().contains("/search")) {
                String searchKey = data.getQueryParameter("searchKey");
                if (searchKey == null || searchKey.isEmpty()) searchKey = "";
                if (!searchKey.isEmpty()) {
                    NavigationHelper.getInstance().startSearchActivityDirect(this, searchKey);
                }
            } else {
                // Fallback for category and listing links: the last hyphen-separated piece, cut at
                // its first "/", is taken as an id. Example: "/novels-c-3" gives "3", and
                // "/novels-c-1234/page" gives "1234". A path with no hyphen such as "/about" is
                // cut at index 0 to "", whose parse fails, so the home page opens.
                String[] texts = path.replace('_', '-').split("-");
                String lastText = texts[texts.length - 1];

                if (lastText.contains("/"))
                    lastText = lastText.substring(0, lastText.indexOf("/"));

                // A one-character id is treated as a subcategory and opened on the category page
                // with a matching toolbar; any longer id opens the product list. For "3", the
                // category page opens subcategory 3.
                if (lastText.length() == 1) {
                    setBasketViewMode(BasketViewState.BASKET_ICON_INVISIBLE);
                    getToolBarBinding().tvCartItemCount.setText("0");
                    getToolBarBinding().ivLogo.setVisibility(View.GONE);
                    getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                    getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
                    getToolBarBinding().ivSettings.setVisibility(View.VISIBLE);
                    getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
                    try {
                        NavigationHelper.getInstance().startCategoryPageForSubCat(navController, false, Integer.parseInt(lastText));
                    } catch (Exception e) {
                        e.printStackTrace();
                        NavigationHelper.getInstance().startHomePageDirect(navController);
                    }

                } else {
                    try {
                        // When the link has query parameters, the whole link text is handed to the
                        // product list; otherwise "" is passed. Example: "/novels-c-1234?sort=2"
                        // passes the full link, and "/novels-c-1234" passes "".
                        if (data.getQueryParameterNames() != null && data.getQueryParameterNames().size() > 0)
                            NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(lastText), null, false, data.toString());

                        else
                            NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(lastText), null, false, "");

                    } catch (Exception e) {
                        e.printStackTrace();
                        NavigationHelper.getInstance().startHomePageDirect(navController);
                    }
                }
            }
        }
    }

    /**
     * Routes a custom-scheme link in two independent steps: a switch on the host, then a switch on
     * the path. Both run for every link, so one link can start two screens when its host and its
     * path each match a case. A null host is treated as "" and matches no host case.
     */
    private void handleDeepLink(Uri deepLinkUri) {
        String host = deepLinkUri.getHost();
        if (host == null) host = "";
        String path = deepLinkUri.getPath();
        // As in the universal router, the link is tracked with the current intent's extras before
        // any routing.
        MiveTraManager.INSTANCE.trackDeeplink(this, deepLinkUri, getIntent().getExtras());
        switch (host) {
            case "/search":
                String keyword = deepLinkUri.getQueryParameter("keyword");
                if ((keyword != null ? keyword : "").isEmpty()) {
                    NavigationHelper.getInstance().startSearchActivityDirect(this);
                }
                break;
            case "/productrecommendation/":
                if (deepLinkUri.getEncodedPath() != null) {
                    String extISBN = deepLinkUri.getEncodedPath().replace("/productrecommendation/", "");
                    NavigationHelper.getInstance().startOnlineGMCActivity(this, extISBN);
                }
                break;
            case "-p-":
            case "/p_":
                // Both product cases read the id from the "id" query parameter, not from the link
                // text. A non-numeric id is logged and opens nothing.
                String productId = deepLinkUri.getQueryParameter("id");
                // The id must be a decimal integer. Any other id opens nothing.
                if (productId != null) {
                    try {
                        NavigationHelper.getInstance().startProductDetailActivity(this, Integer.parseInt(productId), true);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "categories":
                // Opens the product list for category "id", passing "filterIDList" as given, or ""
                // when it is absent. Example: "?id=42&filterIDList=7,9" opens list 42 with "7,9".
                // A non-numeric id is logged and opens nothing.
                String categoryId = deepLinkUri.getQueryParameter("id");
                String filterList = deepLinkUri.getQueryParameter("filterIDList");
                if (categoryId != null) {
                    try {
                        if (filterList != null)
                            NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(categoryId), null, false, filterList);
                        else
                            NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(categoryId), null, false, "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "search":
                // A missing or empty "searchKey" opens nothing; otherwise the search screen starts
                // with that key.
                String searchKey = deepLinkUri.getQueryParameter("searchKey");
                if (searchKey == null || searchKey.isEmpty()) searchKey = "";
                if (!searchKey.isEmpty()) {
                    NavigationHelper.getInstance().startSearchActivityDirect(this, searchKey);
                }
                break;
            case "cart":
                NavigationHelper.getInstance().startBasketActivityDirect(this);
                break;
            case "/customer/order":
                // A non-empty "id" opens the order detail, and the last argument is true when no
                // user is stored. A missing id opens nothing from this case.
                String id = deepLinkUri.getQueryParameter("id");
                if (id == null) id = "";
                if (!id.isEmpty()) {
                    NavigationHelper.getInstance().startOrderDetailActivityDirect(this, Integer.parseInt(id), getClientPreferences().getUser() != null ? false : true);

                }
                break;
            case "/content/magazalar":

                NavigationHelper.getInstance().startStoreActivity(this);

                break;
            // Same choice as the universal register link: a guest gets the login flow with true, a
            // signed-in user the home tab.
            case "/register":
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }
                break;
            case "/login":
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            false,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }
                break;

            case "campaign":
                // The "link" parameter is lowercased, then the text between "categoryid=" and the
                // next "&" is taken as the category id; lowercasing lets "CategoryId=" match too.
                // Example: "list?CategoryId=15&sort=2" gives "15". Without the key the id passed
                // is null, and the lowercased link is passed in full as the next argument.
                String banner = deepLinkUri.getQueryParameter("link");
                if (banner != null) {
                    banner = banner.toLowerCase();
                    NavigationHelper.getInstance().startSearchResultActivityWithBannerLink(this, substringBetween(banner, "categoryid=", "&"), banner, "");
                }
                break;
        }

        // Runs after the host switch whatever that did. A link whose host matches no case but
        // whose path is "/customer/login" still reaches the login flow through its path alone.
        switch (path) {
            case "/customer/register":
            case "/register":
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }
                break;
            case "/customer/login":
            case "/login":
                if (getClientPreferences().getUser() == null) {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            false,
                            loginRegisterLauncher
                    );
                } else {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this);
                }
                break;
        }

    }

    /**
     * Returns the text after the first occurrence of open, up to the next close that follows it,
     * or up to the end when no close follows. Returns null when any argument is null or open is
     * absent. Example: ("id=7&x=1", "id=", "&") gives "7"; ("id=7", "id=", "&") gives "7"; ("x=1",
     * "id=", "&") gives null.
     */
    public static String substringBetween(String str, String open, String close) {
        if (str == null || open == null || close == null) {
            return null;
        }
        int start = str.indexOf(open);
        if (start != -1) {
            // The close search starts after the open marker, so a close string before or inside it
            // is not taken as the end.
            int end = str.indexOf(close, start + open.length());
            if (end != -1) {
                return str.substring(start + open.length(), end);
            } else {
                return str.substring(start + open.length(), str.length());
            }
        }
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateFinished(@Nullable Bundle savedInstanceState) {
        requestLocationPermission();
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        scanner = this.getIntent().getStringExtra("shortcut_scanner");
        stores = this.getIntent().getStringExtra("shortcut_stores");
        boolean onRegisterSuccess = this.getIntent().getBooleanExtra("register_success", false);
        getToolBarBinding().ivBasket.setVisibility(View.VISIBLE);
        getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
        getToolBarBinding().ivLogo.setVisibility(View.VISIBLE);
        getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
        setAnimationConfigs();
        boolean onCheckoutFlowCompleted = this.getIntent().getBooleanExtra("successCheckoutCompletedActivity", false);
        // Favorites are fetched only for a signed-in user.
        if (getClientPreferences().getUser() != null) {
            getFavoriteResponse();
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            // setupWithNavController installs its own item listener. The next call replaces it, so
            // taps go through onNavigationItemSelected, while the bar's highlight still follows
            // destination changes.
            NavigationUI.setupWithNavController(binding.bottomBar, navController);
            binding.bottomBar.setOnItemSelectedListener(this);

        }
        if ("shortcut_scanner".equals(scanner)) {
            binding.bottomBar.setSelectedItemId(R.id.fragmentCategory);
        } else if (onCheckoutFlowCompleted) {
            binding.bottomBar.setSelectedItemId(R.id.fragmentHomePage);
        } else if (onRegisterSuccess) {
            binding.bottomBar.setSelectedItemId(R.id.fragmentProfile);
        }
        // The value of Utils.md5 for the stored email is injected into the Criteo events. Null is
        // passed when there is no user or no email, so no earlier hash stays attached.
        if (getClientPreferences().getUser() != null && getClientPreferences().getUser().getEmail() != null) {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(Utils.md5(getClientPreferences().getUser().getEmail()));
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
        }

        if (getClientPreferences().getUser() != null && getClientPreferences().getUser().getGUID() != null) {
            getUserInfo();
        }
    }

    /**
     * The snow view shows only when the homepage animation preference is on; its falling image
     * then comes from SnowIconProvider for the stored mode. The header logo is always set from the
     * stored logo choice via HeaderIconProvider.
     */
    private void setAnimationConfigs() {
        Boolean homepageAnimationEnabled = getClientPreferences().getHomepageAnimationEnabled();
        binding.snowView.setVisibility(homepageAnimationEnabled ? View.VISIBLE : View.GONE);
        if (homepageAnimationEnabled) {
            int iconId = SnowIconProvider.Companion.provideFallIcon(getClientPreferences().getHomePageAnimationMode());
            binding.snowView.setImage(getResources().getDrawable(iconId));
        }
        int headerIconId = HeaderIconProvider.Companion.provideHeaderIcon(getClientPreferences().getHeaderLogo());
        getToolBarBinding().ivLogo.setImageDrawable(getResources().getDrawable(headerIconId));
    }

    /**
     * The view is shown only when the preference is on and the caller passes true. The home tab
     * passes true; the category, favorites and outlet tabs pass false; the profile tab leaves it
     * as it was.
     */
    private void updateAnimationVisibility(boolean isVisible) {
        Boolean homepageAnimationEnabled = getClientPreferences().getHomepageAnimationEnabled();
        binding.snowView.setVisibility(homepageAnimationEnabled && isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == binding.bottomBar.getSelectedItemId()) return true;
        switch (item.getItemId()) {
            case R.id.fragmentCategory:
                updateAnimationVisibility(false);
                setBasketViewMode(BasketViewState.BASKET_ICON_VISIBLE);
                getToolBarBinding().ivLogo.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                getToolBarBinding().ivSettings.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
                getToolBarBinding().tvPageTitle.setText(getString(R.string.general_our_categories));
                getToolBarBinding().ivClose.setVisibility(View.GONE);
                NavigationHelper.getInstance().startCategoryPageDirect(navController);
                break;
            case R.id.flFavoriteFragment:
                updateAnimationVisibility(false);
                setBasketViewMode(BasketViewState.BASKET_ICON_VISIBLE);
                getToolBarBinding().ivLogo.setVisibility(View.GONE);
                getToolBarBinding().ivBackArrow.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                getToolBarBinding().ivSettings.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
                getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
                getToolBarBinding().tvPageTitle.setText(getString(R.string.menu_favorite));
                getToolBarBinding().ivClose.setVisibility(View.GONE);
                NavigationHelper.getInstance().startFavoritePageDirect(navController);
                break;
            case R.id.fragmentHomePage:
                updateAnimationVisibility(true);
                this.setBasketViewMode(BasketViewState.BASKET_ICON_VISIBLE);
                getToolBarBinding().ivLogo.setVisibility(View.VISIBLE);
                getToolBarBinding().ivBackArrow.setVisibility(View.GONE);
                getToolBarBinding().ivSettings.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                // The later INVISIBLE overrides the earlier GONE, so the hidden title still keeps
                // its layout space.
                getToolBarBinding().tvPageTitle.setVisibility(View.INVISIBLE);
                getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
                getToolBarBinding().ivClose.setVisibility(View.GONE);
                NavigationHelper.getInstance().startHomePageDirect(navController);
                break;
            case R.id.fragmentProfile:
                setProfileTab();

                // With the home-page flag set, the login flow opens with its fourth argument true
                // whether or not a user is stored. Without the flag, a signed-in user goes to the
                // profile page and a guest to the login flow with false. The flag is then cleared.
                if (!ishomeToRegister)
                    if (getClientPreferences().getUser() != null) {
                        NavigationHelper.getInstance().startProfilePageDirect(navController);
                    } else {
                        NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                                this,
                                false,
                                false,
                                false,
                                loginRegisterLauncher
                        );
                    }
                else {
                    NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                            this,
                            false,
                            false,
                            true,
                            loginRegisterLauncher
                    );
                }

                ishomeToRegister = false;
                break;
            case R.id.fragmentOutlet:
                updateAnimationVisibility(false);
                setBasketViewMode(BasketViewState.BASKET_ICON_VISIBLE);
                getToolBarBinding().ivLogo.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
                getToolBarBinding().ivBackArrow.setVisibility(View.GONE);
                getToolBarBinding().ivSettings.setVisibility(View.GONE);
                getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
                getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
                getToolBarBinding().tvPageTitle.setText(getString(R.string.menu_outlet));
                // The outlet case is the one case here that also sets the whole toolbar container
                // visible.
                getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
                getToolBarBinding().ivClose.setVisibility(View.GONE);
                NavigationHelper.getInstance().startOutletPageDirect(navController);
                break;
            default:
                return true;
        }

        return false;


    }

    /**
     * Fetches profile data for the stored user's GUID and merges it into the stored User. ID,
     * year, month, day and gender keep their old values when the server sends null; names,
     * birthday and email become "" and the campaign flag becomes false. A failed call, or an
     * unsuccessful body with an error code other than 1001, leaves the stored user as it was.
     */
    private void getUserInfo() {
        RestControllerFactory
                .getInstance()
                .getUserFactory()
                .getUserInfo(getClientPreferences().getUser().getGUID()).enqueue(new Callback<BaseResponseModel<UserInfoResponseModel>>() {
                    @Override
                    public void onResponse(Call<BaseResponseModel<UserInfoResponseModel>> call, Response<BaseResponseModel<UserInfoResponseModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().isSuccess()) {
                                    // Called once per successful profile reply with the stored
                                    // user, before the user is updated from that reply.
                                    BigDataManager.INSTANCE.userOperation("home", getClientPreferences().getUser(), true);

                                    if (response.body().getResult() != null && response.body().getResult().getMain() != null) {
                                        User model = getClientPreferences().getUser();
                                        model.setID(response.body().getResult().getMain().getID() != null ? response.body().getResult().getMain().getID() : model.getID());
                                        model.setFirstName(response.body().getResult().getMain().getFirstName() != null ? response.body().getResult().getMain().getFirstName() : "");
                                        model.setLastName(response.body().getResult().getMain().getLastName() != null ? response.body().getResult().getMain().getLastName() : "");
                                        model.setFullName(response.body().getResult().getMain().getFullName() != null ? response.body().getResult().getMain().getFullName() : "");
                                        model.setBirthday(response.body().getResult().getMain().getBirthday() != null ? response.body().getResult().getMain().getBirthday() : "");
                                        model.setCellPhone(response.body().getResult().getMain().getCellPhone() != null ? response.body().getResult().getMain().getCellPhone().replace(" ", "") : "");
                                        model.setEmail(response.body().getResult().getMain().getEmail() != null ? response.body().getResult().getMain().getEmail() : "");
                                        model.setYear(response.body().getResult().getMain().getYear() != null ? response.body().getResult().getMain().getYear() : model.getYear());
                                        model.setMonth(response.body().getResult().getMain().getMonth() != null ? response.body().getResult().getMain().getMonth() : model.getMonth());
                                        model.setDay(response.body().getResult().getMain().getDay() != null ? response.body().getResult().getMain().getDay() : model.getDay());
                                        model.setGenderName(response.body().getResult().getMain().getGenderName() != null ? response.body().getResult().getMain().getGenderName() : model.getGenderName());
                                        model.setCellPhone(response.body().getResult().getMain().getCellPhone() != null ? response.body().getResult().getMain().getCellPhone() : "");
                                        model.setReceiveCampaignMessages(response.body().getResult().getMain().getReceiveCampaignMessages() != null
                                                ? response.body().getResult().getMain().getReceiveCampaignMessages() : false);
                                        getClientPreferences().setUser(model);
                                    }
                                } else {
                                    // Error code 1001 shows the server message in a dialog with no
                                    // negative text. Pressing the positive button fetches a guest
                                    // token and, on success, signs the user out locally and opens
                                    // the login flow. The dialog closes right after the request is
                                    // enqueued, without waiting for the reply.
                                    if (response.body().getException().getErrorCode() == 1001) {
                                        GenericDialog dialog = new GenericDialog(
                                                MainActivity.this,
                                                new GenericDialogConfiguration(
                                                        getString(R.string.alert_title),
                                                        response.body().getException().getMessage(),
                                                        false,
                                                        getString(R.string.dialog_general_ok),
                                                        null
                                                )
                                        );
                                        dialog.setListener(new GenericDialog.OnBtnActionListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                RestControllerFactory
                                                        .getInstance()
                                                        .getUserFactory()
                                                        .getGuestToken().enqueue(new NetworkCallback<BaseResponseModel<String>>() {
                                                            @Override
                                                            public void onResponse(Call<BaseResponseModel<String>> call, Response<BaseResponseModel<String>> response) {
                                                                hideLoadingIndicator();
                                                                if (response.isSuccessful()) {
                                                                    if (response.isSuccessful()) {
                                                                        // The email-based logout runs before setUser(null)
                                                                        // because it reads the email from the stored user.
                                                                        // The remaining steps switch the session to the new
                                                                        // guest token and reset the register popup counter
                                                                        // and the favorites.
                                                                        Emarsys.clearContact();
                                                                        if (getClientPreferences() != null && getClientPreferences().getUser() != null && getClientPreferences().getUser().getEmail() != null) {
                                                                            SegmentifyAnalyticManager.INSTANCE.segmenifyLogOut(getClientPreferences().getUser().getEmail());
                                                                        }
                                                                        getClientPreferences().setUser(null);
                                                                        AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
                                                                        getClientPreferences().setGuestBasketToken(response.body().getResult());
                                                                        getClientPreferences().setMainRegisterPopupCounter(0);
                                                                        getClientPreferences().setFavoriteList(null);
                                                                        NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(
                                                                                MainActivity.this,
                                                                                false,
                                                                                false,
                                                                                false,
                                                                                loginRegisterLauncher
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        });
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onNegativeClick() {

                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseModel<UserInfoResponseModel>> call, Throwable t) {

                    }
                });
    }


    /**
     * For a signed-in user, sets the profile toolbar: title and settings shown; back arrow, search
     * and basket hidden; count set to "0". With no user, only the basket is made visible.
     */
    private void setProfileTab() {
        if (getClientPreferences().getUser() != null) {
            getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
            getToolBarBinding().tvPageTitle.setText(getString(R.string.menu_profile));
            getToolBarBinding().ivLogo.setVisibility(View.GONE);
            getToolBarBinding().ivSettings.setVisibility(View.VISIBLE);
            getToolBarBinding().ivBackArrow.setVisibility(View.GONE);
            setBasketViewMode(BasketViewState.BASKET_ICON_INVISIBLE);
            getToolBarBinding().tvCartItemCount.setText("0");
            getToolBarBinding().ivSearch.setVisibility(View.GONE);
        } else {
            setBasketViewMode(BasketViewState.BASKET_ICON_VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBasket();
        getClientPreferences().setCheckoutInfo(null);
        if (this.getIntent().getBooleanExtra("isFromOrderCancelSuccess", false)) {
            switch (getIntent().getStringExtra("cancelSuccessFlag")) {
                case "profile":
                    binding.bottomBar.setSelectedItemId(R.id.fragmentProfile);
                    break;
                case "home":
                    binding.bottomBar.setSelectedItemId(R.id.fragmentHomePage);
                    break;
            }
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.mainToolbar;
    }

    @Subscribe
    @Override
    public void onEvent(Object event) {

        if ("register_from_home_page".equals(event.toString())) {
            ishomeToRegister = true;
            binding.bottomBar.setSelectedItemId(R.id.fragmentProfile);

        }

        if (EVENT_REGISTER_SUCCESS.equals(event.toString())) {
            ishomeToRegister = false;
            setProfileTab();
            // On register success, the flag is cleared, the profile toolbar is set and the profile
            // page opens directly, without going through the tab listener.
            NavigationHelper.getInstance().startProfilePageDirect(navController);
        }

        if (EVENT_LOGIN_SUCCESS.equals(event.toString())) {
            setProfileTab();
        }

        if (EVENT_LOGOUT.equals(event.toString())) {
            goHome();
        }

        if (EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER.equals(event.toString())) {
            binding.mainToolbar.ivLogo.setVisibility(View.VISIBLE);
            binding.mainToolbar.tvPageTitle.setVisibility(View.GONE);
            binding.mainToolbar.ivSettings.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        final NavBackStackEntry currentBackStack = navController
                .getCurrentBackStackEntry();

        if (currentBackStack != null && (
                currentBackStack.getDestination()
                        .getId() == R.id.fragmentHomePage ||
                        currentBackStack.getDestination()
                                .getId() == R.id.fragmentProfile ||
                        currentBackStack.getDestination()
                                .getId() == R.id.fragmentOutlet ||
                        (currentBackStack.getDestination()
                                .getId() == R.id.fragmentCategory && currentBackStack.getArguments() != null && currentBackStack.getArguments().getInt("categoryLevel", 0) == 0)
                        ||
                        currentBackStack.getDestination()
                                .getId() == R.id.flFavoriteFragment
        )) {

            showDialog();

        } else
            super.onBackPressed();
    }

    /**
     * Yes dismisses the dialog and then ends the process with System.exit(0) instead of finishing
     * the activity; no only dismisses it.
     */
    private void showDialog() {
        GenericDialog dialog = new GenericDialog(
                this,
                new GenericDialogConfiguration(
                        getString(R.string.alert_title),
                        getString(R.string.want_exit_application_question),
                        false,
                        getString(R.string.text_yes_dialog),
                        getString(R.string.text_no_dialog)
                )
        );
        dialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {

                dialog.dismiss();
                System.exit(0);

            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks for coarse location only when it is not yet granted; the answer arrives in
     * onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
     */
    private void requestLocationPermission() {
        // request ACCESS_COARSE_LOCATION permission
        boolean coarsePermissionGranted =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;

        if (!coarsePermissionGranted) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    REQUEST_CODE_PERMISSIONS
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean permissionRequestAccepted = false;

            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (grantResult >= 0) {
                        permissionRequestAccepted = true;
                    } else {
                        break;
                    }
                }
            }

            if (permissionRequestAccepted) {
                handleForegroundLocationUpdates();
            }
        }
    }

    private void handleForegroundLocationUpdates() {
    }

    private void handleLocationUpdates() {
    }

    /**
     * setSelectedItemId invokes the tab listener, so this sets the home toolbar and navigates
     * home. It does nothing when home is already the selected tab.
     */
    public void goHome() {
        binding.bottomBar.setSelectedItemId(R.id.fragmentHomePage);
    }

    /**
     * GONE rather than INVISIBLE lets the content use the bar's space while it is hidden.
     */
    public void setNavigationBarVisibility(Boolean isVisible) {
        binding.bottomBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The arrow goes through onBackPressed, so on a top-level destination it shows the exit dialog
     * just as the system back does.
     */
    public void showBackButtonOnToolbar() {
        this.getToolBarBinding().ivBackArrow.setVisibility(View.VISIBLE);
        this.getToolBarBinding().ivBackArrow.setOnClickListener(v -> {
            this.onBackPressed();
        });
    }

    public void hideBackButtonOnToolbar() {
        this.getToolBarBinding().ivBackArrow.setVisibility(View.GONE);
    }

    /**
     * The search icon opens the search screen without a search key.
     */
    public void showSearchOnToolbar() {
        this.getToolBarBinding().ivSearch.setVisibility(View.VISIBLE);
        this.getToolBarBinding().ivSearch.setOnClickListener(v -> {
            NavigationHelper.getInstance().startSearchActivityDirect(this);
        });
    }

    public void hideSearchOnToolbar() {
        this.getToolBarBinding().ivSearch.setVisibility(View.GONE);
    }

    /**
     * Changes only the text; callers set the title's visibility separately.
     */
    public void setToolbarTitle(String title) {
        this.getToolBarBinding().tvPageTitle.setText(title);
    }

    /**
     * Maps the flag onto the two basket view states that setBasketViewMode takes.
     */
    public void setBasketIconVisibility(Boolean isVisible) {
        this.setBasketViewMode(isVisible ? BasketViewState.BASKET_ICON_VISIBLE : BasketViewState.BASKET_ICON_INVISIBLE);
    }

}
