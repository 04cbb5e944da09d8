/*
 * Clears the surname field's error whenever its text changes, so an earlier validation message
 * disappears as soon as the user edits. The other two callbacks are no-ops.
 */
package mobi.ixlato.network.v1.login.register

import android.text.Editable
import android.text.TextWatcher
import mobi.ixlato.network.databinding.FragmentRegister2Binding

class UserSurnameWatcher(
    private val binding: FragmentRegister2Binding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        binding.tilUserSurname.error = null
    }
}
