/*
 * A login-scoped subcomponent that hands out both sign-in view models. The user type given to its
 * factory is bound into the graph, so the student, teacher and connection modules can inject it.
 */
package dev.elrevan.skedy.login

import dagger.BindsInstance
import dagger.Subcomponent
import dev.elrevan.skedy.di.Login
import dev.elrevan.skedy.di.module.ConnectionModule
import dev.elrevan.skedy.login.student.StudentLoginModule
import dev.elrevan.skedy.login.student.StudentLoginViewModel
import dev.elrevan.skedy.login.teacher.TeacherLoginModule
import dev.elrevan.skedy.login.teacher.TeacherLoginViewModel

@Login
@Subcomponent(modules = [TeacherLoginModule::class, StudentLoginModule::class, ConnectionModule::class])
interface LoginComponent {

    fun studentViewModel(): StudentLoginViewModel

    fun teacherViewModel(): TeacherLoginViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance userType: LoginUserType): LoginComponent
    }
}
