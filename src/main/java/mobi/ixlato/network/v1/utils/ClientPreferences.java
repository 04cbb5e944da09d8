/*
 * Typed getters and setters over the key-value storage inherited from PreferencesManager, keeping
 * session data (access and guest tokens, user, checkout info, cookies, favorites, search history)
 * next to feature flags and counters. Each accessor is tied to one key constant or string literal,
 * so a value written by a setter is read back only by the getter that uses the same key and the
 * same type. Objects go through putObject/getObject and plain values through the typed put/get
 * calls. getRequestToken combines the stored user and guest basket token into one token. Many
 * reads pass an explicit default that applies when nothing is stored.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.ixlato.network.v1.model.CheckoutInfo;
import mobi.ixlato.network.v1.model.User;
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteIdList;
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse;

/**
 * Declared final, so the key set cannot grow by subclassing. KEY_COOKIES is still protected, which
 * in Java also opens it to the whole package.
 */
public final class ClientPreferences extends PreferencesManager {

    /**
     * The string values, not the constant names, identify data already saved on the device.
     * Changing a value's text makes earlier saved data unreachable, while renaming the constant is
     * harmless.
     */
    private static final String ACCESSTOKEN = "ACCESSTOKEN";
    private static final String USER = "USER";
    private static final String HOPI_GUID = "HOPI_GUID";
    private static final String GUEST_BASKET_TOKEN = "GUEST_BASKET_TOKEN";
    private static final String GUEST_ORDER_CODE = "GUEST_ORDER_CODE";
    private static final String LAUNCH_MODE = "android_launch_mode";
    private static final String LAUNCH_MODE_TEST = "android_launch_mode_test";
    private static final String SHOW_SHARE_CART = "showShareCart";
    private static final String SHARED_BASKET_ID = "shared_basket_id";
    private static final String GUEST_EMAIL = "GUEST_EMAIL";
    private static final String HOMEPAGE_ANIMATION_MODE = "android_homepage_animation_mode";
    private static final String HOMEPAGE_ANIMATION_ENABLED = "android_homepage_animation_enabled";
    private static final String HOMEPAGE_ANIMATION_ENABLED_NEW = "android_homepage_animation_enabled_new";
    private static final String IS_INBOX_ENABLED = "is_inbox_enabled";
    private static final String IS_THERE_ANY_UNREAD_MESSAGE = "is_there_any_unread_message";
    private static final String IS_PRODUCT_LIST_COMPOSE = "isProductListCompose";
    private static final String PD_WIS_CAMPAIGN_ENABLED = "product_deteail_wis_campaign_enabled";
    private static final String FIREBASE_TOKEN = "FIREBASE_TOKEN";
    /**
     * The stored key text says PAGE while the constant says POPUP; lookups go by the text, so it
     * must stay as written.
     */
    private static final String MAIN_REGISTER_POPUP_COUNTER = "MAIN_REGISTER_PAGE_COUNTER";
    private static final String PRODUCT_DETAIL_ANIMATION_ADD_TO_CART = "android_add_to_cart_animation";
    private static final String IS_HOME_FRAGMENT = "IS_HOME_FRAGMENT";
    private static final String IS_LOGIN_REGISTER_VISIBLE = "is_login_register_visible";
    private static final String IS_QUICK_BASKET_ADD_VISIBLE = "isQuickBasketAddVisible";
    /**
     * The key text must keep its exact spelling, here and in PD_WIS_CAMPAIGN_ENABLED, or values
     * saved under the old text are no longer found.
     */
    private static final String USERNAME_MAX_LENGHT = "username_max_lenght";
    private static final String IS_SHOW_PL_TUTOR = "isShowProductListTutorialFirstTime";
    private static final String IS_PL_TUTOR_SHOWN = "isProductListTutorialShown";
    private static final String HEADER_LOGO_NAME = "android_header_logo_name";
    private static final String HEADER_LOGO_NAME_NEW = "android_header_logo_name_new";
    private static final String WIS_DETAIL_WIDGET = "wis_detail_enabled";
    private static final String FAV_LIST = "FAV_LIST";

    private static final String CHECKOUT_INFO = "CHECKOUT_INFO";


    /**
     * The only key that is not private, so code outside this class can address the stored cookie
     * set directly.
     */
    protected final static String KEY_COOKIES = "KEY_COOKIES";


    public ClientPreferences(Context baseContext){
        super(baseContext);
    }

    /**
     * Reads the FavoriteIdList wrapper written by setFavoriteList and unwraps it. Any exception
     * along the way, such as a null result being dereferenced, yields a new empty list instead of
     * propagating. Changes to the returned list are not stored until setFavoriteList is called.
     */
    public List<FavoriteResponse> getFavoriteList() {
        try {
            return getObject(FAV_LIST, FavoriteIdList.class).getIdList();
        } catch (Exception e){
            return new ArrayList<>();
        }
    }

    /**
     * Stores the wrapper rather than the bare list because getFavoriteList reads the key back as
     * FavoriteIdList; the two methods must change together.
     */
    public void setFavoriteList(List<FavoriteResponse> idList) {
        putObject(FAV_LIST, new FavoriteIdList(idList));
    }

    /**
     * Defaults to true when never set, as do the login/register, WIS detail widget, add-to-cart
     * animation, share cart and inbox flags; the other boolean flags here default to false.
     */
    public boolean isHomeFragment() {
        return getBooleanValue(IS_HOME_FRAGMENT, true);
    }

    public void setHomeFragment(boolean isHomeFragment) {
        putBoolean(IS_HOME_FRAGMENT, isHomeFragment);
    }

    public boolean isLoginRegisterVisible () { return getBooleanValue(IS_LOGIN_REGISTER_VISIBLE, true);}

    public void setLoginRegisterVisible (boolean isLoginRegisterVisible) { putBoolean(IS_LOGIN_REGISTER_VISIBLE, isLoginRegisterVisible);}

    public String getGuestOrderCode(){
        return getString(GUEST_ORDER_CODE, "");
    }

    public void setGuestOrderCode(String token){
        putString(GUEST_ORDER_CODE, token);
    }

    public String getGuestEmail(){
        return getString(GUEST_EMAIL, "");
    }

    public void setGuestEmail(String mail){
        putString(GUEST_EMAIL, mail);
    }

    /**
     * Only stores and reads the count, starting at 0. Incrementing is a read, add and write done
     * by the caller, so two callers doing it at once can lose a step.
     */
    public int getMainRegisterPopupCounter(){
        return getInt(MAIN_REGISTER_POPUP_COUNTER, 0);
    }

    public void setMainRegisterPopupCounter(int counterValue){
        putInt(MAIN_REGISTER_POPUP_COUNTER, counterValue);
    }

    public String getGuestBasketToken(){
        return getString(GUEST_BASKET_TOKEN, "");
    }

    public void setGuestBasketToken(String token){
        putString(GUEST_BASKET_TOKEN, token);
    }

    /**
     * Returns the empty string when no token is stored, as do the other getters that pass "" as
     * the default. getRequestToken tests the guest basket token against that empty value.
     */
    public String getAccessToken() {
        return getString(ACCESSTOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        putString(ACCESSTOKEN, accessToken);
    }

    public String getFirebaseToken() {
        return getString(FIREBASE_TOKEN, "");
    }

    public void setFirebaseToken(String accessToken) {
        putString(FIREBASE_TOKEN, accessToken);
    }

    /**
     * Stored as an object under USER; getUser reads it back as User.class, and getRequestToken
     * reads it to obtain the GUID.
     */
    public void setUser(User user) {
        putObject(USER, user);
    }

    public User getUser() {
        return getObject(USER, User.class);
    }

    public void setCheckoutInfo(CheckoutInfo checkoutInfo) {
        putObject(CHECKOUT_INFO, checkoutInfo);
    }

    public CheckoutInfo getCheckoutInfo() {
        return getObject(CHECKOUT_INFO, CheckoutInfo.class);
    }

    public void setSearchHistory(ArrayList<String> list) {
        putObject("searchHistory", list);
    }

    /**
     * Uses the raw ArrayList.class, so the String element type is not checked when reading. A
     * stored element of another type would fail only later, when a caller uses it as a String.
     */
    public ArrayList<String> getSearchHistory() {
        return getObject("searchHistory", ArrayList.class);
    }

    public String getHopiGuid() {
        return getString(HOPI_GUID, "");
    }

    public void setHopiGuid(String hopiGuid) {
        putString(HOPI_GUID, hopiGuid);
    }

    /**
     * These keys are inline literals, not constants, so each getter and setter pair must spell
     * them identically. The one-argument getString leaves the missing-value result to
     * PreferencesManager rather than passing an explicit default.
     */
    public String getPreInfoData(){
        return getString("preInfoData");
    }
    public void setPreInfoData(String preInfo){
        putString("preInfoData",preInfo);
    }

    public String getSalesAgreeData(){
        return getString("salesAgreeData");
    }
    public void setSalesAgreeData(String preInfo){
        putString("salesAgreeData",preInfo);
    }

    public String getUUID() {
       return getString("uuid");
    }

    public void setUUID(String uuid) {
        putString("uuid",uuid);
    }

    /**
     * Like the header logo, animation mode and shared basket getters below, this uses the
     * one-argument getString, so its result when nothing is stored comes from PreferencesManager.
     */
    public String getLaunchMode() {
        return getString(LAUNCH_MODE);
    }

    public void setLaunchMode(String launchMode) {
        putString(LAUNCH_MODE, launchMode);
    }

    public String getLaunchModeTest() {
        return getString(LAUNCH_MODE_TEST);
    }

    public void setHeaderLogo(String logo){
        putString(HEADER_LOGO_NAME, logo);
    }

    public String getHeaderLogo(){
        return getString(HEADER_LOGO_NAME);
    }

    public void setHeaderLogoNew(String logo){
        putString(HEADER_LOGO_NAME_NEW, logo);
    }

    public String getHeaderLogoNew(){
        return getString(HEADER_LOGO_NAME_NEW);
    }

    public void setHomePageAnimationMode(String animation) { putString(HOMEPAGE_ANIMATION_MODE, animation); }

    public String getHomePageAnimationMode() { return getString(HOMEPAGE_ANIMATION_MODE); }

    public void setSharedBasketId(String basketId) { putString(SHARED_BASKET_ID, basketId); }

    public String getSharedBasketId() { return getString(SHARED_BASKET_ID); }

    /**
     * Takes and returns boxed Booleans; the value is handed to putBoolean as is, and the read
     * result is boxed from getBooleanValue with a false default.
     */
    public void setHomepageAnimationEnabled(Boolean enabled) { putBoolean(HOMEPAGE_ANIMATION_ENABLED, enabled);}

    public Boolean getHomepageAnimationEnabled() { return getBooleanValue(HOMEPAGE_ANIMATION_ENABLED, false);}

    public void setHomepageAnimationEnabledNew(Boolean enabled) { putBoolean(HOMEPAGE_ANIMATION_ENABLED_NEW, enabled);}

    public Boolean getHomepageAnimationEnabledNew() { return getBooleanValue(HOMEPAGE_ANIMATION_ENABLED_NEW, false);}

    public void setIsThereAnyUnreadMessage(Boolean enabled) { putBoolean(IS_THERE_ANY_UNREAD_MESSAGE, enabled);}

    public Boolean getIsThereAnyUnreadMessage() { return getBooleanValue(IS_THERE_ANY_UNREAD_MESSAGE, false);}


    public void setLaunchModeTest(String launchModeTest) {
        putString(LAUNCH_MODE_TEST, launchModeTest);
    }

    public boolean isWisDetailWidgetEnabled() {
        return getBooleanValue(WIS_DETAIL_WIDGET, true);
    }

    public void setIsWisDetailWidgetEnabled(boolean isEnabled) {
        putBoolean(WIS_DETAIL_WIDGET, isEnabled);
    }

    public Boolean getProductDetailAnimationAddToCart() {
        return getBooleanValue(PRODUCT_DETAIL_ANIMATION_ADD_TO_CART, true);
    }

    public void setProductDetailAnimationAddToCart(Boolean animation) { putBoolean(PRODUCT_DETAIL_ANIMATION_ADD_TO_CART, animation);}

    public void setProductListIsCompose(Boolean isCompose) {
        putBoolean(IS_PRODUCT_LIST_COMPOSE, isCompose);
    }

    public void setShowShareCart(Boolean showShareCart) {
        putBoolean(SHOW_SHARE_CART, showShareCart);
    }

    public void setIsInboxEnabled(Boolean isInboxEnabled) {
        putBoolean(IS_INBOX_ENABLED, isInboxEnabled);
    }

    public boolean isProductListCompose() {
        return getBooleanValue(IS_PRODUCT_LIST_COMPOSE, false);
    }

    public boolean showShareCart() {
        return getBooleanValue(SHOW_SHARE_CART, true);
    }

    public boolean isInboxEnabled() {
        return getBooleanValue(IS_INBOX_ENABLED, true);
    }

    /**
     * The getter is typed as Set while the setter requires a HashSet, so callers holding another
     * Set type must copy it into a HashSet before storing.
     */
    public Set<String> getCookies() {
        return getStringSet(KEY_COOKIES);
    }
    public void setCookies(HashSet<String> cookies) {
        putStringSet(KEY_COOKIES,cookies);
    }

    /**
     * Takes an Integer, and getUserNameMaxLength returns one from the one-argument getInt, so its
     * value when nothing is stored comes from PreferencesManager.
     */
    public void setUserNameMaxLength(Integer maxLength) {
        putInt(USERNAME_MAX_LENGHT, maxLength);
    }

    public Integer getUserNameMaxLength() {
        return getInt(USERNAME_MAX_LENGHT);
    }

    public boolean getIsQuickBasketAddVisible() {
        return getBooleanValue(IS_QUICK_BASKET_ADD_VISIBLE, false);
    }

    public void setIsQuickBasketAddVisible(boolean isQuickBasketAddVisible) {
        putBoolean(IS_QUICK_BASKET_ADD_VISIBLE, isQuickBasketAddVisible);
    }

    public boolean isShowProductListTutorialFirstTime() {
        return getBooleanValue(IS_SHOW_PL_TUTOR, false);
    }

    public void setIsShowProductListTutorialFirstTime(boolean isFirst) {
        putBoolean(IS_SHOW_PL_TUTOR, isFirst);
    }

    public boolean isProductListTutorialShown() {
        return getBooleanValue(IS_PL_TUTOR_SHOWN, false);
    }

    public void setIsProductListTutorialShown(boolean isFirst) {
        putBoolean(IS_PL_TUTOR_SHOWN, isFirst);
    }

    public void setPdWisCampaignEnabled(Boolean wisCampaignEnabled) {
        putBoolean(PD_WIS_CAMPAIGN_ENABLED, wisCampaignEnabled);
    }

    public boolean isSetPdWisCampaignEnabled() {
        return getBooleanValue(PD_WIS_CAMPAIGN_ENABLED, false);
    }

    /**
     * Picks the identifier sent with requests: the logged-in user's GUID first, otherwise the
     * guest basket token, otherwise "". For example, with no stored user and a guest token of
     * "abc", the first test fails and the result is "abc". Each getUser() call reads the stored
     * user again, so one call may read it up to three times.
     */
    public String getRequestToken() {
        String requestToken = "";
        // A null GUID passes this test, because "".equalsIgnoreCase(null) is false, so the user
        // branch is taken and null is returned rather than the guest token.
        if(getUser() != null && !"".equalsIgnoreCase(getUser().getGUID())) {
            requestToken = getUser().getGUID();
        } else if(!"".equalsIgnoreCase(getGuestBasketToken())) {
            requestToken = getGuestBasketToken();
        }

        return requestToken;
    }
}
