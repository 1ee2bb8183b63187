/*
 * A named action that takes raw string input and reports whether it applied.
 */
package io.devconsole.state

public interface StateMutator {
    public val id: String

    public fun execute(input: String): StateMutationResult
}
