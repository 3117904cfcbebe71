/*
 * Shim for kotlinx's MutableSharedFlow under its short name: every q0_2 is a real
 * MutableSharedFlow (r0_2.b makes them).
 */
package C3

import kotlinx.coroutines.flow.MutableSharedFlow

interface q0_2 : MutableSharedFlow<Any?>
