/* Shim for Koin's Module under its short name v4.a_2: the served class itself (a_2(createdAtStart)). */
package v4

typealias a_2 = org.koin.core.module.Module
