package com.zalleren.android.ui.fragment;

/**
 * The community page shown on its own screen (CommunityMainActivity): the community tab's groups
 * and their posts.
 */
public class CommunityMainFragment extends CommunityTabFragmentV2 {
}
