/*
 * Shows the user's offers and coin balance for the basket, lets them enter an amount of credit and
 * pick an offer, then submits both and returns the choice to the calling screen. onCreateFinished
 * reads the intent extras, wires the listeners and empty adapters, and starts the offers request.
 * The response callback splits the campaigns into the two offer lists, stores the response and
 * rebuilds both adapters and the balance texts. Offer picks arrive as event bus messages that set
 * selectedOffer and the multiplier, while the amount field's text watcher recomputes the boosted
 * amount and clamps the entry. Continue sends the amount and coupon code, and a successful reply
 * ends the screen with RESULT_OK and a result intent.
 */
package mobi.ixlato.network.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityHopiBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.adapter.HopiAdapter;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.dialog.GenericDialog;
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration;
import mobi.ixlato.network.v1.model.HopiUpdateResponse;
import mobi.ixlato.network.v1.model.OfferItem;
import mobi.ixlato.network.v1.model.Response.HopiOffersResponse;
import mobi.ixlato.network.v1.network.HopiOfferSelectedEvent;
import mobi.ixlato.network.v1.utils.Constant;
import mobi.ixlato.network.v1.utils.KeyboardUtils;
import mobi.ixlato.network.v1.utils.PriceFormatter;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HopiActivity extends BaseActivity {
    ActivityHopiBinding binding;
    private HopiOffersResponse response;
    /**
     * totalBasketAmount is a display string that getTotalBasketAmount parses for clamping;
     * bonusAmount prefills the amount field once the offers response arrives.
     */
    private String offerCodeAppliedBefore, offerDescAppliedBefore, hopiToken, totalBasketAmount, bonusAmount;
    private OfferItem selectedOffer;
    /**
     * Starts at 1 and never becomes 0, because setMultipyValue turns 0 into 1, so a boosted amount
     * is never wiped out by a missing multiplier.
     */
    private double multiplyValue = 1;
    private double hopiPrice = 0.0;
    private  HopiAdapter basketOfferAdapter;
    private HopiAdapter otherOffersAdapter;
    /**
     * offerItemList holds available campaigns plus a trailing opt-out entry, and
     * otherOfferItemList holds unavailable ones; both stay empty until prepareOffers runs in the
     * response callback.
     */
    private List<OfferItem> offerItemList = new ArrayList<>();
    private List<OfferItem> otherOfferItemList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hopi;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding must exist before any later step, since each of them reaches views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hopi);
        setViewStateLoading();
        getBundle();
        setViewOptions();
        setClickListeners();
        setHopiCreditEditText();
        // The adapters are first built on still-empty lists, so both sections start hidden; fillUI
        // rebuilds them once the lists are filled.
        setGeneralOffersAdapter();
        setOtherOffersAdapter();
        // The request is asynchronous, so the toolbar and price banner below are set before the
        // response arrives.
        callHopiService();
        setToolbarOptions();
        setHopiPrice();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller that no offer or amount was applied.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.mainToolbar;
    }

    /**
     * Cancelling the loading indicator closes the screen, because the content stays hidden until a
     * response arrives.
     */
    protected void onLoadingIndicatorCancelled() {
        finish();
    }

    private void setViewStateLoading() {
        // Hidden until setViewStateLoaded runs in the response callback.
        binding.nestedScrollView.setVisibility(View.GONE);
        showLoadingIndicator();
    }

    private void setViewStateLoaded() {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        hideLoadingIndicator();
    }

    private void setToolbarOptions() {
        getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        getToolBarBinding().tvPageTitle.setText(R.string.text_hopi);
    }

    private void getBundle() {
        // Missing string extras come back as null, and findSelectedIndex only matches when both
        // the code and the description are non-null; a missing TOTAL_HOPI_PRICE reads as 0.0,
        // which hides the price banner.
        offerCodeAppliedBefore = getIntent().getExtras().getString(Constant.HOPI_CODE_APPLIED_BEFORE);
        offerDescAppliedBefore = getIntent().getExtras().getString(Constant.HOPI_DESC_APPLIED_BEFORE);
        hopiToken = getIntent().getExtras().getString("hopiConnectAccessToken");
        totalBasketAmount = getIntent().getExtras().getString("HOPI_BASKET_RESULT");
        hopiPrice = getIntent().getExtras().getDouble("TOTAL_HOPI_PRICE");
        bonusAmount = getIntent().getExtras().getString("BONUS_AMOUNT");
    }

    private void setViewOptions() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerViewGeneralOffers, false);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerViewOtherOffers, false);
    }

    private void callHopiService() {
        showLoadingIndicator();
        // A guest uses the guest basket token; a logged-in user uses their GUID.
        String token = getClientPreferences().getUser() == null ?
                getClientPreferences().getGuestBasketToken() : getClientPreferences().getUser().getGUID();

        RestControllerFactory.getInstance().getBasketFactory().
                getHopiOffers(token, hopiToken).
                enqueue(new NetworkCallback<BaseResponseModel<HopiOffersResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponseModel<HopiOffersResponse>> call,
                                           Response<BaseResponseModel<HopiOffersResponse>> response) {
                        if (response != null) {
                            if (response.body() != null) {
                                setViewStateLoaded();
                                // When the result exists but joinedCampaigns is null, nothing is
                                // added, so both offer sections stay hidden after fillUI.
                                if(response.body().getResult() != null && response.body().getResult().joinedCampaigns != null){
                                    prepareOffers(response.body().getResult().joinedCampaigns);
                                }
                                // The content is already made visible above, but a null result
                                // still shows an error and closes the screen.
                                if (response.body().getResult() == null) {
                                    showToast(getString(R.string.dialog_general_unknown_error));
                                    finish();
                                    return;
                                }
                                // The response must be stored before fillUI, because fillUI, the
                                // text watcher and the calculations all read getResponse().
                                setResponse(response.body().getResult());
                                fillUI();
                            } else {
                                showToast(getString(R.string.dialog_general_unknown_error));
                                finish();
                            }
                        } else {
                            showToast(getString(R.string.dialog_general_unknown_error));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseModel<HopiOffersResponse>> call,Throwable t) {
                       // A network failure shows the throwable's message and closes the screen
                       // without setting a result.
                       Toast.makeText(HopiActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                       hideLoadingIndicator();
                       finish();
                    }
                });
    }

    /**
     * Order matters for display: available campaigns keep their order, then one opt-out entry goes
     * last. For example, [A available, B not, C available] gives offerItemList [A, C, opt-out] and
     * otherOfferItemList [B]. Items are appended to whatever the lists already hold.
     */
    private void prepareOffers(List<OfferItem> joinedCampaigns){
        for(int i = 0; i < joinedCampaigns.size(); i++){
            if(joinedCampaigns.get(i).iscampaignavailable){
                offerItemList.add(joinedCampaigns.get(i));
            }
        }
        // The opt-out entry is built from a label only; if it carries no code, getCouponCode sends
        // an empty string.
        OfferItem offerItem = new OfferItem(getString(R.string.hopi_dont_use_offer));
        offerItemList.add(offerItem);
        for(int i = 0; i < joinedCampaigns.size(); i++){
            if(!joinedCampaigns.get(i).iscampaignavailable){
                otherOfferItemList.add(joinedCampaigns.get(i));
            }
        }
    }

    private void fillUI() {
        // These adapters are rebuilt on the filled lists, and findSelectedIndex preselects a
        // previously applied offer.
        setGeneralOffersAdapter();
        setOtherOffersAdapter();
        // A logged-in user shows as "first last"; otherwise the guest label is used.
        String userName = getClientPreferences().getUser() != null ? getClientPreferences().getUser().getFirstName() + " " + getClientPreferences().getUser().getLastName() : getString(R.string.text_guest);
        String userCoinBalance = String.valueOf(formatAmount(getResponse().userUsableCoinInfo.coinBalance));
        String userGiftBalance = String.valueOf(formatAmount(getResponse().userUsableCoinInfo.giftBalance));
        String greetingText;
        String totalHopiBalanceInfoText;
        // A positive gift balance uses the two-balance text; otherwise only the coin balance is
        // shown. The greeting is the same in both branches.
        if (getResponse().userUsableCoinInfo.giftBalance > 0) {
            greetingText = getString(R.string.text_hello_arg, userName);
            totalHopiBalanceInfoText = getString(R.string.double_arg_hopi_balance_info, userCoinBalance, userGiftBalance);
        } else {
            greetingText = getString(R.string.text_hello_arg, userName);
            totalHopiBalanceInfoText = getString(R.string.hopi_balance_info_arg, userCoinBalance);

        }

        SpannableString spannableGreeting = new SpannableString(greetingText);
        SpannableString spannableTotalHopiBalanceInfo = new SpannableString(totalHopiBalanceInfoText);
        // The gift phrase is bolded only where it appears in the balance info; when indexOf gives -1,
        // no span is set.
        if (getResponse().userUsableCoinInfo.giftBalance > 0) {
            String giftParacikinString = getString(R.string.text_gift_paracik_arg, userGiftBalance);
            // The gift phrase is formatted from the same userGiftBalance string, so it can be
            // found inside the balance text.
            int start = totalHopiBalanceInfoText.indexOf(giftParacikinString);
            if (start >= 0) {
                spannableTotalHopiBalanceInfo.setSpan(new StyleSpan(Typeface.BOLD), start, giftParacikinString.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvGreeting.setText(spannableGreeting);
        // calculateHopiRemainingAmount(0) is simply the coin balance; a balance of 150.5, for
        // example, shows as "150.50".
        binding.tvRemainingHopiAmount.setText(getString(R.string.remaining_hopi_amount_arg, formatAmount(calculateHopiRemainingAmount(0))));
        binding.tvTotalHopiBalanceInfo.setText(spannableTotalHopiBalanceInfo);
        // Setting this text fires the amount text watcher, so the prefilled bonus is boosted and
        // clamped like typed input. The currency text is removed first so that only the number
        // remains.
        binding.etAmount.setText(bonusAmount.replace(getString(R.string.general_turkish_lira_with_prefix_space),""));
    }

    /**
     * Reads the field as a number, with a comma taken as the decimal point: "12,5" becomes 12.5,
     * and an empty field gives 0.
     */
    private double getAmount() {
        if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
            return 0;
        }
        return Double.parseDouble(binding.etAmount.getText().toString().replace(",", "."));
    }

    private String getCouponCode() {
        // A null offer or an offer without a code gives an empty coupon code.
        if (selectedOffer != null && selectedOffer.code != null)
            return selectedOffer.code;
        return "";
    }

    /**
     * Sends the user token, birdId as a string, the entered amount and the coupon code. On
     * isSuccess the screen closes with RESULT_OK and prepareReturnIntent; on a false isSuccess it
     * stays open and shows the server message; on an HTTP error or a failure it closes without
     * setting a result.
     */
    private void callUpdateHopiInfo() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getBasketFactory().
                updateHopiInfo(getUserToken(),
                        String.valueOf(getResponse().birdId),
                        getAmount(), getCouponCode()).enqueue(new NetworkCallback<BaseResponseModel<HopiUpdateResponse>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<HopiUpdateResponse>> call,final Response<BaseResponseModel<HopiUpdateResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        setResult(Activity.RESULT_OK, prepareReturnIntent() );
                        finish();
                        overridePendingTransition(0, android.R.anim.slide_out_right);
                    } else {
                        hideLoadingIndicator();
                        // The dialog is built inside runOnUiThread, which posts it to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final GenericDialog dialog = new
                                        GenericDialog(HopiActivity.this,
                                        new GenericDialogConfiguration(getString(R.string.hopi_dialog_warning_title), response.body().getMessage(), true, getString(R.string.hopi_dialog_ok),null, null,null));
                                dialog.setListener(new GenericDialog.OnBtnActionListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onContractClicked() {

                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                                dialog.show();
                            }
                        });
                    }
                } else {
                    hideLoadingIndicator();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel<HopiUpdateResponse>> call,Throwable t) {
                hideLoadingIndicator();
                finish();
            }
        });
    }

    private void setHopiCreditEditText() {
        binding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard for the amount field.
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(HopiActivity.this, binding.etAmount);
                }
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setAmountTextWatcherOptions(editable);
            }
        });
    }

    /**
     * Each setText below fires this watcher again, running synchronously inside the current call,
     * so each correction is checked again before control returns. Empty input resets the boosted
     * field to "0.00" and shows the full coin balance.
     */
    private void setAmountTextWatcherOptions(Editable editable) {
        if (editable.toString().equals("")) {
            binding.etAmountMultiply.setText("0.00");
            binding.tvRemainingHopiAmount.setText(getString(R.string.remaining_hopi_amount_arg, formatAmount(calculateHopiRemainingAmount(0))));
            return;
        } else if (editable.toString().startsWith(".")) {
            // A leading dot gets a "0" prefix, so ".5" becomes "0.5"; the re-entered watcher then
            // handles "0.5".
            binding.etAmount.setText("0" + editable.toString());
            binding.etAmount.setSelection(binding.etAmount.getText().length());
            return;
        }
        if (!TextUtils.isEmpty(editable)) {
            // Commas are turned into dots because formatAmount may print a comma, depending on the
            // locale.
            double amount = Double.parseDouble(binding.etAmount.getText().toString().replaceAll(",", "."));
            binding.etAmountMultiply.setText(formatAmount(calculateHopiBoosterAmount(amount)));
            binding.tvRemainingHopiAmount.setText(getString(R.string.remaining_hopi_amount_arg, formatAmount(calculateHopiRemainingAmount(0))));
        }

        // The entry is capped first at the basket total and then at the coin balance. For example,
        // with a basket of 100, coins of 40 and an entry of 120, the text becomes "100.00", and
        // the re-entered watcher then cuts it to "40.0".
        if (!TextUtils.isEmpty(editable) && Double.parseDouble(binding.etAmount.getText().toString().replaceAll(",", ".")) > getTotalBasketAmount()) {
            binding.etAmount.setText(String.valueOf(formatAmount(getTotalBasketAmount())));
            binding.etAmount.setSelection(binding.etAmount.getText().length());
        }
        if (!TextUtils.isEmpty(editable) && Double.parseDouble(binding.etAmount.getText().toString().replaceAll(",", ".")) > getResponse().userUsableCoinInfo.coinBalance) {
            binding.etAmount.setText(String.valueOf(getResponse().userUsableCoinInfo.coinBalance).replace(",", "."));
            binding.etAmount.setSelection(binding.etAmount.getText().length());
        }
        // Limit the entered amount to two decimal places
        String tempDouble[] = binding.etAmount.getText().toString().split("\\.");
        if (tempDouble.length < 2) return;
        if (tempDouble[1].length() > 2) {
            // Removes the last character, so "12.345" becomes "12.34".
            binding.etAmount.setText(editable.toString().substring(0, binding.etAmount.getText().toString().length() - 1));
            binding.etAmount.setSelection(binding.etAmount.getText().length());
        }
    }

    private void setClickListeners() {
        binding.btnContinue.setOnClickListener(view -> {
            // If no offer was picked through an event, the adapter's current selection is used,
            // which can be the preselected offer.
            if(selectedOffer == null && offerItemList.size() > 0){
                selectedOffer = basketOfferAdapter.getSelectedItem();
            }
            // An offer with a nonzero multiplier requires a nonzero amount; otherwise the warning
            // is shown instead of the request.
            if(selectedOffer != null && selectedOffer.multiplier != 0 && getAmount() == 0){
                showWarningToApply();
            } else{
                callUpdateHopiInfo();
            }
        });

        binding.setEndImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result.
                finish();
            }
        });
    }

    private void showWarningToApply() {
        final GenericDialog dialog = new
                GenericDialog(HopiActivity.this,
                new GenericDialogConfiguration(getString(R.string.hopi_dialog_warning_title), getString(R.string.hopi_dialog_warning_missed_info), true, getString(R.string.hopi_dialog_ok),null, null,null));
        dialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // After OK, the keyboard is shown and focus moves to the amount field so the user
                // can enter a value.
                KeyboardUtils.showDelayedKeyboard(HopiActivity.this, binding.etAmount);
                binding.etAmount.requestFocus();
            }

            @Override
            public void onContractClicked() {

            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    public double getMultiplyValue() {
        return multiplyValue;
    }

    public void setMultipyValue(double multipyValue) {
        if (multipyValue == 0) {
            this.multiplyValue = 1;
            return;
        }
        this.multiplyValue = multipyValue;
    }

    /**
     * Uses two decimals and the default locale, so the separator may be a comma; every parse site
     * therefore replaces commas.
     */
    public String formatAmount(double amount) {
        return String.format("%.2f", amount);
    }

    /**
     * This runs once from onCreateFinished and again from fillUI. Each call creates a new adapter,
     * but the divider is added only once, so the dividers do not stack. An empty list hides both
     * the list and its title.
     */
    public void setGeneralOffersAdapter() {
        if(offerItemList.isEmpty()){
            binding.recyclerViewGeneralOffers.setVisibility(View.GONE);
            binding.offerTitle.setVisibility(View.GONE);
        } else{
            binding.recyclerViewGeneralOffers.setVisibility(View.VISIBLE);
            binding.offerTitle.setVisibility(View.VISIBLE);
        }
        basketOfferAdapter = new HopiAdapter(this, offerItemList, HopiAdapter.GENERAL_OFFER, findSelectedIndex(offerItemList));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewGeneralOffers.setLayoutManager(mLayoutManager);
        if (binding.recyclerViewGeneralOffers.getItemDecorationCount() == 0) {
            binding.recyclerViewGeneralOffers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        binding.recyclerViewGeneralOffers.setAdapter(basketOfferAdapter);
    }

    /**
     * Same pattern as the general offers, applied to the unavailable campaigns.
     */
    public void setOtherOffersAdapter() {
        if(otherOfferItemList.isEmpty()){
            binding.recyclerViewOtherOffers.setVisibility(View.GONE);
            binding.tvOtherOffers.setVisibility(View.GONE);
        } else{
            binding.recyclerViewOtherOffers.setVisibility(View.VISIBLE);
            binding.tvOtherOffers.setVisibility(View.VISIBLE);
        }
        otherOffersAdapter = new HopiAdapter(this, otherOfferItemList, HopiAdapter.OTHER_OFFER, findSelectedIndex(otherOfferItemList));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewOtherOffers.setLayoutManager(mLayoutManager);
        if (binding.recyclerViewOtherOffers.getItemDecorationCount() == 0) {
            binding.recyclerViewOtherOffers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        binding.recyclerViewOtherOffers.setAdapter(otherOffersAdapter);
    }

    /**
     * Runs on the main thread. It stores the picked offer, updates the multiplier and recalculates
     * the boosted field from the current amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfferItemSelected(HopiOfferSelectedEvent event) {
        selectedOffer = event.offerItem;
        setMultipyValue(selectedOffer.multiplier);
        binding.etAmountMultiply.setText(formatAmount(calculateHopiBoosterAmount(getAmount())));
    }

    public HopiOffersResponse getResponse() {
        return response;
    }

    public void setResponse(HopiOffersResponse response) {
        this.response = response;
    }

    /**
     * With no offer, the amount is returned unchanged. Up to the limit, the whole amount is
     * multiplied. Above a nonzero limit, only the limit is multiplied and the rest counts once: a
     * limit of 50, a multiplier of 2 and an amount of 80 give 50*2 + 30 = 130. With a limit of 0,
     * any positive amount is multiplied in full.
     */
    public double calculateHopiBoosterAmount(double amount) {
        if (selectedOffer == null) {
            return amount;
        }
        if (amount <= selectedOffer.limit) {
            return getMultiplyValue() * amount;
        } else if (selectedOffer.limit != 0) {
            return selectedOffer.limit * getMultiplyValue() + amount - selectedOffer.limit;
        }
        return amount * getMultiplyValue();
    }

    public double calculateHopiRemainingAmount(double amount) {
        return getResponse().userUsableCoinInfo.coinBalance - amount;
    }

    /**
     * The caller reads the picked offer (null if none), the entered amount and birdId from these
     * extras.
     */
    public Intent prepareReturnIntent() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("hopiIeOffer", selectedOffer);
        resultIntent.putExtra("hopiIeEnteredHopiCredit", getAmount());
        resultIntent.putExtra("hopiIeBirdId", getResponse().birdId);
        return resultIntent;
    }

    // Parses the numeric part before the first space, dropping thousands separators
    public double getTotalBasketAmount(){
        // For example, "1,250.00 X" parses as "1250.00", giving 1250.0. Text with no space or a
        // leading space keeps "0", and a parse failure also gives 0.
        String amountText = "0";
        if (totalBasketAmount != null && !totalBasketAmount.isEmpty()) {
            int topLength = totalBasketAmount.indexOf(" ");
            if (topLength > 0) {
                amountText = totalBasketAmount.substring(0, topLength).replace(",", "");
            }
        }
        double amount = 0;
        try {
            amount = Double.parseDouble(amountText);
        } catch (Exception e) {}
        return amount;
    }

    private void setHopiPrice(){
        // The banner shows the user's first name or the guest label; it is built even when it ends
        // up hidden.
        String formatedHopiPriceBanner = getString(R.string.double_arg_hopi_price,
                getClientPreferences().getUser() != null ? getClientPreferences().getUser().getFirstName() : getString(R.string.text_guest),
                PriceFormatter.formatPriceHopi(hopiPrice));
        if (hopiPrice > 0) {
            binding.llHopiPrice.setVisibility(View.VISIBLE);
            binding.tvHopiPrice.setText(formatedHopiPriceBanner);
        } else {
            binding.llHopiPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first item whose code or description equals the previously applied one, or -1 if
     * none matches or either stored value is null.
     */
    private int findSelectedIndex(List<OfferItem> offerItemList) {
        for (int i = 0; i < offerItemList.size(); i++) {
            if (offerCodeAppliedBefore != null && offerDescAppliedBefore != null) {
                if (offerCodeAppliedBefore.equals(offerItemList.get(i).code) || offerDescAppliedBefore.equals(offerItemList.get(i).description)) {
                    return i;
                }
            }
        }
        return -1;
    }

}
