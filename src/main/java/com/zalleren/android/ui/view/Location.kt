/*
 * Where a GuideView places its guide relative to the target view.
 */
package com.zalleren.android.ui.view

enum class Location {
    LEFT, RIGHT, TOP, BOTTOM, CENTER
}
