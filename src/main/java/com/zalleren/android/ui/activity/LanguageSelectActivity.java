/*
 * Shows the server's language list with the current language marked, and stores the chosen one.
 * onCreate reads the stored language code, requests the list and shows the loading view. A reply
 * builds the adapter, and a failure shows an error view whose refresh requests the list again.
 * Tapping a row saves the code and display text, applies the language and closes the screen.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.Language;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;

public class LanguageSelectActivity extends SwipeBackBaseActivity implements
		LoadingInfoView.RefreshListener {
	private static final ILogger logger = LoggerFactory.getLogger(LanguageSelectActivity.class.getSimpleName());

	private ListView mLanguageList;
	private LanguageListAdapter mLanguageListAdapter;
	private TextView mTitle;
	private LoadingInfoView mLoadingInfoView;
	/**
	 * Replaced in onCreate by the stored preference.
	 */
	private String mCurrentLanguageCode = "en";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_language_select);
		mTitle = (TextView) findViewById(R.id.title);
		mTitle.setText(mResources.getString(R.string.language_select));
		View backView = findViewById(R.id.back);
		backView.setOnClickListener(mBackListener1);
		findViewById(R.id.textSignUp).setVisibility(View.INVISIBLE);

		mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loadinginfoview);
		mLoadingInfoView.setRefreshListener(this);
		mLanguageList = (ListView) findViewById(R.id.language_list);

		mCurrentLanguageCode = FileUtil.loadString(this, "pref_language");
		RequestUtil.getLanguageList(this);

		showLoadingView();
	}

	private void showLoadingView() {
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showLoading();
		mLanguageList.setVisibility(View.GONE);
	}

	private void showResultView() {
		mLoadingInfoView.setVisibility(View.GONE);
		mLanguageList.setVisibility(View.VISIBLE);
	}

	private void showErrorView() {
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showError(true);
		mLanguageList.setVisibility(View.GONE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(RequestType type, Object result) {
		// The cast checks only the list type, not its elements. If building the adapter throws,
		// the error is logged and the result view is still shown.
		try {
			ArrayList<Language> languageList = (ArrayList<Language>) result;
			mLanguageListAdapter = new LanguageListAdapter(languageList);
			mLanguageList.setAdapter(mLanguageListAdapter);
			mLanguageList.setOnItemClickListener(mLanguageListAdapter);
		} catch (Exception e) {
			logger.d("onSuccess parse error:" + e);
		}
		showResultView();
	}

	@Override
	public void onFailure(RequestType type, Object result) {
		showErrorView();
	}

	@Override
	public void onRefresh() {
		logger.d("onRefresh");
		showLoadingView();
		RequestUtil.getLanguageList(this);
	}

	private class LanguageListAdapter extends BaseAdapter implements
			AdapterView.OnItemClickListener {
		private ArrayList<Language> mLanguageList = null;

		public LanguageListAdapter(ArrayList<Language> categoryList) {
			mLanguageList = categoryList;
		}

		@Override
		public int getCount() {
			// A null list gives zero rows.
			return mLanguageList == null ? 0 : mLanguageList.size();
		}

		@Override
		public Object getItem(int position) {
			return mLanguageList != null ? mLanguageList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// Every row has id 0; nothing here reads it.
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Recycled rows are reused, so both the visible and the gone states of the check mark
			// must be set on each call.
			if (view == null) {
				view = mInflater.inflate(R.layout.language_item, null);
			}

			Language l = mLanguageList.get(position);

			TextView name = (TextView) view.findViewById(R.id.txtName);
			name.setText(l.language_text);
			// Compared ignoring case, so "EN" and "en" both show the mark.
			if (l.language_code.compareToIgnoreCase(mCurrentLanguageCode) == 0) {
				view.findViewById(R.id.language_select).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.language_select).setVisibility(View.GONE);
			}

			return view;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
			Language l = mLanguageList.get(pos);
			// Both preferences are saved before changeAppLanguage runs.
			FileUtil.saveString(LanguageSelectActivity.this, "pref_language", l.language_code);
			FileUtil.saveString(LanguageSelectActivity.this, "pref_language_show", l.language_text);
			AppUtil.changeAppLanguage();
			finish();
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		}
	}
}
