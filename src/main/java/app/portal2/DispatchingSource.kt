/*
 * Runs the access-checked handler only while the owner scope reference passes
 * Dispatch.checkOwnerScope, checking before the call and again before returning its result.
 */
package app.portal2

import app.scope.Dispatch
import app.ui.OwnerScopeReference
import g4.l_2
import g4.w_2

class DispatchingSource(
    private val load: AccessCheckedSource,
    private val dispatcher: OwnerScopeReference,
) : SuspendHandler {
    override suspend fun handle(method: String, params: w_2): l_2 {
        Dispatch.checkOwnerScope(dispatcher)
        val result = load.handle(method, params)
        Dispatch.checkOwnerScope(dispatcher)
        return result
    }
}
