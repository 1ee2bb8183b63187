/*
 * Holds one provider's state as a map from key to typed value.
 */
package io.devconsole.state

public data class StateSnapshot(
    public val values: Map<String, StateValue>
)
