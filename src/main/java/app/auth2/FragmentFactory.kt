/*
 * Creates a new LikeDialogFragment and attaches the given argument bundle, which may be null, then
 * returns it without showing it.
 */
package app.auth2

import android.os.Bundle
import androidx.fragment.app.FragmentManager as h0_2
import app.dialogs.LikeDialogFragment

object FragmentFactory {

    fun newInstance(fm: h0_2, tag: String, args: Bundle?): LikeDialogFragment{
        val fragment = LikeDialogFragment()
        fragment.arguments = args

        return fragment
    }
}
