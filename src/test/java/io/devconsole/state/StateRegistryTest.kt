/*
 * Tests the registry's contract using one counter provider that is also its own mutator. The
 * counter is registered under id "c" when the test class is constructed. The tests then check
 * registration order and id validation, lookup by id, routing of mutations by the two ids, and
 * clearing. Unknown ids give null or an empty list rather than an exception.
 */
package io.devconsole.state

import io.devconsole.state.StateMutationResult.*
import kotlin.test.*

public class StateRegistryTest {
    // Its own mutator, under the same id.
    private class Counter(override val id: String) : StateProvider, StateMutator {
        var count = 0
        override val mutators = listOf(this)
        override fun snapshot() = StateSnapshot(mapOf("n" to StateValue.NumberValue(count)))
        override fun execute(input: String): StateMutationResult {
            // Non-numeric input returns Rejected carrying the input itself and leaves count
            // unchanged, while "5" sets count to 5.
            count = input.toIntOrNull() ?: return Rejected(input)
            return Applied
        }
    }

    private val registry = StateRegistry()
    // Registered during construction, so "c" comes before any id a test adds.
    private val counter = Counter("c").also(registry::register)

    @Test
    public fun registerKeepsOrderAndRefusesBlankOrDuplicateIds() {
        registry.register(Counter("a"))
        assertEquals(listOf("c", "a"), registry.providerIds())
        assertFailsWith<IllegalArgumentException> { registry.register(Counter(" ")) }
        assertFailsWith<IllegalArgumentException> { registry.register(Counter("a")) }
    }

    @Test
    public fun snapshotById() {
        assertEquals(counter.snapshot(), registry.snapshot("c"))
        assertNull(registry.snapshot("x"))
    }

    @Test
    public fun mutatorsAndMutate() {
        assertEquals(listOf(counter), registry.mutators("c"))
        assertEquals(emptyList(), registry.mutators("x"))
        assertEquals(Applied, registry.mutate("c", "c", "5"))
        assertEquals(StateValue.NumberValue(5), registry.snapshot("c")!!.values["n"])
        assertEquals(Rejected("five"), registry.mutate("c", "c", "five"))
        // An unknown id in either position yields null, unlike the Rejected result the mutator
        // itself returns.
        assertNull(registry.mutate("x", "c", "1"))
        assertNull(registry.mutate("c", "x", "1"))
    }

    @Test
    public fun clearLeavesNoProvider() {
        registry.clear()
        assertEquals(emptyList(), registry.providerIds())
    }
}
