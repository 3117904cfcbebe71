package flow

import kotlinx.coroutines.flow.Flow

/** The flow of activity results a launch request gives (BaseActivity.pickFile and the like). */
class StateFlowResult(private val upstream: Flow<Any?>) : Flow<Any?> by upstream
