/*
 * Shows one DayViewFragment page per date in a ViewPager. Its component comes from MainActivity's
 * mainComponent, so the fragment must be hosted by that activity. The presenter calls showDays to
 * install the pager adapter, then showDayAt to jump to a page.
 */
package dev.elrevan.skedy.byday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import dev.elrevan.skedy.R
import dev.elrevan.skedy.day.DayViewFragment
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.find
import java.time.LocalDate
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class ByDayViewFragment : MvpAppCompatFragment(), ByDayView {

    @Inject
    lateinit var presenter: ByDayViewPresenter

    private val byDayPresenter by moxyPresenter { presenter }

    /**
     * Injection precedes super.onCreate so the moxyPresenter factory finds presenter already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).mainComponent.byDayViewComponent().create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pager, container, false)

    /**
     * Each call installs a new adapter over childFragmentManager; only the visible page is
     * resumed, and off-screen pages keep only their saved state.
     */
    override fun showDays(dates: List<LocalDate>) {
        requireView().find<ViewPager>(R.id.pager).adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = dates.size
                override fun getItem(position: Int) = DayViewFragment.newInstance(dates[position])
            }
    }

    /**
     * ViewPager clamps the position, so an index of -1 lands on the first page.
     */
    override fun showDayAt(position: Int) {
        requireView().find<ViewPager>(R.id.pager).currentItem = position
    }
}
