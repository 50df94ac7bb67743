/*
 * Runs the search-entry page: a text box with a debounced suggestion list, a block of past
 * searches, and a ranked list of top keywords. onCreate calls initView, which reads the intent
 * extras, binds the views and wires the box's watcher and search key, then initData, which fills
 * the history from the view model and the top keywords from a saved JSON string or a per-category
 * request. Taps and view-model callbacks reach the activity through the companion's static
 * handlers; most end in doSearch or switch between the suggestion list and the scroll view holding
 * history and top words. showAutoComplete blocks the suggestion request while a tap-driven search
 * rewrites the box, and isNeedRefreshSearchHistory defers redrawing the history until onResume.
 */
package com.zalleren.android.business.searchv2

import com.zalleren.android.business.mine.MineSwitchClickListener
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.business.cart.widget.CartLayoutClickListener
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.viewDebounceOnMainThread
import com.facebook.appevents.AppEventsConstants
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.base.InsetMode
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.pay.config.PayAddressRegex
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.view.FlexBoxLayoutMaxLines
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.SearchManager
import com.zalleren.android.util.ToastUtil
import com.zalleren.util.GsonUtils
import java.util.Locale

class SearchWordsActivity : BaseActivity() {

    private lateinit var llTopSearch: LinearLayout
    private lateinit var llTopSearchParent: FrameLayout
    private lateinit var llSearchHistory: LinearLayout
    private lateinit var ivClearLocalHistory: RelativeLayout
    private lateinit var flShowSearchHistory: FlexBoxLayoutMaxLines
    private lateinit var searchEditText: EditText
    private lateinit var ivClearEditText: LinearLayout
    private lateinit var rvAutoComplete: RecyclerView
    private lateinit var scrollView: ScrollView
    private lateinit var rlSearchEdit: RelativeLayout
    /**
     * Word passed in through the "search_words" extra; it is put into the box once, at start.
     */
    private var searchOldWord: String? = null
    /**
     * Read from the "taskId" extra with -1 when absent; onTopKeywordClick treats -1 as no task and
     * leaves links unchanged, and doSearch passes it on to the product list.
     */
    var taskId: Int? = null

    /**
     * Set by doSearch when a word added to history differs from the previous search; onResume then
     * redraws the history and clears it.
     */
    private var isNeedRefreshSearchHistory = false
    /**
     * Last word sent to doSearch, used only to decide whether the history needs redrawing.
     */
    private var mSearchWord: String = ""
    /**
     * Empty or "0" means the top keywords come from the saved JSON string; any other value is sent
     * to the view model as the category to fetch.
     */
    private var categoryId: String = ""
    /**
     * While false, text changes in the box do not ask for suggestions; the click handlers turn it
     * off before searching and onResume and onNewIntent turn it back on.
     */
    private var showAutoComplete = true

    /**
     * Link of the default keyword; when the box is empty and the search key is pressed, this is
     * opened in place of searching the hint.
     */
    private var defaultLinkUrl: String ? = ""

    /**
     * Built on first use through the supplier, cast to the function type lazy needs; its first use
     * is in initView, when it is set as the RecyclerView's adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val autoCompleteAdapter by lazy(SearchWordsSupplier(this, 0) as () -> SearchWordsAutoCompleteAdapter)
    private val viewModel by viewModels<SearchWordsViewModel>()
    /**
     * First used from the box's afterTextChanged, which cannot run before initView has bound the
     * views and added the watcher.
     */
    @Suppress("UNCHECKED_CAST")
    private val searchAutoCompleteDebounce by lazy(SearchWordsSupplier(this, 1) as () -> (String) -> Unit)

    override fun getInsetMode(): InsetMode {
        return InsetMode.NONE
    }

    /**
     * Rebuilds the top keyword block: logs a show event for the default keyword, keeps its link,
     * puts its keyword into the box's hint when it is non-empty, then inflates one row per item.
     * The block is hidden when items is null or empty.
     */
    private fun addTopKeyWords(item: RecommendKeywordInfo) {
        ReportUtils.sendReportEvent(
            ReportUtils.createSearchKeyWordEvent(item.defaultItem?.keyword, "1"),
            ECtrLogAction.SHOW
        )
        defaultLinkUrl = item.defaultItem?.linkUrl
        if (!item.defaultItem?.keyword.isNullOrEmpty()) {
            searchEditText.hint = item.defaultItem?.keyword
        }
        llTopSearchParent.visibility = if (item.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing first makes a second call, as from onNewIntent, replace the rows instead of
        // appending to them.
        llTopSearch.removeAllViews()
        item.items?.forEachIndexed { index, it ->
            var textColor: Int
            val textDrawable: Drawable?
            val view = layoutInflater.inflate(R.layout.item_top_keyword, null, false)
            val tvRank = view.findViewById<TextView>(R.id.tvTopSearchRank)
            val tvContent = view.findViewById<TextView>(R.id.tvTopSearchContent)
            val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
            val ivRankUpOrDown = view.findViewById<ImageView>(R.id.ivRankUpOrDown)
            // The first three ranks get white numbers on their own gradient backgrounds; from
            // index 3 on, the number is coloured and has no background.
            when(index) {
                0 -> {
                    textColor = resources.getColor(R.color.white)
                    textDrawable = ContextCompat.getDrawable(this@SearchWordsActivity, R.drawable.gradient_top_keyword_first)
                }
                1 -> {
                    textColor = resources.getColor(R.color.white)
                    textDrawable = ContextCompat.getDrawable(this@SearchWordsActivity, R.drawable.gradient_top_keyword_second)
                }
                2 -> {
                    textColor = resources.getColor(R.color.white)
                    textDrawable = ContextCompat.getDrawable(this@SearchWordsActivity, R.drawable.gradient_top_keyword_third)
                }
                else -> {
                    textColor = resources.getColor(R.color.color_AA7B31)
                    textDrawable = null
                }
            }
            // The rank shown is one-based: index 0 shows "1".
            tvRank.text = "${index + 1}"
            tvRank.setTextColor(textColor)
            tvRank.background = textDrawable
            tvContent.text = it.keyword
            // The label shows only when isNew is 1, and such rows cap the keyword at 24 ems
            // instead of 28, leaving room for it.
            tvLabel.visibility = if(it.isNew == 1) View.VISIBLE else View.GONE
            // Locale.ROOT keeps the upper-casing independent of the device language.
            tvLabel.text = tvLabel.text.toString().uppercase(Locale.ROOT)
            tvContent.maxEms = if(it.isNew == 1) 24 else 28
            // rankChange 0 picks the same icon, a positive value the up icon, and a negative value
            // or null the down icon; for null, the first branch fails and null becomes 0, which is
            // not above 0.
            val imageId = when {
                it.rankChange == 0 -> { //相同
                    R.drawable.icon_keyword_rank_same
                }
                (it.rankChange ?: 0) > 0 -> { // 升
                    R.drawable.icon_keyword_rank_up
                }
                else -> { // 降
                    R.drawable.icon_keyword_rank_down
                }
            }
            ivRankUpOrDown.setImageResource(imageId)
            view.setOnClickListener(CartLayoutClickListener(it, index, this, 2))
            // A show event is logged for each row drawn, so every redraw logs the rows again.
            ReportUtils.sendReportEvent(
                ReportUtils.createTopSearchEvent(it.keyword),
                ECtrLogAction.SHOW
            )
            llTopSearch.addView(view)
            // The row was inflated without a parent, so its layout params exist only after
            // addView; the LinearLayout parent gives LinearLayout.LayoutParams, which the cast
            // relies on.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0.dp, if (index == 0) 0 else 0.dp, 0, 0)
            view.layoutParams = params
        }
    }

    /**
     * Returns without doing anything for an empty word or one made only of characters up to ' '.
     * Otherwise it logs analytics, may store the word in history, puts the word into the box with
     * the cursor at its end, and opens the product list with the keyword and taskId.
     */
    private fun doSearch(searchWord: String, isAddHistory: Boolean) {
        if (TextUtils.isEmpty(searchWord)) {
            return
        }

        if (searchWord.trim { it <= ' ' }.isEmpty()) {
            return
        }

        // 搜索埋点
        val params = Bundle()
        // When the word passes the email check, the Firebase search term is left out; the
        // app-events search string below is put either way.
        if (PayAddressRegex.regexEmail(this, searchWord).first) {
        } else {
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchWord)
        }
        Track.getSingleton().GAScreenTrack(40, "search");
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchWord)

        // Only the app-events log is gated by the GDPR check; the screen track above is sent
        // regardless.
        if (GDPRHelper.isTechnicalCookieOpen()) {
            Track.getSingleton().appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params)
        }
        // 存储搜索记录
        if (isAddHistory) {
            SearchManager.getInstance().addHistory(searchWord)
            // Searching "shoes" twice in a row leaves the flag false; searching "bag" after
            // "shoes" sets it true.
            isNeedRefreshSearchHistory = mSearchWord != searchWord
        }
        mSearchWord = searchWord
        // setText fires the box's watcher, so when showAutoComplete is still true, as on the
        // search-key path, a suggestion request for the word is queued as well.
        searchEditText.setText(searchWord)
        searchEditText.setSelection(searchWord.length)
        val productParams = ProductListParams()
        productParams.keywords = searchWord
        productParams.taskId = taskId
        NativeJumper.jumpProductList(this, productParams)

    }

    private fun initData() {
        // 初始化历史搜索记录
        initSearchHistory()
        // 初始化热门搜索
        initTopKeyWords()
    }

    private fun initSearchHistory() {
        // The block is hidden when the view model's list is null or empty; otherwise the chips are
        // removed and re-added, one per word, in list order.
        llSearchHistory.visibility = if (viewModel.localSearchHistory.isNullOrEmpty()) View.GONE else View.VISIBLE
        flShowSearchHistory.removeAllViews()
        viewModel.localSearchHistory?.forEach { word ->
            val view = layoutInflater.inflate(R.layout.item_search_text, null, false)
            val tvWords = view.findViewById<TextView>(R.id.tvWords)
            tvWords.text = word
            flShowSearchHistory.addView(view)
            val params = view.layoutParams as FlexboxLayout.LayoutParams
            // Set after addView for the same reason as the top keyword rows: each chip gets 12dp
            // gaps above and at its end.
            params.setMargins(0, 12.dp, 12.dp, 0)
            view.layoutParams = params
            view.setOnClickListener(MineSwitchClickListener(this, word, 24))
        }
    }

    private fun initTopKeyWords() {
        // 获取热门搜索关键字
        if (categoryId.isEmpty() || categoryId == "0") {
            // A saved JSON string under "search_default_keyword" supplies the top keywords; an
            // empty string hides the block.
            val defaultKeyword = FileUtil.loadString("search_default_keyword")!!
            if (defaultKeyword.isNotEmpty()) {
                val recommendKeywordInfo = GsonUtils.getGsonInstance().fromJson(defaultKeyword,RecommendKeywordInfo::class.java)
                addTopKeyWords(recommendKeywordInfo!!)
            } else {
                llTopSearchParent.visibility = View.GONE
            }
        } else {
            // On failure the block is hidden, the message is toasted and the hint goes back to the
            // generic text, which the search-key handler compares against to decide whether a hint
            // is worth searching.
            viewModel.getTopKeyWord(categoryId, SearchWordsFunction(this, 2) as (RecommendKeywordInfo) -> Unit, {
                llTopSearchParent.visibility = View.GONE
                ToastUtil.showToast(it)
                searchEditText.hint = resources.getString(R.string.what_are_you_looking_for)
            })
        }
    }

    private fun initView() {
        // Places the title bar under the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.clTitleBar))
            .statusBarDarkFont(true)
            .init()

        findViewById<View>(R.id.llBack).setOnClickListener(SearchWordsClickListener(this, 0))

        val bundle = intent?.extras
        categoryId = intent?.getStringExtra("search_category_id").orEmpty()
        searchOldWord = bundle?.getString("search_words")

        llTopSearch = findViewById(R.id.llTopSearch)
        llTopSearchParent = findViewById(R.id.llTopSearchParent)
        llSearchHistory = findViewById(R.id.llSearchHistory)
        ivClearLocalHistory = findViewById(R.id.rlRemoveHistory)
        flShowSearchHistory = findViewById(R.id.flSearchHistory)

        searchEditText = findViewById(R.id.searchEdit)
        ivClearEditText = findViewById(R.id.llClearBtn)
        rvAutoComplete = findViewById(R.id.autoFillSearchWordsRv)
        scrollView = findViewById(R.id.searchScrollView)

        taskId = intent?.getIntExtra("taskId", -1)

        rvAutoComplete.adapter = autoCompleteAdapter
        ivClearLocalHistory.setOnClickListener(SearchWordsClickListener(this, 1))
        ivClearEditText.setOnClickListener(SearchWordsClickListener(this, 2))
        // The text is set before the watcher is added below, so the passed word does not start a
        // suggestion request; a null word gives an empty box.
        if (searchOldWord?.length == 0) {
            searchEditText.setText("")
        } else {
            searchEditText.setText(searchOldWord)
        }
        searchEditText.isFocusable = true
        searchEditText.isFocusableInTouchMode = true
        searchEditText.requestFocus()

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every change, including the box becoming empty, so even an empty text is
            // sent to the debouncer while showAutoComplete is true.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    ivClearEditText.visibility = View.GONE
                } else {
                    ivClearEditText.visibility = View.VISIBLE
                }
                if (s != null) {
                    if (showAutoComplete) {
                        searchAutoCompleteDebounce.invoke(s.toString())
                    }
                }
            }
        })
        searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Typed "lamp" is searched and added to history with a click event. With an empty
                // box, nothing happens while the hint is still the generic text; otherwise
                // defaultLinkUrl is opened if set, or the hint is searched without being added to
                // history.
                val hint = v.hint
                val searchWord = v.text.toString()
                if (hint != searchEditText.resources.getString(R.string.what_are_you_looking_for)
                        || searchWord.isNotEmpty()) {
                    if (searchWord.isNotEmpty()) {
                        doSearch(searchWord, true)
                        ReportUtils.sendReportEvent(
                            ReportUtils.createSearchKeyWordEvent(searchWord, null),
                            ECtrLogAction.CLICK
                        )
                    } else if (!defaultLinkUrl.isNullOrEmpty()){
                        LitbRouter.navigation(defaultLinkUrl.orEmpty())
                    } else if (hint!!.isNotEmpty()){
                        doSearch(hint.toString(), false)
                    }
                }
                // The search action is always reported as handled, even when nothing was done;
                // other actions return false for default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        autoCompleteAdapter.setOnItemClickListener(ListenerDispatcher(this, 0))

    }

    /**
     * Builds the suggestion list: up to three past searches containing the typed text
     * (case-sensitive) come first, marked as history, followed by the keywords from the server.
     */
    private fun showAutoCompleteData(keyWords: List<AutoCompleteKeyWord>) {
        val tempHistoryList = ArrayList<String>()
        val searchText = searchEditText.text.toString()
        val histories: List<String> = SearchManager.getInstance().getSearchHistories()
        for (history in histories) {
            if (history.contains(searchText)) {
                tempHistoryList.add(history)
            }
        }
        // With histories "red dress", "dress", "shoes", "dress shoes" and typed "dress", the first
        // three matches in stored order remain: "red dress", "dress", "dress shoes". An empty text
        // matches every entry, and coerceAtMost keeps the range valid when fewer than three match.
        val showList = tempHistoryList.subList(0, tempHistoryList.size.coerceAtMost(3))

        val tempAutoCompleteList = ArrayList<AutoCompleteKeyWord>()
        for (item in showList) {
            val instance = AutoCompleteKeyWord()
            instance.isHistory = true
            instance.keyword = item
            instance.searchWords = searchText
            tempAutoCompleteList.add(instance)
        }
        tempAutoCompleteList.addAll(keyWords)
        // The adapter's list is replaced, not merged, on each response.
        autoCompleteAdapter.setNewInstance(tempAutoCompleteList)
    }

    /**
     * initView must run before initData, which uses the views and the category it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_refactor)
        initView()  //!!初始化布局
        initData() //! 初始化热门搜索和已搜历史
    }

    override fun onDestroy() {
        // 保存搜索记录到本地
        SearchManager.getInstance().writeSearchHistories()
        super.onDestroy()
    }

    /**
     * Re-enables suggestions, rereads the category and taskId, empties the suggestion data and
     * hides the scroll view, then reloads the top keywords for the new category; the
     * "search_words" extra is not read again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showAutoComplete = true
        categoryId = intent.getStringExtra("search_category_id").orEmpty()
        taskId = intent.getIntExtra("taskId", -1)
        autoCompleteAdapter.data.clear()
        scrollView.visibility = View.GONE
        // Setting the same text fires the watcher with showAutoComplete now true, so suggestions
        // are requested again for the current text.
        searchEditText.setText(searchEditText.text)
        searchEditText.setSelection(searchEditText.text.length)
        initTopKeyWords()
    }

    /**
     * Coming back, for example from the product list, suggestions are enabled again and the
     * history is redrawn only if doSearch flagged a new word.
     */
    override fun onResume() {
        super.onResume()
        if (!showAutoComplete) {
            showAutoComplete = true
        }
        if (isNeedRefreshSearchHistory) {
            initSearchHistory()
            isNeedRefreshSearchHistory = false
        }
    }

    /**
     * The handlers are static and take the activity as a parameter, reaching its private members
     * from inside the class.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        /** A history word's tap: it is searched again. */
        @JvmStatic
        fun onSearchHistoryItemClick(activity: SearchWordsActivity, word: String, view: View) {
            // Turning suggestions off first keeps the setText inside doSearch from opening the
            // suggestion list; onResume turns it back on.
            activity.showAutoComplete = false
            activity.doSearch(word, true)
        }

        /** A suggested word's tap: it is searched (and kept in the history). */
        @JvmStatic
        fun onAutoCompleteItemClick(activity: SearchWordsActivity, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
            activity.showAutoComplete = false
            // A tap on an index beyond the current data, such as after the list was cleared, does
            // nothing, as does an item with a null keyword.
            if(activity.autoCompleteAdapter.data.size > index) {
                val item = activity.autoCompleteAdapter.data[index]
                item.keyword?.let {
                    activity.doSearch(it,true)
                }
            }
        }

        /** A top keyword's tap: opens its link (with the task id), or searches the keyword. */
        @JvmStatic
        fun onTopKeywordClick(it: RecommendKeyword, index: Int, activity: SearchWordsActivity, view: View) {
            ReportUtils.sendReportEvent(
                ReportUtils.createTopSearchEvent(it.keyword, "${index + 1}"),
                ECtrLogAction.CLICK
            )
            // Items without a link are searched instead, not added to history; a null keyword
            // becomes empty and doSearch returns at once.
            if (!it.linkUrl.isNullOrEmpty()) {
                // With taskId 7, "/list?cat=3" becomes "/list?cat=3&taskId=7" and "/list" becomes
                // "/list?taskId=7"; with taskId -1 the link is used unchanged.
                val itemTaskId = if(activity.taskId == -1) {
                    it.linkUrl
                } else if(it.linkUrl?.contains("?") == true) {
                    it.linkUrl+"&taskId=${activity.taskId}"
                } else {
                    it.linkUrl+"?taskId=${activity.taskId}"
                }
                LitbRouter.navigation(itemTaskId.orEmpty())
            } else {
                activity.doSearch(it.keyword.orEmpty(), false)
            }
        }

        /** Back: closes the page. */
        @JvmStatic
        fun handleClickOne(activity: SearchWordsActivity, view: View?) {
            activity.finish()
        }

        /** The history's bin: forgets every past search. */
        @JvmStatic
        fun handleClickTwo(activity: SearchWordsActivity, view: View?) {
            // Only the block is hidden; its chips are not removed until initSearchHistory runs
            // again.
            SearchManager.getInstance().removeAllHistory()
            activity.llSearchHistory.visibility = View.GONE
        }

        /** The clear button: empties the box; the history and top words show again. */
        @JvmStatic
        fun handleClickThree(activity: SearchWordsActivity, view: View?) {
            // Clearing the box also fires the watcher, which hides the clear button.
            activity.searchEditText.setText("")
            activity.rvAutoComplete.visibility = View.GONE
            activity.autoCompleteAdapter.data.clear()
            activity.scrollView.visibility = View.VISIBLE
            activity.searchEditText.requestFocus()
        }

        /** The typed text settled: asks for the words that complete it. */
        @JvmStatic
        fun handleWordOne(activity: SearchWordsActivity, word: String): Unit? {
            // The view model gets both a result callback and a failure callback, each a wrapped
            // function object cast to the type it expects.
            activity.viewModel.requestRelatedWords(word, SearchWordsFunction(activity, 1) as (AutoCompleteData) -> Unit,
                SearchWordsFunction(activity, 3) as (String) -> Unit)
            return Unit
        }

        /** Suggestions came: the list replaces the history and top words. */
        @JvmStatic
        fun handleAutoComplete(activity: SearchWordsActivity, data: AutoCompleteData): Unit? {
            // The suggestion list and the scroll view are shown one at a time: this shows the list
            // and hides the scroll view.
            activity.rvAutoComplete.visibility = View.VISIBLE
            activity.scrollView.visibility = View.GONE
            activity.showAutoCompleteData(data.keyWords)
            return Unit
        }

        /** The category's top words came. */
        @JvmStatic
        fun handleRecommendKeyword(activity: SearchWordsActivity, info: RecommendKeywordInfo): Unit? {
            // Rebuilds the top keyword rows from the fetched info, the same path as the saved
            // default keywords.
            activity.addTopKeyWords(info)
            return Unit
        }

        /** No suggestion: the list is emptied and the history and top words come back. */
        @JvmStatic
        fun handleWordTwo(activity: SearchWordsActivity, message: String): Unit? {
            // The reverse of handleAutoComplete, also used by the clear button: the list is hidden
            // and its data dropped before the scroll view shows again.
            activity.rvAutoComplete.visibility = View.GONE
            activity.autoCompleteAdapter.data.clear()
            activity.scrollView.visibility = View.VISIBLE
            return Unit
        }

        /** The suggestion list's adapter. */
        @JvmStatic
        fun lazyValueOne(activity: SearchWordsActivity): Any = StaticFactoryInvoker(21).invoke() as SearchWordsAutoCompleteAdapter

        /** The rows of the words completing what is typed. */
        @JvmStatic
        fun createAutoCompleteAdapter() = SearchWordsAutoCompleteAdapter()

        /** Waits 500 ms after the last keystroke before asking for suggestions. */
        @JvmStatic
        fun lazyValueTwo(activity: SearchWordsActivity): Any =
            activity.searchEditText.viewDebounceOnMainThread(debounce = 500, action = SearchWordsFunction(activity, 0) as (String) -> Unit)
    }
}
