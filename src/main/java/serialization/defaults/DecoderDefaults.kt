/*
 * Decodes a value either straight through its deserializer or behind a null marker, and the
 * delegates forward to these unchanged.
 */
package serialization.defaults

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder

fun decodeNullableValue(receiver: Decoder, deserializer: DeserializationStrategy<*>): Any? {
    // A nullable descriptor lets the deserializer read null itself. Otherwise decodeNotNullMark
    // chooses between decoding the value and calling decodeNull, which mirrors
    // encodeNullableValue.
    return if (deserializer.descriptor.isNullable || receiver.decodeNotNullMark()) {
        receiver.decodeSerializableValue(deserializer)
    } else {
        receiver.decodeNull()
    }
}

fun decodeNonNullValue(receiver: Decoder, deserializer: DeserializationStrategy<*>): Any? {
    return deserializer.deserialize(receiver)
}

fun delegateDecodeNullableValue(receiver: Decoder, deserializer: DeserializationStrategy<*>): Any? {
    return decodeNullableValue(receiver, deserializer)
}

fun delegateDecodeNonNullValue(receiver: Decoder, deserializer: DeserializationStrategy<*>): Any? {
    return decodeNonNullValue(receiver, deserializer)
}
