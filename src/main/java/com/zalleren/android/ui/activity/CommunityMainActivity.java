/*
 * Builds the community screen: sets its title, hides one view, wires the back button and hosts a
 * CommunityMainFragment in the container. A fragment restored by the fragment manager is reused
 * rather than added again, and the group_id extra is passed to whichever instance is used.
 * Activity results go to every child fragment of that fragment. The back key finishes with a
 * custom transition.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.zalleren.android.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.ui.fragment.CommunityMainFragment;

/**
 * 社区Activity
 */
public class CommunityMainActivity extends SwipeBackBaseActivity {

  private ImageView mBackBtn;
  private CommunityMainFragment mListView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_community);
    initView();
  }
  
   private void initView() {
    TextView title = (TextView) findViewById(R.id.title);
    title.setText(getString(R.string.me_community));
   findViewById(2131755334).setVisibility(View.GONE);
    
    mBackBtn = (ImageView) findViewById(2131755328);
    mBackBtn.setOnClickListener(mBackListener1);
    
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment restored = fragmentManager.findFragmentById(R.id.action_restid);
    // Reuses a restored instance after recreation, or creates a new one on a first launch.
    mListView = restored instanceof CommunityMainFragment ? (CommunityMainFragment) restored : new CommunityMainFragment();
    mListView.setGroupId(getIntent().getStringExtra("group_id"));
    // The fragment is only added when it is new, so recreation does not stack a second copy in the
    // container.
    if (restored != mListView) {
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.action_restid, mListView);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }

  /** The reply screen a row opened (CommunityRecyclerAdapterV2, 9527) answers here: each page of the groups hears it. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each child fragment receives the same request code and must decide for itself whether the
    // result is its own.
    for (Fragment page : mListView.getChildFragmentManager().getFragments()) page.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first press, not auto-repeats, finishes the screen with the custom transition and
    // consumes nothing further.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
      finish();
      overridePendingTransition(2130968604, 2130968605);
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
