/*
 * Client-side Binder proxy for the auth service: each method packs its arguments into a Parcel and
 * sends it to the remote object as a numbered transaction. Every call takes the same path:
 * newRequestParcel writes the header, the arguments follow in declaration order with the callback
 * binder last, then transact sends the call. transact also surfaces any exception the remote side
 * wrote and recycles both parcels. Results are not read from the reply; they arrive later through
 * the IAuthCallbacks object.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import authapi.EnrollmentRequest;
import authapi.ProfileChange;
import authproto.AnonymousSignInRequest;
import authproto.GetAccountInfoRequest;
import authproto.GetOobCodeRequest;
import authproto.GetProjectConfigRequest;
import authproto.IdTokenRequest;
import authproto.ParcelHelper;
import authproto.RecaptchaParamsRequest;
import authproto.TokenRequest;
import authproto.UserAccountRequest;
import authproto.VerifyAssertionRequest;

public final class FirebaseAuthServiceProxy implements IFirebaseAuthService, IInterface {

  /**
   * Remote object that every transaction goes to; asBinder exposes it as IInterface requires.
   */
  public final IBinder remote;

  public FirebaseAuthServiceProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  public final Parcel newRequestParcel() {
    Parcel parcelObtain = Parcel.obtain();
    // The receiving stub compares this descriptor with its own before reading any arguments, so it
    // must match the service side exactly.
    parcelObtain.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    return parcelObtain;
  }

  public final void transact(int i, Parcel parcel) {
    try {
      Parcel parcelObtain = Parcel.obtain();
      try {
        // Flags 0 makes this a blocking two-way call, so there is a reply parcel for readException
        // to inspect.
        this.remote.transact(i, parcel, parcelObtain, 0);
        // Rethrows an exception the remote side wrote into the reply; otherwise nothing in the
        // reply is read here.
        parcelObtain.readException();
      } finally {
        // The request parcel is recycled here, so callers must not touch it after passing it in.
        parcel.recycle();
        parcelObtain.recycle();
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception, including a checked RemoteException, without wrapping or
      // declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void verifyEmailLink(String landingUrl, String emailConfirm,
      String continueUrl, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    // Argument order and transaction code must match what the service reads for that code; writing
    // these strings in another order would swap them on the remote side.
    parcelNewRequestParcel.writeString(landingUrl);
    parcelNewRequestParcel.writeString(emailConfirm);
    parcelNewRequestParcel.writeString(continueUrl);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(11, parcelNewRequestParcel);
  }

  @Override
  public final void getProjectConfig(GetProjectConfigRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    // Each method uses its own fixed transaction code, and two methods must never share one.
    transact(103, parcelNewRequestParcel);
  }

  @Override
  public final void startMfaEnrollment(EnrollmentRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(29, parcelNewRequestParcel);
  }

  @Override
  public final void getAccountInfo(GetAccountInfoRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(112, parcelNewRequestParcel);
  }

  @Override
  public final void updateProfile(String idToken, ProfileChange rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    // A plain string comes before the parcelable, so this call writes token, request, callback in
    // that order.
    parcelNewRequestParcel.writeString(idToken);
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(24, parcelNewRequestParcel);
  }

  @Override
  public final void fetchProvidersForEmail(UserAccountRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(3, parcelNewRequestParcel);
  }

  @Override
  public final void signInWithCustomToken(TokenRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(101, parcelNewRequestParcel);
  }

  @Override
  public final void sendVerificationEmail(String idToken, String continueUrl, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    // No parcelable here: both strings go first, then the callback.
    parcelNewRequestParcel.writeString(idToken);
    parcelNewRequestParcel.writeString(continueUrl);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(8, parcelNewRequestParcel);
  }

  @Override
  public final void linkAccount(ProfileChange rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(23, parcelNewRequestParcel);
  }

  @Override
  public final void getRecaptchaParams(RecaptchaParamsRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(111, parcelNewRequestParcel);
  }

  @Override
  public final void deleteAccount(String idToken, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    // The smallest payload in this proxy: one string followed by the callback.
    parcelNewRequestParcel.writeString(idToken);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(1, parcelNewRequestParcel);
  }

  @Override
  public final void refreshIdToken(IdTokenRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(124, parcelNewRequestParcel);
  }

  @Override
  public final void signInAnonymously(AnonymousSignInRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(129, parcelNewRequestParcel);
  }

  @Override
  public final void setAccountInfo(String idToken, UserAccountRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    // Same layout as updateProfile, a string then a parcelable then the callback, but under its
    // own code 12.
    parcelNewRequestParcel.writeString(idToken);
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(12, parcelNewRequestParcel);
  }

  @Override
  public final void getOobCode(GetOobCodeRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    transact(108, parcelNewRequestParcel);
  }

  @Override
  public final void verifyAssertion(VerifyAssertionRequest rq, IAuthCallbacks callback) {
    Parcel parcelNewRequestParcel = newRequestParcel();
    ParcelHelper.writeParcelable(parcelNewRequestParcel, rq);
    ParcelHelper.writeBinder(parcelNewRequestParcel, callback);
    // Like the other parcelable calls: the request, then the callback, under code 123.
    transact(123, parcelNewRequestParcel);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so any
    // Throwable passes through; the return type only lets callers write throw.
    throw (T) thrown;
  }
}
