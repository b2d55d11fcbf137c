/*
 * A marker interface with no members, so any class can implement it.
 */
package dev.elrevan.skedy.analytics

interface AnalyticsManager
