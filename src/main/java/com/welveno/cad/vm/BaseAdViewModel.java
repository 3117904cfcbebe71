/*
 * Empty ViewModel base that the search and news view models extend.
 */
package com.welveno.cad.vm;

import androidx.lifecycle.ViewModel;

public class BaseAdViewModel extends ViewModel {
}
