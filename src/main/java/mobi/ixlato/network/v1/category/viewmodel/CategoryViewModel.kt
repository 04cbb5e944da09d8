/*
 * Holds the category screen's state as LiveData and turns intents into repository calls. The
 * repository gets the mutable holder itself and writes states into it. Observers only see the
 * read-only categoryState.
 */
package mobi.ixlato.network.v1.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.category.repository.CategoryRepository
import mobi.ixlato.network.v1.category.viewmodel.intent.CategoryIntent
import mobi.ixlato.network.v1.category.viewmodel.state.CategoryState

internal class CategoryViewModel(private val categoryRepository: CategoryRepository) : ViewModel() {
    private val _categoryState: MutableLiveData<CategoryState> = MutableLiveData()
    val categoryState: LiveData<CategoryState> get() = _categoryState

    /**
     * Every GetCategories dispatch calls the repository again, because nothing here skips repeated
     * requests.
     */
    fun dispatchIntent(categoryIntent: CategoryIntent) {
        when (categoryIntent) {
            CategoryIntent.GetCategories -> categoryRepository.getCategories(
                _categoryState
            )
        }
    }
}
