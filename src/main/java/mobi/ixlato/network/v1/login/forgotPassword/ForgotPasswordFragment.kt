/*
 * Screen for requesting a password reset by email. It checks the typed address locally and sends a
 * ForgotPassword intent to the view model. It then watches that view model's live data. On a
 * ForgotPassword state it navigates to the success screen with the email, and on an Error state it
 * shows a toast.
 */
package mobi.ixlato.network.v1.login.forgotPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentForgotPassword2Binding
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.LoginRegisterIntent
import mobi.ixlato.network.v1.login.LoginRegisterState
import mobi.ixlato.network.v1.login.LoginRegisterViewModel
import mobi.ixlato.network.v1.utils.Utils

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() , View.OnClickListener {

    /**
     * Assigned in onCreateViewFinished, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentForgotPassword2Binding
    /**
     * Scoped to this fragment by viewModels(), so this screen gets its own instance.
     */
    private val viewModel: LoginRegisterViewModel by viewModels()
    /**
     * Null until onViewCreated, and stays null if the lookup throws; that null is then handed to
     * NavigationHelper as is.
     */
    private var navController: NavController? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController throws when the view is not inside a navigation host, so the failure
        // is caught instead of crashing the screen.
        navController = try {
            Navigation.findNavController(view)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Throws NullPointerException if the caller passes a null inflater.
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_forgot_password2,
            container,
            false
        )
        // Both setup calls read binding, so they must run after the assignment above.
        initView()
        initObservers()
        return binding.root
    }


    private fun initView() {
        binding.btnRefreshPassword.setOnClickListener {

            refreshPassword()
        }
        binding.etUserEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the current error, so a stale validation message vanishes as
                // soon as the user types.
                binding.tilUserEmail.error = null
            }
        })
    }

    private fun refreshPassword() {
        // The intent is sent only when validation passes.
        if(validateInputs()){viewModel.dispatchIntent(
            LoginRegisterIntent.ForgotPassword(binding.etUserEmail.text.toString())
        )}

    }

    private fun validateInputs() :Boolean {
        var flag = true
        // Blank is checked first, so "  " gets only the required message, while "abc" gets the
        // required and invalid messages joined together.
        if (binding.etUserEmail.text.isNullOrBlank()) {
            flag = false
            binding.tilUserEmail.error = getString(R.string.required_information)
        } else if (!Utils.isEmailValid(binding.etUserEmail.text.toString())) {
            flag = false
            binding.tilUserEmail.error = getString(R.string.required_information) +
                    getString(R.string.invalid_email)
        }
        return flag
    }



    private fun initObservers() {
        val loginRegisterLiveData=viewModel.loginRegisterLiveData
        // Success navigation reads the field's current text, so editing after sending changes the
        // email passed on.
        loginRegisterLiveData.observe(viewLifecycleOwner) { loginRegisterState ->
            when (loginRegisterState) {
                is LoginRegisterState.ForgotPassword -> NavigationHelper.getInstance()
                    .startForgotPasswordSuccess(navController, binding.etUserEmail.text.toString())
                is LoginRegisterState.Error -> {
                    showToast(loginRegisterState.error)
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Same layout that onCreateViewFinished inflates.
     */
    override fun getViewId():Int=R.layout.fragment_forgot_password2


}
