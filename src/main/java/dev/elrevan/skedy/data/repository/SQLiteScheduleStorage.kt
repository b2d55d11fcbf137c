/*
 * Stores lessons in one SQLite table and exposes reads as Flows that run their query again each
 * time saveLessons bumps a counter. A save wipes the table and inserts the new list inside one
 * transaction, then logs the time and increments savedLessons. Each Flow from query maps that
 * counter to a fresh cursor read on the IO dispatcher. Table creation, writes and cursor reads all
 * use the column order in COLUMNS, so those three must stay in step.
 */
package dev.elrevan.skedy.data.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dev.elrevan.skedy.data.pojo.LessonDb
import dev.elrevan.skedy.repository.ScheduleStorage
import dev.elrevan.skedy.util.ScheduleUpdateTimeLogger
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

private const val TABLE = "lessons"
/**
 * Positions matter: toValues pairs its values with these names by index, and toLesson reads each
 * one at index + 1 because uid comes first.
 */
private val COLUMNS = arrayOf(
    "date", "time_start", "time_end", "number", "type", "cabinet",
    "short_name", "name", "added_on_date", "who", "who_short",
)
/**
 * Dates are stored as ISO yyyy-MM-dd text, so text order is date order, and sorting and BETWEEN
 * behave as they do on dates.
 */
private const val ORDER = "date, time_start, number"

/**
 * Lessons in SQLite. Each Flow queries again after every saveLessons.
 */
class SQLiteScheduleStorage(
    context: Context,
    private val scheduleUpdateTimeLogger: ScheduleUpdateTimeLogger,
) : SQLiteOpenHelper(context, "schedule.db", null, 1), ScheduleStorage {

    /**
     * Starts at 0 so that a new collector queries at once. Each save sets a new value, and a slow
     * collector may skip intermediate values, which only means it runs the latest query.
     */
    private val savedLessons = MutableStateFlow(0)

    override fun onCreate(db: SQLiteDatabase) {
        // joinToString uses ", " by default, giving for example "date TEXT NOT NULL, time_start
        // TEXT NOT NULL, ..." after the uid key.
        db.execSQL(
            "CREATE TABLE $TABLE (uid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMNS.joinToString { "$it TEXT NOT NULL" } + ")"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Replaces every stored lesson, then logs the update time.
     */
    override fun saveLessons(lessons: List<LessonDb>) {
        writableDatabase.run {
            beginTransaction()
            try {
                // If an exception is thrown before setTransactionSuccessful, endTransaction rolls
                // back this delete, the old lessons stay, and the logging and counter steps below
                // never run.
                delete(TABLE, null, null)
                lessons.forEach { insert(TABLE, null, it.toValues()) }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        scheduleUpdateTimeLogger.saveTime()
        // An empty list still clears the table, logs the time and notifies collectors.
        savedLessons.value++
    }

    override fun getLessonsOnDate(date: LocalDate): Flow<List<LessonDb>> =
        query("date = ?", date.toString())

    override fun amountOfLessonsOnDate(date: LocalDate): Flow<Int> =
        getLessonsOnDate(date).map { it.size }

    override fun getLessonsBetweenDates(start: LocalDate, end: LocalDate): Flow<List<LessonDb>> =
        query("date BETWEEN ? AND ?", start.toString(), end.toString())

    private fun query(selection: String, vararg args: String): Flow<List<LessonDb>> =
        savedLessons.map {
            readableDatabase.query(TABLE, arrayOf("uid", *COLUMNS), selection, args, null, null, ORDER).use { cursor ->
                List(cursor.count) { cursor.moveToNext(); cursor.toLesson() }
            }
        }.flowOn(Dispatchers.IO)

    private fun LessonDb.toValues() = ContentValues().apply {
        listOf(date.toString(), timeStart, timeEnd, number, type, cabinet, shortName, name, addedOnDate, who, whoShort)
            .forEachIndexed { index, value -> put(COLUMNS[index], value) }
    }

    private fun Cursor.toLesson() = LessonDb(
        LocalDate.parse(getString(1)), getString(2), getString(3), getString(4), getString(5), getString(6),
        getString(7), getString(8), getString(9), getString(10), getString(11),
    ).also { it.uid = getInt(0) }
}
