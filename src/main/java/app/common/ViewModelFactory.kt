/*
 * AppComponent supplies both inputs: the provider map of the ViewModels it binds by hand, and
 * instanceOf as the fallback for every other class.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The viewModelFactory every screen gets: it builds a ViewModel from the provider bound to its
 * class, or to the nearest bound subclass, else through build.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>,
    private val build: (Class<*>) -> Any
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class wins. Failing that, the first entry in map order whose key is a subclass
        // of the requested class is used. For example, asking for a base ViewModel class returns a
        // bound subclass.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: return build(modelClass) as T
        return creator.get() as T
    }
}
