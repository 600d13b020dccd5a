/*
 * Shows social sign-in buttons and trades a provider token for a login through LoginViewModel.
 * Results with request code 1000 are read as Google sign-in. Facebook results also arrive in
 * onActivityResult and are handed to the CallbackManager, whose registered callback then sends the
 * token. Both paths observe loginWithToken with an ObserverDispatcher that holds this fragment and
 * the provider's account or result. onCreateView must run first, because it creates the view
 * model, Google client and callback manager that onActivityResult relies on.
 */
package app.onboarding.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elriren.realestate.common.vo.LoginType
import app.databinding.LoginButtonsBinding as FragmentLoginButtonsBinding
import com.elriren.realestate.wimoveis.R
import app.analytics.FirebaseEventTracker as GaEventTracker
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.analytics.FirebaseEventTracker
import app.auth2.ObserverDispatcher
import app.alerts.create.LoginViewModel
import app.ui.hasSession
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import javax.inject.Inject

class SocialLoginFragment(val screenName: String = "FromSocialLogin"):
    BaseFragment(), FilterSelectionListener {

    lateinit var binding: FragmentLoginButtonsBinding
    @Inject
    lateinit var navigationHelper: FirebaseEventTracker
    @Inject
    lateinit var analyticsHelper: GaEventTracker

    /**
     * True when nothing is stored under "latest_serialized_filter" or the stored string is blank.
     * It is set in onCreateView.
     */
    var noSavedFilter = true
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    lateinit var viewModel: LoginViewModel
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var callbackManager: CallbackManager


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        FirebaseCrashlytics.getInstance().setCustomKey("LOGIN", "GOOGLE")

        // 1000 is the request code of the Google sign-in intent
        if (requestCode == 1000) {
            // getResult throws ApiException when sign-in failed. A null account or a null ID token
            // ends the flow without a login call.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                account?.let {
                    val token = it.idToken
                    token?.run {
                        // Inside run, this refers to the token, so the fragment is named
                        // explicitly for ObserverDispatcher.
                        viewModel.loginWithToken(token, LoginType.GOOGLE)
                            .observe(viewLifecycleOwner, ObserverDispatcher(this@SocialLoginFragment, account))
                    }
                }
            } catch (e: ApiException) {
                e.toString()
            }

        } else if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FirebaseCrashlytics.getInstance().setCustomKey("LOGIN", "Inicio")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_buttons, container, false)
        val rawSavedFilter = sharedPreferences.getString("latest_serialized_filter", null)
        // Null gives true through the elvis, and a blank string such as "   " also gives true.
        // Only a string with visible characters gives false.
        noSavedFilter = rawSavedFilter?.isNullOrBlank() ?: true
        // Scoped to the activity, so the same LoginViewModel outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
        // Requests profile, email and an ID token, and that ID token is what is later passed to
        // loginWithToken.
        val gsoGoogle = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gsoGoogle)

        callbackManager = CallbackManager.Factory.create()
        // With no session, any Facebook login kept by the SDK is cleared so the button starts
        // logged out.
        if(!hasSession()){
            LoginManager.getInstance().logOut()
        }

        binding.facebookLoginButton.setPermissions("email")

        binding.facebookLoginButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                   FirebaseCrashlytics.getInstance().setCustomKey("LOGIN", "Facebook")
                    // Facebook sends its access token string, not an ID token, to the same
                    // loginWithToken call that Google uses.
                    viewModel.loginWithToken(loginResult.accessToken.token, LoginType.FACEBOOK)
                        .observe(viewLifecycleOwner, ObserverDispatcher(this@SocialLoginFragment, loginResult))
                }

                // Cancelling makes no login call and logs nothing.
                override fun onCancel() {}
                override fun onError(exception: FacebookException) {
                    Log.i("ERROR", "ERROR EN FACEBOOK ${exception.localizedMessage}")
                }
            })

        // Both buttons use SignInClickListener, and codes 0 and 1 pick its action.
        binding.secondaryButton.setOnClickListener(SignInClickListener(this, 0))
        binding.primaryButton.setOnClickListener(SignInClickListener(this, 1))


        return binding.root
    }


}
