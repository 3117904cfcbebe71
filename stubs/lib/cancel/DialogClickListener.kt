/*
 * Shim for kotlinx.coroutines' Job under the name cancel.DialogClickListener: the job a
 * completion handler cancels.
 */
package cancel

typealias DialogClickListener = kotlinx.coroutines.Job
