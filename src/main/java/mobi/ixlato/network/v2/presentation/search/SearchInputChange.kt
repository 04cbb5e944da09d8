package mobi.ixlato.network.v2.presentation.search

// Blank text clears the input; otherwise the trimmed text is passed on with a trailing space.
internal class SearchInputChange(private val onUserInputChange: ((String) -> Unit)) : (String) -> Unit {
    override fun invoke(input: String) {
        // For example, "  shoes " becomes "shoes " and "   " becomes "".
        onUserInputChange.invoke(
            if (input.trim().isEmpty()) ""
            else "${input.trim()} "
        )
    }
}
