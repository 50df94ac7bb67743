/*
 * Wraps the title bar found under root_title in a BaseActivity, looking up its child views once at
 * construction and offering setters that show, hide and fill them. The wrapper registers itself as
 * click listener on its buttons and routes clicks to callbacks the caller installs; an unset
 * left-button callback falls back to toggling the activity's slide menu. resetActionBar returns
 * the bar to a default state and clears most callbacks, so a screen can reset it before applying
 * its own settings.
 */
package com.zalleren.android.ui.widget.actionBarWrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.R;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.util.AppUtil;

public class LightNavActionBarWrapper implements View.OnClickListener {
    private final BaseActivity mActivity;
    private final View mDefaultView;
    private View mDefaultViewBg;
    private CustomMarqueeTextView mTitle;
    private TextView mSearchWhatLookingForView;
    private ImageView mLeftButton;
    private RelativeLayout mMiddleView;
    private ImageView mLogo;
    private TextView mMiddleSearchText;
    private RelativeLayout mMidSearchLayout;
    private RelativeLayout mNewHomeTopSearchLayout;
    private ImageView mTitleDrawableRight;
    private ImageView mSecondRightButton;
    private ImageView mIconFavoritesDelete;
    private TextView mTvFavoritesDone;
    private ImageView mIconHomeAccount;
    private LinearLayout mLayoutTopSearch;
    private ImageView mRightButton;
    private LinearLayout mTvRightButton;

    /**
     * Callbacks for routed clicks; null means no callback, except for the left button, where
     * onClick then toggles the slide menu.
     */
    private ILeftButtonClickListener mLeftButtonClickListener;
    private IRightButtonClickListener mRightButtonClickListener;
    private ITitleTextViewClickListener mCenterTextClickListener;

    /**
     * Unlike the three fields above, resetActionBar does not clear this one, so it survives a
     * reset.
     */
    private IMiddleSearchLayoutClickListener mMiddleSearchClickListner;

    public LightNavActionBarWrapper(BaseActivity activity) {
        mActivity = activity;
        // The activity must already hold a view with id root_title; if it is absent, findViewById
        // yields null and initActionBar fails on its first lookup.
        mDefaultView = mActivity.findViewById(R.id.root_title);
        initActionBar();
    }

    /**
     * Caches each child view and registers this wrapper as click listener on the buttons and
     * layouts; the title, logo, arrow icon, top search layout and search text are only cached, not
     * made clickable here.
     */
    private void initActionBar() {
        mDefaultViewBg = mDefaultView.findViewById(R.id.title_bar_bg);
        mSearchWhatLookingForView = mDefaultView.findViewById(R.id.search_what_looking_for);
        mLeftButton = mDefaultView.findViewById(R.id.leftbutton);
        mLeftButton.setOnClickListener(this);
        mRightButton = mDefaultView.findViewById(R.id.rightbutton);
        mRightButton.setOnClickListener(this);
        mSecondRightButton = mDefaultView.findViewById(R.id.second_rightbutton);
        mSecondRightButton.setOnClickListener(this);
        mTitle = mDefaultView.findViewById(R.id.titleText);
        // Caps the title at 55% of the screen width, e.g. a 1080px screen gives 594.0, cast to
        // 594px.
        int width = (int) (AppUtil.getScreenWidth() * 0.55);
        mTitle.setMaxWidth(width);
        mLogo = mDefaultView.findViewById(R.id.appLogo);
        mTitleDrawableRight = mDefaultView.findViewById(R.id.narrowIcon);
        mMiddleView = mDefaultView.findViewById(R.id.middleView);
        mMiddleView.setOnClickListener(this);
        mMidSearchLayout = mDefaultView.findViewById(R.id.search_layout);
        mMidSearchLayout.setOnClickListener(this);
        mIconFavoritesDelete = mDefaultView.findViewById(R.id.icon_favorites_delete);
        mIconFavoritesDelete.setOnClickListener(this);
        mTvFavoritesDone = mDefaultView.findViewById(R.id.tv_favorites_done);
        mTvFavoritesDone.setOnClickListener(this);
        mIconHomeAccount = mDefaultView.findViewById(R.id.icon_home_account);
        mIconHomeAccount.setOnClickListener(this);
        mLayoutTopSearch = mDefaultView.findViewById(R.id.layout_top_search);
        mMiddleSearchText = mDefaultView.findViewById(R.id.middleSearchText);
        mNewHomeTopSearchLayout = mDefaultView.findViewById(R.id.new_home_top_search_layout);
        mNewHomeTopSearchLayout.setOnClickListener(this);
        mTvRightButton = mDefaultView.findViewById(R.id.tv_rightbutton);
        mTvRightButton.setOnClickListener(this);
    }

    /**
     * Adds the view to the light_custom_title_layout container inside the bar; the container is
     * looked up again on every call, and removeView undoes this.
     */
    public void addView(View view) {
        RelativeLayout layout = mDefaultView.findViewById(R.id.light_custom_title_layout);
        layout.addView(view);
    }

    /**
     * Returns the middle container view, not the title text view.
     */
    public View getTitleView() {
        return mMiddleView;
    }

    @Override
    public void onClick(View v) {
        // Only four ids have cases here; clicks from the other views registered in initActionBar,
        // such as the second right button, reach no case and do nothing.
        switch (v.getId()) {
            case R.id.leftbutton:
                if (mLeftButtonClickListener != null) {
                    mLeftButtonClickListener.onLeftButtonClick();
                } else {
                    // With no left callback installed, the left button toggles the activity's
                    // slide menu; resetActionBar restores this default by nulling the callback and
                    // setting the sidebar icon.
                    mActivity.switchSlideMenu();
                }
                break;
            case R.id.rightbutton:
                if (mRightButtonClickListener != null) {
                    mRightButtonClickListener.onRightButtonClick();
                }
                break;
            case R.id.middleView:
                if (mCenterTextClickListener != null) {
                    mCenterTextClickListener.onTitleTextClick();
                }
                break;
            case R.id.search_layout:
                if (mMiddleSearchClickListner != null) {
                    mMiddleSearchClickListner.onMiddleSearchClick();
                }
                break;
        }
    }

    public void removeView(View view) {
        RelativeLayout layout = mDefaultView.findViewById(R.id.light_custom_title_layout);
        layout.removeView(view);
    }

    /**
     * Returns the bar to a default: bar shown, sidebar icon on the left button, the optional
     * buttons, title, logo and search layouts hidden, and the left, right and title callbacks
     * cleared; the left button's own visibility is left as it was.
     */
    public void resetActionBar() {
        mDefaultView.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.GONE);
        mSecondRightButton.setVisibility(View.GONE);
        mLeftButton.setImageResource(R.drawable.actionbar_sidebar_ic);
        mLeftButtonClickListener = null;
        mRightButtonClickListener = null;
        mCenterTextClickListener = null;
        mTitle.setVisibility(View.GONE);
        mLogo.setVisibility(View.GONE);
        mMidSearchLayout.setVisibility(View.GONE);
        mNewHomeTopSearchLayout.setVisibility(View.GONE);
        if (mNewHomeTopSearchLayout != null) {
            // The home search layout's side margins are zeroed here and its height is set below to
            // the dip_size_98px dimension, undoing any margins or height a screen applied to it.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mNewHomeTopSearchLayout.getLayoutParams();
            param.leftMargin = 0;
            param.rightMargin = 0;
            mNewHomeTopSearchLayout.setLayoutParams(param);
        }
        mTitleDrawableRight.setVisibility(View.GONE);
        mIconFavoritesDelete.setVisibility(View.GONE);
        mTvFavoritesDone.setVisibility(View.GONE);
        mIconHomeAccount.setVisibility(View.GONE);
        mMiddleSearchText.setVisibility(View.VISIBLE);
        mLayoutTopSearch.setVisibility(View.GONE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mNewHomeTopSearchLayout.getLayoutParams();
        param.height = mActivity.getResources().getDimensionPixelSize(R.dimen.dip_size_98px);
        mNewHomeTopSearchLayout.setLayoutParams(param);
        mTvRightButton.setVisibility(View.GONE);
    }

    /**
     * 设置ActionBar显示与否
     */
    public void setActionBarVisible(int visibility) {
        mDefaultView.setVisibility(visibility);
    }

    /**
     * 设置收藏界面的删除全部按钮显示与否
     */
    public void setIconFavoritesDeleteVisibility(int visibility) {
        mIconFavoritesDelete.setVisibility(visibility);
    }

    /**
     * 设置左边按钮的图标
     */
    public void setLeftButtonImg(int resourceId) {
        mLeftButton.setImageResource(resourceId);
    }

    /**
     * 设置左边按钮显示与否
     */
    public void setLeftButtonVisible(int visibility) {
        mLeftButton.setVisibility(visibility);
    }
    /**
     * 设置actionBar左边按钮的点击监听
     */
    public void setOnLeftButtonClickListener(ILeftButtonClickListener listener) {
        // A non-null listener replaces the slide-menu toggle in onClick; passing null restores the
        // toggle.
        mLeftButtonClickListener = listener;
    }

    /** The image right of the title (0 hides it). */
    public void setTitleDrawableRight(int resourceId) {
        mTitleDrawableRight.setImageResource(resourceId);
        mTitleDrawableRight.setVisibility(resourceId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setMiddleSearchVisibility(int visibility) {
        mMidSearchLayout.setVisibility(visibility);
    }

    public void setMiddleSearchText(int resId) {
        mMiddleSearchText.setText(resId);
    }

    public void setOnMiddleSearchClickListner(IMiddleSearchLayoutClickListener listener) {
        // Invoked when search_layout is clicked, which can happen only while
        // setMiddleSearchVisibility leaves that layout visible.
        mMiddleSearchClickListner = listener;
    }

    public void setRightButtonImg(int resourceId) {
        mRightButton.setImageResource(resourceId);
    }

    public void setRightButtonVisible(int visibility) {
        mRightButton.setVisibility(visibility);
    }

    public void setOnRightButtonClickListener(IRightButtonClickListener listener) {
        // Fires for the image right button only; setHasRightButton(false) and resetActionBar both
        // clear it.
        mRightButtonClickListener = listener;
    }

    /** Without a right button the bar hides it and forgets its listener. */
    public void setHasRightButton(boolean hasRightButton) {
        mRightButton.setVisibility(hasRightButton ? View.VISIBLE : View.GONE);
        if (!hasRightButton) {
            mRightButtonClickListener = null;
        }
    }

    /**
     * set actionbar title
     *
     * @param titleId { string id}
     */
    public void setTitle(int titleId) {
        mTitle.setText(titleId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    // 设置title bar bg 背景
    public void setTitleBarBg(boolean isGreenBg) {
        // Does nothing if title_bar_bg is absent from the layout; otherwise true selects the
        // new_flash_sale_gradual_bg drawable and false the top_bg1 drawable.
        if (mDefaultViewBg != null) {
            if (isGreenBg) {
                mDefaultViewBg.setBackgroundResource(R.drawable.new_flash_sale_gradual_bg);
            } else {
                mDefaultViewBg.setBackgroundResource(R.drawable.top_bg1);
            }
        }
    }

    /**
     * 是否显示Title
     */
    public void setTitleVisible(int isGone) {
        // Despite the parameter name, the value is a View visibility constant, logged and then
        // passed straight to setVisibility.
        LogUtils.d("setTitleVisible visibility " + isGone);
        mTitle.setVisibility(isGone);
    }

    /**
     * 设置收藏界面的DONE按钮的显示与否
     */
    public void setTvFavoritesDoneVisibility(int visibility) {
        mTvFavoritesDone.setVisibility(visibility);
    }

    /**
     * 收藏界面编辑删除状态的监听，目前不做任何处理
     */
    public void setOnFavoritesListener(IFavoritesDeleteClickListener listener) {
    }

    /**
     * 浏览历史界面编辑删除状态的监听，目前不做任何处理
     */
    public void setOnHistoryListener(IHistoryDeleteClickListener listener) {
    }


    /**
     * Single-method callbacks the caller installs through the setters; onClick invokes them on the
     * UI thread when the matching view is clicked.
     */
    public interface ILeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface IRightButtonClickListener {
        void onRightButtonClick();
    }

    public interface ISecondRightButtonClickListener {
        void onSecondRightButtonClick();
    }

    public interface ITitleTextViewClickListener {
        void onTitleTextClick();
    }

    public interface IMiddleSearchLayoutClickListener {
        void onMiddleSearchClick();
    }

    public interface IFavoritesDeleteClickListener {
        public void onClickDelete();

        void onClickDone();
    }

    public interface IHistoryDeleteClickListener {
        void onClickDelete();

        void onClickDone();
    }

}
