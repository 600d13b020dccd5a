/*
 * Holds three reflected Method handles used for ALPN protocol selection, ALPN configuration and a
 * support check.
 */
package app.tls;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public ReflectedMethods(Method alpnSelectedMethod, Method alpnSetMethod, Method supportedMethod) {
        this.alpnSelectedMethod = alpnSelectedMethod;
        this.alpnSetMethod = alpnSetMethod;
        this.supportedMethod = supportedMethod;
    }

    public final Method alpnSelectedMethod;
    public final Method alpnSetMethod;
    public final Method supportedMethod;
}
