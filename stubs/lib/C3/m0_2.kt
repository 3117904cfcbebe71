/*
 * Shim for kotlinx's read-only StateFlow view (asStateFlow) under its short name: m0_2(flow) hides
 * the writing side; state is the flow it reads.
 */
package C3

import kotlinx.coroutines.flow.StateFlow

class m0_2(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state
