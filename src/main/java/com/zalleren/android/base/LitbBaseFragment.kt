package com.zalleren.android.base

/**
 * Plain fragment base of the login/register screens; visibility callbacks come from
 * [VisibilityFragment].
 */
abstract class LitbBaseFragment : VisibilityFragment() {
    /** The screen name reported to analytics. */
    open fun screenName(): String = javaClass.simpleName
}
