/*
 * Shows an account screen whose title fills a string resource with a fixed name, hides the edit
 * control, and places a new MyLitbFragment in the body container. The back key closes the screen
 * with a slide-out animation.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.MyLitbFragment;

public class MyLitbActivity extends SwipeBackBaseActivity {

	private ImageView mBackBtn;
	private MyLitbFragment mListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_litb);
		initView();
	}
	
	private void initView() {
	    TextView title = (TextView)findViewById(R.id.title);
	    String pointName = "ExampleStore";
	    // String.format puts pointName into the format specifier of the myAccount_lbp resource, so
	    // the resource needs exactly one string placeholder.
	    String titleStr = String.format(getString(R.string.myAccount_lbp), pointName);
	    title.setText(titleStr);
		findViewById(R.id.my_litb_edit).setVisibility(View.GONE);

		mBackBtn = (ImageView)findViewById(R.id.my_litb_back);
		mBackBtn.setOnClickListener(mBackListener1);
		
		// A new fragment is created and added on every onCreate, without looking for one already
		// in the container.
		mListView = new MyLitbFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.my_wish_lists_body, mListView);
        ft.commitAllowingStateLoss();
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
		boolean handler = false;
		// Only the first back event finishes the screen and returns false. Any other key, or a
		// repeated back, goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
            overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
		}else{
			handler = super.onKeyDown(keyCode, event);
		}
		return handler;
	}


}
