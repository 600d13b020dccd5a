/*
 * Hosts a vertical gallery for one posting: the view holds a RecyclerView backed by
 * VerticalGalleryAdapter and an image whose clicks go to VerticalGalleryClickListener. Once the
 * activity exists, a PostingViewModel is obtained and told which posting the navigation arguments
 * name. Its posting LiveData is then observed through ObserverDispatcher for the lifetime of the
 * view. Argument values and the context strings below are exposed as properties for the listeners
 * to read.
 */
package com.elriren.realestate.listing.ui

import app.analytics.FirebaseEventTracker
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.constants.AuthPreferences
import app.constants.ObserverDispatcher
import app.databinding.PostingListBinding
import app.dialogs.AskUserInfoDialog
import javax.inject.Inject
import app.common.FilterSelectionListener
import listing.VerticalGalleryAdapter
import app.listing.ui.VerticalGalleryClickListener
import app.listing.ui.VerticalGalleryFragmentArgs
import viewmodel.PostingViewModel

class VerticalGalleryFragment : BaseFragment(), FilterSelectionListener, AskUserInfoDialog.AskUserInfoCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var binding: PostingListBinding
    lateinit var viewModel: PostingViewModel
    lateinit var adapter: VerticalGalleryAdapter

    var listingId: String? = null
    var listingType: String? = null
    var postingId: String? = null
    var sourceScreen: String? = null
    var sourceName: String? = null
    var searchId: String? = null
    var referrer: String? = null
    var contactId: String? = null
    var screenName = ""
    var sourceId = ""

    // The screen's arguments under the names its click listeners read them by.
    private val args get() = VerticalGalleryFragmentArgs.fromBundle(arguments ?: Bundle())
    /**
     * Each getter parses the arguments again, so nothing is cached; a missing arguments bundle is
     * read as an empty one.
     */
    val postingType get() = args.postingType
    val postingPosition get() = args.postingPosition
    val postingLevel get() = args.postingLevel
    val categoryListing get() = args.categoryListing
    val operationType get() = args.operationType
    /**
     * Reads sourceName on each access, so it reflects whatever was last assigned to that field.
     */
    val siteSection get() = sourceName

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        // Created here rather than in onCreateView, which runs first, so viewModel is not yet set
        // while the view and its listener are built.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PostingViewModel::class.java)

        val args = VerticalGalleryFragmentArgs.fromBundle(arguments ?: Bundle())
        // The posting is selected before the observer is attached, and the same id is kept in
        // postingId.
        viewModel.selectPosting(args.postingId)
        postingId = args.postingId

        // If bsrePosting is null no observer is attached; otherwise the observer is bound to
        // viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.bsrePosting?.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<PostingListBinding>(
            inflater,
            R.layout.fragment_vertical_gallery,
            container,
            false
        )

        // A new adapter is made each time the view is created and is attached to the recycler
        // straight away.
        adapter = VerticalGalleryAdapter()
        binding.recycler.adapter = adapter

        // The listener gets the fragment itself, so it reads the properties above when clicked
        // rather than when it is created.
        binding.image.setOnClickListener(VerticalGalleryClickListener(this, 0))

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
