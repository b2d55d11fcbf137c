package dev.elrevan.skedy.day

import dev.elrevan.skedy.data.pojo.DayMapper
import java.time.LocalDate
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * The stored lessons of one date, shown again whenever the stored schedule changes.
 */
class DayViewPresenter(
    private val interactor: DayViewInteractor,
    private val dayMapper: DayMapper,
    private val date: LocalDate,
) : MvpPresenter<DayView>() {

    override fun onFirstViewAttach() {
        presenterScope.launch {
            interactor.getLessonsOnDate(date).collect { viewState.showDay(dayMapper.createUiModel(date, it)) }
        }
    }
}
