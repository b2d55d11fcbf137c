@file:JvmName("UpdaterAppKt")

package dev.elrevan.skedy.updater

const val apkFileName = "app.apk"
const val betaApkFileName = "betaApp.apk"
