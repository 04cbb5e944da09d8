/*
 * Lets the user spend part of a gift card's balance on the current basket, reading card, customer
 * and basket totals from the host GiftCartActivity and keeping amounts in GiftCartUsageViewModel.
 * Creating the view inflates the data-bound layout, attaches listeners and LiveData observers,
 * fills the customer and balance texts, and requests the spendable amount when the activity
 * reports SMS verification. The amount field's watcher caps input at the available amount and two
 * decimals, pushes the value into the view model and refreshes the derived labels. The calculate,
 * use and delete LiveData streams drive the loading indicator, alerts, toasts and closing the
 * activity.
 */
package mobi.ixlato.network.v1.giftCart.giftCartUsage

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentGiftCartUsageBinding
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.giftCart.GiftCardCalculateRequest
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.format
import mobi.ixlato.network.v1.utils.formatDouble
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class GiftCartUsageFragment : BaseFragment() {
    /**
     * Scoped to this fragment and created in onCreateViewFinished, so it is null only before that
     * runs.
     */
    private var giftCartUsageViewModel: GiftCartUsageViewModel? = null
    lateinit var binding: FragmentGiftCartUsageBinding

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater!!, R.layout.fragment_gift_cart_usage, container, false)
        // Listeners and observers are attached below before calculate() sends the request.
        giftCartUsageViewModel = ViewModelProviders.of(this).get(GiftCartUsageViewModel::class.java)
        binding.viewModel = giftCartUsageViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        onChangeListener()
        onClickListener()
        initObserver()
        setCustomerInfo()
        // Without SMS verification no calculation is requested, so the available amount that caps
        // input is never set from a result.
        if ((activity as GiftCartActivity).isSmsVerify()) {
            calculate()
        }
        // Accepts digits and a decimal point.
        binding.etAmount.keyListener =
            DigitsKeyListener.getInstance(false, true)
        binding.tvCancelPointsUsage.paintFlags =
            binding.tvCancelPointsUsage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // set message
        if (!(activity as GiftCartActivity).giftCardTypeIsA) {
            binding.tvGiftMessageSecond.visible()
        } else {
            binding.tvGiftMessageSecond.gone()
        }

        // Back press closes the whole host activity, and the callback is tied to this fragment's
        // lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        return binding.root
    }

    private fun setCustomerInfo() {
        // Only customerName is shown, with an empty string in its place when it is missing.
        if ((activity as GiftCartActivity)?.giftCardInfo?.customerSurname != null) {
            (activity as GiftCartActivity)?.giftCardInfo?.customerName
        }
        val name = (activity as GiftCartActivity)?.giftCardInfo?.customerName ?: ""

        binding.tvGiftPoint.text = Html.fromHtml(
            getString(
                R.string.gift_cart_point_info,
                name
            )
        )
        binding.tvGiftPointInfo.text = Html.fromHtml(
            getString(
                R.string.gift_cart_point_usage_info,
                (activity as GiftCartActivity)?.giftCardInfo?.giftCard?.totalBalance?.format(
                    2
                )
            )
        )
        // Seeds cardInitialPoint with the card's total balance, which the calculate observer later
        // shows as the remaining point.
        giftCartUsageViewModel?.cardInitialPoint?.setValue((activity as GiftCartActivity)?.giftCardInfo?.giftCard?.totalBalance)
    }

    private fun calculate() {
        val giftCardType = (activity as GiftCartActivity).giftCardTypeIsA
        val amount = (activity as GiftCartActivity).giftCardInfo?.giftCard?.totalBalance
        val purchaseAmount = (activity as GiftCartActivity).totalAmountWithoutDiscount
        // The card type flag goes to the request as 1 or 0, next to the card balance and the two
        // basket totals from the activity.
        val calculateRequest =
            GiftCardCalculateRequest(
                amount,
                purchaseAmount,
                if (giftCardType) 1 else 0,
                (activity as GiftCartActivity).totalAmountWithoutShipmentDiscount
            )
        giftCartUsageViewModel?.calculateGiftAmount(
            Utils.getBasketToken(),
            calculateRequest
        )
    }

    private fun onClickListener() {
        // Tapping the field strips "TL" and spaces from its text, leaving a plain number to edit.
        binding.etAmount.setOnClickListener {
            binding.etAmount.setText(
                binding.etAmount.text.toString().replace("TL", "").replace(" ", "")
            )
        }
        binding.btnAcceptGiftCart.setOnClickListener {
            giftCartUsageViewModel?.useGiftAmount(token = Utils.getBasketToken())

        }

        binding.tvCancelPointsUsage.setOnClickListener {
            giftCartUsageViewModel?.deleteGiftCart(Utils.getBasketToken())
        }
    }

    private fun onChangeListener() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs before afterTextChanged, so an amount over the limit is still present here and
            // is clamped only in setAmountTextWatcherOptions.
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty field disables the accept button and greys it out.
                if (p0.toString().isEmpty()) {
                    binding.btnAcceptGiftCart.isEnabled = false
                    binding.btnAcceptGiftCart.background =
                        context?.getDrawable(R.color.gray)
                } else {
                    binding.btnAcceptGiftCart.isEnabled = true
                    binding.btnAcceptGiftCart.background =
                        context?.getDrawable(R.color.black)
                }
                val value = p0.toString().formatDouble()
                // Above the available amount the view model is not updated in this pass; the clamp
                // in afterTextChanged calls setText, which re-enters this watcher with the capped
                // value.
                if (value > (giftCartUsageViewModel?.initializeAvaiableAmount?.value ?: 0.0))
                    return else binding.etAmount.text?.length?.let { binding.etAmount.setSelection(it) }

                // remainingAmount is read after calculate(), so this order lets the labels show
                // the value calculate() leaves there.
                giftCartUsageViewModel?.usedAmount?.setValue(p0.toString().formatDouble())
                giftCartUsageViewModel?.calculate()
                binding.etAmountMultiply.setText(
                    getString(
                        R.string.gift_cart_tl,
                        giftCartUsageViewModel?.usedAmount?.value?.format(2)
                    ))
                binding.tvGiftReminingPoint.text =
                    getString(
                        R.string.gift_cart_point,
                        giftCartUsageViewModel?.remainingAmount?.value?.format(2) ?: "0.0"
                    )
            }

            override fun afterTextChanged(p0: Editable) {
                setAmountTextWatcherOptions(p0)
            }
        })
    }

    /**
     * Each setText here fires the watcher again, so one user edit can pass through several rounds
     * of onTextChanged and this method.
     */
    private fun setAmountTextWatcherOptions(s: Editable?) {
        // If the input starts with ".", prefix it with "0".
        if (s.toString().startsWith(".")) {
            // For example ".5" becomes "0.5". The re-entered watcher runs the remaining checks on
            // the new text, so this pass stops.
            binding.etAmount.setText("0$s")
            binding.etAmount.text?.length?.let { binding.etAmount.setSelection(it) }
            return
        }

        // If the typed amount is larger than the available amount,
        // replace it with the available amount.
        if (!TextUtils.isEmpty(s)) {
            val purchase: Double? =
                binding.etAmount.text.toString().replace(",", ".").toDoubleOrNull()
            val discount: Double = giftCartUsageViewModel?.initializeAvaiableAmount?.value!!

            if (purchase != null && purchase > discount) {
                // For example, with an available amount of 150.0, typing 200 replaces the text
                // with "150.0".
                binding.etAmount.setText(giftCartUsageViewModel?.initializeAvaiableAmount?.value?.toString())
                binding.etAmount.text?.length?.let { binding.etAmount.setSelection(it) }
            }
        }

        // do not let user type more than 2 decimal places.
        val trimmedAmount = binding.etAmount.text.toString().split("\\.".toRegex())
        // Without a decimal point there is nothing to trim.
        if (trimmedAmount.size < 2) {
            return
        }

        // For example "12.345" splits into "12" and "345", and dropping the last character gives
        // "12.34".
        if (trimmedAmount[1].length > 2) {
            binding.etAmount.setText(
                s.toString().substring(
                    0,
                    binding.etAmount.text.toString().length - 1
                )
            )
            binding.etAmount.setSelection(binding.etAmount.text!!.length)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun initObserver() {
        // A success that carries a non-empty message only shows an alert and leaves the amounts as
        // they were.
        giftCartUsageViewModel?.calculateGiftAmountLiveData?.observe(this, { result ->
            result
                .onLoading {
                    showLoadingIndicator()
                }
                .onSuccess {
                    hideLoadingIndicator()
                    if (it.message?.isNotEmpty() == true) {
                        showAlert(it.message)
                    } else {
                        // The returned result becomes the upper bound used by both input checks in
                        // the amount watcher.
                        giftCartUsageViewModel?.initializeAvaiableAmount?.setValue(it.result)
                        binding.tvGiftReminingPoint.text =
                            ' ' + getString(
                                R.string.gift_cart_point,
                                giftCartUsageViewModel?.cardInitialPoint?.value?.format(2)
                            )
                        binding.tvGiftAvaiablePoint.text =
                            ' ' + getString(
                                R.string.gift_cart_point,
                                giftCartUsageViewModel?.initializeAvaiableAmount?.value?.format(2)
                            )
                        // A non-zero amount already on the activity shows the cancel link and
                        // prefills the field, which runs the watcher and updates the labels.
                        if ((activity as GiftCartActivity).giftCardAmount == 0.0) {
                            binding.tvCancelPointsUsage.visibility = View.GONE
                        } else {
                            binding.tvCancelPointsUsage.visibility = View.VISIBLE
                            binding.etAmount.setText((activity as GiftCartActivity).giftCardAmount.toString())
                        }
                    }
                }.onError {
                    hideLoadingIndicator()
                    showToast(it?.message.toString())
                }
        })
        // After the amount is applied with no message returned, the host activity closes.
        giftCartUsageViewModel?.useGiftAmountLiveData?.observe(this, { result ->
            result
                .onLoading {
                    showLoadingIndicator()
                }
                .onSuccess {
                    hideLoadingIndicator()
                    if (it.message?.isNotEmpty() == true) {
                        showAlert(it.message)
                    } else {
                        requireActivity().finish()
                    }
                }.onError {
                    hideLoadingIndicator()
                    showToast(it?.message.toString())
                }
        })
        // Unlike the use result, a successful delete closes the activity without checking for a
        // message.
        giftCartUsageViewModel?.deleteGiftCart?.observe(this, { result ->
            result
                .onLoading {
                    showLoadingIndicator()
                }
                .onSuccess {
                    hideLoadingIndicator()
                    requireActivity().finish()
                }.onError {
                    hideLoadingIndicator()
                    showToast(it?.message.toString())
                }
        })
    }

    override fun getViewId(): Int = R.layout.fragment_gift_cart_usage
    override fun onClick(p0: View?) {

    }

    fun getBasket() {
        // Opens the basket activity through NavigationHelper, passing the current activity.
        NavigationHelper.getInstance().startBasketActivityDirect(activity)
    }
}
