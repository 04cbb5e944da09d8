/*
 * Builds view models that take a single repository in their constructor, for use with
 * ViewModelProvider. create tests the runtime type of the held repository together with the
 * requested class, and returns the first matching view model built with that repository. Branches
 * are tried from top to bottom, so their order decides the result when one repository type serves
 * several view models. A repository and class pairing that is not listed throws
 * IllegalStateException.
 */
package mobi.ixlato.network.v1.favandbasket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mobi.ixlato.network.createpassword.CreateNewPasswordRepository
import mobi.ixlato.network.createpassword.CreateNewPasswordViewModel
import mobi.ixlato.network.v1.addresses.MyAddressesRepository
import mobi.ixlato.network.v1.addresses.MyAddressesViewModel
import mobi.ixlato.network.v1.checkout.base.repository.FlCheckoutRepository
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.delivery.address.repository.DeliveryAddAddressRepository
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.DeliveryAddAddressViewModel
import mobi.ixlato.network.v1.checkout.delivery.home.repository.DeliveryHomeRepository
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.DeliveryHomeViewModel
import mobi.ixlato.network.v1.checkout.delivery.store.repository.DeliveryStoreRepository
import mobi.ixlato.network.v1.checkout.delivery.store.viewmodel.DeliveryToStoreViewModel
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentCreditCardViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentGarantiPayViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentHopiViewModel
import mobi.ixlato.network.v1.netpoints.data.NetPointsRepository
import mobi.ixlato.network.v1.netpoints.detail.NetPointsViewModel
import mobi.ixlato.network.v1.order.data.OrderRepository
import mobi.ixlato.network.v1.order.list.OrderListViewModel
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel
import mobi.ixlato.network.v1.productfilter.repository.FlProductFilterRepository
import mobi.ixlato.network.v1.store.StoresViewModel
import mobi.ixlato.network.v1.store.data.StoreRepository
import mobi.ixlato.network.v1.userinformation.UserInformationRepository
import mobi.ixlato.network.v1.userinformation.UserInformationViewModel

/**
 * R has no bound, so the repository's type is only known at runtime through the smart casts in
 * create; one factory instance can therefore only build the view models whose constructor takes
 * the type of the repository it holds.
 */
class FlViewModelFactory<R>(private val repository: R) : ViewModelProvider.NewInstanceFactory() {

    /**
     * ViewModelProvider calls this only when it has no stored view model for the key, and each
     * call constructs a new instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A when with no subject takes the first condition that is true, so a later branch is
        // never reached once an earlier one has matched.
        val viewModel = when {
            // The is-check smart-casts repository so the constructor call compiles;
            // isAssignableFrom also matches when modelClass is a supertype, so asking for
            // ViewModel::class.java with a DeliveryHomeRepository yields a DeliveryHomeViewModel.
            repository is DeliveryHomeRepository && modelClass.isAssignableFrom(
                DeliveryHomeViewModel::class.java
            ) -> DeliveryHomeViewModel(repository)

            repository is DeliveryAddAddressRepository && modelClass.isAssignableFrom(
                DeliveryAddAddressViewModel::class.java
            ) -> DeliveryAddAddressViewModel(repository)

            repository is DeliveryStoreRepository && modelClass.isAssignableFrom(
                DeliveryToStoreViewModel::class.java
            ) -> DeliveryToStoreViewModel(repository)

            repository is FlCheckoutRepository && modelClass.isAssignableFrom(
                CheckoutMainSharedViewModel::class.java
            ) -> CheckoutMainSharedViewModel(repository)

            // This and the next two branches share PaymentRepository, so modelClass alone picks
            // among them; a request for a common supertype such as ViewModel gets
            // PaymentCreditCardViewModel because this branch comes first.
            repository is PaymentRepository && modelClass.isAssignableFrom(
                PaymentCreditCardViewModel::class.java
            ) -> PaymentCreditCardViewModel(repository)

            repository is PaymentRepository && modelClass.isAssignableFrom(
                PaymentGarantiPayViewModel::class.java
            ) -> PaymentGarantiPayViewModel(repository)

            repository is PaymentRepository && modelClass.isAssignableFrom(
                PaymentHopiViewModel::class.java
            ) -> PaymentHopiViewModel(repository)

            repository is CreateNewPasswordRepository && modelClass.isAssignableFrom(
                CreateNewPasswordViewModel::class.java
            ) -> CreateNewPasswordViewModel(repository)

            repository is StoreRepository && modelClass.isAssignableFrom(
                StoresViewModel::class.java
            ) -> StoresViewModel(repository)

            repository is NetPointsRepository && modelClass.isAssignableFrom(
                NetPointsViewModel::class.java
            ) -> NetPointsViewModel(repository)

            repository is MyAddressesRepository && modelClass.isAssignableFrom(
                MyAddressesViewModel::class.java
            ) -> MyAddressesViewModel(repository)

            repository is UserInformationRepository && modelClass.isAssignableFrom(
                UserInformationViewModel::class.java
            ) -> UserInformationViewModel(repository)

            repository is OrderRepository && modelClass.isAssignableFrom(
                OrderListViewModel::class.java
            ) -> OrderListViewModel(repository)

            // This is the last branch. A repository of any other type, or a listed type paired
            // with a class it does not serve, falls through to the exception below.
            repository is FlProductFilterRepository && modelClass.isAssignableFrom(
                FlProductFilterViewModel::class.java
            ) -> FlProductFilterViewModel(repository)

            else ->
                throw IllegalStateException("Unknown ViewModel class: " + modelClass.name)
        }
        // The result of the when has a ViewModel type, and the cast to T is not checked at runtime
        // because of erasure, so the isAssignableFrom test in the chosen branch is what makes it
        // hold.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
