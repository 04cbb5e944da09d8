/*
 * Factory functions that build the handler OtpViewModel feeds each OTP send or verify result into,
 * one function per flow. Some return a collector class instance directly. Others wrap a handler in
 * a suspend lambda typed on the exact NetworkResult payload, and several verify flows forward
 * straight to a result method on the view model. Every function builds a new object, and the view
 * model reference is the only state they share.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.order.OrderTrackingCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.otp.DeleteUserOtpModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * The collectors OtpViewModel hands to its request flows, each one of the result handlers of
 * this package bound to the view model.
 */
internal fun sendGenericOtpRequestCollector(viewModel: OtpViewModel) = GenericOtpResultCollector(viewModel)

internal fun sendOtpRequestForAnonymousCollector(viewModel: OtpViewModel) = AnonymousOtpResultCollector(viewModel)

internal fun sendGiftCardOtpRequestCollector(viewModel: OtpViewModel) = GiftCardOtpResultCollector(viewModel)

/**
 * The handler is built inside the lambda, so a fresh UserDisclosureOtpResultHandler is made for
 * every result delivered, not once per collector.
 */
internal fun sendUserDisClosureOtpRequestCollector(viewModel: OtpViewModel): suspend (NetworkResult<PasswordResetOtp>) -> Unit =
    { UserDisclosureOtpResultHandler(viewModel)(it) }

internal fun sendContactInformationOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<OtpCreateResponseModel>) -> Unit =
    { ContactInformationOtpResultHandler(viewModel)(it) }

internal fun sendGuestOrderQueryOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<OrderTrackingCreateResponseModel>) -> Unit =
    { GuestOrderQueryOtpResultHandler(viewModel)(it) }

internal fun sendCreateDeleteCustomerOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<DeleteUserOtpModel>) -> Unit =
    { CreateDeleteCustomerOtpResultHandler(viewModel)(it) }

internal fun sendImfOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<CreateOtpForImfCardInformationResponse>) -> Unit =
    { ImfOtpResultHandler(viewModel)(it) }

/**
 * The IMF and IMF balance send collectors share a response type but route to separate handlers, so
 * swapping them would still compile and deliver results to the wrong handler.
 */
internal fun sendImfBalanceOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<CreateOtpForImfCardInformationResponse>) -> Unit =
    { ImfBalanceOtpResultHandler(viewModel)(it) }

/**
 * Typed on NetworkResult<Any>, so this collector accepts a result with any payload and passes it
 * to verifyDeleteCustomerOtpResult unchanged.
 */
internal fun verifyDeleteCustomerOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<Any>) -> Unit =
    { viewModel.verifyDeleteCustomerOtpResult(it) }

internal fun verifyAddOrEditPhoneNumberOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<User>) -> Unit =
    { viewModel.verifyAddOrEditPhoneNumberOtpResult(it) }

/**
 * Unlike the lambda-wrapping functions, this returns the VerifyCurrentUserCollector instance
 * itself, and that class's own type decides which results it accepts.
 */
internal fun verifyCurrentUserCollector(viewModel: OtpViewModel) = VerifyCurrentUserCollector(viewModel)

internal fun verifyUserDisClosureOtpRequestCollector(viewModel: OtpViewModel): suspend (NetworkResult<PasswordResetOtp>) -> Unit =
    { VerifyUserDisclosureOtpResultHandler(viewModel)(it) }

internal fun verifyNetPointsOtpCollector(viewModel: OtpViewModel) = VerifyNetPointsOtpCollector(viewModel)

internal fun verifyGiftCardOTPCollector(viewModel: OtpViewModel) = VerifyGiftCardOtpCollector(viewModel)

/**
 * Contact information verification carries a Boolean payload, unlike the delete, guest order and
 * IMF verify forwards, which take Any.
 */
internal fun verifyContactInformationOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<Boolean>) -> Unit =
    { viewModel.verifyContactInformationOtpResult(it) }

internal fun verifyGuestOrderQueryOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<Any>) -> Unit =
    { viewModel.verifyGuestOrderQueryOtpResult(it) }

internal fun verifyImfOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<Any>) -> Unit =
    { viewModel.verifyImfOtpResult(it) }

internal fun verifyImfBalanceOtpCollector(viewModel: OtpViewModel): suspend (NetworkResult<Any>) -> Unit =
    { viewModel.verifyImfBalanceOtpResult(it) }

internal fun skipOtpCollector(viewModel: OtpViewModel) = SkipOtpCollector(viewModel)
