/*
 * Provides default Encoder behaviours for starting a structure, ending one, and writing values
 * with or without a null marker. Each one can also be reached through a forwarding delegate.
 */
package serialization.defaults

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

fun beginStructureDefault(receiver: Encoder, descriptor: SerialDescriptor, typeParams: Int): CompositeEncoder {
    return receiver.beginStructure(descriptor)
}

fun endStructureDefault(receiver: Encoder) {
}

/**
 * There are three cases. A nullable descriptor writes the value with no marker, and a null value
 * writes only encodeNull. Any other value writes the not-null mark first, which is the order
 * decodeNullableValue reads back.
 */
fun encodeNullableValue(receiver: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    if (serializer.descriptor.isNullable) {
        receiver.encodeSerializableValue(serializer, value)
    } else if (value == null) {
        receiver.encodeNull()
    } else {
        receiver.encodeNotNullMark()
        receiver.encodeSerializableValue(serializer, value)
    }
}

/**
 * Skips both the marker logic and the encoder's encodeSerializableValue by calling the serializer
 * directly.
 */
fun encodeValueDirect(receiver: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    serializer.serialize(receiver, value)
}

fun delegateEndStructure(receiver: Encoder) {
    endStructureDefault(receiver)
}

fun delegateBeginStructure(receiver: Encoder, descriptor: SerialDescriptor, typeParams: Int): CompositeEncoder {
    return beginStructureDefault(receiver, descriptor, typeParams)
}

fun delegateEncodeValueDirect(receiver: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    encodeValueDirect(receiver, serializer, value)
}

fun delegateEncodeNullableValue(receiver: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    encodeNullableValue(receiver, serializer, value)
}
