/*
 * Empty AnalyticsManager implementation; its Context parameter is accepted but never stored.
 */
package dev.elrevan.skedy.analytics

import android.content.Context

class FirebaseAnalyticsManager(context: Context) : AnalyticsManager
