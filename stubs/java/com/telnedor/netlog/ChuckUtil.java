// Stand-in for the network-log viewer library (not served): it keeps the recorded transactions in
// memory, newest last, for as long as the process runs; there is no viewer screen or notification.
package com.telnedor.netlog;

import android.content.Context;

import com.telnedor.netlog.data.HttpTransaction;

import java.util.ArrayList;
import java.util.List;

public final class ChuckUtil {
    private static final int MAX = 200;
    private static final List<HttpTransaction> TRANSACTIONS = new ArrayList<>();

    public ChuckUtil(Context context) {
    }

    /** Records one transaction; the oldest is dropped past 200. */
    public void create(HttpTransaction transaction) {
        synchronized (TRANSACTIONS) {
            TRANSACTIONS.add(transaction);
            if (TRANSACTIONS.size() > MAX) TRANSACTIONS.remove(0);
        }
    }

    public static List<HttpTransaction> transactions() {
        synchronized (TRANSACTIONS) {
            return new ArrayList<>(TRANSACTIONS);
        }
    }
}
