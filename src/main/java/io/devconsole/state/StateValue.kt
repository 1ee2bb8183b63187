/*
 * Models a JSON-like tree of state values: null, booleans, numbers, strings, nested objects and
 * arrays. It also has markers for a redacted value, an unavailable value with an optional reason,
 * and binary data described only by its byte length and optional media type.
 */
package io.devconsole.state

public sealed interface StateValue {
    public data object Null : StateValue

    public data class BooleanValue(
        public val value: Boolean
    ) : StateValue

    public data class NumberValue(
        public val value: Number
    ) : StateValue

    public data class StringValue(
        public val value: String
    ) : StateValue

    public data class ObjectValue(
        public val values: Map<String, StateValue>
    ) : StateValue

    public data class ArrayValue(
        public val values: List<StateValue>
    ) : StateValue

    public data object Redacted : StateValue

    public data class Unavailable(
        public val reason: String? = null
    ) : StateValue

    public data class BinaryMetadata(
        public val byteLength: Long,
        public val mediaType: String? = null
    ) : StateValue
}
