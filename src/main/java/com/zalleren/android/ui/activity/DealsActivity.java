/*
 * Hosts a DealsFragment under a custom header and lets the fragment control that header. onCreate
 * looks up the header views, passes the intent's title and cid to the fragment as arguments, and
 * gives it an OnActionBarUiChangeListener that writes straight into those views. The listener also
 * stores a title-click callback from the fragment. The fragment is then placed in the container.
 * onClick handles back and search itself and forwards clicks on the centre title to the stored
 * callback.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.DealsFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;

public class DealsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackView;
    private CustomMarqueeTextView mTitleText;
    private ImageView mSearchButton;
    private ImageView mAppLogo;
    private ImageView mNarrowIcon;
    private RelativeLayout mMiddleTitleView;
    private OnActionBarUiChangeListener mOnActionBarUiChangeListener;
    private LightNavActionBarWrapper.ITitleTextViewClickListener mITitleTextViewClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jupiter_activity_deals);
        // Must run before the listener below is used, since the listener writes into the views
        // found here.
        initViews();

        DealsFragment dealsFragment = new DealsFragment();
        Intent intent = getIntent();
        if (intent != null) {
            // The title and the category (cid, from a deals link) are passed on when present.
            // Otherwise the fragment gets no arguments.
            String title = intent.getStringExtra("title");
            String cid = intent.getStringExtra("cid");
            // The bundle is built when at least one extra is present; a missing one is stored as
            // null.
            if (title != null || cid != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("cid", cid);
                dealsFragment.setArguments(bundle);
            }
        }

        // Every method acts on the activity's header views or fields, so fragment calls change the
        // activity's header.
        mOnActionBarUiChangeListener = new OnActionBarUiChangeListener() {

            @Override
            public void setTitle(String title) {
                mTitleText.setText(title);
            }

            @Override
            public void setTitleVisible(int visibility) {
                mTitleText.setVisibility(visibility);
            }

            @Override
            public void setTitleDrawableVisible(int visibility) {
                mNarrowIcon.setVisibility(visibility);
            }

            @Override
            public void setTitleDrawableRight(int drawableRight) {
                mNarrowIcon.setImageResource(drawableRight);
            }

            @Override
            public void setOnCenterTextClickListener(LightNavActionBarWrapper.ITitleTextViewClickListener iTitleTextViewClickListener) {
                // Only stores the callback; it fires from onClick when the centre title layout is
                // tapped.
                mITitleTextViewClickListener = iTitleTextViewClickListener;
            }

            @Override
            public View getTitleView() {
                // Returns the same centre layout whose clicks are forwarded to the stored
                // callback.
                return mMiddleTitleView;
            }
        };

        // Set before the transaction is committed, so the listener is in place before the
        // fragment's lifecycle starts.
        dealsFragment.setOnActionBarUiChangeListener(mOnActionBarUiChangeListener);
        initFragment(dealsFragment);
    }

    private void initViews() {
        mBackView = (ImageView) findViewById(R.id.id_menu_back);
        mTitleText = (CustomMarqueeTextView) findViewById(R.id.tv_center_title);
        mSearchButton = (ImageView) findViewById(R.id.header_shopping_actionbar_search);

        mAppLogo = (ImageView) findViewById(R.id.header_app_logo);
        mNarrowIcon = (ImageView) findViewById(R.id.ci_right);

        mMiddleTitleView = (RelativeLayout) findViewById(R.id.header_center_current_city_title_layout);
        // Only the centre title, back and search views get this activity as their click handler.
        mMiddleTitleView.setOnClickListener(this);
        mBackView.setOnClickListener(this);
        mSearchButton.setOnClickListener(this);
    }

    private void initFragment(Fragment f) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        fragmentTransaction.replace(R.id.id_container, f);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_menu_back:
                this.finish();
                break;
            case R.id.header_shopping_actionbar_search:
                Intent it = new Intent(this, SearchActivity.class);
                startActivity(it);
                break;
            case R.id.header_center_current_city_title_layout:
                // Stays null until the fragment registers a callback; title clicks before that do
                // nothing.
                if (mITitleTextViewClickListener != null) {
                    mITitleTextViewClickListener.onTitleTextClick();
                }
                break;
        }
    }

    /**
     * Contract through which the hosted fragment sets the header's title text, its visibility, the
     * arrow icon, and the title click handling.
     */
    public interface OnActionBarUiChangeListener {
        void setTitle(String title);

        void setTitleVisible(int visibility);

        void setTitleDrawableVisible(int visibility);


        void setTitleDrawableRight(int drawableRight);

        void setOnCenterTextClickListener(LightNavActionBarWrapper.ITitleTextViewClickListener iTitleTextViewClickListener);

        View getTitleView();
    }


}
