package com.zalleren.android.model.extendlistview;

/** An item of an extendable list; its refresh code changes when the item must be redrawn. */
public interface IExtendItem {
    int getRefreshCode();
}
