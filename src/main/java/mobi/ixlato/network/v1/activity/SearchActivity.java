/*
 * Runs a product search screen: typed text is checked on the keyboard Go action, or taken from the
 * "searchText" extra, and then sent to the product search endpoint for page 1. A non-empty result
 * logs analytics events and opens the product list screen. An empty result switches to a not-found
 * state that shows a message and a button to go home. Recommendation widgets are loaded into a
 * list when the screen opens. The term field keeps the last searched text, which setViewState uses
 * in its not-found message.
 */
package mobi.ixlato.network.v1.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivitySearchBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.adapter.SegmentifyWidgetAdapter;
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.helper.EmarsysEventLogger;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyManager;
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager;
import mobi.ixlato.network.v1.model.ProductList;
import mobi.ixlato.network.v1.utils.AdjustUtils;
import mobi.ixlato.network.v1.utils.Constant;
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity{

  ActivitySearchBinding binding;
  String term;
  String userID;
  ViewState currentState;

  @Override
  protected int getContentViewId() {
    // Returns 0 because the layout is set by DataBindingUtil in onCreateFinished instead.
    return 0;
  }

  @Override
  protected void onCreateFinished(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

    binding.ivBackBtn.setOnClickListener(view -> onBackPressed());
    // Clearing the text fires afterTextChanged, which hides the delete icon and shows the barcode
    // icon again.
    binding.ivDeleteText.setOnClickListener(view -> binding.tetSearch.setText(""));

    binding.llStores.setOnClickListener(view -> NavigationHelper.getInstance().startStoreActivity(SearchActivity.this));

    binding.tetSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // The delete icon and the barcode icon take turns: exactly one of them is visible,
        // depending on whether the field has any text.
        if (editable.length() > 0) {
          binding.ivDeleteText.setVisibility(View.VISIBLE);
          binding.ivBarcodeSearch.setVisibility(View.GONE);

        } else {
          binding.ivDeleteText.setVisibility(View.GONE);
          binding.ivBarcodeSearch.setVisibility(View.VISIBLE);
        }
      }
    });

    // Only IME_ACTION_GO is handled. The listener returns true only when a search starts;
    // otherwise it returns false and the editor's default handling goes ahead.
    binding.tetSearch.setOnEditorActionListener((v, actionId, event) -> {

      if(actionId==EditorInfo.IME_ACTION_GO){
        // The length is counted after trimming, but the untrimmed text is what gets searched. For
        // example, " ab " trims to 2 characters and shows the error sheet, while "abc" is
        // searched.
        if(binding.tetSearch.getText()!=null && binding.tetSearch.getText().toString().trim().length()>2) {

          searchProduct(binding.tetSearch.getText().toString());
          return true;

        }else{
          new IconableMessageWithNavigateBottomSheet(R.drawable.ic_exclamation_mark,
              null,
              getString(R.string.input_error_search),
              null,
              null,
              null).show(getSupportFragmentManager(),"CharacterError");


        }

      }

      return false;
    });

    // userID stays null when no user is stored.
    if(getClientPreferences().getUser()!=null){
      userID = String.valueOf(getClientPreferences().getUser().getID());
    }

    // A search passed in by the caller starts at once, while the widget request below still runs.
    startBundleSearch();

    fetchSegmentifyProducts();
  }

  @Override
  protected ToolbarbaseBinding getToolBarBinding() {
    return binding.searchToolbar;
  }

  private void startBundleSearch() {

    String searchText = getIntent().getStringExtra("searchText");


    // A missing or empty extra leaves the screen idle.
    if(searchText == null)
      return;

    if(!searchText.isEmpty()){
      searchProduct(searchText);
    }

  }

  private void fetchSegmentifyProducts() {
    // The page category is set before the page view is sent. The callback installs a grid adapter
    // for whatever widgets come back.
    SegmentifyManager.INSTANCE.setPageCategory("Empty Search Page");
    SegmentifyManager.INSTANCE.sendPageView(widgets -> {
        binding.rvSegmentifyWidgets.setAdapter(new SegmentifyWidgetAdapter(SearchActivity.this, SegmentifyWidgetAdapter.LAYOUT_MANAGER.GRID_LAYOUT_MANAGER, widgets));
    });
  }

  private void searchProduct(String oldTerm){
      // Stored in the field so that setViewState can put the term into the not-found message
      // later.
      term = oldTerm;

    if(term != null){
      EmarsysEventLogger.logTrackSearchTerm(term);
      FacebookAppEventsLogger.logSearch(SearchActivity.this,term);
    }

    // Both callbacks hide the indicator, so it is cleared on success, on a failed request and on a
    // network failure.
    showLoadingIndicator();

    RestControllerFactory.getInstance().getProductFactory().productSearch(oldTerm,1).enqueue(new Callback<BaseResponseModel<ProductList>>() {
      @Override
      public void onResponse(Call<BaseResponseModel<ProductList>> call, Response<BaseResponseModel<ProductList>> response) {
        hideLoadingIndicator();
        // A failed status or an unsuccessful body only hides the indicator; the view state does
        // not change.
        if(response.isSuccessful() && response.body().isSuccess()){

          if(response.body().getResult().getProductList().isEmpty()){
            setViewState(ViewState.NOT_FOUND);
          }
          else{

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, oldTerm);
            NetWorkApplication.getFirebaseAnalytics().logEvent("view_search_results", bundle);

            Map<String, Object> map = new HashMap<>();
            map.put("search", oldTerm);

            // The analytics call receives the total item count from the result, not the size of
            // the list on the first page.
            sendWebinstat(oldTerm, response.body().getResult().getTotalItemCount());
            NavigationHelper.getInstance().startProductListActivityFromSearch(SearchActivity.this,
                response.body().getResult(), oldTerm,
                response.body().getResult().getCategoryId());
            // Set after the product list screen is launched, so that returning here shows the
            // widgets rather than the not-found views.
            setViewState(ViewState.SEARCH);

            AdjustUtils.trackEvent(Constant.ADJUST_SEARCH);

          }

        }
      }

      @Override
      public void onFailure(Call<BaseResponseModel<ProductList>> call, Throwable t) {
        hideLoadingIndicator();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    binding.tetSearch.requestFocus();
    // toggleSoftInput switches the keyboard state. Calling it here and again in onPause shows the
    // keyboard on resume and hides it when the screen is left.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  @Override
  protected void onPause() {
    super.onPause();
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  private void sendWebinstat(String searchQuery, int resultCount) {

    // Passes a fixed "Other" value, an empty second argument, the query and the result count.
    Map<String, String> searchWebinstatMap = MiveTraManager.INSTANCE.getSearchMap("Other",
        "",
        searchQuery,
        resultCount);
    MiveTraManager.INSTANCE.executeMiveTra(this, searchWebinstatMap);
  }

  private void setViewState(ViewState viewState) {
    currentState = viewState;
    // CATEGORY has no case here, so passing it only records currentState and leaves the views as
    // they are.
    switch (viewState){
      case SEARCH:
        binding.includeProductNoResult.getRoot().setVisibility(View.GONE);
        binding.tvSearchResultMessage.setVisibility(View.GONE);
        binding.rvSegmentifyWidgets.setVisibility(View.VISIBLE);
        break;
      case NOT_FOUND:
        binding.rvSegmentifyWidgets.setVisibility(View.GONE);
        binding.includeProductNoResult.getRoot().setVisibility(View.VISIBLE);
        binding.tvSearchResultMessage.setVisibility(View.VISIBLE);
        // The term and a literal "0" fill the string resource's placeholders, and the result is
        // rendered as HTML.
        binding.tvSearchResultMessage.setText(HtmlCompat.fromHtml(getString(R.string.search_result_product_list_message,term,"0"),HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The listener is set again each time this state is entered. It opens the main screen on
        // its home tab and finishes this activity.
        binding.includeProductNoResult.btnGoToHome.setOnClickListener(v -> {
          NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(SearchActivity.this);
          finish();
        });

        break;
    }
  }


  private enum ViewState {
    SEARCH,
    CATEGORY,
    NOT_FOUND
  }
}
