package auth.internal;

import com.google.android.gms.common.api.GoogleApi;

/**
 * Holds two API clients together with a configuration object.
 *
 * @param <O> the type of api options used by both clients.
 */
public final class ClientBundle<O extends ApiOptions> {

    /**
     * Both clients share the option type O, so one ApiOptions subclass configures each of them.
     */
    public final GoogleApi<O> primaryClient;
    public final GoogleApi<O> secondaryClient;

    /**
     * The project configuration is kept alongside the clients and is not tied to either one.
     */
    public final ProjectConfig config;

    public ClientBundle(GoogleApi<O> primaryClient, GoogleApi<O> secondaryClient, ProjectConfig config) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.config = config;
    }
}
