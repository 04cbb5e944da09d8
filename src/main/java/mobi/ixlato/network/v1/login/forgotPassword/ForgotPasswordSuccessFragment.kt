/*
 * Shows the confirmation screen after a forgotten-password request. It inflates its data-binding
 * layout, puts the email passed in as a navigation argument into a formatted message, and opens
 * the login screen when the login button is pressed. The binding is assigned in
 * onCreateViewFinished before initView reads it, and the nav controller is only looked up on the
 * first click.
 */
package mobi.ixlato.network.v1.login.forgotPassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentForgotPasswordSuccess2Binding
import mobi.ixlato.network.v1.fragment.BaseFragment

@StabilityInferred(parameters = 0)
class ForgotPasswordSuccessFragment : BaseFragment() {

    override fun getViewId(): Int = R.layout.fragment_forgot_password_success2

    /**
     * Nothing is handled here; the login button gets its own listener in initView.
     */
    override fun onClick(p0: View?) {}

    lateinit var binding: FragmentForgotPasswordSuccess2Binding

    /**
     * Resolved on the first button press, when the fragment is attached to a navigation host.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    private val args: ForgotPasswordSuccessFragmentArgs by navArgs()


    @SuppressLint("SetTextI18n")
    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Must run before initView, because binding is lateinit and reading it earlier throws; a
        // null inflater throws here.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_forgot_password_success2, container, false)
        initView()

        return binding.root
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun initView() {

        // The email fills the placeholder in the formatted string resource.
        binding.tvForgotPasswordEmail.text =
            getString(R.string.success_password_information_text, args.userEmail)

        binding.btnLogin.setOnClickListener {
            // Throws if the action is not reachable from the current destination, for example
            // after a repeated tap once navigation has happened.
            navController.navigate(R.id.action_ForgotPasswordSuccessFragment_to_LoginFragment)
        }
    }
}
