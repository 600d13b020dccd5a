package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.RecentlyViewedBinding
import app.databinding.*
import app.gallery.PostingAdapter
import state.ScreenId
import app.ui.setLoadingVisible
import app.ui.showToast
import discarded.viewmodel.DiscardedPostingsViewModel
import com.elriren.realestate.wimoveis.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DiscardedPostingFragment : BaseFragment(), FilterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var credentialsProvider: AuthPreferences
    lateinit var viewModel: DiscardedPostingsViewModel
    lateinit var adapter: PostingAdapter
    var source: String? = null
    lateinit var binding: RecentlyViewedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both collectors are tied to the view lifecycle, so they stop when the view is destroyed
        // and no longer touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Only the refresh state drives the spinner; append and prepend loads while
                // scrolling do not show it.
                val isLoading = it.refresh is LoadState.Loading
                setLoadingVisible(this@DiscardedPostingFragment, isLoading)

                // Show the empty state once loading finished without any item
                if (it.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyState.content.visibility = View.VISIBLE
                } else {
                    binding.emptyState.content.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // collectLatest drops any previous page stream when a new one arrives, so
                // submitData always gets the newest data.
                viewModel.postings.collectLatest {
                    adapter.submitData(it)
                }
            } catch (e: Exception) {
                // The spinner is hidden before the cancellation check, so it is cleared on both
                // cancellation and real failures.
                setLoadingVisible(this@DiscardedPostingFragment, false)

                // Rethrowing cancellation keeps the coroutine cancelled when the view is
                // destroyed; without it a normal teardown would show the error toast and empty
                // state.
                if (e is CancellationException) throw e

                binding.recyclerView.visibility = View.GONE
                binding.emptyState.content.visibility = View.VISIBLE
                showToast(this@DiscardedPostingFragment, getString(R.string.error_message), Toast.LENGTH_LONG)
            }
        }

        // The hidden screen's id is stored, which only happens once the view has been created.
        sharedPreferences.edit()
            .putInt("last_listing_screen", ScreenId.HIDDEN.id).apply()
    }

    /**
     * The binding, viewModel and adapter are assigned here, before onViewCreated reads them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hidden_posting, container, false)

        binding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.emptyState.image.setImageResource(R.drawable.ic_hidden_empty)
        binding.emptyState.title.setText(R.string.hidden_title)
        binding.emptyState.subtitle.setText(R.string.hidden_subtitle)
        binding.emptyState.button.setOnClickListener {
            (activity as? FilterSelectionListener)?.onFilterSelected(null, false)
        }

        // When no "Source" value is stored, the app notification source is used.
        source =
            sharedPreferences.getString(
                "Source",
                NotificationSource.APP.getSourceType()
            )

        // The ViewModel is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            DiscardedPostingsViewModel::class.java
        )

        adapter = PostingAdapter(
            viewModel,
            parentFragmentManager,
            fbAnalytics,
            credentialsProvider.prefs.getString("user_access_token", null),
            credentialsProvider.getUserIdToken(),
            source
        )
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
