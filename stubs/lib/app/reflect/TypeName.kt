/* Shim for Koin's KClass.getFullName (org.koin.ext) under the name app.reflect.typeName, as a property. */
package app.reflect

import org.koin.ext.getFullName
import kotlin.reflect.KClass

val KClass<*>.typeName: String
    get() = getFullName()
