/*
 * Builds the connected client for this API: the framework's options object is cast to
 * ApiKeyOptions and passed, with the other arguments, to a new AuthClientImpl.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;
import clientinternal.ClientSetup;

/**
 * Client factory for Internal Firebase APIs.
 */
public final class ApiClientFactory extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
      Context context, Looper looper, ClientSetup clientSettings, Object options,
      ConnectionCallback connectedListener, ConnectionFailedListener listener) {
    // Options of any other type fail here with a ClassCastException.
    return new AuthClientImpl(context, looper, clientSettings, (ApiKeyOptions) options,
        connectedListener, listener);
  }
}
