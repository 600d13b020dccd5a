package auth.internal;

import com.google.android.gms.common.api.Api;

import apiinternal.TaskCall;

/**
 * Provides basic methods needed to describe an api call.
 */
public interface ApiCall<A extends Api.AnyClient, ResultT> {

    /**
     * Defines the signature of the api call.
     */
    TaskCall<A, ResultT> getApiCall();

    /**
     * Gives a friendly name to the api call.
     */
    String getMethodName();
}
