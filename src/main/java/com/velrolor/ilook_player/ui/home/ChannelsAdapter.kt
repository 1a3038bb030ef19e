/*
 * Supplies a ViewPager2 with one ChannelsFragment per key of a grouped playlist map. A page's
 * position selects the key at that index in the map's key iteration order, and that key's items
 * become the fragment's list.
 */
package com.velrolor.ilook_player.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.ui.channels.ChannelsFragment

class ChannelsAdapter(private val groupedMap: Map<String, List<PlaylistItemEntity>>, private val fm: FragmentManager, private val lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = groupedMap.keys.size

    override fun createFragment(position: Int): Fragment {
        val fragment = ChannelsFragment()
        // The key list is rebuilt on each call, so position 2 of keys [A, B, C] gives section C.
        fragment.section = groupedMap.keys.toList()[position]
        // The lookup cannot miss because the section was just read from the same map's keys.
        fragment.playItems =  groupedMap[fragment.section]!!.toMutableList()
        return fragment
    }
}
