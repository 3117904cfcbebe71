package app.identity

import app.reflect.typeName
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier as ValueProvider

internal class NamedValue(type: KClass<*>) : ValueProvider {

    override val value: String = type.typeName

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> other?.javaClass == NamedValue::class.java && value == (other as NamedValue).value
        }
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
