/*
 * Shows one date's lessons. The date travels in the fragment arguments and is bound into a day
 * subcomponent that injects the presenter. showDay then draws the mapped day into the days layout.
 */
package dev.elrevan.skedy.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.DayUi
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.util.find
import java.time.LocalDate
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

private const val DATE = "date"

class DayViewFragment : MvpAppCompatFragment(), DayView {

    @Inject
    lateinit var presenter: DayViewPresenter

    private val dayPresenter by moxyPresenter { presenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate, where Moxy creates the presenter through
        // moxyPresenter and reads the injected field.
        val date = requireArguments().getSerializable(DATE) as LocalDate
        (requireActivity() as MainActivity).mainComponent.dayViewComponent().create(date).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_days, container, false)

    /**
     * showDays clears the layout before adding this single day, so repeated calls replace the view
     * instead of stacking it.
     */
    override fun showDay(day: DayUi) = requireView().find<LinearLayout>(R.id.days).showDays(listOf(day))

    companion object {
        // LocalDate is Serializable, so it survives in the Bundle and onCreate reads it back.
        fun newInstance(date: LocalDate) = DayViewFragment().apply { arguments = bundleOf(DATE to date) }
    }
}
