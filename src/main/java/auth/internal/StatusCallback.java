package auth.internal;

import com.google.android.gms.common.api.Status;

import authapi.Credential;
import authimpl.StatusListener;

/**
 * A callback that passes status results to the enclosing {@link AuthApiCall}.
 */
public final class StatusCallback extends AuthCallbackStub {

  public final AuthApiCall parent;

  public StatusCallback(AuthApiCall parent) {
    super();
    this.parent = parent;
  }

  @Override
  public final void onResult(Status status, Credential credential,
      String accessToken, String emailForLink) {
    // The listener is notified once, after the results are stored.
    this.parent.credential = credential;
    this.parent.accessToken = accessToken;
    this.parent.emailForLink = emailForLink;
    StatusListener wrapperCallback = this.parent.statusListener;
    if (wrapperCallback != null) {
      wrapperCallback.onStatus(status);
    }
    // The call is marked completed before the status is delivered, with a null result.
    parent.completed = true;
    parent.resultSink.deliver(null, status);
  }
}
