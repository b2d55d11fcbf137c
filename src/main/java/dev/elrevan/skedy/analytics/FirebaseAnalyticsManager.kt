package dev.elrevan.skedy.analytics

import android.content.Context

class FirebaseAnalyticsManager(private val context: Context) : AnalyticsManager
