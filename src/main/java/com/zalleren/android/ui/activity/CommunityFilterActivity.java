package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.R;
import com.zalleren.android.model.CommunityFilterBusEventData;
import com.zalleren.android.ui.fragment.CommunityFilterFragment;

/**
 * The community's filter screen (CommunityOneLineFragmentV2.startCommunityFilterActivity): hosts
 * {@link CommunityFilterFragment} with the filter now applied ("extra_filter_data"); applying
 * posts the choices on the bus and closes the screen.
 */
public class CommunityFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_filter);
        if (savedInstanceState == null) {
            CommunityFilterBusEventData data = (CommunityFilterBusEventData) getIntent().getSerializableExtra("extra_filter_data");
            CommunityFilterFragment fragment = new CommunityFilterFragment();
            fragment.setArguments(getIntent().getExtras());
            if (data != null) fragment.setCurrentGroupId(data.currentGroupId);
            getSupportFragmentManager().beginTransaction().add(R.id.community_filter_content, fragment).commit();
        }
    }
}
