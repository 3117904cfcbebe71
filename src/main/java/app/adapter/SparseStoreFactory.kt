/*
 * Supplies a fresh, empty sparse container on every call: kind 0 gives a SparseIntArray, and any
 * other kind gives a SparseArray of objects.
 */
package app.adapter

import android.util.SparseArray
import android.util.SparseIntArray

class SparseStoreFactory(private val kind: Int) : Function0<Any> {
	companion object {
		val intArrayFactory = SparseStoreFactory(0)
		val objectArrayFactory = SparseStoreFactory(1)
	}

	override fun invoke(): Any = when (kind) {
		0 -> SparseIntArray()
		else -> SparseArray<Any>()
	}
}
