/*
 * Holds the category tree for the UI as an immutable CategoryUiState in a StateFlow. Categories
 * load once when the view model is created and again on each getCategories call. Each
 * NetworkResult from the repository is folded into the current state: loading sets the flag and
 * clears the error, success replaces the data with the mapped tree, and an error keeps any data
 * already loaded.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.CategoryRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.category.model.toCategoryUiModel

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    private val _categoryUiState = MutableStateFlow(CategoryUiState())
    val categoryUiState: StateFlow<CategoryUiState> = _categoryUiState.asStateFlow()

    init {
        getCategories()
    }

    fun getCategories() {
        viewModelScope.launch {
            // Each call starts its own collection in viewModelScope, which is cancelled when the
            // view model is cleared.
            categoryRepository.getCategories().collectLatest { result ->
                _categoryUiState.update {
                    // The state is rebuilt from the current value, so fields a branch does not set
                    // carry over unchanged.
                    when (result) {
                        is NetworkResult.OnError -> it.copy(
                            isLoading = false,
                            data = it.data ?: emptyList(),
                            error = result.message
                        )
                        NetworkResult.OnLoading -> it.copy(isLoading = true, error = null)
                        is NetworkResult.OnSuccess -> {
                            // A null body or null treeList becomes an empty list, so a finished
                            // load never leaves data null.
                            it.copy(
                                isLoading = false,
                                error = null,
                                data = result.data?.treeList?.toCategoryUiModel() ?: emptyList()
                            )
                        }
                    }
                }
            }
        }
    }
}
