/*
 * Lets the user type a number, formats it into groups of four while typing, and enables the submit
 * button only at exactly 12 characters. Submitting sends the number, with spaces stripped, to
 * getHopiOffers, keyed by the guest basket token or the user's guid. A non-null result opens
 * HopiActivity with the intent values passed in; a null result shows an error on the input layout.
 * A separate action button reads selectedHopiCampign and the typed amount and calls
 * updateHopiInfo, which posts a cartUpdated map on EventBus and closes the screen when the server
 * reports no error.
 */
package mobi.ixlato.network.v1.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityHopiCodeBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.HopiCampaignModel
import mobi.ixlato.network.v1.model.HopiUpdateModel
import mobi.ixlato.network.v1.model.HopiUpdateResponse
import mobi.ixlato.network.v1.model.Response.HopiOffersResponse
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HopiCodeActivity : BaseActivity() {
    var totalBasketAmount: String? = null
    /**
     * Forwarded to HopiActivity only when hopiPriceEnabled is true; otherwise 0 is sent under the
     * same key.
     */
    var hopiPrice: Double? = 0.0
    var bonusAmaount: String? = null
    var hopiPriceEnabled: Boolean = false
    var offerCodeAppliedBefore: String? = null
    var offerDescAppliedBefore: String? = null
    private var hopiScreen: String? = null
    /**
     * Read from the launching intent and used as the first argument of every updateHopiInfo
     * request.
     */
    private var hopiToken: String? = null
    var hopiModel: HopiOffersResponse? = null
    lateinit var binding : ActivityHopiCodeBinding
    private var hopiUpdateModel : HopiUpdateModel? = null
    private var selectedHopiCampign: HopiCampaignModel? = null
    /**
     * Request code for the HopiActivity launch in the submit callback.
     */
    val HOPI_LIST=88
    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hopi_code)
        // The launching intent must carry extras, because the !! here throws otherwise; each later
        // key falls back to null, 0.0 or false when absent.
        totalBasketAmount = intent.extras!!.getString(Constant.BASKET_AMOUNT)
        hopiScreen = intent.extras!!.getString("HOPI_SCREEN")
        hopiToken = intent.extras!!.getString("hopiConnectAccessToken")
        hopiPrice = intent.extras!!.getDouble("TOTAL_HOPI_PRICE")
        bonusAmaount = intent.extras!!.getString("BONUS_AMOUNT")
        offerCodeAppliedBefore = intent.extras!!.getString(Constant.HOPI_CODE_APPLIED_BEFORE)
        offerDescAppliedBefore = intent.extras!!.getString(Constant.HOPI_DESC_APPLIED_BEFORE)
        hopiPriceEnabled = intent.extras!!.getBoolean("hopi_price_enabled")
        binding.setEndImageClick {
            finish()
        }
        binding.HopiNumber.addTextChangedListener(object : TextWatcher {
            private val space = ' '
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Editing s here fires afterTextChanged again; the second pass finds nothing left to
            // remove or insert, so the recursion stops.
            override fun afterTextChanged(s: Editable) {
                binding.txtInputError.text=""

                // Remove spacing chars that are not on a group boundary or that end the text
                var i = 0
                // A space survives only at indexes 4, 9, 14 and so on, where i + 1 is a multiple
                // of 5, and never as the last character; deleting keeps i in place so the shifted
                // character is checked next.
                while (i < s.length) {
                    if (space == s[i]) {
                        val next = i + 1
                        // Example: after the 5 is deleted from "1234 5", the text is "1234 ", and
                        // its space at index 4 has next == length, so it is removed and no
                        // separator is left dangling.
                        if (next % 5 != 0 || next == s.length) {
                            s.delete(i, next)
                            continue
                        }
                    }
                    i++
                }
                // Insert a space where a digit sits on a group boundary
                var position = 4
                // Checks only the boundary indexes 4, 9, 14 and so on. An insert shifts the later
                // text right by one, so stepping by 5 still lands on the next boundary: "12345678"
                // becomes "1234 5678".
                while (position < s.length) {
                    // Only a digit on a boundary gets a space; any other character there is left
                    // as it is.
                    if ("0123456789".indexOf(s[position]) >= 0) {
                        s.insert(position, "$space")
                    }
                    position += 5
                }

                // Twelve characters means ten digits grouped as "1234 5678 90"; any other length
                // disables the button and greys it.
                if(s.length ==12) {
                    binding.submitHopiButton.background= ContextCompat.getDrawable(this@HopiCodeActivity, R.drawable.button_active_black)
                    binding.submitHopiButton.setTextColor(ContextCompat.getColor(this@HopiCodeActivity, R.color.white))
                    binding.submitHopiButton.isEnabled = true
                }
                else {
                    binding.submitHopiButton.background= ContextCompat.getDrawable(this@HopiCodeActivity, R.drawable.button_disabled_gray)
                    binding.submitHopiButton.setTextColor(ContextCompat.getColor(this@HopiCodeActivity, R.color.gray))
                    binding.submitHopiButton.isEnabled = false
                }
            }
        })
        binding.textViewStore.setOnClickListener {

            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=com.boynergrup.hopi")
            )
            startActivity(browserIntent)
        }

        binding.hopiActionButton.setOnClickListener {
            hopiUpdateModel = HopiUpdateModel()
            // Uses birdId from the last offers response; if hopiModel is null, toString on the
            // null value gives the text "null".
            hopiUpdateModel!!.hopiID = hopiModel?.birdId.toString()
            selectedHopiCampign?.let {

               // A campaign with a non-zero multiplier needs an amount before any branch runs;
               // with no campaign selected, the elvis branch below shows must_choose_option
               // instead.
               if( selectedHopiCampign!!.multiplier != 0F ) {
                        if (binding.Hopiparacik.text.toString().length == 0) {
                            showToast(
                                getString(R.string.not_entered_use_amount_hopi)
                            )
                            return@setOnClickListener
                        }

               }

               // Code "-2" clears the amount and the coupon, "-1" sends only the typed amount, and
               // any other code is sent as the coupon.
               if(selectedHopiCampign!!.code =="-2") {
                    hopiUpdateModel!!.amount = ""
                    hopiUpdateModel!!.hopiCoupon = ""
                   updateHopiInfo(hopiModel?.birdId.toString(), "", "");
                }
                else if(selectedHopiCampign!!.code =="-1"){
                   if(binding.Hopiparacik.text.toString().length>0) {
                            hopiUpdateModel!!.amount = binding.Hopiparacik.text.toString()
                            hopiUpdateModel!!.hopiCoupon = ""
                            updateHopiInfo(hopiModel?.birdId.toString(), binding.Hopiparacik.text.toString(), "");
                        }
                        else
                        {
                        showToast(
                            getString(R.string.not_entered_use_amount_hopi)
                        )
                            return@setOnClickListener
                        }
                }
                else
                {
                    var amaount= binding.Hopiparacik.text.toString()
                    if (TextUtils.isEmpty(amaount)) {
                        hopiUpdateModel!!.amount = ""
                    } else {
                        hopiUpdateModel!!.amount = amaount
                    }
                    hopiUpdateModel!!.hopiCoupon = selectedHopiCampign!!.code
                    updateHopiInfo(hopiModel?.birdId.toString(), "", selectedHopiCampign!!.code);
                }
            }?:showToast(
                getString(R.string.must_choose_option)
            )
        }




        // Nothing is sent when the field is empty; on a non-empty field the loading indicator
        // stays up until one of the callbacks hides it.
        binding.submitHopiButton.setOnClickListener {
            var guestBasketToken: String


            // A guest uses the stored guestBasketToken, and a signed-in user uses their guid;
            // either one is asserted non-null.
            guestBasketToken = if(clientPreferences.user==null) {
                clientPreferences.guestBasketToken!!
            } else {
                clientPreferences.user!!.guid!!
            }
            val hopiNumber = binding.HopiNumber.text
            if (hopiNumber == null || hopiNumber.length == 0) {
                return@setOnClickListener
            }

            showLoadingIndicator()
            val call: Call<BaseResponseModel<HopiOffersResponse>?>? =  RestControllerFactory.getInstance().basketFactory.getHopiOffers(guestBasketToken,binding.HopiNumber?.text.toString().replace(" ".toRegex(),""))
            call?.enqueue(object : Callback<BaseResponseModel<HopiOffersResponse>?> {
                    override fun onResponse(call: Call<BaseResponseModel<HopiOffersResponse>?>, response: Response<BaseResponseModel<HopiOffersResponse>?>) {
                        hideLoadingIndicator()
                        // Any response, including an HTTP error with no body, leaves hopiModel
                        // null and takes the error branch below.
                        hopiModel = response.body()?.result
                        val hopiCode: String = binding.HopiNumber.getText().toString()
                        val intent = Intent(this@HopiCodeActivity, HopiActivity::class.java)
                        intent.putExtra(Constant.HOPI_CODE_APPLIED_BEFORE, offerCodeAppliedBefore)
                        intent.putExtra(Constant.HOPI_DESC_APPLIED_BEFORE, offerDescAppliedBefore)
                        // This extra carries the typed number without spaces, not the hopiToken
                        // read in onCreateFinished.
                        intent.putExtra("hopiConnectAccessToken", hopiCode.replace(" ".toRegex(), ""))
                        intent.putExtra("HOPI_BASKET_RESULT", totalBasketAmount)
                        intent.putExtra("BONUS_AMOUNT", bonusAmaount)
                        if (hopiPriceEnabled) {
                            intent.putExtra("TOTAL_HOPI_PRICE", hopiPrice!!)
                        } else {
                            intent.putExtra("TOTAL_HOPI_PRICE", 0)
                        }
                        // This screen finishes only on success, so after an error the user can
                        // edit the number and submit again.
                        if (hopiModel == null) {
                            binding.tilHopiCode.error = getString(R.string.error_hopi_code)
                        } else {
                            startActivityForResult(intent, HOPI_LIST)
                            finish()
                        }
                    }

                // A network failure shows a general toast and leaves the input and button state
                // unchanged.
                override fun onFailure(call: Call<BaseResponseModel<HopiOffersResponse>?>?, t: Throwable?) {
                    hideLoadingIndicator()
                    showToast(getString(R.string.hopi_general_error))
                }

            })



        }
    }

    private fun updateHopiInfo(hopiID: String?, amount: String?, hopiCoupon: String?) {
        showLoadingIndicator()
        val call = RestControllerFactory.getInstance().basketFactory.updateHopiInfo(
            hopiToken,
            hopiID,
            amount!!.toDouble(),
            hopiCoupon
        )
        call?.enqueue(object : Callback<BaseResponseModel<HopiUpdateResponse?>> {
            override fun onResponse(
                call: Call<BaseResponseModel<HopiUpdateResponse?>>,
                response: Response<BaseResponseModel<HopiUpdateResponse?>>
            ) {
                val res = response.body()
                hideLoadingIndicator()
                // The error flag sits two result levels deep in the body.
                val hasError = res?.result?.result?.isHasError
                if (hasError!!) {
                    val errorMessage = res!!.result?.result?.errorMessage
                   showToast(errorMessage)
                } else {
                    // The map with cartUpdated set to true goes to the default EventBus, so
                    // subscribers there learn the basket changed before this screen closes.
                    val map : MutableMap<String,Any> = HashMap()
                    map.put("cartUpdated",true)
                    EventBus.getDefault().post(map)
                    finish()
                }
            }

            // On failure only the indicator is hidden; no message is shown and the screen stays
            // open.
            override fun onFailure(
                call: Call<BaseResponseModel<HopiUpdateResponse?>>,
                t: Throwable?
            ) {
                hideLoadingIndicator()
            }
        })
    }

    /**
     * The toolbar comes from the data-binding layout, so binding must be set before this is used.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.hopiCodeFakeToolbar
    }

    /**
     * Returns the same layout that onCreateFinished inflates through DataBindingUtil.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_hopi_code
    }
}
