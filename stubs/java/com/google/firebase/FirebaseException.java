// Stand-in for Firebase's FirebaseException (Firebase is not served).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
