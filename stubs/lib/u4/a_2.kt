/* Shim for Koin's Level under its short name u4.a_2: the served enum itself. */
package u4

typealias a_2 = org.koin.core.logger.Level
