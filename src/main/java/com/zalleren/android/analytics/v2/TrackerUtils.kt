package com.zalleren.android.analytics.v2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalleren.util.GsonUtils

/** Gson that indents, for readable event logs. */
val PRETTY_GSON: Gson = GsonBuilder().setPrettyPrinting().create()

/** The shared Gson of the app. */
fun getGSON(): Gson = GsonUtils.getGsonInstance()

/** Reports a user action (a tap, a submit) to the tracking server. */
fun trackActionEvent(event: TrackerEvent) = TrackerService.reportCustom(TrackerService.PATH_ACTION, event)

/** Reports that a screen was shown to the tracking server. */
fun trackScreenEvent(event: TrackerEvent) = TrackerService.reportCustom(TrackerService.PATH_SCREEN, event)
