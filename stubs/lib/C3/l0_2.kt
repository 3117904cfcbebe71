/* Shim for kotlinx's read-only SharedFlow view (asSharedFlow) under its short name: l0_2(flow) hides the emitting side. */
package C3

import kotlinx.coroutines.flow.SharedFlow

class l0_2(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
