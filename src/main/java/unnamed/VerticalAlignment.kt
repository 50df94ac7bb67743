package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines how content is vertically aligned
 */

@Serializable
public enum class VerticalAlignment {
    /**
     * The lowercase names are the serialized values, separate from the constant names.
     */
    @SerialName("default")
    Default,

    @SerialName("centered")
    Centered,
}
