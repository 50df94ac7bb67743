// Stand-in for Conscrypt: no served Conscrypt jar carries a native TLS library that runs under
// Robolectric on both x86 and Arm, so newProvider() hands back the JDK's own TLS provider.
package org.conscrypt;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.net.ssl.SSLContext;

public final class Conscrypt {
    private Conscrypt() {}

    public static Provider newProvider() {
        try {
            return SSLContext.getDefault().getProvider();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("no TLS provider", e);
        }
    }
}
