package com.zalleren.grpc.kit;

public final class R {
    private R() {
        //no instance
    }
}
