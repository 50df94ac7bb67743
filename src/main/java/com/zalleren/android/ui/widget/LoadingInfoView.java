/*
 * An overlay that switches between a loading panel, which shows an animated frame image and a
 * message, and an error panel, which shows a message and a try-again button. showLoading and
 * showError each make the view visible and show one panel while hiding the other, and hide removes
 * the whole overlay. The try-again button reaches the registered RefreshListener only when the
 * last showError call passed doRefresh true. blockUI sets whether the overlay takes touches and
 * focus itself and whether it intercepts touches meant for its children.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;

public class LoadingInfoView extends LinearLayout {

	private final TextView mLoadingMsg;
	private final ImageView mLoadingImg;
	private final ViewGroup mLoadingView;
	private final ViewGroup mErrorView;
	private final TextView mErrorMsg;
	/**
	 * Set by every showError call, so the try-again button follows only the most recent error
	 * shown.
	 */
	private boolean mDoRefresh = false;
	private boolean mBlockUI = true;
	private RefreshListener mRefreshListener;

	public LoadingInfoView(final Context context)
	{
		this(context, null);
	}

	public LoadingInfoView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.loading_info_view, this);

		mLoadingView = (ViewGroup)findViewById(R.id.loadingView);
		mLoadingMsg = (TextView)findViewById(R.id.loadingMsg);
		mLoadingImg = (ImageView)findViewById(R.id.loadingImg);

		mErrorView = (ViewGroup)findViewById(R.id.errorView);
		mErrorMsg = (TextView)findViewById(R.id.errorMsg);
		findViewById(R.id.btnTryAgain).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Both conditions are needed: after showError(), which passes false, a click does
				// nothing even if a listener is set.
				if (mRefreshListener != null && mDoRefresh)
				{
					mRefreshListener.onRefresh();
				}
			}
		});
	}

	public void blockUI(boolean blockUI) {
		mBlockUI = blockUI;
		// A clickable, focusable overlay consumes the touches and focus that reach it, so views
		// under it don't receive them.
		setClickable(mBlockUI);
		setFocusable(mBlockUI);
		setFocusableInTouchMode(mBlockUI);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	public void hide()
	{
		setVisibility(View.GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With blocking off, child views such as the try-again button always get their touches.
		if (!mBlockUI) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public void setRefreshListener(final RefreshListener refreshListener)
	{
		mRefreshListener = refreshListener;
	}

	/**
	 * Show error message and Click Try again to nothing
	 */
	public void showError()
	{
		showError(false, null);
	}

	public void showLoading()
	{
		showLoading(null);
	}

	public void showMessage(String msg) {
		mErrorMsg.setText(msg);
	}
	
	/**
	 * Show error message 
	 * @param doRefresh Click Try again to refresh
	 */
	public void showError(final boolean doRefresh)
	{
		showError(doRefresh, null);
	}

	public void showLoading(final String message)
	{
		setVisibility(View.VISIBLE);
		// Raises the overlay above its siblings so it covers the content while loading.
		bringToFront();
		
		mErrorView.setVisibility(View.GONE);
		mLoadingView.setVisibility(View.VISIBLE);
		
		if (mLoadingImg != null) {
			// The frame drawable is set again and its animation restarted on each call; the cast
			// assumes the resource is an AnimationDrawable.
			mLoadingImg.clearAnimation();
			mLoadingImg.setImageResource(R.drawable.loading_frame2);
			AnimationDrawable nodeAnim = (AnimationDrawable) mLoadingImg.getDrawable();
			if (nodeAnim != null) {
				nodeAnim.start();
			}
		}
		
		mLoadingMsg.setText(message);
	}

	public void showError(final boolean doRefresh, final String message)
	{
		setVisibility(View.VISIBLE);
		
		mLoadingView.setVisibility(View.GONE);
		mErrorView.setVisibility(View.VISIBLE);
		mDoRefresh = doRefresh;
		
		// A null or empty message falls back to a default: showError(true) shows the reload text,
		// and showError(false) shows the error text.
		if (TextUtils.isEmpty(message)) {
			showMessage(doRefresh ? getResources().getString(R.string.reloadmsg) : getResources().getString(R.string.errormsg));
		} else {
			showMessage(message);
		}
	}
	
	static public interface RefreshListener
	{
		public void onRefresh();
	}
}
