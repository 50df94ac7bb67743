package com.zalleren.grpc.protodroid.no;

public final class R {
    private R() {
        //no instance
    }
}
