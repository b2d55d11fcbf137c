/*
 * One week of days. The fragment reads its dates from its arguments and builds a WeekViewComponent
 * for them through MainActivity. WeekViewPresenter then pushes the rendered days back through
 * showDays, which fills the days layout.
 */
package dev.elrevan.skedy.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.DayUi
import dev.elrevan.skedy.day.showDays
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.find
import java.time.LocalDate
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

private const val DATES = "dates"

class WeekViewFragment : MvpAppCompatFragment(), WeekView {

    @Inject
    lateinit var presenter: WeekViewPresenter

    private val weekPresenter by moxyPresenter { presenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the dates and injecting come before super.onCreate, since Moxy may create the
        // presenter there and its lambda reads the injected field.
        @Suppress("UNCHECKED_CAST")
        val dates = requireArguments().getSerializable(DATES) as List<LocalDate>
        (requireActivity() as MainActivity).mainComponent.weekViewComponent().create(dates).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_days, container, false)

    override fun showDays(days: List<DayUi>) = requireView().find<LinearLayout>(R.id.days).showDays(days)

    companion object {
        // Copied into an ArrayList because the bundle needs a Serializable value, and a plain List
        // is not known to be one.
        fun newInstance(dates: List<LocalDate>) =
            WeekViewFragment().apply { arguments = bundleOf(DATES to ArrayList(dates)) }
    }
}
