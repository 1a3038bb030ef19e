/*
 * Shows the favourite playlist items in a two-column grid and passes a tapped item to the player
 * view model. In onCreate it injects dependencies, subscribes to the app-wide event stream and
 * gets the favourites view model, linking its result and failure data to the handlers below.
 * onViewCreated then sets up the grid and asks for favourites, and each result replaces the
 * adapter's list. A refresh event from the stream asks for the favourites again, and the
 * subscription is held until onDestroy clears it.
 */
package com.velrolor.ilook_player.ui.favorite

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentFavoriteBinding
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.presentation.viewmodel.FavoriteViewModel
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class FavoriteFragment : BaseFragment<FragmentFavoriteBinding>() {

    companion object {
        val TAG = FavoriteFragment::class.simpleName
    }

    @Inject
    lateinit var favoriteViewModel: FavoriteViewModel

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    override val titleToolbar = R.string.title_fragment_favorite

    var compositeDisposable = CompositeDisposable()

    /**
     * Reacts only to NeedRefrashFavorite and ignores every other event; the Disposable is returned
     * so onCreate can keep it in compositeDisposable.
     */
    private fun createAppEventsSubscription(): Disposable {
        return App.eventer.appEventFlowable
                .doOnNext {
                    when (it) {
                        is AppEvent.NeedRefrashFavorite -> {
                            // runOnUiThread makes getFavorites run on the main thread whichever
                            // thread emits the event.
                            requireActivity().runOnUiThread {
                                favoriteViewModel.getFavorites()
                            }
                        }
                        else -> {}
                    }
                }.subscribe()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, before the subscription and the view model lookup below use the
        // injected members.
        App.appComponent.inject(this)
        compositeDisposable.add(createAppEventsSubscription())

        // The instance from the provider replaces the injected favoriteViewModel; onSuccess and
        // onFailure tie its getFavoritesResult and failureData to this fragment's handlers.
        favoriteViewModel = ViewModelProviders.of(this, viewModelFactory)[FavoriteViewModel::class.java].apply {
            onSuccess(getFavoritesResult, ::onGetFavoritesResult)
            onFailure(failureData, ::onFail)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Requested after setupRecyclerView, so the adapter already exists when a result reaches
        // updateList, which casts it.
        favoriteViewModel.getFavorites()
    }


    private fun setupRecyclerView() {
        // Two columns, vertical scrolling, not reversed.
        val gridLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = ReactiveChannelsAdapter()
        (binding.recyclerView.adapter as ReactiveChannelsAdapter).onItemClick = { playItem ->
            Log.d(TAG, playItem.name)
            playerViewModel.setPlayitem(playItem)
        }
    }


    private fun onGetFavoritesResult(playItems: List<PlaylistItemEntity>?) {
        // A null result is ignored, so the list already shown stays.
        if (playItems == null) return
        updateList(playItems)
    }


    private fun updateList(playItems: List<PlaylistItemEntity>) {
        // Scrolls to the first cell before swapping items; assigning items makes the adapter work
        // out and send its own change notifications.
        binding.recyclerView.scrollToPosition(0)
        val reactiveChannelsAdapter = binding.recyclerView.adapter as ReactiveChannelsAdapter
        reactiveChannelsAdapter.items = playItems

    }

    private fun onFail(failure: Failure?) {
        Log.d("onFail", failure.toString())
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the event subscription, then assigns a fresh container so any later onCreate
        // adds to a new one.
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }

}
