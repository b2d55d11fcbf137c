/*
 * Shows the week pager: one WeekViewFragment per week item in a ViewPager, each page titled by its
 * item. Its component comes from MainActivity's mainComponent, so the fragment must be hosted by
 * that activity. The presenter supplies the items through showWeekItems and then picks the opening
 * page with showWeekAt.
 */
package dev.elrevan.skedy.byweek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import dev.elrevan.skedy.R
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.DateFormatter
import dev.elrevan.skedy.util.find
import dev.elrevan.skedy.week.WeekViewFragment
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class ByWeekViewFragment : MvpAppCompatFragment(), ByWeekView {

    @Inject
    lateinit var presenter: ByWeekViewPresenter

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val byWeekPresenter by moxyPresenter { presenter }

    /**
     * Fields are injected before super.onCreate so the moxyPresenter factory can read presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).mainComponent.byWeekViewComponent().create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_by_week, container, false)

    /** Each page is titled "short(start) - short(end)" above the week's days. */
    override fun showWeekItems(weekItems: List<ByWeekViewItem>) {
        // Each call installs a new adapter over childFragmentManager; only the visible page is
        // resumed, and off-screen pages keep only their saved state.
        requireView().find<ViewPager>(R.id.pager).adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = weekItems.size
                // Each page receives only the dates held by its item.
                override fun getItem(position: Int) = WeekViewFragment.newInstance(weekItems[position].dates)
                override fun getPageTitle(position: Int) = weekItems[position].title
            }
    }

    /**
     * ViewPager clamps an out-of-range position to the first or last page.
     */
    override fun showWeekAt(position: Int) {
        requireView().find<ViewPager>(R.id.pager).currentItem = position
    }
}
