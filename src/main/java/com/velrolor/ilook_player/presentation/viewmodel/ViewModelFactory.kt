/*
 * Builds ViewModels from an injected map of classes to Providers. An exact key match is used
 * first. Failing that, the first key that is a subtype of the requested class is used. A class
 * with no match throws IllegalArgumentException.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel>>)
	: ViewModelProvider.Factory
{

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		var creator = creators[modelClass]
		if (creator == null) { // fall back to a provider registered for a subtype
			for ((key, value) in creators) {
				// Map iteration order decides which provider wins when several registered subtypes
				// match.
				if (modelClass.isAssignableFrom(key!!)) {
					creator = value
					break
				}
			}
		}
		if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
		try {
			@Suppress("UNCHECKED_CAST")
			return creator.get() as T
		} catch (e: Exception) {
			// Any exception from the provider or the cast is rethrown wrapped in a
			// RuntimeException.
			throw RuntimeException(e)
		}
	}
}
