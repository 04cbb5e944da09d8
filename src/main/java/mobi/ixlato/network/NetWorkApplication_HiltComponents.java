/*
 * Declares the Dagger component tree that Hilt uses for this app. A singleton root has two
 * children: an activity-retained component and a service component. The activity-retained
 * component parents the activity and ViewModel components, the activity component parents the
 * fragment and view components, and the fragment component parents the view-with-fragment
 * component. A parent reaches each child through a builder module, which registers the child as a
 * subcomponent and binds its Builder to Hilt's generic builder type; Hilt's component managers
 * fetch these builders through the entry-point interfaces the parents implement. Bindings are
 * visible only downward, so the component a module is listed on decides where its types can be
 * injected.
 */
package mobi.ixlato.network;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import mobi.ixlato.network.v1.login.LoginRegisterActivity_GeneratedInjector;
import mobi.ixlato.network.v1.login.LoginRegisterViewModel_HiltModules;
import mobi.ixlato.network.v1.login.forgotPassword.ForgotPasswordFragment_GeneratedInjector;
import mobi.ixlato.network.v1.login.login.LoginFragment_GeneratedInjector;
import mobi.ixlato.network.v1.login.register.RegisterFragment_GeneratedInjector;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity_GeneratedInjector;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailViewModel_HiltModules;
import mobi.ixlato.network.v2.di.AppModule;
import mobi.ixlato.network.v2.di.DispatchersModule;
import mobi.ixlato.network.v2.di.NetworkModule;
import mobi.ixlato.network.v2.di.RepositoryBindModule;
import mobi.ixlato.network.v2.di.ServiceModule;
import mobi.ixlato.network.v2.presentation.cart.cart.CartActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.category.CategoryViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.contact.ContactActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.contact.ContactViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.favorite.FavoriteFragment_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.favorite.FavoritesViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.home.HomeViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardInformationActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.main.MainActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.main.MainViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.order.cancel.OrderCancelActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.otp.accountupdate.AccountUpdateActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2_HiltModules;
import mobi.ixlato.network.v2.presentation.outlet.OutletViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.PasswordOperationsActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.profile.ProfileViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.pushinbox.PushInboxViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.search.SearchViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedProductsListActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel_HiltModules;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInActivity_GeneratedInjector;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel_HiltModules;

/**
 * Serves only as a namespace for the nested modules and components, which Dagger reads from their
 * annotations; nothing uses an instance of the outer class.
 */
public final class NetWorkApplication_HiltComponents {
  /**
   * The private constructor stops anyone from creating the holder, since only its nested types
   * matter.
   */
  private NetWorkApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the Dagger-built Builder under Hilt's generic ViewWithFragmentComponentBuilder type.
     * Callers can then create the child without naming ViewWithFragmentC, reaching it through
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Registers FragmentC as a subcomponent of ActivityC, the only component that includes this
   * module, so every fragment component hangs off an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Hands FragmentC.Builder out as FragmentComponentBuilder, which ActivityC returns through
     * FragmentComponentBuilderEntryPoint when a fragment component is needed.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only ActivityC includes this module, so ViewC resolves activity, activity-retained and
   * singleton bindings but never fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager get a ViewC builder through ActivityC's
     * ViewComponentBuilderEntryPoint while typed only against the generic interface.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC next to ActivityCBuilderModule, which makes ViewModelC a
   * sibling of ActivityC. The two share their ancestors' bindings but cannot see each other's
   * modules.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory the generic ViewModelComponentBuilder it uses to create a
     * ViewModelC before building a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC returns this builder through ActivityComponentBuilderEntryPoint so
     * ActivityComponentManager can build the activity component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, placing ActivityRetainedC directly under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through its ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC beside ActivityRetainedCBuilderModule, so ServiceC is a second branch
   * from the root that sees singleton bindings and nothing from the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager obtains this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NetWorkApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ServiceCBuilderModule binds it to
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CartSummaryViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeUserInfoViewModel_HiltModules.KeyModule.class,
          CheckoutCompletedViewModel_HiltModules.KeyModule.class,
          ContactPermissionsViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          CustomerCampaignReceiveViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EasyCancelViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImfBalanceEntryViewModel_HiltModules.KeyModule.class,
          ImfCardViewModel_HiltModules.KeyModule.class,
          LoginRegisterViewModel_HiltModules.KeyModule.class,
          LogoutDialogViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NetPointsCardProfileViewModel_HiltModules.KeyModule.class,
          OrderCancelSuccessViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderTrackingViewModel_HiltModules.KeyModule.class,
          OtpViewModelV2_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          OutletViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PushInboxViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SharedListViewModel_HiltModules.KeyModule.class,
          ShopTheLookViewModel_HiltModules.KeyModule.class,
          SizeReminderViewModel_HiltModules.KeyModule.class,
          WhichStoreInViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this Builder, and ActivityRetainedCBuilderModule exposes it as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      LoginRegisterActivity_GeneratedInjector,
      OrderDetailV2Activity_GeneratedInjector,
      CartActivity_GeneratedInjector,
      CartSummaryActivity_GeneratedInjector,
      CheckoutCompletedActivity_GeneratedInjector,
      ContactActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      ImfCardBalanceEntryActivity_GeneratedInjector,
      ImfCardInformationActivity_GeneratedInjector,
      LogoutDialogActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OrderCancelActivity_GeneratedInjector,
      OrderTrackingActivity_GeneratedInjector,
      AccountUpdateActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector,
      OtpActivityV2_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      PasswordOperationsActivity_GeneratedInjector,
      ProductDetailActivity_GeneratedInjector,
      CustomerCampaignReceiveActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SharedProductsListActivity_GeneratedInjector,
      ShopTheLookActivity_GeneratedInjector,
      SizeReminderActivity_GeneratedInjector,
      ChangeUserInfoActivity_GeneratedInjector,
      WhichStoreInActivity_GeneratedInjector,
      GeneratedComponent {
    // Dagger implements this Builder, and ActivityCBuilderModule binds it to
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CartSummaryViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangeUserInfoViewModel_HiltModules.BindsModule.class,
          CheckoutCompletedViewModel_HiltModules.BindsModule.class,
          ContactPermissionsViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          CustomerCampaignReceiveViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EasyCancelViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImfBalanceEntryViewModel_HiltModules.BindsModule.class,
          ImfCardViewModel_HiltModules.BindsModule.class,
          LoginRegisterViewModel_HiltModules.BindsModule.class,
          LogoutDialogViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NetPointsCardProfileViewModel_HiltModules.BindsModule.class,
          OrderCancelSuccessViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderTrackingViewModel_HiltModules.BindsModule.class,
          OtpViewModelV2_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          OutletViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PushInboxViewModel_HiltModules.BindsModule.class,
          RepositoryBindModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SharedListViewModel_HiltModules.BindsModule.class,
          ShopTheLookViewModel_HiltModules.BindsModule.class,
          SizeReminderViewModel_HiltModules.BindsModule.class,
          WhichStoreInViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements this Builder, and ViewModelCBuilderModule exposes it as
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      FavoriteFragment_GeneratedInjector {
    /**
     * Dagger implements this Builder, and FragmentCBuilderModule binds it to
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this Builder, and ViewWithFragmentCBuilderModule exposes it as
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Dagger implements this Builder, and ViewCBuilderModule binds it to ViewComponentBuilder for
     * ViewComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
