/*
 * Shows a posting's pictures as a full-screen swipeable gallery. onActivityCreated asks the
 * PostingViewModel for the posting named in the navigation arguments and observes its bsrePosting
 * data on the view lifecycle. showPictures builds a PictureStateAdapter over the pictures and sets
 * it on the ViewPager2. The page-change callback keeps the "n/total" indicator and currentIndex up
 * to date. currentIndex outlives view recreation, and firstLoad is reset in onCreateView, so the
 * first non-empty picture list after each new view reopens at the last page.
 */
package com.elriren.realestate.listing.ui.detail

import app.analytics.FirebaseEventTracker
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.Picture
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.constants.ObserverDispatcher
import app.databinding.PostingGalleryBaseBinding
import app.dialogs.AskUserInfoDialog
import app.posting.FullScreenSlidePagerFragmentArgs
import app.posting.PictureStateAdapter
import app.posting.ZoomOutPageTransformer
import javax.inject.Inject
import viewmodel.PostingViewModel

class FullScreenSlidePagerFragment : BaseFragment(),
    FilterSelectionListener,
    AskUserInfoDialog.AskUserInfoCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Replaced with a new adapter on every showPictures call.
     */
    lateinit var pictureAdapter: PictureStateAdapter

    private lateinit var viewModel: PostingViewModel
    private lateinit var binding: PostingGalleryBaseBinding
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var authPreferences: AuthPreferences
    private lateinit var viewPager: ViewPager2
    /**
     * Set by showPictures and read by the page-change callback, so pictures must be shown before
     * any page is selected.
     */
    private lateinit var picturesSize: String
    private lateinit var preferences: SharedPreferences
    /**
     * Zero-based page index kept as text. Blank means no page has been chosen yet. It survives
     * onCreateView, so a recreated view returns to the same page.
     */
    private var currentIndex = ""
    /**
     * Stays true until the first non-empty picture list since the last onCreateView has been
     * shown.
     */
    var firstLoad = true
    private var pictures: List<Picture> = ArrayList()
    var pictureId = ""
    var listingId: String? = null
    var pictureUrl: String? = null
    var pictureTitle: String? = null
    var pictureDescription: String? = null
    var pictureType: String? = null
    var pictureSource: String? = null
    var pictureCategory = ""
    var pictureLabel: String? = null
    var pictureCaption: String? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so viewLifecycleOwner is already available for the observer
        // below.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PostingViewModel::class.java)

        viewModel.selectPosting(
            FullScreenSlidePagerFragmentArgs.fromBundle(arguments ?: Bundle()).postingId
        )
        pictureDescription =
            FullScreenSlidePagerFragmentArgs.fromBundle(arguments ?: Bundle()).postingPosition
        viewModel.bsrePosting?.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_slide_pager, container, false)
        viewPager = binding.viewPager
        // Reset so that the next showPictures after a view recreation jumps to currentIndex again.
        firstLoad = true
        viewPager.apply {
            setPageTransformer(ZoomOutPageTransformer())
        }

        // Falls back to the position passed in the arguments when no page has been selected yet
        if (currentIndex.isBlank())
            currentIndex =
                FullScreenSlidePagerFragmentArgs.fromBundle(arguments ?: Bundle()).lastPositionAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows the page one-based over the total; for example, position 2 of 5 pictures
                // gives "3/5".
                binding.pageIndicator.text = ((position + 1).toString()
                    .plus("/")) + picturesSize
                currentIndex = position.toString()
            }
        })

        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A tap on the container closes the gallery in the same way as the close button.
        binding.container.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    /**
     * Pages through the posting's pictures. The first set of pictures opens at the page the gallery was
     * asked for (or the last page shown); later updates keep the current page.
     */
    fun showPictures(posting: BSREPosting?) {
        // A null posting or a null picture list gives an empty gallery, and a null posting keeps
        // the previous pictureId.
        pictures = posting?.pictures.orEmpty()
        pictureId = posting?.id ?: pictureId
        picturesSize = pictures.size.toString()
        // Read before the adapter is replaced, so that later updates can restore the page being
        // viewed.
        val shownIndex = viewPager.currentItem
        pictureAdapter = PictureStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pictures)
        viewPager.adapter = pictureAdapter
        // Example: on the first load with currentIndex "3" and five pictures, page 3 opens; a
        // blank or non-numeric index opens page 0. An empty list on the first load leaves
        // firstLoad set, so the next non-empty list still opens at currentIndex.
        if (firstLoad && pictures.isNotEmpty()) {
            firstLoad = false
            viewPager.setCurrentItem(currentIndex.toIntOrNull() ?: 0, false)
        } else if (!firstLoad) {
            viewPager.setCurrentItem(shownIndex, false)
        }
    }
}
