/*
 * Declares an abstract one-argument function type that only subclasses can construct.
 */
package app.dwg

abstract class LayerBase protected constructor() : Function1<Any?, Any?> {
}
