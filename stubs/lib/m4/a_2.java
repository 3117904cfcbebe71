/*
 * Shim for koin-androidx's resolveViewModel under its short name: a(clazz, store, extras, scope)
 * resolves the view model from the given scope, with no key, qualifier or parameters.
 */
package m4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;

public final class a_2 {
    private a_2() {
    }

    public static <T extends ViewModel> T a(KClass<T> clazz, ViewModelStore store, CreationExtras extras, injection.Scope scope) {
        return GetViewModelKt.resolveViewModel(clazz, store, null, extras, null, scope.koinScope, null);
    }
}
