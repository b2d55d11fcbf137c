/*
 * Builds the day pager's dates once, on first view attach. DateManipulator expands today into
 * weeks using the week settings, and ByDayViewItemMapper flattens those weeks. The view then gets
 * the list, followed by the index of today in it.
 */
package dev.elrevan.skedy.byday

import dev.elrevan.skedy.common.AppConfigurationManager
import dev.elrevan.skedy.util.DateManipulator
import java.time.LocalDate
import moxy.MvpPresenter

/**
 * A page for every date of the configured weeks, opening at today.
 */
class ByDayViewPresenter(
    private val interactor: ByDayViewInteractor,
    private val dateManipulator: DateManipulator,
    private val itemMapper: ByDayViewItemMapper,
    private val appConfigurationManager: AppConfigurationManager,
) : MvpPresenter<ByDayView>() {

    override fun onFirstViewAttach() {
        val today = LocalDate.now()
        val dates = itemMapper.create(
            dateManipulator.getWeeks(
                today,
                appConfigurationManager.firstDayOfWeekMode,
                appConfigurationManager.addOldWeeks,
                appConfigurationManager.addMoreWeeks,
            )
        )
        viewState.showDays(dates)
        // indexOf gives -1 when today isn't among the dates.
        viewState.showDayAt(dates.indexOf(today))
    }
}
