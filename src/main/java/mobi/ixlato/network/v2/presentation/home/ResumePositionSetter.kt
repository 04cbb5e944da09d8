/*
 * Writes the given flag into a shared MutableState, so composables reading it recompose when the
 * value changes.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.runtime.MutableState

class ResumePositionSetter(private val shouldResumePosition: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(resume: Boolean) {
        shouldResumePosition.value = resume
    }
}
