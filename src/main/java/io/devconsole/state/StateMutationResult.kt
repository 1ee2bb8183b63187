/*
 * Outcome of a mutation: either applied, or rejected with a reason string.
 */
package io.devconsole.state

public sealed interface StateMutationResult {
    public data object Applied : StateMutationResult

    public data class Rejected(
        public val reason: String
    ) : StateMutationResult
}
