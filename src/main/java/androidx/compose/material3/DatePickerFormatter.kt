package androidx.compose.material3

import androidx.compose.runtime.Immutable

import java.util.Locale

/**
 * Holds the skeletons used for displaying and formatting items in a date picker.
 *
 * @param yearSelectionSkeleton a pattern to describe the Year Picker selection format.
 * @param selectedDateSkeleton a pattern to describe the selected date format.
 * @param selectedDateDescriptionSkeleton a content description pattern to describe the selected date.
 *   This is used when the selected date is formatted for accessibility purposes. Defaults to
 *   "yMMMMEEEEd".
 */
@ExperimentalMaterial3Api
@Immutable
public class DatePickerFormatter(
    internal val yearSelectionSkeleton: String = "yMMMM",
    internal val selectedDateSkeleton: String = "yMMMd",
    internal val selectedDateDescriptionSkeleton: String = "yMMMMEEEEd"
) {
    internal fun formatMonthYear(
        month: CalendarMonth?,
        calendarModel: CalendarModel,
        locale: Locale
    ): String? {
        // A missing month yields null rather than an empty string.
        if (month == null) return null
        return calendarModel.formatWithSkeleton(month, yearSelectionSkeleton, locale)
    }

    internal fun formatDate(
        date: CalendarDate?,
        calendarModel: CalendarModel,
        locale: Locale,
        forContentDescription: Boolean = false
    ): String? {
        if (date == null) return null
        // Content descriptions use their own skeleton; by default it spells out the weekday and
        // month in full, where the visible date uses the shorter "yMMMd".
        val skeleton =
            if (forContentDescription) selectedDateDescriptionSkeleton else selectedDateSkeleton
        return calendarModel.formatWithSkeleton(date, skeleton, locale)
    }

    /**
     * Equality covers exactly the three skeletons; hashCode must combine the same fields to stay
     * consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DatePickerFormatter) {
            return false
        }
        if (yearSelectionSkeleton != other.yearSelectionSkeleton) {
            return false
        }
        if (selectedDateSkeleton != other.selectedDateSkeleton) {
            return false
        }
        if (selectedDateDescriptionSkeleton != other.selectedDateDescriptionSkeleton) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 between fields makes order matter, so swapping two skeleton values
        // generally changes the hash.
        var result = yearSelectionSkeleton.hashCode()
        result = 31 * result + selectedDateSkeleton.hashCode()
        result = 31 * result + selectedDateDescriptionSkeleton.hashCode()
        return result
    }
}
