/*
 * Failure branch of Outcome that carries any value, null included; equality and hash code follow
 * that value.
 */
package com.zalmeza.android.fpjs_pro_internal

class Err(val value: Any?) : Outcome() {
    override fun toString() = "Err($value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Err && value == other.value
    }

    override fun hashCode() = value.hashCode()
}
