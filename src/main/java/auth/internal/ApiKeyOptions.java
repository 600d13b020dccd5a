/*
 * Options that carry one API key; equality and hashing depend on the key alone, and copying builds
 * a fresh instance from the same key.
 */
package auth.internal;

import java.util.Arrays;

import clientinternal.ObjectUtils;

/**
 * Represents Internal Firebase API's options.
 */
public final class ApiKeyOptions extends ApiOptions {

    public final String apiKey;

    public ApiKeyOptions(String apiKey, ApiClientFactory factory) {
        super();
        com.google.android.gms.common.internal.a_2.g(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }


    @Override
    public final ApiOptions copy() {
        // Delegates to clone below, which creates a new ApiKeyOptions rather than calling
        // Object.clone.
        return (ApiKeyOptions) clone();
    }


    @Override
    public final Object clone() {
        String key = this.apiKey;
        com.google.android.gms.common.internal.a_2.f(key);
        return new ApiKeyOptions(key, null);
    }


    @Override
    public final int hashCode() {
        // Hashes a one-element array, so equal keys give equal hashes, which matches equals.
        return Arrays.hashCode(new Object[] {this.apiKey});
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ApiKeyOptions)) {
            return false;
        } else {
            ApiKeyOptions options = (ApiKeyOptions) obj;
            return ObjectUtils.equal(this.apiKey, options.apiKey);
        }
    }
}
