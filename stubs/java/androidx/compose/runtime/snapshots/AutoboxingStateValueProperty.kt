// Stand-in for compose runtime's AutoboxingStateValueProperty (added in runtime 1.5; the served
// runtime 1.4.3 lacks it): marks a boxing state getter and names the primitive property to read.
package androidx.compose.runtime.snapshots

@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class AutoboxingStateValueProperty(val preferredPropertyName: String)
