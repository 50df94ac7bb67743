// Stand-in for Firebase Auth's FirebaseAuthSettings (Firebase is not served).
package com.google.firebase.auth;

public class FirebaseAuthSettings {
    private boolean forceRecaptchaFlow;

    public void forceRecaptchaFlowForTesting(boolean force) {
        forceRecaptchaFlow = force;
    }
}
