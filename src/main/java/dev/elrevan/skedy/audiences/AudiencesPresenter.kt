/*
 * Loads the institution's lesson times once, when the first view attaches, and keeps them along
 * with the chosen date. On search it turns spinner positions back into stored times and runs the
 * classroom query. Results and failures reach the screen only through viewState.
 */
package dev.elrevan.skedy.audiences

import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.repository.UserInfoStorage
import dev.elrevan.skedy.repository.Time
import java.time.LocalDate
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * The classrooms of the stored user's institution, free or busy on a chosen date between a chosen
 * lesson start and end.
 */
class AudiencesPresenter(
    private val interactor: AudiencesInteractor,
    private val mapper: AudiencesMapper,
    private val userInfoStorage: UserInfoStorage,
) : MvpPresenter<AudiencesView>() {

    /**
     * Starts at today; only onDateSelected changes it.
     */
    private var date = LocalDate.now()
    /**
     * Empty until getTimes succeeds, so a search before then, or after a failed load, returns at
     * once.
     */
    private var starts = emptyList<Time>()
    private var ends = emptyList<Time>()

    /**
     * Read from storage on every access; the when has no else, so it covers every kind of user its
     * type allows.
     */
    private val institutionId
        get() = when (val user = userInfoStorage.user) {
            is Student -> user.institutionId
            is Teacher -> user.institutionId
        }

    override fun onFirstViewAttach() {
        viewState.showDate(date)
        presenterScope.launch {
            try {
                // The lambda's parameters shadow the fields, hence the qualified this.
                interactor.getTimes(institutionId).let { (starts, ends) ->
                    this@AudiencesPresenter.starts = starts
                    this@AudiencesPresenter.ends = ends
                }
                viewState.showTimes(starts.map { it.value }, ends.map { it.value })
            } catch (e: Exception) {
                viewState.showError()
            }
        }
    }

    fun onDateSelected(date: LocalDate) {
        this.date = date
        viewState.showDate(date)
    }

    fun onSearch(startPosition: Int, endPosition: Int) {
        val start = starts.getOrNull(startPosition) ?: return
        val end = ends.getOrNull(endPosition) ?: return
        presenterScope.launch {
            try {
                // The date goes out as LocalDate.toString, an ISO yyyy-MM-dd string.
                val audiences = interactor.getAudiences(institutionId, date.toString(), start.value, end.value)
                viewState.showAudiences(audiences.map(mapper::map))
            } catch (e: Exception) {
                viewState.showError()
            }
        }
    }
}
