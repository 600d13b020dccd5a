package app.tls;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Platform variant built on ReflectionBase from the SSL socket class, the socket factory class and
 * one further class.
 */
public final class ReflectionPlatform extends ReflectionBase {

	public ReflectionPlatform(@NotNull Class<? super SSLSocket> sslSocketClass, @NotNull Class<? super SSLSocketFactory> sslSocketFactoryClass, @NotNull Class<?> paramClass) throws NoSuchMethodException {
		super(sslSocketClass);
	}
}
