package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public abstract class JsonIntParser {
    public static final Integer getIntOrNull(String str, JSONObject json) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Integer.valueOf(json.getInt(str)));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        return (Integer) result;
    }
}
