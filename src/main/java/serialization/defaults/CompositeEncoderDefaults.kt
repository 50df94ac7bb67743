/*
 * Supplies the CompositeEncoder default for shouldEncodeElement, which is true for every
 * descriptor and index so that no element is skipped; the delegate forwards to it.
 */
package serialization.defaults

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

fun defaultShouldEncodeElement(receiver: CompositeEncoder, descriptor: SerialDescriptor, index: Int): Boolean {
    return true
}

fun delegateShouldEncodeElement(receiver: CompositeEncoder, descriptor: SerialDescriptor, index: Int): Boolean {
    return defaultShouldEncodeElement(receiver, descriptor, index)
}
