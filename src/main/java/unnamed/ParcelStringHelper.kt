/*
 * Small helpers for writing to a parcel, debug logging, arithmetic and building strings. The
 * parcel helpers write a count or a lead int before the data. The string helpers either build a
 * new StringBuilder or append to the caller's, and in the second case the caller's builder keeps
 * the added text after the returned String is made.
 */
@file:JvmName("ParcelStringHelper")

package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import kotlin.math.sin

/**
 * The size is written before any element, so the caller must write each item from the returned
 * iterator after it, and a reader must take the count first.
 */
fun writeListSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

/**
 * Writes two ints: first lead, then 1 for true or 0 for false.
 */
fun writeFlaggedBoolean(parcel: Parcel, lead: Int, flag: Boolean) {
    parcel.writeInt(lead)
    parcel.writeInt(if (flag) 1 else 0)
}

fun logDebug(prefix: String, msg: String?, tag: String) {
    Log.d(tag, StringBuilder(prefix).append(msg).toString())
}

/**
 * For example, x 0, factor 2 and offset 3 give 0 * 2 + 3 = 3.
 */
fun sinScaleOffset(x: Double, factor: Double, offset: Double): Double {
    return sin(x) * factor + offset
}

/**
 * For example, x 5, y 2, factor 2 and offset 1 give 3 * 2 + 1 = 7.
 */
fun scaleDifferenceOffset(x: Float, y: Float, factor: Float, offset: Float): Float {
    return (x - y) * factor + offset
}

/**
 * Int arithmetic wraps on overflow, so the result can be negative.
 */
fun hashCodeMix(h: Int, prime: Int, key: String): Int {
    return (key.hashCode() + h) * prime
}

/**
 * The created object is added first, and the return value is just newIndex plus offset; for
 * example, 3 and 2 give 5.
 */
fun readParcelableInto(parcelable: Parcelable.Creator<*>, parcel: Parcel, target: ArrayList<Any?>, newIndex: Int, offset: Int): Int {
    target.add(parcelable.createFromParcel(parcel))
    return newIndex + offset
}

/**
 * sub 1 gives the last element, and sub 0 or any sub above the size throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<*>, sub: Int): Any? {
    return list[list.size - sub]
}

fun appendCharAndGet(c: Char, str: String, builder: StringBuilder): String {
    builder.append(c)
    return builder.toString()
}

fun concatWithInt(n: Int, identifier: String): String {
    return StringBuilder(identifier).append(n).toString()
}

fun concatWithUri(identifier: String, uri: Uri): String {
    return StringBuilder(identifier).append(uri).toString()
}

fun concatStrings(s1: String, s2: String): String {
    return StringBuilder(s1).append(s2).toString()
}

/**
 * The float goes between the two strings, so 'w=', 'px' and 1.5 give w=1.5px.
 */
fun concatWithFloat(s1: String, s2: String, v: Float): String {
    return StringBuilder(s1).append(v).append(s2).toString()
}

fun concat3Strings(s1: String, s2: String, s3: String): String {
    return StringBuilder(s1).append(s2).append(s3).toString()
}

fun concatWithList(s1: String, list: List<*>, s2: String): String {
    return StringBuilder(s1).append(list).append(s2).toString()
}

fun appendIntAndChar(builder: StringBuilder, n: Int, c: Char): String {
    builder.append(n)
    builder.append(c)
    return builder.toString()
}

fun appendMixedFields(builder: StringBuilder, a: Int, b: String, c: Int, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

/**
 * a is appended before b even though b comes first in the parameters; for example, b 'x' and a 7
 * give 7x.
 */
fun appendIntThenString(builder: StringBuilder, b: String, a: Int): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, n: Long, tag: String): String {
    builder.append(n)
    builder.append(tag)
    return builder.toString()
}

fun appendBooleanAndString(builder: StringBuilder, type: Boolean, tag: String): String {
    builder.append(type)
    builder.append(tag)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

/**
 * The order is s1, n, s2, m, s3, so n 1, s1 'a', m 2, s2 'b' and s3 'c' give a1b2c.
 */
fun buildMixedString(n: Int, s1: String, m: Int, s2: String, s3: String): StringBuilder {
    return StringBuilder(s1)!!.append(n)!!.append(s2)!!.append(m)!!.append(s3)
}

fun buildIntAndString(n: Int, s: String, tag: String): StringBuilder {
    return StringBuilder(s)!!.append(n)!!.append(tag)
}

fun appendNonNullSequence(q: CharSequence, n: String, c: CharSequence, otherName: String, text: CharSequence): StringBuilder {
    return StringBuilder().append(text)
}

fun newBuilderAppend(a: String, url: String): StringBuilder {
    return StringBuilder().append(a)!!.append(url)!!
}

fun buildThreeStrings(s1: String, s2: String, s3: String): StringBuilder {
    return StringBuilder(s1)!!.append(s2)!!.append(s3)
}

fun buildFourStrings(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
    return StringBuilder(s1)!!.append(s2)!!.append(s3)!!.append(s4)!!.append(s5)
}

fun concat(n: Int, s: String): String {
    return StringBuilder().append(n).append(s).toString()
}

fun appendAndBuild(builder: StringBuilder, n: Int, s: String): String {
    return builder.append(n).append(s).toString()
}

/**
 * A null n appends the text null.
 */
fun appendAndBuild(builder: StringBuilder, n: String?, s: String): String {
    return builder.append(n).append(s).toString()
}

fun newBuilder(n: Int, s: String, tag: String): StringBuilder {
    return buildIntAndString(n, s, tag)
}
