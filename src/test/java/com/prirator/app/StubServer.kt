package com.prirator.app

import java.net.ServerSocket

/**
 * Starts the stub REST server (stubs/server.py) once per test JVM on a free port and points BuildConfig.HOST
 * (the system property prirator.host) at it. Call [start] before the app's classes are first used.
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
}
