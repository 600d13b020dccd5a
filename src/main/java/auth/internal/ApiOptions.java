package auth.internal;

import com.google.android.gms.common.api.Api;

/**
 * Base class for internal Firebase API options that can be copied.
 */
public abstract class ApiOptions implements Api.ApiOptions,
    Cloneable {

  /**
   * This field is not carried over by ApiKeyOptions.clone(), so copies start with it false.
   */
  public boolean verified;

  /**
   * Delegates to copy(), so each subclass decides what a copy holds.
   */
  @Override
  public Object clone() {
    return copy();
  }

  /**
   * Returns a copy of these api options.
   */
  public abstract ApiOptions copy();

}
