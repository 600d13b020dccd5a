/*
 * Describes a call that turns a refresh token into an access token result. getApiCall gives the
 * task framework a RefreshTokenTask for this object, and doExecute then finishes the call from the
 * stored tokenResponse.
 */
package auth.internal;

import android.text.TextUtils;

import apiinternal.TaskCall;
import authapi.TokenResult;
import authimpl.TokenCallback;
import authimpl.TokenParser;
import authproto.AuthFeatures;
import authproto.TokenRequest;
import calls.RefreshTokenTask;
import features.ApiFeature;

public final class RefreshTokenCall extends AuthApiCall<TokenResult, TokenCallback> {

  public final TokenRequest refreshRequest;

  public RefreshTokenCall(String refreshToken) {
    super(1);
    com.google.android.gms.common.internal.a_2.g(refreshToken, "refresh token cannot be null");
    this.refreshRequest = new TokenRequest(refreshToken);
  }

  @Override
  public final String getMethodName() {
    return "getAccessToken";
  }

  @Override
  public final void doExecute() {
    // TextUtils.isEmpty is true for null or empty, so a reply that lacks a refresh token keeps the
    // one this call was created with.
    if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
      String refreshToken = this.refreshRequest.token;
      com.google.android.gms.common.internal.a_2.f(refreshToken);
      this.tokenResponse.refreshToken = refreshToken;
    }
    // Listeners see the updated response before the parsed access token is delivered, and
    // completed is set before delivery.
    tokenListener.onTokenUpdated(this.tokenResponse, user);
    TokenResult accessTokenResponse = TokenParser.parse(this.tokenResponse.accessToken);
    this.completed = true;
    this.resultSink.deliver(accessTokenResponse, null);
  }

  @Override
  public final TaskCall<AuthServiceClient, TokenResult> getApiCall() {
    TaskCall.Builder builder = TaskCall.builder();
    builder.autoResolveFeatures = false;
    // The default feature is requested only when neither bypassFeatures nor forceLegacy is set;
    // otherwise no feature list is sent.
    builder.features = (!bypassFeatures && !forceLegacy) ? new ApiFeature[] {AuthFeatures.DEFAULT} : null;
    builder.execute = new RefreshTokenTask(this);
    return builder.build();
  }
}
