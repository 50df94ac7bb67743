/*
 * Wraps an SSLSocketFactory whose context trusts only the root CA certificate read from the given
 * stream, and limits every socket it creates to TLSv1, TLSv1.1 and TLSv1.2. Construction reads the
 * certificate, builds the context and keeps its socket factory. Each createSocket overload
 * delegates to that inner factory and passes the result through enableTLSOnSocket, while cipher
 * suite queries are forwarded unchanged.
 */
package com.zalleren.grpc.ssl

import com.zalleren.grpc.util.logger

import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

class TLSSocketFactory(val stream: InputStream): SSLSocketFactory() {
    /**
     * Set once in init, and all socket creation and cipher suite queries go through it.
     */
    private var internalSSLSocketFactory: SSLSocketFactory

    init {
        // Requests the AndroidOpenSSL provider by name, so construction throws where that provider
        // is absent.
        val sslcontext: SSLContext = SSLContext.getInstance("TLSv1", "AndroidOpenSSL")
        // Null key managers mean no client certificate is offered, and the stream is read here
        // during construction.
        sslcontext.init(null, getTrustManagers(stream), SecureRandom())
        internalSSLSocketFactory = sslcontext.socketFactory
    }

    private fun enableTLSOnSocket(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Replaces the enabled protocol list; a socket that is not an SSLSocket is returned
            // unchanged.
            socket.enabledProtocols = arrayOf("TLSv1", "TLSv1.1", "TLSv1.2")
            logger("TLSSocketFactory: ","setting TLS list")
        }
        logger("TLSSocketFactory: ", "socket class: ${socket::class.java}")
        logger("TLSSocketFactory: ", "Returning TLS Enabled Socket")
        return socket
    }

    // Builds trust managers that trust only the root CA read from the given stream
    private fun getTrustManagers(rootca: InputStream): Array<TrustManager> {
        val cf = CertificateFactory.getInstance("X.509")
        // Reads a single certificate, so a stream without a valid X.509 certificate makes the
        // constructor throw.
        val ca: Certificate = cf.generateCertificate(rootca)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty keystore, which must be initialised before
        // setCertificateEntry is allowed.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", ca)
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        return tmf.trustManagers
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.supportedCipherSuites
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.defaultCipherSuites
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // Layers TLS over the already connected socket s, and autoClose decides whether closing
        // the TLS socket also closes s.
        val socket = internalSSLSocketFactory.createSocket(s, host, port, autoClose)
        return enableTLSOnSocket(socket)
    }


    override fun createSocket(): Socket {
        // Returns an unconnected socket, with the protocol list already applied before it
        // connects.
        val socket = internalSSLSocketFactory.createSocket()
        return enableTLSOnSocket(socket)
    }

    override fun createSocket(host: String, port: Int): Socket {
        val socket = internalSSLSocketFactory.createSocket(host, port)
        return enableTLSOnSocket(socket)
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = internalSSLSocketFactory.createSocket(host, port, localHost, localPort)

        return enableTLSOnSocket(socket)
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val socket = internalSSLSocketFactory.createSocket(host, port)

        return enableTLSOnSocket(socket)
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = internalSSLSocketFactory.createSocket(address, port, localAddress, localPort)
        return enableTLSOnSocket(socket)
    }
}
