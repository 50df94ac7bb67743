// Stand-in for Firebase Auth (not served): sign-in is not available, so every sign-in and token
// task fails and no user is ever signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    static final String NOT_AVAILABLE = "Firebase sign-in is not available";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NOT_AVAILABLE", NOT_AVAILABLE));
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "no user is signed in"));
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }
}
