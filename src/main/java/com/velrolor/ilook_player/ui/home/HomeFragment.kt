/*
 * Shows playlist groups as swipeable ViewPager2 pages and keeps the selected group across stops
 * and restarts. The fragment asks PlaylistViewModel for grouped items whenever its view is
 * created, and builds a fresh ChannelsAdapter when the grouped result arrives. A page callback
 * records the visible group and sets it as the action bar title. In onStop that group is passed to
 * setCurrentGroup, and whichever of the two results comes second moves the pager to that group's
 * index.
 */
package com.velrolor.ilook_player.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.velrolor.ilook_player.databinding.FragmentHomeBinding
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseActivity
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess

import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    companion object {
        val TAG = HomeFragment::class.simpleName
    }
    var isLoaded: Boolean = false
    /**
     * This holds the group of the last selected page, or null before any page has been selected,
     * and onStop forwards it to the view model.
     */
    var lastSelectedGroup: String? = null

    @Inject
    lateinit var playlistViewModel: PlaylistViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the lookup below, which replaces the injected field with the view
        // model scoped to this fragment.
        App.appComponent.inject(this)
        Log.d("onGetGroupedResult", "onCreate ${this}")
        playlistViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PlaylistViewModel::class.java).apply {
                    onSuccess(getGroupedResult, ::onGetGroupedResult)
                    onSuccess(setCurrentGroupResult, ::onSetCurrentGroupResult)
                    onFailure(failureData, ::handleFailure)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("onGetGroupedResult", "onCreateView ${this}")

        _binding = FragmentHomeBinding.inflate(inflater, container,false)
        // The request is repeated on every view creation, and its result reaches
        // onGetGroupedResult through the observer registered in onCreate.
        playlistViewModel.refrashGrouped(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("onGetGroupedResult", "onResume ${this}")
    }

    override fun onStart() {
        super.onStart()
        Log.d("onGetGroupedResult", "onStart ${this}")
    }

    override fun onStop() {
        super.onStop()
        Log.d("onGetGroupedResult", "onStop ${this}")

        // Storing the group here lets a later grouped result put the pager back on the same page.
        lastSelectedGroup?.let { playlistViewModel.setCurrentGroup(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("onGetGroupedResult", "onAttach ${this}")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("onGetGroupedResult", "onDetach ${this}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("onGetGroupedResult", "onDestroyView ${this}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    private fun onSetCurrentGroupResult(group: String) {
        // If groups have not loaded yet, the group is only kept in the view model, and
        // onGetGroupedResult applies it once the adapter exists.
        if (playlistViewModel.getGroupedResult.value == null) return

        // indexOfFirst gives -1 for a missing group; with keys [News, Sports], "Sports" gives 1.
        val id = playlistViewModel.getGroupedResult.value?.keys?.toList()?.indexOfFirst { it == group }

        binding.myViewPager.setCurrentItem(id!!, false)
        Log.d("onGetGroupedResult", "onSetCurrentGroupResult $id")
    }

    /**
     * This holds the one callback currently registered, so it can be removed before a replacement
     * is added or when the fragment is destroyed.
     */
    var prevListner: ViewPager2.OnPageChangeCallback? = null
    private fun onGetGroupedResult(generalMap: Map<String, List<PlaylistItemEntity>>?) {
        if(generalMap == null) return
        Log.d("onGetGroupedResult>", generalMap.keys.size.toString())


        // Each emission installs a new adapter, so the pages are rebuilt from the new map.
        binding.myViewPager.adapter =
                ChannelsAdapter(    generalMap, childFragmentManager, lifecycle)

        // Both results must be present to restore the stored group after the adapter swap; the
        // jump is made without animation.
        if (playlistViewModel.setCurrentGroupResult.value != null && playlistViewModel.getGroupedResult.value!= null) {
            val id = playlistViewModel.getGroupedResult.value?.keys?.toList()?.indexOfFirst { it == playlistViewModel.setCurrentGroupResult.value }
            binding.myViewPager.setCurrentItem(id!!, false)
        }

// Replace the previous page callback
        if (prevListner != null) {
            binding.myViewPager.unregisterOnPageChangeCallback(prevListner!!)
        }
        prevListner = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The callback captured this emission's map, and positions past its size are
                // ignored.
                if (position >= generalMap.keys.size) return
                lastSelectedGroup = generalMap.keys.toList()[position]
                (activity as? BaseActivity)?.supportActionBar?.title = lastSelectedGroup
                super.onPageSelected(position)
            }
        }
        binding.myViewPager.registerOnPageChangeCallback(prevListner!!)


    }

    override fun onDestroy() {
        // Unregister the callback
        if (prevListner !== null) {
            // Removing the callback stops the pager from holding code that writes to this fragment
            // after it is destroyed.
            binding.myViewPager.unregisterOnPageChangeCallback(prevListner!!)
        }
        super.onDestroy()
    }
}
