/*
 * Shows one posting picture full screen by loading it with Glide into the layout's photo view, or
 * reveals an empty-state image when there is nothing to load. The binding is inflated in
 * onCreateView and read in onViewCreated, which the fragment lifecycle calls in that order.
 */
package app.posting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.elriren.realestate.db.Picture
import app.base.BaseFragment
import app.databinding.PhotoViewerBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as c_2
import com.bumptech.glide.request.RequestOptions as e_2

class FullScreenPhotoFragment(
    val picture: Picture? = null,
    val useSizedUrl: Boolean = false
) : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: PhotoViewerBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The check is made on thumbnailUrl even when useSizedUrl selects the first size's URL,
        // with its "wxh" token stripped, as the source to load.
        if (picture?.thumbnailUrl != null)
            Glide
                .with(requireContext())
                .`as`(Drawable::class.java)
                .load(
                    if (useSizedUrl) picture.sizes?.getOrNull(0)?.url?.replace(
                        "wxh", ""
                    ) else picture.thumbnailUrl
                )
                .transition(c_2.withCrossFade())
                .apply(e_2().placeholder(2131231300))
                .into(binding.photoView)
        else binding.imgEmpty.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root keeps no parent layout params.
        binding = PhotoViewerBinding.inflate(inflater)
        return binding.root
    }

}
