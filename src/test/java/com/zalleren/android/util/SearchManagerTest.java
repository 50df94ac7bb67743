/*
 * Adds eleven words, repeats one and adds an empty one. It then checks the order and cap of the
 * in-memory history, and what writeSearchHistories saves under "pref_history".
 */
package com.zalleren.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search history: newest first, a repeat moves to the front, at most ten, kept across writes. */
@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {

    @Test
    public void historyKeepsTheTenNewestWordsOnce() {
        SearchManager manager = SearchManager.getInstance();
        // The manager is a singleton whose state outlives a single call, so earlier history is
        // cleared first.
        manager.removeAllHistory();
        for (int i = 1; i <= 11; i++) {
            manager.addHistory("word" + i);
        }
        manager.addHistory("word5");
        manager.addHistory("");
        List<String> history = new ArrayList<>(manager.getSearchHistories());
        assertEquals(10, history.size());
        assertEquals("word5", history.get(0));
        assertEquals("word11", history.get(1));
        // word1, the oldest, was pushed out by the cap of ten, and the empty string was not added.
        assertEquals("word2", history.get(9));

        manager.writeSearchHistories();
        // The saved form is the words joined by commas, newest first.
        assertEquals(String.join(",", history), FileUtil.loadString("pref_history"));
        manager.removeAllHistory();
        manager.writeSearchHistories();
        // An empty history is saved as an empty string.
        assertEquals("", FileUtil.loadString("pref_history"));
    }
}
