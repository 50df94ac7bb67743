package com.zalleren.android.model.extendlistview;

import android.widget.BaseAdapter;

/** Base of the adapters of the extendable (waterfall) lists. */
public abstract class AExtendAdapter extends BaseAdapter {
}
