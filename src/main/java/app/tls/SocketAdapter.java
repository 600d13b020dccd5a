package app.tls;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

import http.Protocol;

/**
 * Contract for plugging TLS support into SSL sockets: checking availability and support, setting
 * extensions and reading the negotiated protocol.
 */
public interface SocketAdapter {
    String getSelectedProtocol(@NotNull SSLSocket socket);

    boolean isSupported(@NotNull SSLSocket socket);

    boolean isAvailable();

    void configureTlsExtensions(@NotNull SSLSocket socket, String hostname, @NotNull List<? extends Protocol> protocols) throws EOFException;
}
