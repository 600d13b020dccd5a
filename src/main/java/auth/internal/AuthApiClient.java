package auth.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import apiinternal.ExceptionMapper;

/**
 * API client wrapper that holds the API instance and its options.
 */
public final class AuthApiClient<O extends Api.ApiOptions>
    extends GoogleApi<O> {

  /**
   * Adds nothing to GoogleApi; the API, options and exception mapper all go straight to the
   * superclass.
   */
  public AuthApiClient(
      Context context,
      Api<O> api,
      O options, ExceptionMapper settings) {
    super(context, api, options, settings);
  }
}
