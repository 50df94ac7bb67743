// Stand-in for the Lanlatia risk SDK's Event (a missing class of the vendor copy): one risk event
// as ApiService posts it, {"event":{"type":...}}. Its serializer is written by hand, as the build
// runs no serialization compiler plugin.
package com.lanlatia.risk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal class Event(val event: Type) {
    class Type(val type: String)

    companion object {
        private object TypeSerializer : KSerializer<Type> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Event.Type") {
                element<String>("type")
            }

            override fun serialize(encoder: Encoder, value: Type) =
                encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.type) }

            override fun deserialize(decoder: Decoder): Type = decoder.decodeStructure(descriptor) {
                var type = ""
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> type = decodeStringElement(descriptor, 0)
                        else -> if (i < 0) break
                    }
                }
                Type(type)
            }
        }

        private object EventSerializer : KSerializer<Event> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Event") {
                element("event", TypeSerializer.descriptor)
            }

            override fun serialize(encoder: Encoder, value: Event) =
                encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, TypeSerializer, value.event) }

            override fun deserialize(decoder: Decoder): Event = decoder.decodeStructure(descriptor) {
                var type = Type("")
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> type = decodeSerializableElement(descriptor, 0, TypeSerializer)
                        else -> if (i < 0) break
                    }
                }
                Event(type)
            }
        }

        fun serializer(): KSerializer<Event> = EventSerializer
    }
}
