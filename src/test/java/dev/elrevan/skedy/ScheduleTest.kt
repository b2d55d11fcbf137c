/*
 * Tests the main schedule screens for a signed-in stub student who has one lesson today: the
 * by-day pager, the by-week pager, manual refresh, how the week settings change the pager range,
 * the background update job, and the lesson colours from DayMapper. setUp removes update_time
 * after seeding, so tests can prove that a later download wrote it again.
 */
package dev.elrevan.skedy

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SeekBarPreference
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dev.elrevan.skedy.byday.ByDayViewFragment
import dev.elrevan.skedy.byweek.ByWeekViewFragment
import dev.elrevan.skedy.data.pojo.DayMapper
import dev.elrevan.skedy.data.pojo.LessonDb
import dev.elrevan.skedy.data.pojo.LessonMapper
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.main.MainActivity
import dev.elrevan.skedy.settings.SettingsFragment
import dev.elrevan.skedy.util.DateFormatter
import dev.elrevan.skedy.util.find
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    /**
     * JUnit makes a new instance for each test, so these dates are fixed per test.
     */
    private val today = LocalDate.now()
    private val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    private val formatter = DateFormatter()

    /**
     * Every lesson runs 08:30 to 09:50 as lesson "1" in room "101"; the name fills two fields.
     */
    private fun lesson(date: LocalDate, name: String, type: String = "Лк") =
        LessonDb(date, "08:30", "09:50", "1", type, "101", name, name, "", "Петренко О.І.", "П.")

    @Before
    fun setUp() {
        signIn()
        // Saving lessons also logs an update time, which the next step removes.
        scheduleStorage().saveLessons(listOf(lesson(today, "Today's lesson")))
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .remove("update_time").commit()
    }

    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun MainActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.main_container)!!

    /** Opens the settings and changes each of values there, as a user's choice does. */
    private fun MainActivity.changeSettings(vararg values: Pair<String, Any>) {
        // The settings menu item replaces the main container's fragment with SettingsFragment.
        shadowOf(this).clickMenuItem(R.id.menu_settings)
        settle()
        val settings = screen() as SettingsFragment
        for ((key, value) in values) {
            val preference = settings.findPreference<Preference>(key)!!
            // callChangeListener only runs the app's listener, which must accept the value;
            // setting value afterwards stores it, as a user's choice does.
            assertTrue(preference.callChangeListener(value))
            when (preference) {
                is SeekBarPreference -> preference.value = value as Int
                is ListPreference -> preference.value = value as String
            }
        }
    }

    /** The texts of the page the pager shows. */
    private fun shownPage(screen: Fragment): List<String> {
        // The pager keeps neighbouring pages as child fragments, but only the shown page is
        // resumed; single fails unless exactly one is.
        val page = screen.childFragmentManager.fragments.single { it.isResumed }.requireView()
        // Page texts appear only after the lessons load in the background.
        waitUntil { viewTexts(page).isNotEmpty() }
        return viewTexts(page)
    }

    @Test
    fun byDayShowsAPagePerDateOpeningAtTodayWithItsLessons() {
        val screen = startMain().screen() as ByDayViewFragment
        val pager = screen.requireView().find<ViewPager>(R.id.pager)
        // 14 day pages with the default week settings, and the pager opens on today: Monday is 0,
        // so a Wednesday, value 3, is page 2.
        assertEquals(14, pager.adapter!!.count)
        assertEquals(today.dayOfWeek.value - 1, pager.currentItem)
        val page = shownPage(screen)
        assertTrue(page.toString(), page.containsAll(listOf(
            "${today.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }}, ${formatter.short(today)}",
            "1. 08:30 - 09:50", "Today's lesson", "Лк · 101 · Петренко О.І.",
        )))
    }

    @Test
    fun byWeekPagesTheWeeksWithLessonsShowingTheirDaysWithLessonsAndOpensAtTheCurrentOne() {
        // Lessons fall in last week, this week on Monday and Friday, and two weeks ahead; with one
        // old and one more week set, only weeks that have lessons get pages.
        scheduleStorage().saveLessons(listOf(lesson(monday.minusDays(7), "Last week's lesson"),
            lesson(monday, "Monday's lesson"), lesson(monday.plusDays(4), "Friday's lesson"),
            lesson(monday.plusDays(14), "Lesson in two weeks")))
        val activity = startMain()
        activity.changeSettings("add_old_weeks" to 1, "add_more_weeks" to 1)
        shadowOf(activity).clickMenuItem(R.id.menu_by_week)
        settle()
        val screen = activity.screen() as ByWeekViewFragment
        val pager = screen.requireView().find<ViewPager>(R.id.pager)
        waitUntil { pager.adapter != null }
        val days = listOf(monday.minusDays(7), monday, monday.plusDays(4), monday.plusDays(14)).map(formatter::short)
        // Each title runs from the first to the last lesson date of its week, for example Monday
        // to Friday for the current week.
        assertEquals(listOf("${days[0]} - ${days[0]}", "${days[1]} - ${days[2]}", "${days[3]} - ${days[3]}"),
            List(pager.adapter!!.count) { pager.adapter!!.getPageTitle(it) })
        // The current week is page 1, after last week's page.
        assertEquals(1, pager.currentItem)
        val page = shownPage(screen)
        // Day headers read "Weekday, date", so the text after the comma gives the dates shown.
        assertEquals(days.subList(1, 3), page.filter { it.contains(", ") }.map { it.substringAfter(", ") })
        assertTrue(page.containsAll(listOf("Monday's lesson", "Friday's lesson")))
    }

    @Test
    fun refreshDownloadsTheScheduleAgainAndReplacesTheStoredLessons() {
        StubServer.start()
        val activity = startMain()
        shadowOf(activity).clickMenuItem(R.id.menu_refresh)
        // The toast appears once the download completes.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Schedule updated", ShadowToast.getTextOfLatestToast())
        val lessons = storedLessons()
        assertTrue(lessons.none { it.name == "Today's lesson" })
        // The stub's 16 lessons replace the stored ones, so today's seeded lesson is gone.
        assertEquals(16, lessons.size)
        // setUp removed update_time, so a value here was written by the refresh.
        assertTrue(scheduleUpdateTimeLogger().getTime() != null)
    }

    @Test
    fun settingsShowTheLastUpdateAndTheWeekSettingsChangeTheRange() {
        scheduleUpdateTimeLogger().saveTime()
        val activity = startMain()
        // One old week, two more weeks, and weeks starting on Sunday.
        activity.changeSettings("add_old_weeks" to 1, "add_more_weeks" to 2, "first_day_of_week" to "Sunday")
        val settings = activity.screen() as SettingsFragment
        // The summary is the logged time string itself.
        assertEquals(scheduleUpdateTimeLogger().getTime(), settings.findPreference<Preference>("last_update")!!.summary)
        // The default theme "2" is shown as "Dark".
        assertEquals("Dark", settings.findPreference<ListPreference>("default_theme")!!.summary)

        shadowOf(activity).clickMenuItem(R.id.menu_by_day)
        settle()
        val pager = activity.screen().requireView().find<ViewPager>(R.id.pager)
        // With these settings the by-day pager has 35 pages.
        assertEquals(5 * 7, pager.adapter!!.count)
        // A Sunday week start puts today at dayOfWeek.value % 7 in its week (Sunday 7 gives 0,
        // Wednesday gives 3), plus 7 for the old week, so a Wednesday is page 10.
        assertEquals(7 + today.dayOfWeek.value % 7, pager.currentItem)
    }

    @Test
    fun theBackgroundJobDownloadsAndStoresTheSchedule() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Reinitialises WorkManager so that work runs synchronously on the calling thread, with
        // debug logging.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor()).build()
        )
        // launchUpdaterJob enqueues the unique work "update-schedule"; single fails unless exactly
        // one entry exists.
        Injector.appComponent.jobManager().launchUpdaterJob()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("update-schedule").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.run {
            // The test driver marks the constraints and the initial delay as met, so the work runs
            // now.
            setAllConstraintsMet(work.id)
            setInitialDelayMet(work.id)
        }
        // 16 is the stub's lesson count; storing finishes after the worker's download.
        waitUntil { storedLessons().size == 16 }
        assertTrue(scheduleUpdateTimeLogger().getTime() != null)
    }

    @Test
    fun aDayModelNamesItsWeekdayAndColoursEachLessonByItsType() {
        val mapper = DayMapper(LessonMapper(formatter), formatter)
        val wednesday = LocalDate.of(2026, 12, 16)
        val types = listOf("Лк", "Пз", "Лб", "Екз", "Зач", "Сем", "Дод", "Реклама", "Інше")
        // Each type string is both name and type, so lesson i has type types[i].
        val day = mapper.createUiModel(wednesday, types.map { lesson(wednesday, it, it) })
        assertEquals(R.string.day_of_week_wednesday, day.name)
        assertEquals("16.12", day.shortDate)
        // The colours come back in the same order as the types; the last type string gets
        // colorLessonUnknown.
        assertEquals(
            listOf(R.attr.colorLessonLecture, R.attr.colorLessonPractice, R.attr.colorLessonLab, R.attr.colorLessonExam,
                R.attr.colorLessonTest, R.attr.colorLessonSeminar, R.attr.colorLessonAdditional,
                R.attr.colorLessonAdvertisement, R.attr.colorLessonUnknown),
            day.lessons.map { it.color },
        )
    }
}
