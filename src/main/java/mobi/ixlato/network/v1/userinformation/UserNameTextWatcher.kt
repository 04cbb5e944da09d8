package mobi.ixlato.network.v1.userinformation

import android.text.Editable
import android.text.TextWatcher
import mobi.ixlato.network.databinding.FragmentUserInformation2Binding

/**
 * Editing the first name clears its error until the next save checks it again.
 */
class UserNameTextWatcher(
    private val binding: FragmentUserInformation2Binding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        binding.tilUserName.error = null
    }
}
