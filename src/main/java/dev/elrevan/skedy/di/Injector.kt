package dev.elrevan.skedy.di

import android.content.Context
import dev.elrevan.skedy.login.LoginComponent
import dev.elrevan.skedy.login.LoginUserType

object Injector {

    lateinit var appComponent: AppComponent
        private set

    private lateinit var loginComponent: LoginComponent

    fun init(context: Context) {
        appComponent = DaggerAppComponent.factory().create(context)
    }

    /**
     * Builds the login graph for the chosen user type; the login screens read it through
     * loginComponent().
     */
    fun createLoginComponent(userType: LoginUserType) {
        loginComponent = appComponent.loginComponent().create(userType)
    }

    fun loginComponent(): LoginComponent = loginComponent
}
