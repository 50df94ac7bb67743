package com.zalleren.android.analytics

/** A click listener that sends the clicked view's click report; subclasses add their work. */
open class ReportOnClickListener : OnReportClickListener()
