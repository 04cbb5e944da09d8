/*
 * Lets the user enter a new password twice, checks it locally, and sends it with a password
 * refresh token to a fragment-scoped view model. If the view model reports success, an OTP screen
 * is started; its result either navigates to the completion screen or finishes the host activity.
 * onViewCreated reads the token from the arguments and then wires the views, the state observer
 * and the OTP launcher. A click on the create button runs isPasswordValidate, then
 * createNewPassword, which dispatches an intent; the resulting LiveData state either opens an
 * error dialog or launches the OTP activity. The same passwordRefreshToken field feeds both the
 * reset request and the OTP extras.
 */
package mobi.ixlato.network.v1.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobi.ixlato.network.R
import mobi.ixlato.network.createpassword.CreateNewPasswordIntent
import mobi.ixlato.network.createpassword.CreateNewPasswordRepository
import mobi.ixlato.network.createpassword.CreateNewPasswordState
import mobi.ixlato.network.createpassword.CreateNewPasswordViewModel
import mobi.ixlato.network.databinding.FragmentCreateNewPasswordBinding
import mobi.ixlato.network.v1.activity.CreateNewPasswordActivity
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity

class CreateNewPasswordFragment : BaseFragment() {

    /**
     * Resolved on first access, so it is only looked up once the fragment is attached to a
     * navigation host.
     */
    private val navController by lazy {
        findNavController()
    }

    private lateinit var binding: FragmentCreateNewPasswordBinding

    private lateinit var userDisclosureOtpLauncher: ActivityResultLauncher<Intent>

    /**
     * Starts empty and is overwritten in onViewCreated from the fragment arguments.
     */
    private var passwordRefreshToken: String = ""

    /**
     * Scoped to this fragment; the factory builds the view model around a new repository instance.
     */
    private val viewModel: CreateNewPasswordViewModel by viewModels {
        FlViewModelFactory(CreateNewPasswordRepository())
    }

    override fun onClick(v: View?) {
        // Only the create button is handled; other views routed to this listener are ignored.
        if (v == binding.btnCreateNewPassword) {
            if (isPasswordValidate()) {
                createNewPassword()
            }
        }
    }

    private fun createNewPassword() {
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        // Falls back to the host activity's token when the field is blank; the cast throws if the
        // host is not CreateNewPasswordActivity.
        if (passwordRefreshToken.isBlank()) {
            passwordRefreshToken = (activity as CreateNewPasswordActivity).passwordRefreshToken
        }

        viewModel.dispatchIntent(
            CreateNewPasswordIntent.ResetPassword(
                passwordRefreshToken,
                password,
                confirmPassword
            )
        )
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed;
        // states other than ResetPassword and Error are ignored.
        viewModel.createNewPasswordLiveData.observe(viewLifecycleOwner) {
            if (it is CreateNewPasswordState.ResetPassword) {
                hideLoadingIndicator()
                // The launcher is assigned later in the same onViewCreated pass, but LiveData only
                // delivers once the view lifecycle is started, so it is initialised by the time
                // this runs.
                userDisclosureOtpLauncher.launch(
                    Intent(requireContext(), OtpActivity::class.java).apply {
                        putExtra("otpVerificationType", "UserDisclosure")
                        // Forwards the token used for the reset so the OTP screen can continue the
                        // same flow.
                        putExtra("passwordRefreshToken", passwordRefreshToken)
                    }
                )
            } else if (it is CreateNewPasswordState.Error) {
                hideLoadingIndicator()
                // The message shown is the error text carried by the state.
                val dialog = GenericDialog(
                    requireContext(),
                    GenericDialogConfiguration(
                        getString(R.string.alert_title),
                        it.error,
                        false,
                        getString(R.string.alertButtonOK),
                        null
                    )
                )
                // Only the positive button does anything; it just closes the dialog.
                dialog.setListener(object : GenericDialog.OnBtnActionListener {
                    override fun onPositiveClick() {
                        dialog.dismiss()
                    }

                    override fun onNegativeClick() = Unit

                    override fun onContractClicked() = Unit
                })
                dialog.show()
            }
        }
    }

    /**
     * Checks run in order and the first failure wins: blank, then mismatch, then length. For
     * example, "abc" and "abd" report a mismatch, while "abc" typed twice passes the first two
     * checks and fails on length because 3 < 6.
     */
    private fun isPasswordValidate(): Boolean {
        return when {
            binding.etPassword.text.toString().isBlank() -> {
                binding.tillPassword.error = getString(R.string.create_new_password_text)
                binding.tvPasswordText.gone()
                false
            }
            binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString() -> {
                binding.tillPassword.error = getString(R.string.create_new_password_text)
                binding.tvPasswordText.gone()
                binding.tilConfirmPassword.error = getString(R.string.error_different_pass)
                false
            }
            binding.etPassword.text.toString().length < 6 -> {
                binding.tillPassword.error =
                    getString(R.string.error_password_enter) + getString(R.string.min_six_char)
                false
            }
            else -> true
        }
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Throws if the base class passes a null inflater.
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_create_new_password,
            container,
            false
        )
        return binding.root
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_create_new_password
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was opened without a passwordRefreshToken argument.
        passwordRefreshToken = arguments?.getString("passwordRefreshToken")!!
        initView()
        initObservers()
        initOtpLauncher()
    }

    private fun initView() {
        // Renders the HTML markup held in the string resource.
        binding.tvPasswordText.text =
            Html.fromHtml(getString(R.string.error_enter_password))

        binding.btnCreateNewPassword.setOnClickListener(this)


        // Strips every space from the confirmation field while the user types and keeps the cursor
        // close to where it was.
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val filterText = text.replace(" ","")

                // Check if the filtered text differs from the current text
                if (text != filterText) {
                    // Get the current cursor position
                    val start = binding.etConfirmPassword.selectionStart
                    // Counts every removed space, including any after the cursor. For example, "ab
                    // c|" with the cursor at 4 becomes "abc" with the cursor at 4 - 1 = 3.
                    val lengthDifference = s!!.length - filterText.length

                    // Adjust the cursor position
                    val newCursorPosition = start - lengthDifference

                    // setText fires this watcher again, but the second pass sees no spaces and
                    // changes nothing, so it does not recurse.
                    binding.etConfirmPassword.setText(filterText)

                    // Set the new cursor position safely
                    binding.etConfirmPassword.setSelection(
                        newCursorPosition.coerceAtLeast(0).coerceAtMost(filterText.length)
                    )
                }
            }

        })


        // Applies the same space stripping to the password field and then updates its error and
        // hint on every edit.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val filterText = text.replace(" ","")

                val flag = s.toString() != filterText

                // Check if the filtered text differs from the current text
                if (flag) {
                    // Get the current cursor position
                    val start = binding.etPassword.selectionStart
                    // The clamp below keeps the new cursor position within 0 and the filtered
                    // length.
                    val lengthDifference = s!!.length - filterText.length

                    // Adjust the cursor position
                    val newCursorPosition = start - lengthDifference

                    binding.etPassword.setText(filterText)

                    // Set the new cursor position safely
                    binding.etPassword.setSelection(
                        newCursorPosition.coerceAtLeast(0).coerceAtMost(filterText.length)
                    )
                }


                // A passing value clears the field error and shows the hint text. A failing value
                // shows the same error as the blank-password check and hides the hint.
                if (Utils.isValidPassword(s.toString())) {
                    binding.tillPassword.isErrorEnabled = false
                    binding.tvPasswordText.visible()
                } else {
                    binding.tillPassword.isErrorEnabled = true
                    binding.tillPassword.error = getString(R.string.create_new_password_text)
                    binding.tvPasswordText.gone()
                }
            }
        })
    }

    /**
     * Registered during onViewCreated, before the fragment is started, which the Activity Result
     * API requires. Result codes other than OK and CANCELED are ignored.
     */
    private fun initOtpLauncher() {
        userDisclosureOtpLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        findNavController().navigate(R.id.action_CreateNewPasswordFragment_to_NewPasswordCompletedFragment)
                    }
                    Activity.RESULT_CANCELED -> {
                        // Cancelling OTP closes the host activity rather than returning to this
                        // form.
                        requireActivity().finish()
                    }
                }
            }
    }
}
