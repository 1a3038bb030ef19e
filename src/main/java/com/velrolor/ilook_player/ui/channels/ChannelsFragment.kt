/*
 * Shows playItems as a two-column vertical grid and sends a tapped channel to
 * playerViewModel.getSimilar. Injection happens in onCreate, before any view exists, so
 * playerViewModel is ready when a click can arrive. section is restored in onCreate and saved in
 * onSaveInstanceState, so it survives recreation. The adapter gets the current playItems list
 * once, in onViewCreated.
 */
package com.velrolor.ilook_player.ui.channels

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrolor.ilook_player.databinding.FragmentChannelsBinding
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import javax.inject.Inject

class ChannelsFragment: BaseFragment<FragmentChannelsBinding>() {
    @Inject
    lateinit var playerViewModel: PlayerViewModel
    var section: String = "123"
    /**
     * The adapter keeps the list it was given, so items must be assigned before onViewCreated to
     * appear.
     */
    var playItems: List<PlaylistItemEntity> = listOf()
    private val SAVE_SECTION_ID = "save_section_id"

    companion object {
        val TAG = ChannelsFragment::class.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        if (savedInstanceState != null) {
            // The default is used only when the key is missing. Then section becomes "", not its
            // initial "123".
            section = savedInstanceState.getString(SAVE_SECTION_ID, "")
        }
        Log.d(TAG, "sectionId = $section")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached here; the parent attaches the returned root.
        _binding = FragmentChannelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString(SAVE_SECTION_ID, section)
        }
    }

    private fun setupRecyclerView() {
        // Two spans, vertical, not reversed, so items fill left then right, row by row.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = ChannelsListAdapter(playItems)
        (binding.recyclerView.adapter as ChannelsListAdapter).onItemClick = { channel ->
            Log.d(TAG, channel.name)
            playerViewModel.getSimilar(channel)
        }
    }
}
