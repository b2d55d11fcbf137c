package dev.elrevan.skedy.day

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dev.elrevan.skedy.R
import dev.elrevan.skedy.data.pojo.DayUi
import dev.elrevan.skedy.util.find
import dev.elrevan.skedy.util.inflate

/**
 * Lists each day under its name and short date, with its lessons: number and time range, name,
 * then type, cabinet and teacher or group, beside a bar in the type's colour.
 */
fun LinearLayout.showDays(days: List<DayUi>) {
    removeAllViews()
    days.forEach { day ->
        val dayView = inflate(R.layout.item_day)
        dayView.find<TextView>(R.id.day_title).text = "${context.getString(day.name)}, ${day.shortDate}"
        val lessons = dayView.find<LinearLayout>(R.id.day_lessons)
        if (day.lessons.isEmpty()) {
            lessons.addView(TextView(context).apply { setText(R.string.no_lessons) })
        }
        day.lessons.forEach { lesson ->
            val lessonView = lessons.inflate(R.layout.item_lesson)
            val color = TypedValue().also { context.theme.resolveAttribute(lesson.color, it, true) }.data
            lessonView.find<View>(R.id.lesson_color).setBackgroundColor(color)
            lessonView.find<TextView>(R.id.lesson_time).text = "${lesson.number}. ${lesson.time}"
            lessonView.find<TextView>(R.id.lesson_name).text = lesson.name
            lessonView.find<TextView>(R.id.lesson_details).text = "${lesson.type} · ${lesson.cabinet} · ${lesson.who}"
            lessons.addView(lessonView)
        }
        addView(dayView)
    }
}
