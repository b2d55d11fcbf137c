/*
 * Each scope ties a binding's lifetime to the component annotated with it.
 */
package dev.elrevan.skedy.di

import javax.inject.Scope

@Scope
annotation class Login

@Scope
annotation class Audiences

@Scope
annotation class ByWeek

@Scope
annotation class Settings

@Scope
annotation class Updater
