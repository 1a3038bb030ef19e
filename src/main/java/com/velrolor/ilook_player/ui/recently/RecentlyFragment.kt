/*
 * Shows the recently played playlist items in a two-column grid and hands a tapped item to the
 * player view model. In onCreate it subscribes to the app-wide event stream and registers result
 * and failure observers on the recently view model. onViewCreated then builds the grid and
 * requests the first load. Each load result replaces the adapter's items, and a
 * NeedRefrashRecently event triggers another load, so the grid keeps up with later changes while
 * the fragment lives. The event subscription is held in compositeDisposable and disposed in
 * onDestroy.
 */
package com.velrolor.ilook_player.ui.recently

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentRecentlyBinding
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.presentation.viewmodel.RecentlyViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.ui.favorite.FavoriteFragment
import com.velrolor.ilook_player.ui.favorite.ReactiveChannelsAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class RecentlyFragment : BaseFragment<FragmentRecentlyBinding>() {

    companion object {
        val TAG = RecentlyFragment::class.simpleName
    }

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var recentlyViewModel: RecentlyViewModel

    override val titleToolbar: Int? = R.string.title_fragment_recentlys

    /**
     * Holds the app-event subscription made in onCreate; onDestroy clears it and swaps in a fresh
     * container.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only NeedRefrashRecently reacts, by asking the view model to reload the list; every other
     * event passes through with no effect.
     */
    private fun createAppEventsSubscription(): Disposable = App.eventer.appEventFlowable
            .doOnNext {
                when (it) {
                    is AppEvent.NeedRefrashRecently -> {
                        recentlyViewModel.getRecentlys()
                    }
                    else -> {}
                }
            }
            .subscribe()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.appComponent.inject(this)

        compositeDisposable.add(createAppEventsSubscription())

        // Replaces the injected instance with the one the factory scopes to this fragment, so the
        // observers below and every later call in this class use that same instance.
        recentlyViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RecentlyViewModel::class.java)

        recentlyViewModel.run {
            onSuccess(getRecentlysResult, ::onGetRecentlysResult)
            onFailure(failureData, ::handleFailure)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentlyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be installed before the load is requested, because updateList casts the
        // existing adapter when the result arrives.
        setupRecyclerView()
        recentlyViewModel.getRecentlys()
    }

    override fun onDetach() {
        super.onDetach()
        Log.d(TAG, "onDetach")
    }

    private fun setupRecyclerView() {
        val mLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = ReactiveChannelsAdapter()
        (binding.recyclerView.adapter as ReactiveChannelsAdapter).run {
            onItemClick = {
                Log.d(FavoriteFragment.TAG, it.name)
                playerViewModel.setPlayitem(it)
            }
        }
    }

    private fun onGetRecentlysResult(playItems: List<PlaylistItemEntity>?) {
        // A null result is ignored and the grid keeps its current items.
        playItems ?.let{
            updateList(playItems)
        }
    }

    private fun updateList(playItems: List<PlaylistItemEntity>) {
        // Scrolls to the top first so that a reloaded list is shown from its first item.
        binding.recyclerView.scrollToPosition(0)
        (binding.recyclerView.adapter as ReactiveChannelsAdapter).items = playItems
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops refresh events from reaching a destroyed fragment; the new
        // container lets a later onCreate add its subscription again.
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }
}
