package com.zalleren.android.business.searchv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.request.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import stubserver.AppSettings;
import stubserver.StubServer;

/** Job 4: the search page's top words and the suggestions for a typed word, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchWordsViewModelTest {

    @Before
    public void setUp() throws Exception {
        StubServer.Ports ports = StubServer.start(0);
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void topWordsAndSuggestionsComeFromTheCatalogue() throws Exception {
        SearchWordsViewModel viewModel = new SearchWordsViewModel();
        AtomicReference<RecommendKeywordInfo> top = new AtomicReference<>();
        viewModel.getTopKeyWord("0", info -> { top.set(info); return Unit.INSTANCE; }, error -> Unit.INSTANCE);
        waitFor(() -> top.get() != null);
        assertNotNull(top.get().getDefaultItem());
        assertFalse(top.get().getItems().isEmpty());
        assertEquals(top.get().getItems().get(0).getKeyword(), top.get().getDefaultItem().getKeyword());

        AtomicReference<AutoCompleteData> words = new AtomicReference<>();
        viewModel.requestRelatedWords("dress", data -> { words.set(data); return Unit.INSTANCE; }, error -> Unit.INSTANCE);
        waitFor(() -> words.get() != null);
        assertFalse(words.get().getKeyWords().isEmpty());
        for (AutoCompleteKeyWord word : words.get().getKeyWords()) {
            assertTrue(word.getKeyword(), word.getKeyword().toLowerCase().contains("dress"));
        }

        AtomicReference<String> none = new AtomicReference<>();
        viewModel.requestRelatedWords("submarine", data -> Unit.INSTANCE, error -> { none.set(error); return Unit.INSTANCE; });
        waitFor(() -> none.get() != null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
