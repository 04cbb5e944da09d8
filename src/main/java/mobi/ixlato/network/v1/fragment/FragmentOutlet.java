/*
 * Shows a list of outlet banners. When the view is created, the fragment inflates its layout,
 * shows the loading indicator and sends an asynchronous request for the outlet page; the page key
 * depends on BuildConfig.IS_NETWORK. When the callback runs, a successful body fills the
 * RecyclerView through OutletBannerListAdapter, and any other outcome only hides the indicator.
 * Each time the fragment resumes, it asks its parent for the basket.
 */
package mobi.ixlato.network.v1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlato.network.BuildConfig;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.adapter.OutletBannerListAdapter;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentOutlet extends BaseFragment {
    /**
     * Set only inside the response callback, so it stays null until a successful response arrives
     * while the fragment is attached.
     */
    private OutletBannerListAdapter outletBannerListAdapter;

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvBanner);
        showLoadingIndicator();
        // The page key is fixed when the app is built, so one build always asks for the same
        // outlet page.
        String s=BuildConfig.IS_NETWORK ?"network-app-outlet":"divarese-app-outlet";
        RestControllerFactory.getInstance().getCategoryFactory().getOutletPage(s,"N").enqueue(new NetworkCallback<BaseResponseModel<List<Banner>>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<List<Banner>>> call, Response<BaseResponseModel<List<Banner>>> response) {
                // isAdded() guards both branches because the callback can run after the fragment
                // has left its activity, when getContext() returns null and the views should no
                // longer be touched.
                if (response.isSuccessful()&&response.body().isSuccess()&&isAdded()){
                    outletBannerListAdapter=new OutletBannerListAdapter(response.body().getResult(),getContext());
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(outletBannerListAdapter);
                    hideLoadingIndicator();
                } else if (isAdded()) {
                    hideLoadingIndicator();
                }
            }
        });
        return view;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void onResume() {
        super.onResume();
        getParent().getBasket();
    }

    @Override
    public void onClick(View view) {

    }
}
