/*
 * Shows one category's subcategories on a list screen: it reads the category id and an optional
 * prefetched menu from the intent, sets the title, and hosts a CategoryMainFragment built from
 * those two values.
 */
package com.zalleren.android.business.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.Category;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.fragment.CategoryMainFragment;

/**
 * The categories under one category, opened from the side menu and from a category deep link
 * ("intent_cid", and the menu already fetched in "category_menu").
 */
public class CategoriesMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        findViewById(R.id.list_screen_back).setOnClickListener(mBackListener1);

        String cid = getIntent().getStringExtra(CategoryMainFragment.ARG_CID);
        VelaOnlineCategoryMenu menu = (VelaOnlineCategoryMenu) getIntent().getSerializableExtra(CategoryMainFragment.ARG_MENU);
        TextView title = findViewById(R.id.list_screen_title);
        String name = getIntent().getStringExtra("title");
        // The title comes from the "title" extra; if that is empty, the first category of the menu
        // is used; if the menu is missing or empty, the default heading is used.
        if (TextUtils.isEmpty(name) && menu != null && !menu.categoryList.isEmpty()) {
            Category first = menu.categoryList.get(0);
            name = first.display_text;
        }
        title.setText(TextUtils.isEmpty(name) ? getString(R.string.categories_main_title) : name);

        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_screen_container, CategoryMainFragment.newInstance(cid, menu))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after finish so it replaces the default one.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
