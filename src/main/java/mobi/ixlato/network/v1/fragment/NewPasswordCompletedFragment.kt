/*
 * Shows the screen that follows a completed password reset, with its layout inflated through data
 * binding. Both the back key and the login button finish the host activity instead of stepping
 * back through the fragments. Whenever the fragment resumes and clientPreferences already holds a
 * user, it opens the main activity with the home tab selected.
 */
package mobi.ixlato.network.v1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentNewPasswordCompletedBinding
import mobi.ixlato.network.v1.helper.NavigationHelper

class NewPasswordCompletedFragment : BaseFragment(){

    private lateinit var binding: FragmentNewPasswordCompletedBinding

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_new_password_completed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the activity's lifecycle and starts enabled, so it handles back
        // presses for as long as the activity lives.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        binding.btnLogin.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first one, so coming back here after a user has
        // been stored moves on to the main activity.
        if (clientPreferences.user != null) {
            NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(requireContext())
        }
    }
    override fun getViewId(): Int = R.layout.fragment_new_password_completed

    override fun onClick(v: View?) {

        if (v == binding.btnLogin) {
            requireActivity().finish()
        }

    }


}
