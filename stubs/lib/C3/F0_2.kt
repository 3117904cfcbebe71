/*
 * Shim for kotlinx's MutableStateFlow under its short name: every F0_2 is a real
 * MutableStateFlow (G0_2.a makes them).
 */
package C3

import kotlinx.coroutines.flow.MutableStateFlow

interface F0_2 : MutableStateFlow<Any?>
