package dev.elrevan.skedy

/**
 * Separate preferences file holding the last recorded version code and name.
 */
private const val SHARE_PREFS_NAME = "versions"

private const val VERSION_CODE_KEY = "version_code"
private const val VERSION_NAME_KEY = "version_name"
