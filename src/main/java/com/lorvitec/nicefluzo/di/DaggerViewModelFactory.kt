/*
 * Dagger-backed ViewModelProvider.Factory that builds ViewModels from an injected map of
 * class-keyed providers.
 */
package com.lorvitec.nicefluzo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The exact class is tried first; failing that, the first key assignable to the requested
        // type wins, so map order decides among several subtypes.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            // The cast is unchecked, and any exception from the provider is rethrown wrapped in a
            // RuntimeException.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

}
