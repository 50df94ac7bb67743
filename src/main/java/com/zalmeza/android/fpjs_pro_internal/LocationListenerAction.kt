/*
 * Stores a delivered location, which may be null, in the shared holder and counts down its latch;
 * calls that arrive once the latch is at zero are ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class LocationListenerAction(private val holder: LocationResult) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (holder.latch.count != 0L) {
            holder.location = location
            holder.latch.countDown()
        }
    }
}
