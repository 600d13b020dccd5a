/*
 * main sets process-wide network properties and starts the stub server. It then publishes the
 * server's base URL and the picture path as system properties, which StartScreen reads when JUnit
 * runs it inside the Robolectric sandbox. The server is stopped once that run ends, even if it
 * throws. The exit code then reports whether the run passed.
 */
package start

import app.network.BaseUrlInterceptor
import java.io.File
import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import stubs.server.StubServer

/**
 * Starts the stand-in API server, then the app under Robolectric as Android starts it (REApp,
 * then the activity of the launcher intent), prints the texts the screen shows and saves a
 * picture of it. Argument: the PNG file (default start-screen.png).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // The app's libraries call their makers' servers at start (Facebook, AppsFlyer): they go to a
        // closed local port, so that only the stand-in on 127.0.0.1 is reached.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "9")
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", "9")
        System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost")
        System.setProperty("robolectric.usePreinstrumentedJars", "false")

        val server = StubServer().start()
        // Publishes the server's address under BaseUrlInterceptor.PROPERTY before the sandboxed
        // app starts.
        System.setProperty(BaseUrlInterceptor.PROPERTY, server.baseUrl)
        // The path is made absolute here, so the picture goes to the same place whatever directory
        // the test run resolves paths from.
        System.setProperty(StartScreen.PICTURE, File(args.getOrElse(0) { "start-screen.png" }).absolutePath)
        // Any value of START_MAINTENANCE, even an empty one, switches the server to maintenance.
        if (System.getenv("START_MAINTENANCE") != null) server.maintenance = true
        println("Stand-in API server at ${server.baseUrl}${if (server.maintenance) " (maintenance: every answer 503)" else ""}")

        val result = try {
            JUnitCore().run(StartScreen::class.java)
        } finally {
            server.stop()
        }
        // Every failure is printed with its stack trace, and any failure makes the exit code 1.
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
