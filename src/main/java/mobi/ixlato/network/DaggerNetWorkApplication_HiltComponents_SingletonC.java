/*
 * Builds the app's dependency graph as a tree of nested components. The singleton component comes
 * from Builder, and an activity-retained component hangs from it. Below that come activity,
 * fragment, view, view-in-fragment and ViewModel components, and a separate service component
 * hangs directly from the singleton. Each child builder and component keeps references to all of
 * its ancestors, so any level can reach the singleton providers through singletonCImpl. Singleton
 * bindings such as the Retrofit clients, network services, preference stores and analytics sit
 * behind DoubleCheck providers and are created on their first get(); repositories, use cases and
 * ViewModels are rebuilt on every request inside ViewModelCImpl. A Builder must receive an
 * ApplicationContextModule before build(), because the context it supplies feeds the OkHttp,
 * preference, analytics and messaging bindings.
 */
package mobi.ixlato.network;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dengage.sdk.DengageManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import mobi.ixlato.network.v1.login.LoginRegisterActivity;
import mobi.ixlato.network.v1.login.LoginRegisterRepository;
import mobi.ixlato.network.v1.login.LoginRegisterViewModel;
import mobi.ixlato.network.v1.login.LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v1.login.forgotPassword.ForgotPasswordFragment;
import mobi.ixlato.network.v1.login.login.LoginFragment;
import mobi.ixlato.network.v1.login.register.RegisterFragment;
import mobi.ixlato.network.v1.order.data.OrderRepository;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailViewModel;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSourceImpl;
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager;
import mobi.ixlato.network.v2.data.local.manager.PreferencesManager;
import mobi.ixlato.network.v2.data.repository.CartRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.CategoryRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ChangePasswordRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.CheckoutCompletedRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ContactPermissionsRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ContactRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.CustomerCampaignRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.DeeplinkRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.FavoriteRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.HomeRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ImfCardRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.MainRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.MemberShipRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.NetPointsCardProfileRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.OrderCancelRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.OtpRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.OutletRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ProductDetailRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ProductListRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ProductRecommendationRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ProfileRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.RecoverPasswordRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.SearchRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.SharedListRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.ShopTheLookRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.SizeReminderRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.UpdateUserRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepositoryImpl;
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSourceImpl;
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.DeleteFromFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.HasNotificationUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.SplashUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.UpdateFavoriteUseCase;
import mobi.ixlato.network.v2.data.service.ContentService;
import mobi.ixlato.network.v2.data.service.DeeplinkService;
import mobi.ixlato.network.v2.data.service.FavoriteService;
import mobi.ixlato.network.v2.data.service.GiftCardService;
import mobi.ixlato.network.v2.data.service.HopiService;
import mobi.ixlato.network.v2.data.service.ImfCardService;
import mobi.ixlato.network.v2.data.service.KartacaService;
import mobi.ixlato.network.v2.data.service.MenuService;
import mobi.ixlato.network.v2.data.service.NetPointsService;
import mobi.ixlato.network.v2.data.service.OrderService;
import mobi.ixlato.network.v2.data.service.OtpService;
import mobi.ixlato.network.v2.data.service.ProductRecommendationService;
import mobi.ixlato.network.v2.data.service.ProductService;
import mobi.ixlato.network.v2.data.service.UserService;
import mobi.ixlato.network.v2.data.service.WidgetService;
import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider;
import mobi.ixlato.network.v2.di.AppModule;
import mobi.ixlato.network.v2.di.AppModule_ProvideAnalyticsFactory;
import mobi.ixlato.network.v2.di.AppModule_ProvideAppEventsLoggerFactory;
import mobi.ixlato.network.v2.di.AppModule_ProvideClientPreferencesFactory;
import mobi.ixlato.network.v2.di.AppModule_ProvideDengageManagerFactory;
import mobi.ixlato.network.v2.di.AppModule_ProvideFavoriteListHandlerFactory;
import mobi.ixlato.network.v2.di.AppModule_ProvidePreferencesManagerFactory;
import mobi.ixlato.network.v2.di.DispatchersModule;
import mobi.ixlato.network.v2.di.DispatchersModule_ProvidesIODispatcherFactory;
import mobi.ixlato.network.v2.di.NetworkModule;
import mobi.ixlato.network.v2.di.NetworkModule_ProvideHopiRetrofitFactory;
import mobi.ixlato.network.v2.di.NetworkModule_ProvideNetworkRetrofitFactory;
import mobi.ixlato.network.v2.di.NetworkModule_ProvideOkHttpFactory;
import mobi.ixlato.network.v2.di.ServiceModule;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideContentServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideDeeplinkServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideFavoriteServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideGiftCardServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideHopiServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideImfCardServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideKartacaServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideMenuServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideNetPointsServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideOrderServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideOtpServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideProductRecommendationServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideProductServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideUserServiceFactory;
import mobi.ixlato.network.v2.di.ServiceModule_ProvideWidgetServiceFactory;
import mobi.ixlato.network.v2.presentation.cart.cart.CartActivity;
import mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel;
import mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryActivity;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.category.CategoryViewModel;
import mobi.ixlato.network.v2.presentation.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedActivity;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.contact.ContactActivity;
import mobi.ixlato.network.v2.presentation.contact.ContactViewModel;
import mobi.ixlato.network.v2.presentation.contact.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel;
import mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountActivity;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.favorite.FavoriteFragment;
import mobi.ixlato.network.v2.presentation.favorite.FavoritesViewModel;
import mobi.ixlato.network.v2.presentation.favorite.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.home.HomeViewModel;
import mobi.ixlato.network.v2.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryActivity;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardInformationActivity;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardViewModel;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogActivity;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.main.MainActivity;
import mobi.ixlato.network.v2.presentation.main.MainViewModel;
import mobi.ixlato.network.v2.presentation.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel;
import mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.order.cancel.OrderCancelActivity;
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel;
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel;
import mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingActivity;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.otp.accountupdate.AccountUpdateActivity;
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity;
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel;
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2;
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2;
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.outlet.OutletViewModel;
import mobi.ixlato.network.v2.presentation.outlet.OutletViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordActivity;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordViewModel;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.PasswordOperationsActivity;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel;
import mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.profile.ProfileViewModel;
import mobi.ixlato.network.v2.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.pushinbox.PushInboxViewModel;
import mobi.ixlato.network.v2.presentation.pushinbox.PushInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveActivity;
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel;
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.search.SearchViewModel;
import mobi.ixlato.network.v2.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedProductsListActivity;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookActivity;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookViewModel;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity;
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderViewModel;
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoActivity;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInActivity;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;
import mobi.ixlato.network.v2.util.eventLogger.EventLogger;
import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger;

import retrofit2.Retrofit;

/**
 * Serves only as a holder for the static builder() entry point and the nested builder and
 * component types; nothing here carries state of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNetWorkApplication_HiltComponents_SingletonC {
  // Private and empty, so the outer type is never instantiated and all access goes through
  // builder().
  private DaggerNetWorkApplication_HiltComponents_SingletonC() {
  }

  // Every call returns a new, independent Builder, so two builds produce two separate singleton
  // graphs, each with its own cached Retrofit clients, services and preference objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for the singleton component. Only the ApplicationContextModule is stored;
  // each of the other module setters checks its argument for null and then drops it.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to proceed in
     * that state.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required setter; returns the same Builder so calls can be chained before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Passing null throws a NullPointerException here, at configuration time, instead of when
      // the context is first needed deep inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module object is checked and then discarded; the AppModule bindings used below are
      // reached through static factory methods such as AppModule_ProvideClientPreferencesFactory,
      // which take no module instance.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Same pattern as the other discarded modules: the null check still runs, so passing null
      // fails even though the value would never be used.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // The service bindings are produced by ServiceModule_Provide...Factory static methods, so no
      // ServiceModule instance is ever needed by the graph.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      // The IO dispatcher is fetched through
      // DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher() directly, so this
      // instance is not kept.
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only a null check; the builder returns itself so chained calls keep working.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Creates the singleton component. The SingletonCImpl constructor only installs lazy
     * providers, so no OkHttp client, Retrofit instance or preference store is built at this
     * point.
     */
    public NetWorkApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called, since every
      // context-based binding reads this module when its provider first runs.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The stored module is handed over once; the new component keeps it for the lifetime of the
      // graph.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds one activity-retained component from the singleton; instances come from
  // SingletonCImpl.retainedComponentBuilder(), one new builder per call.
  private static final class ActivityRetainedCBuilder implements NetWorkApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Parent reference passed down so the retained component and everything below it can reach
     * singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Remains null until savedStateHandleHolder() is called; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately so the later builder requirement check cannot be bypassed with an
      // explicit null.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ActivityRetainedC build() {
      // build() throws IllegalStateException when no holder was supplied; the component itself is
      // then constructed from the singleton reference alone.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds a per-activity component below a given retained component; created by
  // ActivityRetainedCImpl.activityComponentBuilder().
  private static final class ActivityCBuilder implements NetWorkApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity to bind; must be set before build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here rather than surfacing as a builder requirement failure.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ActivityC build() {
      // build() fails if activity() was never called; the activity is passed to the constructor,
      // which keeps only the two ancestor components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component; it needs the full chain of singleton, retained and activity
  // components so the fragment can delegate ViewModel lookups to its activity.
  private static final class FragmentCBuilder implements NetWorkApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment being bound; required before build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.FragmentC build() {
      // Missing fragment causes IllegalStateException from the requirement check.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a component for a view hosted inside a fragment, so it carries four ancestors instead
  // of three.
  private static final class ViewWithFragmentCBuilder implements NetWorkApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected at set time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ViewWithFragmentC build() {
      // Both the view and all four ancestors are handed to the new component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a component for a view attached directly to an activity, so there is no fragment
  // ancestor in its chain.
  private static final class ViewCBuilder implements NetWorkApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ViewC build() {
      // The view must be set before build(), otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a ViewModel component; a new instance of this builder is made by each call to
  // ActivityCImpl.getHiltInternalFactoryFactory() or getViewModelComponentBuilder(). Both the
  // SavedStateHandle and the ViewModelLifecycle must be set before build().
  private static final class ViewModelCBuilder implements NetWorkApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle belonging to the ViewModel being created; it ends up in ViewModelCImpl and only
     * the ProductListViewModel branch reads it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Stored only so the requirement check in build() can pass.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle, so if both are missing the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both values are passed on; the handle is kept and the lifecycle goes to initialize().
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component; services sit directly under the singleton and have no activity or
  // retained ancestor.
  private static final class ServiceCBuilder implements NetWorkApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NetWorkApplication_HiltComponents.ServiceC build() {
      // A missing service causes IllegalStateException before any component is created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside a fragment; it declares no bindings or inject methods of its own
  // and only stores its ancestor chain.
  private static final class ViewWithFragmentCImpl extends NetWorkApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a single fragment. Its ViewModel lookups go to the host activity, and it can
  // create child components for views inside the fragment.
  private static final class FragmentCImpl extends NetWorkApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a ViewModel requested from a fragment is resolved against
     * the same 35 keys and a fresh ViewModelCBuilder from ActivityCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment ancestor so a view component built here can still reach
     * fragment, activity, retained and singleton components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so injecting this fragment assigns nothing to it; the same holds for
     * every fragment inject method in this class.
     */
    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment arg0) {
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment arg0) {
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment arg0) {
    }
  }

  // Component for a view attached directly to an activity; it only keeps its ancestors and offers
  // no bindings.
  private static final class ViewCImpl extends NetWorkApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It creates fragment and view components beneath itself and produces
  // the ViewModel factory that activities and their fragments share.
  private static final class ActivityCImpl extends NetWorkApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Like every activity inject method in this class, the body is empty, so the call leaves the
     * activity's fields untouched.
     */
    @Override
    public void injectCartActivity(CartActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectLoginRegisterActivity(LoginRegisterActivity arg0) {
    }

    @Override
    public void injectOrderDetailV2Activity(OrderDetailV2Activity arg0) {
    }

    @Override
    public void injectChangeUserInfoActivity(ChangeUserInfoActivity arg0) {
    }

    @Override
    public void injectOtpActivity(OtpActivity arg0) {
    }

    @Override
    public void injectContactActivity(ContactActivity arg0) {
    }

    @Override
    public void injectCartSummaryActivity(CartSummaryActivity arg0) {
    }

    @Override
    public void injectOrderTrackingActivity(OrderTrackingActivity arg0) {
    }

    @Override
    public void injectProductDetailActivity(ProductDetailActivity arg0) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
    }

    @Override
    public void injectCustomerCampaignReceiveActivity(CustomerCampaignReceiveActivity arg0) {
    }

    @Override
    public void injectShopTheLookActivity(ShopTheLookActivity arg0) {
    }

    @Override
    public void injectImfCardBalanceEntryActivity(ImfCardBalanceEntryActivity arg0) {
    }

    @Override
    public void injectImfCardInformationActivity(ImfCardInformationActivity arg0) {
    }

    @Override
    public void injectSizeReminderActivity(SizeReminderActivity arg0) {
    }

    @Override
    public void injectWhichStoreInActivity(WhichStoreInActivity arg0) {
    }

    @Override
    public void injectCheckoutCompletedActivity(CheckoutCompletedActivity arg0) {
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity arg0) {
    }

    @Override
    public void injectSharedProductsListActivity(SharedProductsListActivity arg0) {
    }

    @Override
    public void injectLogoutDialogActivity(LogoutDialogActivity arg0) {
    }

    @Override
    public void injectOtpActivityV2(OtpActivityV2 arg0) {
    }

    @Override
    public void injectAccountUpdateActivity(AccountUpdateActivity arg0) {
    }

    @Override
    public void injectOrderCancelActivity(OrderCancelActivity arg0) {
    }

    @Override
    public void injectPasswordOperationsActivity(PasswordOperationsActivity arg0) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity arg0) {
    }

    /**
     * Builds the factory from the key set below and a new ViewModelCBuilder. A ViewModel can only
     * be created through this path if its key appears in the set, so each new ViewModel type must
     * be added there and in getHiltViewModelMap.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The ViewModelCBuilder is created here without a handle or lifecycle; those are supplied
      // per request before build() is called, otherwise build() throws.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns one key per ViewModel this graph can create, 35 in all.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Each KeyModule provide() call returns the key for one ViewModel; these must match the keys
      // of getHiltViewModelMap exactly, or a class found here would have no provider there.
      // ImmutableSet.of keeps only one copy of a duplicate rather than throwing.
      return ImmutableSet.<String>of(CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImfCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModelV2_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OutletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PushInboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopTheLookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call, so ViewModel components are never shared between
     * requests.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments built from here share this activity component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from here get a component with no fragment in the chain.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance exists per ViewModel creation request. It holds that request's SavedStateHandle
  // and 35 id-based providers, and its private helper methods assemble repositories and use cases
  // from the singleton services.
  private static final class ViewModelCImpl extends NetWorkApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only the ProductListViewModel branch, id 27, reads this field; every other ViewModel is
     * built without it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference handed to each SwitchingProvider so that get() can call this component's
     * helper methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 35 provider fields is a plain SwitchingProvider with no DoubleCheck around it,
     * so every get() constructs a new ViewModel along with a new dependency subtree.
     */
    private Provider<CartSummaryViewModel> cartSummaryViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangeUserInfoViewModel> changeUserInfoViewModelProvider;

    private Provider<CheckoutCompletedViewModel> checkoutCompletedViewModelProvider;

    private Provider<ContactPermissionsViewModel> contactPermissionsViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<CustomerCampaignReceiveViewModel> customerCampaignReceiveViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EasyCancelViewModel> easyCancelViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ImfBalanceEntryViewModel> imfBalanceEntryViewModelProvider;

    private Provider<ImfCardViewModel> imfCardViewModelProvider;

    /**
     * The only provider here for a ViewModel from the v1 login package; its branch needs four
     * collaborators, two of which reach LocalDataSourceImpl again.
     */
    private Provider<LoginRegisterViewModel> loginRegisterViewModelProvider;

    private Provider<LogoutDialogViewModel> logoutDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NetPointsCardProfileViewModel> netPointsCardProfileViewModelProvider;

    private Provider<OrderCancelSuccessViewModel> orderCancelSuccessViewModelProvider;

    /**
     * Backs OrderDetailViewModel, whose branch builds an OrderRepository directly instead of
     * through a helper.
     */
    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderTrackingViewModel> orderTrackingViewModelProvider;

    private Provider<OtpViewModelV2> otpViewModelV2Provider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<OutletViewModel> outletViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductListViewModel> productListViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PushInboxViewModel> pushInboxViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SharedListViewModel> sharedListViewModelProvider;

    private Provider<ShopTheLookViewModel> shopTheLookViewModelProvider;

    private Provider<SizeReminderViewModel> sizeReminderViewModelProvider;

    private Provider<WhichStoreInViewModel> whichStoreInViewModelProvider;

    /**
     * The lifecycle parameter is passed through to initialize(); only the handle is stored as a
     * field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after the fields are assigned. The providers it creates read singletonCImpl and this
      // component only when get() is called, so nothing is constructed yet.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Combines the PreferencesManager, FavoritePreferencesManager and ClientPreferences singletons
     * with the IO dispatcher into a new data source on every call. It is not cached, so callers
     * reaching it along several paths get separate instances that share the same underlying
     * singletons.
     */
    private LocalDataSourceImpl localDataSourceImpl() {
      return new LocalDataSourceImpl(singletonCImpl.providePreferencesManagerProvider.get(), singletonCImpl.provideFavoriteListHandlerProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Builds a new SplashUseCase from the IO dispatcher, a fresh LocalDataSourceImpl, the
     * ContentService singleton and ClientPreferences, so one call creates one extra data source.
     */
    private SplashUseCase splashUseCase() {
      return new SplashUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), localDataSourceImpl(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * One call creates two LocalDataSourceImpl instances: one passed directly and one inside the
     * new SplashUseCase.
     */
    private LoginRegisterRepository loginRegisterRepository() {
      return new LoginRegisterRepository(localDataSourceImpl(), splashUseCase());
    }

    /**
     * The widest helper here. One call creates four LocalDataSourceImpl instances: one direct, one
     * inside UpdateFavoriteUseCase under AddToFavoriteUseCase, one inside the
     * GetCartBadgeCountUseCase argument, and one inside the separate GetCartBadgeCountUseCase that
     * AddToCartUseCase builds. Order, NetPoints, Kartaca, Hopi and GiftCard services all come from
     * singleton providers.
     */
    private CartRepositoryImpl cartRepositoryImpl() {
      return new CartRepositoryImpl(singletonCImpl.provideOrderServiceProvider.get(), singletonCImpl.provideNetPointsServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), localDataSourceImpl(), addToFavoriteUseCase(), getCartBadgeCountUseCase(), addToCartUseCase(), singletonCImpl.provideKartacaServiceProvider.get(), singletonCImpl.provideHopiServiceProvider.get(), singletonCImpl.provideGiftCardServiceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Wraps a new UpdateFavoriteUseCase, so adding a favorite and refreshing the favorite state
     * use the same FavoriteService singleton but separate use case objects.
     */
    private AddToFavoriteUseCase addToFavoriteUseCase() {
      return new AddToFavoriteUseCase(singletonCImpl.provideFavoriteServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), updateFavoriteUseCase());
    }

    /**
     * Takes the IO dispatcher and a new LocalDataSourceImpl besides the FavoriteService and
     * ClientPreferences singletons.
     */
    private UpdateFavoriteUseCase updateFavoriteUseCase() {
      return new UpdateFavoriteUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.provideFavoriteServiceProvider.get(), localDataSourceImpl(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Reads from the OrderService singleton and a new local data source; each caller gets its own
     * instance.
     */
    private GetCartBadgeCountUseCase getCartBadgeCountUseCase() {
      return new GetCartBadgeCountUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.provideClientPreferencesProvider.get(), singletonCImpl.provideOrderServiceProvider.get(), localDataSourceImpl());
    }

    /**
     * Builds its own GetCartBadgeCountUseCase, so a caller that also asks for
     * getCartBadgeCountUseCase() holds two distinct badge-count objects.
     */
    private AddToCartUseCase addToCartUseCase() {
      return new AddToCartUseCase(singletonCImpl.provideOrderServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), getCartBadgeCountUseCase());
    }

    /**
     * Needs only the ProductRecommendationService and ClientPreferences singletons, so it creates
     * nothing nested.
     */
    private ProductRecommendationRepositoryImpl productRecommendationRepositoryImpl() {
      return new ProductRecommendationRepositoryImpl(singletonCImpl.provideProductRecommendationServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Pairs the BaseAnalytics singleton with ClientPreferences; CartViewModel is the only
     * ViewModel here that receives one.
     */
    private EventLogger eventLogger() {
      return new EventLogger(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Shared by CartViewModel, ImfBalanceEntryViewModel and ImfCardViewModel, each getting a
     * separate instance over the same ImfCardService.
     */
    private ImfCardRepositoryImpl imfCardRepositoryImpl() {
      return new ImfCardRepositoryImpl(singletonCImpl.provideImfCardServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Depends only on the MenuService singleton.
     */
    private CategoryRepositoryImpl categoryRepositoryImpl() {
      return new CategoryRepositoryImpl(singletonCImpl.provideMenuServiceProvider.get());
    }

    /**
     * Uses the UserService singleton, like most account-related repositories below.
     */
    private ChangePasswordRepositoryImpl changePasswordRepositoryImpl() {
      return new ChangePasswordRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    private UpdateUserRepositoryImpl updateUserRepositoryImpl() {
      return new UpdateUserRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Creates a new OtpCheckDataSourceImpl along with the UserService, OrderService and
     * ClientPreferences singletons.
     */
    private CheckoutCompletedRepositoryImpl checkoutCompletedRepositoryImpl() {
      return new CheckoutCompletedRepositoryImpl(singletonCImpl.provideClientPreferencesProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideOrderServiceProvider.get(), otpCheckDataSourceImpl());
    }

    /**
     * Builds a new data source from the IO dispatcher, UserService and ClientPreferences; used by
     * the checkout-completed and profile repositories.
     */
    private OtpCheckDataSourceImpl otpCheckDataSourceImpl() {
      return new OtpCheckDataSourceImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    private ContactPermissionsRepositoryImpl contactPermissionsRepositoryImpl() {
      return new ContactPermissionsRepositoryImpl(singletonCImpl.provideClientPreferencesProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * The only repository built from ClientPreferences alone.
     */
    private ContactRepositoryImpl contactRepositoryImpl() {
      return new ContactRepositoryImpl(singletonCImpl.provideClientPreferencesProvider.get());
    }

    private CustomerCampaignRepositoryImpl customerCampaignRepositoryImpl() {
      return new CustomerCampaignRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Builds a new OtpCheckDataSourceImpl and a new LocalDataSourceImpl on each call.
     * DeleteAccountViewModel, LogoutDialogViewModel and ProfileViewModel each receive their own
     * instance.
     */
    private ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), otpCheckDataSourceImpl(), localDataSourceImpl(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    private OrderCancelRepositoryImpl orderCancelRepositoryImpl() {
      return new OrderCancelRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * One call creates six LocalDataSourceImpl instances and three UpdateFavoriteUseCase
     * instances. The data sources come from AddToFavoriteUseCase (one), DeleteFromFavoriteUseCase
     * (two), the direct argument (one), AddToCartUseCase's badge use case (one) and the direct
     * UpdateFavoriteUseCase (one).
     */
    private FavoriteRepositoryImpl favoriteRepositoryImpl() {
      return new FavoriteRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideFavoriteServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), addToFavoriteUseCase(), deleteFromFavoriteUseCase(), localDataSourceImpl(), addToCartUseCase(), updateFavoriteUseCase());
    }

    /**
     * Builds a new UpdateFavoriteUseCase and a separate LocalDataSourceImpl, which accounts for
     * two data sources per call.
     */
    private DeleteFromFavoriteUseCase deleteFromFavoriteUseCase() {
      return new DeleteFromFavoriteUseCase(singletonCImpl.provideFavoriteServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), updateFavoriteUseCase(), localDataSourceImpl());
    }

    /**
     * Combines the UserService singleton with a new local data source.
     */
    private RecoverPasswordRepositoryImpl recoverPasswordRepositoryImpl() {
      return new RecoverPasswordRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), localDataSourceImpl());
    }

    /**
     * Reads content through the ContentService singleton and local state through a new
     * LocalDataSourceImpl.
     */
    private HomeRepositoryImpl homeRepositoryImpl() {
      return new HomeRepositoryImpl(singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), localDataSourceImpl());
    }

    /**
     * Used by the Home, Main, ProductList, PushInbox and Search ViewModels, each receiving its own
     * instance over the one DeeplinkService.
     */
    private DeeplinkRepositoryImpl deeplinkRepositoryImpl() {
      return new DeeplinkRepositoryImpl(singletonCImpl.provideDeeplinkServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    private WidgetRecommendationRepositoryImpl widgetRecommendationRepositoryImpl() {
      return new WidgetRecommendationRepositoryImpl(singletonCImpl.provideWidgetServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Combines a new local data source with the DengageManager singleton and the IO dispatcher;
     * HomeViewModel and ProfileViewModel each get one.
     */
    private HasNotificationUseCase hasNotificationUseCase() {
      return new HasNotificationUseCase(localDataSourceImpl(), singletonCImpl.provideDengageManagerProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Needed by both LoginRegisterViewModel and OtpViewModelV2.
     */
    private MemberShipRepositoryImpl memberShipRepositoryImpl() {
      return new MemberShipRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Uses only the UserService and ClientPreferences singletons plus the IO dispatcher.
     */
    private MainRepositoryImpl mainRepositoryImpl() {
      return new MainRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Draws on the NetPointsService and ContentService singletons.
     */
    private NetPointsCardProfileRepositoryImpl netPointsCardProfileRepositoryImpl() {
      return new NetPointsCardProfileRepositoryImpl(singletonCImpl.provideNetPointsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Also used by OrderDetailViewModel alongside its directly built OrderRepository.
     */
    private OrderCancelSuccessRepositoryImpl orderCancelSuccessRepositoryImpl() {
      return new OrderCancelSuccessRepositoryImpl(singletonCImpl.provideContentServiceProvider.get());
    }

    /**
     * Takes five singletons: OtpService, UserService, NetPointsService, ImfCardService and
     * ClientPreferences. The OrderTracking, OtpV2 and Otp ViewModels each get their own instance.
     */
    private OtpRepositoryImpl otpRepositoryImpl() {
      return new OtpRepositoryImpl(singletonCImpl.provideOtpServiceProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideNetPointsServiceProvider.get(), singletonCImpl.provideImfCardServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    private OutletRepositoryImpl outletRepositoryImpl() {
      return new OutletRepositoryImpl(singletonCImpl.provideContentServiceProvider.get());
    }

    /**
     * Builds new AddToFavorite, AddToCart and DeleteFromFavorite use cases, creating four
     * LocalDataSourceImpl instances in total through them.
     */
    private ProductDetailRepositoryImpl productDetailRepositoryImpl() {
      return new ProductDetailRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.provideNetPointsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), addToFavoriteUseCase(), addToCartUseCase(), deleteFromFavoriteUseCase());
    }

    /**
     * Depends only on the ProductService singleton; also passed to ProductDetailViewModel.
     */
    private WhichStoreInRepositoryImpl whichStoreInRepositoryImpl() {
      return new WhichStoreInRepositoryImpl(singletonCImpl.provideProductServiceProvider.get());
    }

    private ProductListRepositoryImpl productListRepositoryImpl() {
      return new ProductListRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    private SearchRepositoryImpl searchRepositoryImpl() {
      return new SearchRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Built from the ProductRecommendationService and FavoriteService singletons plus a new
     * AddToFavoriteUseCase.
     */
    private SharedListRepositoryImpl sharedListRepositoryImpl() {
      return new SharedListRepositoryImpl(singletonCImpl.provideProductRecommendationServiceProvider.get(), singletonCImpl.provideFavoriteServiceProvider.get(), addToFavoriteUseCase());
    }

    /**
     * Combines the product and order services, so look items can be fetched and added to the cart.
     */
    private ShopTheLookRepositoryImpl shopTheLookRepositoryImpl() {
      return new ShopTheLookRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.provideOrderServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * Uses the ProductService singleton and ClientPreferences.
     */
    private SizeReminderRepositoryImpl sizeReminderRepositoryImpl() {
      return new SizeReminderRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.provideClientPreferencesProvider.get());
    }

    /**
     * The numeric ids given here must equal the case labels in SwitchingProvider.get(). A swapped
     * id would give a field a ViewModel of another type, and the unchecked cast in get() would not
     * detect it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 maps to the CartSummaryViewModel branch; the ids then increase by one down to
      // WhichStoreInViewModel at 34.
      this.cartSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.changeUserInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.checkoutCompletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.customerCampaignReceiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.easyCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.imfBalanceEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.imfCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.logoutDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.netPointsCardProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.orderCancelSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.orderTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.otpViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.outletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.pushInboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.sharedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.shopTheLookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.sizeReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.whichStoreInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * The map is rebuilt on every call. Keys are fully qualified class names and must match
     * getViewModelKeys(); ImmutableMap's build() throws IllegalArgumentException if the same key
     * is put twice.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are required because Provider<CartViewModel> is not assignable to
      // Provider<ViewModel> under Java generics; the expected size of 35 matches the number of put
      // calls.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(35).put("mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel", ((Provider) cartSummaryViewModelProvider)).put("mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("mobi.ixlato.network.v2.presentation.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel", ((Provider) changeUserInfoViewModelProvider)).put("mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel", ((Provider) checkoutCompletedViewModelProvider)).put("mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel", ((Provider) contactPermissionsViewModelProvider)).put("mobi.ixlato.network.v2.presentation.contact.ContactViewModel", ((Provider) contactViewModelProvider)).put("mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel", ((Provider) customerCampaignReceiveViewModelProvider)).put("mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel", ((Provider) easyCancelViewModelProvider)).put("mobi.ixlato.network.v2.presentation.favorite.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("mobi.ixlato.network.v2.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel", ((Provider) imfBalanceEntryViewModelProvider)).put("mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardViewModel", ((Provider) imfCardViewModelProvider)).put("mobi.ixlato.network.v1.login.LoginRegisterViewModel", ((Provider) loginRegisterViewModelProvider)).put("mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel", ((Provider) logoutDialogViewModelProvider)).put("mobi.ixlato.network.v2.presentation.main.MainViewModel", ((Provider) mainViewModelProvider)).put("mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel", ((Provider) netPointsCardProfileViewModelProvider)).put("mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel", ((Provider) orderCancelSuccessViewModelProvider)).put("mobi.ixlato.network.v1.order.detail.v2.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel", ((Provider) orderTrackingViewModelProvider)).put("mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2", ((Provider) otpViewModelV2Provider)).put("mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel", ((Provider) otpViewModelProvider)).put("mobi.ixlato.network.v2.presentation.outlet.OutletViewModel", ((Provider) outletViewModelProvider)).put("mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel", ((Provider) productDetailViewModelProvider)).put("mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel", ((Provider) productListViewModelProvider)).put("mobi.ixlato.network.v2.presentation.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("mobi.ixlato.network.v2.presentation.pushinbox.PushInboxViewModel", ((Provider) pushInboxViewModelProvider)).put("mobi.ixlato.network.v2.presentation.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel", ((Provider) sharedListViewModelProvider)).put("mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookViewModel", ((Provider) shopTheLookViewModelProvider)).put("mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderViewModel", ((Provider) sizeReminderViewModelProvider)).put("mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel", ((Provider) whichStoreInViewModelProvider)).build();
    }

    /**
     * Empty, because this graph declares no ViewModels that need extra runtime arguments.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves all 35 ViewModel types: the id chosen at construction selects which
     * constructor call get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0 to 34; any other value ends in the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 1 builds CartViewModel from a new cart repository, a new recommendation
        // repository, a new EventLogger and a new IMF card repository, while the services beneath
        // them are the shared singletons.
        switch (id) {
          case 0: // mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel 
          return (T) new CartSummaryViewModel(viewModelCImpl.cartRepositoryImpl());

          case 1: // mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel 
          return (T) new CartViewModel(viewModelCImpl.cartRepositoryImpl(), viewModelCImpl.productRecommendationRepositoryImpl(), viewModelCImpl.eventLogger(), viewModelCImpl.imfCardRepositoryImpl());

          case 2: // mobi.ixlato.network.v2.presentation.category.CategoryViewModel 
          return (T) new CategoryViewModel(viewModelCImpl.categoryRepositoryImpl());

          case 3: // mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(viewModelCImpl.changePasswordRepositoryImpl());

          case 4: // mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel 
          return (T) new ChangeUserInfoViewModel(viewModelCImpl.updateUserRepositoryImpl());

          case 5: // mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel 
          return (T) new CheckoutCompletedViewModel(viewModelCImpl.checkoutCompletedRepositoryImpl());

          case 6: // mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel 
          return (T) new ContactPermissionsViewModel(viewModelCImpl.contactPermissionsRepositoryImpl());

          case 7: // mobi.ixlato.network.v2.presentation.contact.ContactViewModel 
          return (T) new ContactViewModel(viewModelCImpl.contactRepositoryImpl());

          case 8: // mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel 
          return (T) new CustomerCampaignReceiveViewModel(viewModelCImpl.customerCampaignRepositoryImpl());

          case 9: // mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(viewModelCImpl.profileRepositoryImpl());

          case 10: // mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel 
          return (T) new EasyCancelViewModel(viewModelCImpl.orderCancelRepositoryImpl());

          case 11: // mobi.ixlato.network.v2.presentation.favorite.FavoritesViewModel 
          // The BaseAnalytics instance is the DoubleCheck-cached singleton, so every
          // FavoritesViewModel logs through the same object.
          return (T) new FavoritesViewModel(viewModelCImpl.favoriteRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get());

          case 12: // mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.recoverPasswordRepositoryImpl());

          case 13: // mobi.ixlato.network.v2.presentation.home.HomeViewModel 
          // Takes five collaborators; the analytics object is shared, while the four repositories
          // and use cases are created new for this ViewModel.
          return (T) new HomeViewModel(viewModelCImpl.homeRepositoryImpl(), viewModelCImpl.deeplinkRepositoryImpl(), viewModelCImpl.widgetRecommendationRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.hasNotificationUseCase());

          case 14: // mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel 
          return (T) new ImfBalanceEntryViewModel(viewModelCImpl.imfCardRepositoryImpl());

          case 15: // mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardViewModel 
          return (T) new ImfCardViewModel(viewModelCImpl.imfCardRepositoryImpl());

          case 16: // mobi.ixlato.network.v1.login.LoginRegisterViewModel 
          // One call creates four LocalDataSourceImpl instances: two inside the login repository,
          // one passed directly and one inside the separate SplashUseCase.
          return (T) new LoginRegisterViewModel(viewModelCImpl.loginRegisterRepository(), viewModelCImpl.memberShipRepositoryImpl(), viewModelCImpl.localDataSourceImpl(), viewModelCImpl.splashUseCase());

          case 17: // mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel 
          return (T) new LogoutDialogViewModel(viewModelCImpl.profileRepositoryImpl());

          case 18: // mobi.ixlato.network.v2.presentation.main.MainViewModel 
          // ClientPreferences is passed both directly and inside several of the other arguments;
          // all of them point at the same cached singleton.
          return (T) new MainViewModel(viewModelCImpl.localDataSourceImpl(), viewModelCImpl.getCartBadgeCountUseCase(), viewModelCImpl.deeplinkRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.mainRepositoryImpl(), viewModelCImpl.splashUseCase(), singletonCImpl.provideClientPreferencesProvider.get());

          case 19: // mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel 
          return (T) new NetPointsCardProfileViewModel(viewModelCImpl.netPointsCardProfileRepositoryImpl());

          case 20: // mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel 
          return (T) new OrderCancelSuccessViewModel(viewModelCImpl.orderCancelSuccessRepositoryImpl());

          case 21: // mobi.ixlato.network.v1.order.detail.v2.OrderDetailViewModel 
          // OrderRepository is created with a no-argument constructor, so it receives nothing from
          // this graph.
          return (T) new OrderDetailViewModel(new OrderRepository(), viewModelCImpl.orderCancelSuccessRepositoryImpl());

          case 22: // mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel 
          return (T) new OrderTrackingViewModel(viewModelCImpl.otpRepositoryImpl());

          case 23: // mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2 
          return (T) new OtpViewModelV2(viewModelCImpl.otpRepositoryImpl(), viewModelCImpl.memberShipRepositoryImpl());

          case 24: // mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel 
          return (T) new OtpViewModel(viewModelCImpl.otpRepositoryImpl(), singletonCImpl.provideClientPreferencesProvider.get());

          case 25: // mobi.ixlato.network.v2.presentation.outlet.OutletViewModel 
          return (T) new OutletViewModel(viewModelCImpl.outletRepositoryImpl());

          case 26: // mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel 
          return (T) new ProductDetailViewModel(viewModelCImpl.productDetailRepositoryImpl(), viewModelCImpl.widgetRecommendationRepositoryImpl(), viewModelCImpl.whichStoreInRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.localDataSourceImpl());

          case 27: // mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel 
          // The only branch that reads viewModelCImpl.savedStateHandle, which ties this ViewModel
          // to the handle supplied to ViewModelCBuilder for this request.
          return (T) new ProductListViewModel(viewModelCImpl.productListRepositoryImpl(), viewModelCImpl.favoriteRepositoryImpl(), viewModelCImpl.deeplinkRepositoryImpl(), viewModelCImpl.cartRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideClientPreferencesProvider.get(), viewModelCImpl.localDataSourceImpl(), viewModelCImpl.savedStateHandle);

          case 28: // mobi.ixlato.network.v2.presentation.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileRepositoryImpl(), viewModelCImpl.hasNotificationUseCase(), viewModelCImpl.localDataSourceImpl());

          case 29: // mobi.ixlato.network.v2.presentation.pushinbox.PushInboxViewModel 
          // Receives the DengageManager singleton directly instead of through a use case.
          return (T) new PushInboxViewModel(singletonCImpl.provideDengageManagerProvider.get(), viewModelCImpl.deeplinkRepositoryImpl());

          case 30: // mobi.ixlato.network.v2.presentation.search.SearchViewModel 
          // The only ViewModel given provideAppEventsLoggerProvider; it also builds separate
          // favorite, product list and cart repositories, each with its own local data sources.
          return (T) new SearchViewModel(viewModelCImpl.searchRepositoryImpl(), viewModelCImpl.favoriteRepositoryImpl(), viewModelCImpl.productListRepositoryImpl(), viewModelCImpl.cartRepositoryImpl(), viewModelCImpl.localDataSourceImpl(), viewModelCImpl.deeplinkRepositoryImpl(), singletonCImpl.provideAppEventsLoggerProvider.get());

          case 31: // mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel 
          // Both ClientPreferences and BaseAnalytics here are the shared singletons.
          return (T) new SharedListViewModel(viewModelCImpl.sharedListRepositoryImpl(), singletonCImpl.provideClientPreferencesProvider.get(), singletonCImpl.provideAnalyticsProvider.get());

          case 32: // mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookViewModel 
          // Gets its own GetCartBadgeCountUseCase, separate from any held by other ViewModels.
          return (T) new ShopTheLookViewModel(viewModelCImpl.shopTheLookRepositoryImpl(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.getCartBadgeCountUseCase());

          case 33: // mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderViewModel 
          return (T) new SizeReminderViewModel(viewModelCImpl.sizeReminderRepositoryImpl());

          case 34: // mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel 
          return (T) new WhichStoreInViewModel(viewModelCImpl.whichStoreInRepositoryImpl());

          // Reached only if initialize() passes an id outside 0 to 34; the id is included in the
          // error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component that sits between the singleton and both the activity and ViewModel
  // components. It owns one lifecycle object, cached for as long as this component lives.
  private static final class ActivityRetainedCImpl extends NetWorkApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to child builders and to its own SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Installs the lazy lifecycle provider before any caller can reach
      // getActivityRetainedLifecycle().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider caches the first result and returns it afterwards.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory; later calls return the cached
      // instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single branch, id 0, for the lifecycle binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static factory method that takes no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no bindings or inject methods; it only keeps a link to the singleton.
  private static final class ServiceCImpl extends NetWorkApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. It owns the ApplicationContextModule and 24 DoubleCheck-wrapped providers,
  // each of which builds its object on first get() and then returns the cached instance.
  private static final class SingletonCImpl extends NetWorkApplication_HiltComponents.SingletonC {
    /**
     * The only module instance the graph keeps; every context-based binding reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Feeds both Retrofit providers, so the two Retrofit instances are built over one
     * OkHttpClientProvider.
     */
    private Provider<OkHttpClientProvider> provideOkHttpProvider;

    /**
     * Retrofit used by every service provider below except KartacaService; the two Retrofit fields
     * share a type and differ only by name.
     */
    private Provider<Retrofit> provideNetworkRetrofitProvider;

    private Provider<OrderService> provideOrderServiceProvider;

    private Provider<NetPointsService> provideNetPointsServiceProvider;

    /**
     * Read by nearly every repository and use case; caching means they all see one
     * ClientPreferences object.
     */
    private Provider<ClientPreferences> provideClientPreferencesProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<FavoritePreferencesManager> provideFavoriteListHandlerProvider;

    private Provider<FavoriteService> provideFavoriteServiceProvider;

    /**
     * Second Retrofit instance, read only by the KartacaService branch.
     */
    private Provider<Retrofit> provideHopiRetrofitProvider;

    private Provider<KartacaService> provideKartacaServiceProvider;

    private Provider<HopiService> provideHopiServiceProvider;

    private Provider<GiftCardService> provideGiftCardServiceProvider;

    private Provider<ProductRecommendationService> provideProductRecommendationServiceProvider;

    private Provider<BaseAnalytics> provideAnalyticsProvider;

    private Provider<ImfCardService> provideImfCardServiceProvider;

    private Provider<MenuService> provideMenuServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<ContentService> provideContentServiceProvider;

    private Provider<DeeplinkService> provideDeeplinkServiceProvider;

    private Provider<WidgetService> provideWidgetServiceProvider;

    private Provider<DengageManager> provideDengageManagerProvider;

    private Provider<OtpService> provideOtpServiceProvider;

    private Provider<ProductService> provideProductServiceProvider;

    /**
     * Read only by the SearchViewModel branch.
     */
    private Provider<FacebookEventLogger> provideAppEventsLoggerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are installed in the constructor, so they are all in place before the component
      // is returned from Builder.build().
      initialize(applicationContextModuleParam);

    }

    /**
     * Every singleton provider is wrapped in DoubleCheck. Fields are assigned in a different order
     * from their ids (OkHttp, id 2, comes first), which is harmless because SwitchingProvider
     * reads the fields only when get() runs, after all of them are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Nothing is constructed here; the OkHttp provider is only created lazily.
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClientProvider>(singletonCImpl, 2));
      this.provideNetworkRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderService>(singletonCImpl, 0));
      this.provideNetPointsServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetPointsService>(singletonCImpl, 3));
      this.provideClientPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ClientPreferences>(singletonCImpl, 4));
      this.providePreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 5));
      this.provideFavoriteListHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FavoritePreferencesManager>(singletonCImpl, 6));
      this.provideFavoriteServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteService>(singletonCImpl, 7));
      // The Hopi Retrofit, id 9, is assigned before the KartacaService provider, id 8, that reads
      // it; as with all fields, only assignment before the first get() matters.
      this.provideHopiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.provideKartacaServiceProvider = DoubleCheck.provider(new SwitchingProvider<KartacaService>(singletonCImpl, 8));
      this.provideHopiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HopiService>(singletonCImpl, 10));
      this.provideGiftCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardService>(singletonCImpl, 11));
      this.provideProductRecommendationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductRecommendationService>(singletonCImpl, 12));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<BaseAnalytics>(singletonCImpl, 13));
      this.provideImfCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImfCardService>(singletonCImpl, 14));
      this.provideMenuServiceProvider = DoubleCheck.provider(new SwitchingProvider<MenuService>(singletonCImpl, 15));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 16));
      this.provideContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentService>(singletonCImpl, 17));
      this.provideDeeplinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkService>(singletonCImpl, 18));
      this.provideWidgetServiceProvider = DoubleCheck.provider(new SwitchingProvider<WidgetService>(singletonCImpl, 19));
      this.provideDengageManagerProvider = DoubleCheck.provider(new SwitchingProvider<DengageManager>(singletonCImpl, 20));
      this.provideOtpServiceProvider = DoubleCheck.provider(new SwitchingProvider<OtpService>(singletonCImpl, 21));
      this.provideProductServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductService>(singletonCImpl, 22));
      this.provideAppEventsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookEventLogger>(singletonCImpl, 23));
    }

    /**
     * Empty body, so injecting the application assigns nothing to it.
     */
    @Override
    public void injectNetWorkApplication(NetWorkApplication arg0) {
    }

    /**
     * Returns an empty set, so no binding supplies a value for this flag and Hilt falls back to
     * its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new retained-component builder over this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services are built directly under the singleton, skipping the retained and activity
      // levels.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatches each of the 24 singleton bindings through one class, selecting the construction
     * by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid values are 0 to 23; other values reach the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, the first get() on provideOrderServiceProvider runs case 0. That asks the
        // network Retrofit provider, case 1, which asks the OkHttp provider, case 2, which reads
        // the application context. Each result is then cached by its DoubleCheck wrapper.
        switch (id) {
          case 0: // mobi.ixlato.network.v2.data.service.OrderService 
          // Built over the network Retrofit; OrderService is shared by the cart, checkout,
          // badge-count, add-to-cart and shop-the-look code.
          return (T) ServiceModule_ProvideOrderServiceFactory.provideOrderService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 1: // retrofit2.Retrofit
          // Creating this Retrofit forces creation of the OkHttpClientProvider first if it does
          // not exist yet.
          return (T) NetworkModule_ProvideNetworkRetrofitFactory.provideNetworkRetrofit(singletonCImpl.provideOkHttpProvider.get());

          case 2: // mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider 
          // The OkHttpClientProvider is built from the application context, and both Retrofit
          // providers reuse this one instance.
          return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // mobi.ixlato.network.v2.data.service.NetPointsService 
          return (T) ServiceModule_ProvideNetPointsServiceFactory.provideNetPointsService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 4: // mobi.ixlato.network.v1.utils.ClientPreferences 
          // ClientPreferences needs only the context, so it has no dependency on the network
          // providers.
          return (T) AppModule_ProvideClientPreferencesFactory.provideClientPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // mobi.ixlato.network.v2.data.local.manager.PreferencesManager 
          // Depends on the ClientPreferences singleton, so the first PreferencesManager request
          // also creates ClientPreferences if needed.
          return (T) AppModule_ProvidePreferencesManagerFactory.providePreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideClientPreferencesProvider.get());

          case 6: // mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager 
          // Built from the context alone; backs the favorites part of LocalDataSourceImpl.
          return (T) AppModule_ProvideFavoriteListHandlerFactory.provideFavoriteListHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // mobi.ixlato.network.v2.data.service.FavoriteService 
          return (T) ServiceModule_ProvideFavoriteServiceFactory.provideFavoriteService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 8: // mobi.ixlato.network.v2.data.service.KartacaService 
          // The only service built from provideHopiRetrofitProvider rather than the network
          // Retrofit.
          return (T) ServiceModule_ProvideKartacaServiceFactory.provideKartacaService(singletonCImpl.provideHopiRetrofitProvider.get());

          case 9: // retrofit2.Retrofit
          // Uses the same OkHttpClientProvider as the network Retrofit, id 1.
          return (T) NetworkModule_ProvideHopiRetrofitFactory.provideHopiRetrofit(singletonCImpl.provideOkHttpProvider.get());

          case 10: // mobi.ixlato.network.v2.data.service.HopiService 
          // Built from the network Retrofit, like most services in this switch.
          return (T) ServiceModule_ProvideHopiServiceFactory.provideHopiService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 11: // mobi.ixlato.network.v2.data.service.GiftCardService 
          return (T) ServiceModule_ProvideGiftCardServiceFactory.provideGiftCardService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 12: // mobi.ixlato.network.v2.data.service.ProductRecommendationService 
          return (T) ServiceModule_ProvideProductRecommendationServiceFactory.provideProductRecommendationService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 13: // mobi.ixlato.network.v2.util.analytics.BaseAnalytics 
          // The analytics object is created from the context and cached, so all ViewModels that
          // log share it.
          return (T) AppModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // mobi.ixlato.network.v2.data.service.ImfCardService 
          return (T) ServiceModule_ProvideImfCardServiceFactory.provideImfCardService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 15: // mobi.ixlato.network.v2.data.service.MenuService 
          return (T) ServiceModule_ProvideMenuServiceFactory.provideMenuService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 16: // mobi.ixlato.network.v2.data.service.UserService 
          // UserService is read by most account, OTP and profile repositories; caching gives them
          // one shared instance.
          return (T) ServiceModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 17: // mobi.ixlato.network.v2.data.service.ContentService 
          return (T) ServiceModule_ProvideContentServiceFactory.provideContentService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 18: // mobi.ixlato.network.v2.data.service.DeeplinkService 
          return (T) ServiceModule_ProvideDeeplinkServiceFactory.provideDeeplinkService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 19: // mobi.ixlato.network.v2.data.service.WidgetService 
          return (T) ServiceModule_ProvideWidgetServiceFactory.provideWidgetService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 20: // com.dengage.sdk.DengageManager 
          // DengageManager is created from the application context and shared by
          // HasNotificationUseCase and PushInboxViewModel.
          return (T) AppModule_ProvideDengageManagerFactory.provideDengageManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // mobi.ixlato.network.v2.data.service.OtpService 
          return (T) ServiceModule_ProvideOtpServiceFactory.provideOtpService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 22: // mobi.ixlato.network.v2.data.service.ProductService 
          return (T) ServiceModule_ProvideProductServiceFactory.provideProductService(singletonCImpl.provideNetworkRetrofitProvider.get());

          case 23: // mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger 
          // Built from the context alone, with no network dependency.
          return (T) AppModule_ProvideAppEventsLoggerFactory.provideAppEventsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id outside 0 to 23 means a provider field was wired with a wrong id; the id is
          // reported in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
