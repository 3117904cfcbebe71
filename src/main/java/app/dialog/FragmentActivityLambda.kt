package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    private fun getActivity(): FragmentActivity = fragment.requireActivity()

    // Kinds 0-9 and 12 hand back the fragment itself, all others its activity.
    override fun invoke(): Any? =
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12 -> fragment
            else -> getActivity()
        }
}
