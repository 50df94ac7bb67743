/*
 * Shows the user's favorites list, which lives in a MyFavoritesFragment, with an edit checkbox
 * that switches the fragment into selection mode. Checking the box shows the bottom delete bar and
 * hides the back arrow, and unchecking it reverses both, so the checkbox state decides which
 * controls are visible. The delete button opens a confirmation dialog, and confirming it leaves
 * edit mode before asking the fragment to delete the selected rows. The back key first leaves edit
 * mode if it is on and only closes the screen on a later press.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;
import com.zalleren.android.ui.view.AlertDialog;

public class MyFavoritesActivity extends SwipeBackBaseActivity{

    private ImageView mBackBtn;
    private CheckBox mEditBtn;
    private RelativeLayout mDeleteView;
    /**
     * Reacts only to the edit checkbox. It calls into mListView, so it depends on initView having
     * assigned the fragment before the user can toggle the box.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener(){

        @SuppressWarnings("deprecation")
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            switch(buttonView.getId()){
            case R.id.edit:
                if(isChecked){
                    mListView.setSelectViewStatus(true);
                    mDeleteView.setVisibility(View.VISIBLE);
                    mBackBtn.setVisibility(View.GONE);
                }
                else{
                    mListView.setSelectViewStatus(false);
                    mDeleteView.setVisibility(View.GONE);
                    mBackBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
            }

        }
    };
    private MyFavoritesFragment mListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wish_lists);
        initView();
    }

    private void initView() {
        TextView title = (TextView)findViewById(R.id.my_wish_lists_title);
        title.setText(getString(R.string.wishlist));

        mBackBtn = (ImageView)findViewById(R.id.my_wish_lists_back);
        mBackBtn.setOnClickListener(mOnClickListener);

        // Registering the listener does not fire it, so the screen starts with the back arrow
        // shown and the delete bar as the layout defines it.
        mEditBtn = (CheckBox) findViewById(R.id.edit);
        mEditBtn.setOnCheckedChangeListener(mOnCheckedChangeListener);

        mDeleteView = (RelativeLayout) findViewById(R.id.list_bottom);
        
        // mOnClickListener is declared lower in the class, but field initializers run before
        // onCreate, so it is already non-null here.
        findViewById(R.id.list_delete_btn).setOnClickListener(mOnClickListener);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment already attached to the container, such as one restored after the
        // activity is recreated, instead of stacking a second one.
        mListView = (MyFavoritesFragment) fragmentManager.findFragmentById(R.id.my_wish_lists_body);
        if (mListView == null) {
            mListView = new MyFavoritesFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.my_wish_lists_body, mListView);
            // Commits even if the activity state was already saved; the cost is that the
            // transaction may be lost on restore.
            ft.commitAllowingStateLoss();
        }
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
        // A repeat count of 0 limits this to the first event of a held key. The method returns
        // false after acting on back, and other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(mEditBtn.isChecked()){
                // Unchecking fires mOnCheckedChangeListener, which hides the delete bar and shows
                // the back arrow again.
                mEditBtn.setChecked(false);
            }else{
                finish();
                overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
            }
        }else{
            handler = super.onKeyDown(keyCode, event);
        }
        return handler;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            switch(view.getId()){
            case R.id.list_delete_btn:
                // With no rows selected for deletion, nothing happens and no dialog is shown.
                if(mListView == null || (!mListView.hasDeleteData()))
                    return;

                AlertDialog.Builder builder = new AlertDialog.Builder(MyFavoritesActivity.this);
                builder.setDialogMessage(getString(R.string.wishlist_remove_alert));
                builder.setPositiveBut(getString(R.string.remove), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Leaves edit mode first through the checkbox listener, then tells the
                        // fragment to remove the selected data.
                        mEditBtn.setChecked(false);
                        mDeleteView.setVisibility(View.GONE);
                        mListView.deleteListData();
                    }
                });
                builder.setNegativeBut(getString(R.string.cancel), null);
                builder.create().show();

                break;
            case R.id.my_wish_lists_back:
                finish();
                overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
                break;
            }
        }
    };
}
