/*
 * Empty marker class with a no-argument constructor and no state.
 */
package com.zalleren.android.entity.flash

class FlashDealLoginEvent constructor()
