package dev.elrevan.skedy.week

import dev.elrevan.skedy.data.pojo.DayMapper
import java.time.LocalDate
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * Every day of one week with its stored lessons, shown again whenever the stored schedule changes.
 */
class WeekViewPresenter(
    private val interactor: WeekViewInteractor,
    private val dayMapper: DayMapper,
    private val dates: List<LocalDate>,
) : MvpPresenter<WeekView>() {

    override fun onFirstViewAttach() {
        presenterScope.launch {
            interactor.getLessonsBetweenDates(dates.first(), dates.last()).collect { lessons ->
                val lessonsByDate = lessons.groupBy { it.date }
                viewState.showDays(dates.map { dayMapper.createUiModel(it, lessonsByDate[it].orEmpty()) })
            }
        }
    }
}
