package com.prirator.app

import android.content.Context
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/**
 * Starts the stub REST server (stubs/server.py) once per test JVM on a free port and points BuildConfig.HOST
 * (the system property prirator.host) at it; TestPriratorApp calls [start] before the app's classes are used.
 */
object StubServer {
    fun start(): String {
        System.getProperty("prirator.host")?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("python3", "stubs/server.py", "--port", "$port").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        process.inputStream.bufferedReader().readLine() // "stub server listening on ..."
        return "http://127.0.0.1:$port/".also { System.setProperty("prirator.host", it) }
    }

    /** Reloads the server's seed, for tests that change the server's state. */
    fun reset() {
        val connection = URL(start() + "_stub/reset").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        check(connection.responseCode == 200)
        connection.disconnect()
    }

    /** Logs in through the app's own repository and stores the user and token as LoginFragment does. */
    fun signIn(context: Context, email: String, password: String) = runBlocking {
        val user = PriratorRepo.login(email, password, "en").data!!.user
        SessionManager(context).apply { acceptLegalsConditions(); saveUserAndToken(user) }
        user
    }
}
