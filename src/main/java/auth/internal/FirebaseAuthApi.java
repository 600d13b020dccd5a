package auth.internal;

import com.google.android.gms.common.api.Api;

/**
 * Holds the definition of the internal Firebase Auth API.
 */
public final class FirebaseAuthApi {

    /**
     * A single shared definition: the name, client factory and client key that identify this API
     * to its clients.
     */
    public static final Api<ApiKeyOptions> API =
            new Api<>(
                    "InternalFirebaseAuth.FIREBASE_AUTH_API", new ApiClientFactory(), new Api.ClientKey<>());
}
