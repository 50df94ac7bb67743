package com.zalleren.android.model;

/** Marks the item types the waterfall lists and their adapters show. */
public interface IType {
}
