/*
 * Holds ordered values and looks them up by type, trying the cursor position first and then any
 * match.
 */
package app.parameters

import kotlin.reflect.KClass

open class ParameterHolder(_values: ArrayList<Any?> = ArrayList()) {

    val values: List<Any?> = _values

    var index = 0
    val firstOnly: Boolean? = null

    fun takeNext(clazz: KClass<*>): Any? {
        val retVal = if (clazz.isInstance(values[index])) {
            values[index]
        } else null

        if (retVal != null && index < values.lastIndex) {
            index++
        }
        return retVal
    }

    /**
     * Returns null for an empty list first, since takeNext indexes directly; e.g. for values ["a",
     * 1], asking for Int misses at index 0, so the fallback returns 1 and the cursor stays put.
     */
    open fun find(clazz: KClass<*>): Any? {
        if (values.isEmpty()) return null
        return if (firstOnly != null) {
            if (firstOnly) takeNext(clazz) else values.firstOrNull { clazz.isInstance(it) }
        } else takeNext(clazz) ?: values.firstOrNull { clazz.isInstance(it) }
    }

    override fun toString(): String = "DefinitionParameters${values.toList()}"
}
