/*
 * Pads a view by the system-bar heights on top of the padding it had at first, and sets a window's
 * navigation-bar color and light bar icons. applyInset stores each view's starting padding once in
 * a weak map. Every inset dispatch then adds the bar height to that stored value, so repeated
 * dispatches do not stack. clearInsets drops the listener and the stored value, so a later
 * applyInset records the view's padding at that time. Each method returns the object so calls can
 * be chained.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zalleren.android.base.InsetMode
import java.util.WeakHashMap

object InsetHelper {
    // Store original padding for each view
    private val originalPaddingMap = WeakHashMap<View, Padding>()
    
    data class Padding(
        val left: Int,
        val top: Int, 
        val right: Int,
        val bottom: Int
    )

    private fun saveOriginalPadding(view: View) {
        // Only the first padding seen is kept, so a second applyInset on the same view reuses it.
        if (!originalPaddingMap.containsKey(view)) {
            // Limit map size
            if (originalPaddingMap.size > 1000) {
                // Past 1000 entries, every stored baseline is dropped, and a view recorded
                // afterwards stores its padding at that moment.
                originalPaddingMap.clear()
            }
            originalPaddingMap[view] = Padding(
                view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
            )
        }
    }

    fun applyInset(
        view: View,
        mode: InsetMode
    ): InsetHelper {
        if (mode == InsetMode.NONE) return this

        saveOriginalPadding(view)
        // The listener keeps this as a fallback if the map entry is gone later.
        val savedPadding = originalPaddingMap[view]!!
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val originalPadding = originalPaddingMap[v] ?: savedPadding

            // Example: original top 16 and status bar 24 give top padding 40 on every dispatch,
            // not 64 on the second.
            val newTop = if (mode == InsetMode.TOP || mode == InsetMode.TOP_AND_BOTTOM) {
                originalPadding.top + systemBars.top
            } else {
                originalPadding.top
            }

            val newBottom = if (mode == InsetMode.BOTTOM || mode == InsetMode.TOP_AND_BOTTOM) {
                originalPadding.bottom + systemBars.bottom
            } else {
                originalPadding.bottom
            }

            v.setPadding(
                originalPadding.left,
                newTop,
                originalPadding.right,
                newBottom
            )

            // Insets are returned unconsumed, so children still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(view)
        return this
    }

    fun applyNavBarColor(window: Window, color: Int = Color.WHITE, lightIcons: Boolean = true): InsetHelper {
        // The window draws behind the system bars, so views must add inset padding themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = color

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightNavigationBars = lightIcons
        insetsController.isAppearanceLightStatusBars = lightIcons
        // Color and icon appearance are set again on every inset dispatch to the decor view.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            window.navigationBarColor = color
            val insetsCompat = WindowInsetsControllerCompat(window, window.decorView)
            insetsCompat.isAppearanceLightNavigationBars = lightIcons
            insetsCompat.isAppearanceLightStatusBars = lightIcons
            insets
        }
        return this
    }

    /**
     * Remove custom inset handling and cleanup WeakHashMap entry.
     */
    fun clearInsets(view: View): InsetHelper {
        // Padding stays as last set, and only later updates stop.
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        originalPaddingMap.remove(view)
        return this
    }
}
