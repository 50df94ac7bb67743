/*
 * Supplies CreationExtras on each call: the optional producer's result when it returns one,
 * otherwise the activity's defaultViewModelCreationExtras.
 */
package com.zalleren.android.business.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        val creationExtras: CreationExtras
        if (producer != null) {
            val extras = producer.invoke()
            // A producer that returns null gets the same activity defaults as a missing producer,
            // so invoke never returns null.
            creationExtras = extras ?: activity.defaultViewModelCreationExtras
            return creationExtras
        } else {
            return activity.defaultViewModelCreationExtras
        }
    }
}
