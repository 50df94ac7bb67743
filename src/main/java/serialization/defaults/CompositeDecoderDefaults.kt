/*
 * Provides fallback bodies for CompositeDecoder defaults. The element-index and sequential queries
 * return fixed answers, and two helpers resolve defaulted arguments before they call the decoder.
 * The delegate functions forward their arguments unchanged, so changing a default here changes
 * both call paths.
 */
package serialization.defaults

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * -1 equals CompositeDecoder.DECODE_DONE, so a caller that loops on this index stops at once and
 * reads no elements.
 */
fun defaultDecodeElementIndex(receiver: CompositeDecoder, descriptor: SerialDescriptor): Int {
    return -1
}

/**
 * Returning false tells callers to drive decoding through decodeElementIndex rather than reading
 * elements in index order.
 */
fun defaultDecodeSequential(receiver: CompositeDecoder): Boolean {
    return false
}

fun delegateDecodeElementIndex(receiver: CompositeDecoder, descriptor: SerialDescriptor): Int {
    return defaultDecodeElementIndex(receiver, descriptor)
}

fun delegateDecodeSequential(receiver: CompositeDecoder): Boolean {
    return defaultDecodeSequential(receiver)
}

/**
 * A non-null handler is refused before any decoding starts. For example, a mask of 8 or 12 sets
 * previousValue to null, while a mask of 0 or 4 passes the caller's value through.
 */
fun decodeNullableElementDefaults(receiver: CompositeDecoder, descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?, mask: Int, handler: Any?): Any? {
    if (handler != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeNullableSerializableElement")
    }
    // Bit 8 of the mask means previousValue was left at its default.
    val previousValue = if ((mask and 8) != 0) null else previousValue
    return receiver.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)
}

fun decodeSerializableElementDefaults(receiver: CompositeDecoder, descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?, mask: Int, handler: Any?): Any? {
    if (handler != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeSerializableElement")
    }
    val previousValue = if ((mask and 8) != 0) null else previousValue
    return receiver.decodeSerializableElement(descriptor, index, deserializer, previousValue)
}
