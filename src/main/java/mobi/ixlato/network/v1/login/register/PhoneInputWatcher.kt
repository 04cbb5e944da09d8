/*
 * Watches the phone field. Each edit clears the field's error and runs Utils.phoneTextCheck on it.
 * Once the unmasked number is ten digits long, the text is rewritten in US format. The shared
 * phone reference outlives single calls and keeps the last text that triggered formatting.
 */
package mobi.ixlato.network.v1.login.register

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import mobi.ixlato.network.databinding.FragmentRegister2Binding
import mobi.ixlato.network.v1.utils.Utils

class PhoneInputWatcher(
    private val binding: FragmentRegister2Binding,
    private val fragment: RegisterFragment,
    private val phone: Ref.ObjectRef<String?>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        binding.phoneView.tilUserPhone.error = null
        Utils.phoneTextCheck(binding.phoneView.etUserPhone)
        // Format once a full ten-digit number is entered; the remembered value stops the reformat from looping
        if (fragment.removedMask(binding.phoneView.etUserPhone.text.toString()).length == 10) {
            // The reference is updated before setText, because setText calls afterTextChanged
            // again and that nested call must already see the new value.
            if (phone.element != binding.phoneView.etUserPhone.text.toString()) {
                phone.element = binding.phoneView.etUserPhone.text.toString()
                binding.phoneView.etUserPhone.setText(
                    PhoneNumberUtils.formatNumber(s.toString(), "US")
                )
                binding.phoneView.etUserPhone.setSelection(phone.element!!.length)
            }
        }
    }
}
