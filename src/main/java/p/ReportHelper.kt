package p

import androidx.recyclerview.widget.RecyclerView

object ReportHelper {
    /** The report position of a bound row: its adapter position counted from first (1 gives "1" for the top row). */
    @JvmStatic
    fun sourceOf(holder: RecyclerView.ViewHolder, first: Int): String =
        (holder.absoluteAdapterPosition + first).toString()
}
