/*
 * Runs a change-password screen with three fields: current password, new password and its
 * confirmation. Text watchers and focus listeners in initView set errors on the input layouts and
 * call checkButtonView. The update button is enabled only when the current password is not blank
 * and both new fields pass Utils.isValidPassword. A click sends a ChangePassword intent to the
 * view model only if the new and confirm fields match exactly. initObservers turns each result
 * from changePasswordLiveData into a dialog: success closes the activity, and an error leaves the
 * user on the screen to retry.
 */
package mobi.ixlato.network.v1.passwordoperations

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import kotlin.math.max
import kotlin.math.min
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentPasswordOperationsBinding
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.utils.Utils

class PasswordOperationsFragment : BaseFragment() {

    /**
     * Built lazily on first access by viewModels, which passes a new PasswordOperationsRepository
     * through FlViewModelFactory; the instance is scoped to this fragment.
     */
    private val viewModel: PasswordOperationsViewModel by viewModels {
        FlViewModelFactory(PasswordOperationsRepository())
    }

    /**
     * Assigned in onCreateViewFinished; any listener or method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPasswordOperationsBinding

    override fun getViewId(): Int {
        return R.layout.fragment_password_operations
    }

    override fun onCreateViewFinished(inflater: LayoutInflater?, container: ViewGroup?, savedInstance: Bundle?): View {
        // The inflater must be non-null, because the !! throws otherwise; the binding has to exist
        // before initView and initObservers run, since both read it.
        binding =  DataBindingUtil.inflate(inflater!!, R.layout.fragment_password_operations, container, false)
        initView()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so dialogs never reference a dead binding.
        viewModel.changePasswordLiveData.observe(viewLifecycleOwner) {
            // Any state other than ChangePassword or Error falls into the empty else branch and
            // changes nothing.
            when(it) {
                is ChangePasswordState.ChangePassword -> {
                    hideLoadingIndicator()
                    // The dialog text is the message field of the response body; a null body gives
                    // a null message. Its OK button finishes the hosting activity, which leaves
                    // the screen.
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            it.result.body()?.message,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        ),
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener{
                            override fun onPositiveClick() {
                                activity?.finish()
                            }

                            override fun onNegativeClick() {

                            }

                            override fun onContractClicked() {
                            }
                        })
                    }.show()
                }
                is ChangePasswordState.Error ->{
                    hideLoadingIndicator()
                    // Shows the error text carried by the state; OK only dismisses the dialog, so
                    // the fields keep their contents for another attempt.
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            it.error,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        )
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener{
                            override fun onPositiveClick() {
                                dismiss()
                            }

                            override fun onNegativeClick() {

                            }

                            override fun onContractClicked() {
                            }
                        })
                    }.show()
                }
                else -> {}
            }
        }
    }

    private fun initView(){
        checkButtonView()

        // The required-field error appears only when the field gains focus while blank; losing
        // focus always clears it.
        binding.etCurrentPassword.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if (binding.etCurrentPassword.text.toString().isBlank()){
                    binding.tillCurrentPassword.error = getString(R.string.required_information)
                }else{
                    binding.tillCurrentPassword.error = null
                }
            }else{
                binding.tillCurrentPassword.error = null
            }

        }

        // This is the first of two watchers on this field: it flags a blank value as required on
        // every edit, whether or not the field has focus. The watcher added later refreshes the
        // button state.
        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()){
                    binding.tillCurrentPassword.error = getString(R.string.required_information)
                }else {
                    binding.tillCurrentPassword.error = null
                }
            }

        })

        // Runs on both focus gain and focus loss, re-checking the whole current text with
        // Utils.isValidPassword each time.
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if(Utils.isValidPassword(binding.etPassword.text.toString())){
                binding.tillPassword.error = null
            }else{
                binding.tillPassword.error = getString(R.string.create_new_password_text)
            }
        }

        binding.etConfirmPassword.setOnFocusChangeListener { v, hasFocus ->
            if(Utils.isValidPassword(binding.etConfirmPassword.text.toString())){
                binding.tilConfirmPassword.error = null
            }else{
                binding.tilConfirmPassword.error = getString(R.string.create_new_password_text)
            }
        }

        // The button can only be clicked after checkButtonView has enabled it, but that check does
        // not compare the two new fields, so the exact-match test happens here. The current
        // password is sent exactly as typed, with no trimming.
        binding.btnUpdatePassword.setOnClickListener {
            val newPassword = binding.etPassword.text.toString()
            val confirmNewPassword = binding.etConfirmPassword.text.toString()
            if (newPassword == confirmNewPassword) {
                viewModel.dispatchIntent(
                    PasswordOperationsIntent.ChangePassword(
                        clientPreferences.user.guid,
                        binding.etCurrentPassword.text.toString(),
                        binding.etPassword.text.toString()
                    )
                )
            } else{
                // Shown when the fields differ; nothing is dispatched, and OK just closes the
                // dialog.
                GenericDialog(
                    requireContext(),
                    GenericDialogConfiguration(
                        getString(R.string.alert_title),
                        getString(R.string.error_password_update),
                        false,
                        getString(R.string.alertButtonOK),
                        null
                    )
                ).apply {
                    setListener(object : GenericDialog.OnBtnActionListener {
                        override fun onPositiveClick() {
                            dismiss()
                        }

                        override fun onNegativeClick() {

                        }

                        override fun onContractClicked() {
                        }
                    })
                }.show()
            }
        }

        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonView()
            }

        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Strip spaces and keep the cursor at the matching position
                val str: String = s.toString().replace(" ", "")
                if (s.toString() != str) {
                    // Moves the cursor back by the number of removed spaces. Example: "ab cd" with
                    // the cursor at 5 becomes "abcd" and the cursor moves to 5 − 1 = 4; the
                    // min/max clamp keeps it within 0..4.
                    var setSelection: Int = binding.etPassword.selectionStart - (s!!.length - str.length)
                    // setText fires this watcher again. The second pass finds no spaces and skips
                    // this block, so the recursion stops after one level, but checkButtonView and
                    // the validation below run twice.
                    binding.etPassword.setText(str)
                    setSelection = max(0, min(setSelection, str.length))
                    binding.etPassword.setSelection(setSelection)
                }

                checkButtonView()

                // Validates the text with spaces removed, which is what the field holds after the
                // setText above.
                if(Utils.isValidPassword(str)){
                    binding.tillPassword.error = null
                }else{
                    binding.tillPassword.error = getString(R.string.create_new_password_text)
                }
            }

        })

        // Mirrors the new-password watcher for the confirmation field: it strips spaces, keeps the
        // cursor in place, refreshes the button and sets the validity error on tilConfirmPassword.
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Strip spaces and keep the cursor at the matching position
                val str: String = s.toString().replace(" ", "")
                if (s.toString() != str) {
                    var setSelection: Int = binding.etConfirmPassword.selectionStart - (s!!.length - str.length)
                    binding.etConfirmPassword.setText(str)
                    setSelection = max(0, min(setSelection, str.length))
                    binding.etConfirmPassword.setSelection(setSelection)
                }

                checkButtonView()

                if(Utils.isValidPassword(str)){
                    binding.tilConfirmPassword.error = null
                }else{
                    binding.tilConfirmPassword.error = getString(R.string.create_new_password_text)
                }
            }

        })

    }

    /**
     * Called once at setup and after every edit to any of the three fields, so the button state
     * always follows the current text.
     */
    private fun checkButtonView() {
        val currentPassword = binding.etCurrentPassword.text.toString()
        val newPassword = binding.etPassword.text.toString()
        val confirmNewPassword = binding.etConfirmPassword.text.toString()
        // Requires only a non-blank current password and two individually valid new passwords.
        // Equality of the new pair is checked in the click listener instead.
        if (!currentPassword.isBlank() && Utils.isValidPassword(newPassword) && Utils.isValidPassword(confirmNewPassword)) {
            // Sets both isEnabled and isClickable, plus a background colour (black when enabled,
            // secondary_dark_gray when not), so the look and behaviour change together.
            binding.btnUpdatePassword.isClickable = true
            binding.btnUpdatePassword.isEnabled = true
            binding.btnUpdatePassword.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.btnUpdatePassword.isEnabled = false
            binding.btnUpdatePassword.isClickable = false
            binding.btnUpdatePassword.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray))
        }
    }

    /**
     * Overrides BaseFragment's onClick with no action; the update button has its own listener, set
     * in initView.
     */
    override fun onClick(view: View) {

    }
}
