/*
 * Lets the user pick a date and a lesson start and end, then lists classrooms with their free or
 * busy state and details. The activity injects AudiencesPresenter, obtains it through Moxy, and
 * forwards search taps to it as spinner positions. The presenter drives the screen back through
 * the AudiencesView calls implemented here: date button, spinner contents, result rows and an
 * error toast.
 */
package dev.elrevan.skedy.audiences

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import dev.elrevan.skedy.R
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.util.find
import dev.elrevan.skedy.util.inflate
import dev.elrevan.skedy.util.toast
import java.time.LocalDate
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

class AudiencesActivity : MvpAppCompatActivity(), AudiencesView {

    @Inject
    lateinit var presenter: AudiencesPresenter

    /**
     * Moxy keeps this presenter across configuration changes; the factory lambda reads the
     * injected field only when a presenter has to be created.
     */
    private val audiencesPresenter by moxyPresenter { presenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, which can run the moxyPresenter factory;
        // reading the lateinit field while unset would throw.
        Injector.appComponent.mainComponent().create().classroomsComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audiences)
        window.decorView.find<Button>(R.id.audiences_search).setOnClickListener {
            // Positions are sent, not values; an empty spinner reports -1, which the presenter's
            // getOrNull turns into a no-op.
            audiencesPresenter.onSearch(
                window.decorView.find<Spinner>(R.id.audiences_from).selectedItemPosition,
                window.decorView.find<Spinner>(R.id.audiences_to).selectedItemPosition,
            )
        }
    }

    override fun showDate(date: LocalDate) {
        window.decorView.find<Button>(R.id.audiences_date).apply {
            text = getString(R.string.audiences_date, date.toString())
            // The listener is replaced on every call, so the picker always opens at the most
            // recently shown date.
            setOnClickListener {
                // DatePickerDialog months run 0 to 11 while LocalDate uses 1 to 12: picking March
                // yields 2, passed on as 3.
                DatePickerDialog(context, { _, year, month, day ->
                    audiencesPresenter.onDateSelected(LocalDate.of(year, month + 1, day))
                }, date.year, date.monthValue - 1, date.dayOfMonth).show()
            }
        }
    }

    /**
     * Spinner order matches the presenter's stored lists, so a selected position indexes straight
     * back into them.
     */
    override fun showTimes(starts: List<String>, ends: List<String>) {
        window.decorView.find<Spinner>(R.id.audiences_from).adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, starts)
        window.decorView.find<Spinner>(R.id.audiences_to).adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, ends)
    }

    override fun showAudiences(audiences: List<AudienceUi>) {
        val list = window.decorView.find<LinearLayout>(R.id.audiences_list)
        // Old rows are removed first, so a new search replaces the results instead of appending to
        // them.
        list.removeAllViews()
        audiences.forEach { audience ->
            list.addView(list.inflate(R.layout.item_audience).apply {
                find<TextView>(R.id.audience_number).text = audience.number
                find<TextView>(R.id.audience_state).text = audience.state
                find<TextView>(R.id.audience_details).text = audience.details
            })
        }
    }

    override fun showError() = toast(R.string.audiences_error)
}
