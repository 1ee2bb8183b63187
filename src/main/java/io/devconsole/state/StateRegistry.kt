/*
 * Keeps state providers keyed by id in registration order and forwards snapshot, mutator and
 * mutation requests to the provider for an id. One lock guards only the map lookup, and the
 * provider's own calls run outside it. Unknown ids give null or an empty list.
 */
package io.devconsole.state

public class StateRegistry {
    private val lock = Any()
    private val providers = linkedMapOf<String, StateProvider>()

    public fun register(provider: StateProvider) {
        require(provider.id.isNotBlank()) { "State provider id must not be blank" }
        synchronized(lock) {
            // Checked under the lock so that two concurrent registrations of one id cannot both
            // pass.
            require(!providers.containsKey(provider.id)) { "Duplicate state provider: ${provider.id}" }
            providers[provider.id] = provider
        }
    }

    public fun clear() {
        synchronized(lock) {
            providers.clear()
        }
    }

    public fun snapshot(id: String): StateSnapshot? =
        synchronized(lock) { providers[id] }?.snapshot()

    public fun providerIds(): List<String> =
        synchronized(lock) { providers.keys.toList() }

    public fun mutators(id: String): List<StateMutator> =
        synchronized(lock) { providers[id] }?.mutators?.toList().orEmpty()

    public fun mutate(providerId: String, mutatorId: String, input: String): StateMutationResult? =
        synchronized(lock) { providers[providerId] }
            ?.mutators
            ?.firstOrNull { mutator -> mutator.id == mutatorId }
            ?.execute(input)
}
