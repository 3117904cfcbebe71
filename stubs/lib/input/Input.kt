/*
 * Shim for Koin's InstanceContext under the name input.Input: what a definition's factory gets
 * when it makes an instance (holder.LazyHolder.create takes it).
 */
package input

typealias Input = org.koin.core.instance.InstanceContext
