/*
 * Declares the auth service calls that FirebaseAuthServiceProxy sends over Binder. Each method
 * returns nothing and reports its outcome to the IAuthCallbacks argument. Several calls are marked
 * deprecated but remain part of the contract, and because the proxy implements them with
 * @Override, removing one would break it.
 */
package auth.internal;

import android.os.IInterface;

import authapi.EnrollmentRequest;
import authapi.ProfileChange;
import authproto.AnonymousSignInRequest;
import authproto.GetAccountInfoRequest;
import authproto.GetOobCodeRequest;
import authproto.GetProjectConfigRequest;
import authproto.IdTokenRequest;
import authproto.RecaptchaParamsRequest;
import authproto.TokenRequest;
import authproto.UserAccountRequest;
import authproto.VerifyAssertionRequest;

/**
 * A local interface specification for "com.google.firebase.auth.api.internal.IFirebaseAuthService".
 */
public interface IFirebaseAuthService extends IInterface {

  /**
   * The proxy sends this as transaction 11 with three strings ahead of the callback.
   */
  @Deprecated
  void verifyEmailLink(String landingUrl, String emailConfirm, String continueUrl,
      IAuthCallbacks callback);

  void getProjectConfig(GetProjectConfigRequest rq, IAuthCallbacks callback);

  @Deprecated
  void startMfaEnrollment(EnrollmentRequest rq, IAuthCallbacks callback);

  void getAccountInfo(GetAccountInfoRequest rq, IAuthCallbacks callback);

  @Deprecated
  void updateProfile(String idToken, ProfileChange rq, IAuthCallbacks callback);

  @Deprecated
  void fetchProvidersForEmail(UserAccountRequest rq, IAuthCallbacks callback);

  void signInWithCustomToken(TokenRequest rq, IAuthCallbacks callback);

  @Deprecated
  void sendVerificationEmail(String idToken, String continueUrl, IAuthCallbacks callback);

  @Deprecated
  void linkAccount(ProfileChange rq, IAuthCallbacks callback);

  void getRecaptchaParams(RecaptchaParamsRequest rq, IAuthCallbacks callback);

  @Deprecated
  void deleteAccount(String idToken, IAuthCallbacks callback);

  /**
   * Sent as transaction 124 with the request parcelable and the callback.
   */
  void refreshIdToken(IdTokenRequest rq, IAuthCallbacks callback);

  void signInAnonymously(AnonymousSignInRequest rq, IAuthCallbacks callback);

  @Deprecated
  void setAccountInfo(String idToken, UserAccountRequest rq, IAuthCallbacks callback);

  /**
   * Sent as transaction 108.
   */
  void getOobCode(GetOobCodeRequest rq, IAuthCallbacks callback);

  void verifyAssertion(VerifyAssertionRequest rq, IAuthCallbacks callback);

}
