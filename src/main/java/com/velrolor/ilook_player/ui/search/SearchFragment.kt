/*
 * Shows search results as a two-column grid of playlist items and passes a tapped item to the
 * player view model. Search phrases arrive as StartSearch events on the app-wide event stream and
 * go to the search view model. Its searchResult and failureData are observed from onCreate.
 * Results reach the grid only after onViewCreated has installed the ReactiveChannelsAdapter,
 * because updateList casts whatever adapter the RecyclerView holds. The event subscription lives
 * in compositeDisposable from onCreate until onDestroy.
 */
package com.velrolor.ilook_player.ui.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentSearchBinding
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.presentation.viewmodel.SearchViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.ui.favorite.ReactiveChannelsAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class SearchFragment : BaseFragment<FragmentSearchBinding>()
{
    companion object
    {
        val TAG = SearchFragment::class.simpleName
    }

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var searchViewModel: SearchViewModel

    override val titleToolbar: Int? = R.string.title_fragment_search

    var compositeDisposable = CompositeDisposable()

    /**
     * Only StartSearch events act, and every other AppEvent is ignored. The lambda reads the
     * searchViewModel field when each event arrives. After onCreate, that field holds the model
     * obtained from the provider rather than the injected one.
     */
    private fun createAppEventsSubscription(): Disposable
    {
        return App.eventer.appEventFlowable
            .doOnNext { event: AppEvent ->
                when (event)
                {
                    is AppEvent.StartSearch ->
                        searchViewModel.setFrase(event.value)
                    else ->
                    {
                    }
                }
            }.subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection runs before the subscription and the provider lookup, so the view model fields
        // that the event handler uses are already set.
        App.appComponent.inject(this)

        compositeDisposable.add(createAppEventsSubscription())

        val model = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)

        onSuccess(model.searchResult) { onGetSearchResult(it) }
        onFailure(model.failureData) { handleFailure(it) }

        // Replaces the injected SearchViewModel with the provider instance. Phrases from events
        // then land in the same model whose results are observed above.
        this.searchViewModel = model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView()
    {
        // Two columns, vertical scrolling, not reversed.
        val manager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = ReactiveChannelsAdapter()
        (binding.recyclerView.adapter as ReactiveChannelsAdapter).onItemClick = { item: PlaylistItemEntity ->
            Log.d(TAG, item.name)
            playerViewModel.setPlayitem(item)
        }
    }

    private fun onGetSearchResult(playItems: List<PlaylistItemEntity>?)
    {
        // A null list leaves the current grid untouched.
        if (playItems == null)
            return

        // Scrolls to the top before the items are swapped, so a new search starts at its first
        // result.
        binding.recyclerView.scrollToPosition(0)
        updateList(playItems)
    }

    private fun updateList(playItems: List<PlaylistItemEntity>)
    {
        val adapter = binding.recyclerView.adapter as ReactiveChannelsAdapter
        adapter.items = playItems
    }

    override fun onDestroy()
    {
        super.onDestroy()

        // clear disposes the event subscription so events stop reaching this fragment, and a fresh
        // container is assigned afterwards.
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }
}
