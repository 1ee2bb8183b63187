/*
 * A named source of state that exposes a snapshot and the mutators that may change it.
 */
package io.devconsole.state

public interface StateProvider {
    public val id: String
    public val mutators: List<StateMutator>

    public fun snapshot(): StateSnapshot
}
