/*
 * Serves as a Koin qualifier whose value is a class's full name, so qualifiers built from the same
 * class are equal.
 */
package app.identity

import org.koin.ext.getFullName
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

internal class NamedValue(type: KClass<*>) : Qualifier {

    override val value: String = type.getFullName()

    /**
     * Compares the exact runtime class and the name, so equality agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> other?.javaClass == NamedValue::class.java && value == (other as NamedValue).value
        }
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
