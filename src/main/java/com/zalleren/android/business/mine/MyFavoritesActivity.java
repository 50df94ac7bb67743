/*
 * On creation, starts FavouriteBActivity and finishes itself at once, so the user lands on that
 * activity. It also defines an edit mode driven by a CheckBox, which switches the fragment's
 * select state, shows the delete bar and hides the back button, plus a delete flow confirmed by a
 * dialog. Back-key handling leaves edit mode before closing. The favourite hooks notify
 * MyFavoritesFragment receivers by broadcast.
 */
package com.zalleren.android.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalleren.android.R;
import com.zalleren.android.base.impl.FavSwipeBackBaseActivity;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;
import com.zalleren.android.ui.view.AlertDialog;

public class MyFavoritesActivity extends FavSwipeBackBaseActivity {
    private ImageView mBackBtn;
    private MyFavoritesFragment mListView;
    private CheckBox mEditBtn;
    private RelativeLayout mDeleteView;

    /**
     * Checked: select mode on, delete bar shown, back button hidden. Unchecked: the same three
     * steps reversed.
     */
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.editBtn:
                    if (isChecked) {
                        mListView.setSelectViewStatus(true);
                        mDeleteView.setVisibility(View.VISIBLE);
                        mBackBtn.setVisibility(View.GONE);
                    } else {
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

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backBtn:
                    finish();
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    break;
                case R.id.deleteBtn:
                    // The dialog opens only when the fragment reports items marked for deletion.
                    // Otherwise the tap does nothing.
                    if (mListView != null && mListView.hasDeleteData()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyFavoritesActivity.this);
                        builder.setDialogMessage(getString(R.string.delete_confirm));
                        builder.setPositiveBut(getString(R.string.Delete), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unchecking fires the edit listener, which also turns off select
                                // mode and restores the back button, before the marked items are
                                // deleted.
                                mEditBtn.setChecked(false);
                                mDeleteView.setVisibility(View.GONE);
                                mListView.deleteListData();
                            }
                        });
                        builder.setNegativeBut(getString(R.string.Cancel), null);
                        builder.create().show();
                    }
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set. The activity hands over and closes.
        startActivity(new Intent(this, FavouriteBActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) is handled here; held-key repeats go to super. In
        // edit mode, back only leaves edit mode, and both paths return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mEditBtn.isChecked()) {
                mEditBtn.setChecked(false);
                return false;
            }
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void fetchAddFav(@NonNull String pid) {
        Intent intent = new Intent();
        // Receivers registered for this action and the default category get the pid.
        intent.putExtra(MyFavoritesFragment.REMOVE_FAVOURITE_PID, pid);
        intent.setAction(MyFavoritesFragment.REMOVE_FAVOURITE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(intent);
    }

    @Override
    public void fetchRemoveFav(@NonNull String pid) {
        Intent intent = new Intent();
        // This broadcast carries only the action and category, with no extras.
        intent.setAction(MyFavoritesFragment.UPDATE_FAVOURITE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(intent);
    }
}
