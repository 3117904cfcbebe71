/*
 * Supplies the lazily resolved owner's ViewModelStore, touching the owner only when a store is
 * requested.
 */
package app.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
