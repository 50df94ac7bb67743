// Stand-in for ExpandableTextView's StatusType (com.ctetin library, not served).
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
