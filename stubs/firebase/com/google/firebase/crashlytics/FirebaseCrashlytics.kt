// Stand-in for Firebase Crashlytics, which no registry here serves and which needs the maker's
// Firebase project: it logs each exception it is given and keeps it in memory.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    val recordedExceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "recorded", throwable)
        recordedExceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
