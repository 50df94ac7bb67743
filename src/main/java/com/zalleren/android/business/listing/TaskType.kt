/*
 * Names five kinds of task; no behavior is attached to them here.
 */
package com.zalleren.android.business.listing

enum class TaskType {
    FIRSTORDER, DAYFIRSTORDER, REVIEW, SEARCH, BROWSE
}
