/*
 * A search screen in which typing asks for autocomplete suggestions, while an empty field shows
 * preset keywords and search history instead. Each text change goes to
 * getSearchAutofillSuggestions, which posts message 1 to mUiHandler; the handler sends an
 * AutoCompleteRequest with this fragment as its callback, and onSuccess fills the suggestion list
 * and swaps it in place of the keyword and history panel. Every way of searching (the IME search
 * key, or a tap on a keyword, a history entry or a suggestion) ends in doSearch. doSearch records
 * the word in the shared SearchManager history and opens SearchProductListActivity. The history is
 * written out in onDestroy.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.AutoCompleteResult;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.search.AutoCompleteRequest;
import com.zalleren.android.ui.activity.SearchProductListActivity;
import com.zalleren.android.ui.adapter.SearchKeywordAdapter;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;
import com.zalleren.android.util.SearchManager;
import com.zalleren.android.util.Track;

import java.util.ArrayList;
import java.util.LinkedList;

import org.apache.http.util.TextUtils;

/**
 * 搜索页面
 * 
 */
public class SearchFragment extends HomeBaseFragment implements View.OnClickListener {

    private static final ILogger logger = LoggerFactory.getLogger("SearchFragment");
    /**
     * The click listeners read the keyword and history lists from this shared object again and
     * index them by row position, so each list must still be in the order its adapter was built
     * from.
     */
    private final SearchManager mSearchManager = SearchManager.getInstance();
    private EditText mSearchEdit;
    private ImageView mClearBtn;
    // 搜索关键字布局
    private ScrollView mSearchSuggestions;
    // 搜索历史布局
    private LinearLayout mSearchHistoryLayout;
    private ListView mSearchHistoryList;
    // 搜索联想布局
    private ArrayAdapter<String> mSearchAutofillAdapter;
    private ListView mSearchAutofillSuggestions;

    /**
     * Message what 1 carries the keyword in obj and is the only message posted here; pending ones
     * are removed both when typing continues and in onPause.
     */
    private final Handler mUiHandler = new Handler(new Handler.Callback() {
        @SuppressWarnings("unchecked")
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String keyword = (String) msg.obj;
                    requestSearchAutofillSuggestions(keyword);
                    break;
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(2130903199, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onPause() {
        // 关闭搜索联想的查询
        mUiHandler.removeMessages(1);
        // Cancels by this fragment, the same object each AutoCompleteRequest is built with, so
        // late autocomplete replies are dropped once the screen is paused.
        HttpManager.getInstance().cancelAll(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Histories added by doSearch while the screen was open are saved here, after the base
        // teardown.
        mSearchManager.writeSearchHistories();
    }

    private void initView(View view) {
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mSearchEdit = (EditText) view.findViewById(R.id.edit_search);
        mSearchEdit.requestFocus();
        mSearchEdit.addTextChangedListener(mSearchEditWatcher);
        mSearchEdit.setOnEditorActionListener(mSearchEditorActionListener);
        mClearBtn = (ImageView) view.findViewById(R.id.btn_clear);
        mClearBtn.setOnClickListener(this);
        mSearchSuggestions = (ScrollView)view.findViewById(R.id.search_suggestions);

        // Both panels are filled once here; after that, only the history list is refreshed, by
        // doSearch.
        initSearchKeywordLayout(view);
        initSearchHistoryLayout(view);

        // Suggestions use the same row layout as history entries and start empty until a reply
        // arrives.
        mSearchAutofillAdapter = new ArrayAdapter<String>(mContext, 2130903358);
        mSearchAutofillSuggestions = (ListView)view.findViewById(R.id.search_suggests);
        mSearchAutofillSuggestions.setAdapter(mSearchAutofillAdapter);
        mSearchAutofillSuggestions.setOnItemClickListener(mSearchAutofillClickListener);
    }

    private void showSearchSuggestion(){
        mSearchSuggestions.setVisibility(View.VISIBLE);
        mSearchAutofillSuggestions.setVisibility(View.GONE);
    }
    private void showSearchAutofillSuggestion(){
        mSearchSuggestions.setVisibility(View.GONE);
        mSearchAutofillSuggestions.setVisibility(View.VISIBLE);
    }

    private void initSearchKeywordLayout(View view){
        LinearLayout searchKeywordsLayout = (LinearLayout)view.findViewById(R.id.search_keywords_layout);
        ArrayList<String> keywords = mSearchManager.getSearchKeywords();
        // With no keywords the section is hidden, but the touch listener below is still attached
        // to it.
        if (keywords.size() > 0) {
            LineWrapView lineWrapView = (LineWrapView)view.findViewById(R.id.search_keywords);
            lineWrapView.setDividerWidth((int)getResources().getDimension(2131361848));
            lineWrapView.setDividerHeight((int)getResources().getDimension(2131361848));
            SearchKeywordAdapter adapter = new SearchKeywordAdapter(mContext, keywords);
            lineWrapView.setAdapter(adapter);
            lineWrapView.setOnItemClickListener(mSearchKeywordClickListener);
        }else{
            searchKeywordsLayout.setVisibility(View.GONE);
        }
        searchKeywordsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isHide = false;
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        isHide = imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // The touch counts as consumed only when the keyboard hide call reports success;
                // otherwise it passes on normally.
                return isHide;
            }
        });
    }

    private void initSearchHistoryLayout(View view){
        mSearchHistoryLayout = (LinearLayout)view.findViewById(R.id.search_histories_layout);
        mSearchHistoryList = (ListView)view.findViewById(R.id.search_histories);

        LinkedList<String> histories = mSearchManager.getSearchHistories();
        // An empty history hides the section. Otherwise refreshSearchHistoryData fills it and
        // makes it visible.
        if (histories.size() == 0) {
            mSearchHistoryLayout.setVisibility(View.GONE);
        }else {
            refreshSearchHistoryData();
        }
    }

    private void refreshSearchHistoryData(){
        // doSearch can call this at any time, so it does nothing until initSearchHistoryLayout has
        // bound the views.
        if (mSearchHistoryList == null || mSearchManager == null || mSearchHistoryLayout == null) {
            return;
        }
        LinkedList<String> histories = mSearchManager.getSearchHistories();
        if (histories.size() > 0) {
            // A new adapter is built on each refresh, so a word just added by doSearch shows up in
            // its current position.
            ArrayAdapter<String> historiesAdapter = new ArrayAdapter<String>(mContext, 2130903358);
            // ArrayAdapter.addAll exists only from Honeycomb on, so older platforms add items one
            // at a time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                for (String history: histories) {
                    historiesAdapter.add(history);
                }
            }else {
                historiesAdapter.addAll(histories);
            }
            mSearchHistoryList.setAdapter(historiesAdapter);
            mSearchHistoryList.setOnItemClickListener(mSearchHistoryClickListener);
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    private final TextWatcher mSearchEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String searchWord = mSearchEdit.getText().toString();
            // A non-empty field shows the clear button and schedules a suggestion request.
            // Clearing the field brings back the keyword and history panel and makes the button
            // invisible, which keeps its layout space.
            if (searchWord.length() > 0) {
                mClearBtn.setVisibility(View.VISIBLE);
                getSearchAutofillSuggestions(searchWord);
            } else {
                mClearBtn.setVisibility(View.INVISIBLE);
                showSearchSuggestion();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private final TextView.OnEditorActionListener mSearchEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the search action is consumed; other editor actions fall through to their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String searchWord = v.getText().toString();
                doSearch(searchWord);
                handled = true;
            }
            return handled;
        }
    };

    private final AdapterView.OnItemClickListener mSearchKeywordClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ArrayList<String> keywordList = mSearchManager.getSearchKeywords();
            // The position indexes the manager's keyword list, which is the same list handed to
            // SearchKeywordAdapter.
            final String searchWord = keywordList.get(position);

            doSearch(searchWord);
            // Setting the text after the search fires the watcher, which schedules a suggestion
            // request for the chosen word.
            mSearchEdit.setText(searchWord);
        }
    };

    private final AdapterView.OnItemClickListener mSearchHistoryClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LinkedList<String> histories = mSearchManager.getSearchHistories();
            final String searchWord = histories.get(position);

            doSearch(searchWord);
            mSearchEdit.setText(searchWord);
        }
    };

    private final AdapterView.OnItemClickListener mSearchAutofillClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final String searchWord = mSearchAutofillAdapter.getItem(position);
            doSearch(searchWord);
            mSearchEdit.setText(searchWord);
        }
    };

    /**
     * 搜索联想
     *
     * @param searchWord
     */
    private void getSearchAutofillSuggestions(final String searchWord) {
        // With nothing pending, the request is posted with no delay. If a request is still queued,
        // it is replaced by one delayed 500 ms. For example, typing "a" posts "a" at once, and if
        // "b" arrives before that runs, "ab" replaces it and runs 500 ms later.
        long delay = 0L;
        if (mUiHandler.hasMessages(1)) {
            mUiHandler.removeMessages(1);
            delay = 500L;
        }

        Message message = mUiHandler.obtainMessage(1, searchWord);
        mUiHandler.sendMessageDelayed(message, delay);
    }

    private void requestSearchAutofillSuggestions(final String searchWord) {
        // The fragment is passed as the callback, so the reply arrives in onSuccess or onFailure.
        final AutoCompleteRequest request = new AutoCompleteRequest(this);
        request.get(searchWord);
    }

    private void refreshSearchAutofillSuggestions(final ArrayList<String> resultList) {
        // An empty result leaves the previous suggestions and the current panel unchanged.
        if (resultList.size() > 0) {
            mSearchAutofillAdapter.clear();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                for (String result: resultList) {
                    mSearchAutofillAdapter.add(result);
                }
            }else {
                mSearchAutofillAdapter.addAll(resultList);
            }
            mSearchAutofillAdapter.notifyDataSetChanged();

            showSearchAutofillSuggestion();
        }
    }

    private void doSearch(final String searchWord) {

        // Null, empty and whitespace-only words are ignored, so none of them is tracked, stored in
        // history or searched.
        if (TextUtils.isEmpty(searchWord) || searchWord.trim().length() == 0) {
            return;
        }

        Bundle parameters = new Bundle();
        parameters.putString("fb_search_string", searchWord);
        // The search is logged as an app event, with the raw word as the search string parameter.
        Track.getSingleton().getAppEventsLogger().logEvent("fb_mobile_search", parameters);

        logger.d("search " + searchWord);
        // The word is added before the refresh, so the history list shown on return already
        // contains it.
        mSearchManager.addHistory(searchWord);
        refreshSearchHistoryData();

        ProductListData productListData = new ProductListData();
        productListData.mTitle = searchWord;
        productListData.mFromType = "search";
        // The word is used as both the list title and the query, with "search" as the source type.
        productListData.mQuery = searchWord;
        Intent intent = new Intent(mContext, SearchProductListActivity.class);
        intent.putExtra("data", productListData);
        startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_KEYWORDS_AUTOCOMPLETE_GET:
                // The reply is shown only if the field is still non-empty; a reply that arrives
                // after the field was cleared would otherwise cover the keyword panel.
                String searchWord = mSearchEdit.getText().toString();
                if (null != searchWord && 0 != searchWord.length()) {
                    AutoCompleteResult autoCompleteResult = (AutoCompleteResult) result;
                    refreshSearchAutofillSuggestions(autoCompleteResult.resultList);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes the whole host activity, not just this fragment.
        if (id == R.id.btn_cancel) {
            if (getActivity() != null) {
                getActivity().finish();
            }

        }else if (id == R.id.btn_clear) {
            // Clearing the text fires the watcher, which hides the clear button, and the
            // suggestion panel is shown again here as well.
            mSearchEdit.setText("");
            showSearchSuggestion();

        }
    }
}
