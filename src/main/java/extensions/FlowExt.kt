package extensions

import app.collect.FlowMapper
import app.common.ConditionalFlow
import kotlinx.coroutines.flow.Flow

/**
 * A request flow seen as whether it succeeded: true on success, false on an error (shown as a toast
 * when showError holds).
 */
fun toMapper(flow: Flow<*>, showError: Boolean): FlowMapper = FlowMapper(ConditionalFlow(flow, showError), 1)
