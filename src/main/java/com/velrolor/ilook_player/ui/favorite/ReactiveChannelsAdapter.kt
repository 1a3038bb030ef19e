/*
 * Binds a list of playlist items to grid cells that show a name and a logo loaded with Glide, and
 * reports taps through onItemClick. Assigning items calls autoNotify from AutoUpdatableAdapter
 * with the old and new lists, matching entries by uid. Each cell's click listener is set once when
 * its holder is created and looks up the item only when clicked.
 */
package com.velrolor.ilook_player.ui.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.ViewChannelBinding
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.imageUrl
import kotlin.properties.Delegates

class ReactiveChannelsAdapter : RecyclerView.Adapter<ReactiveChannelsAdapter.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Every assignment passes the old and new lists to autoNotify; two entries count as the same
     * item when their uid values are equal.
     */
    var items: List<PlaylistItemEntity> by Delegates.observable(emptyList()) { prop, old, new ->
        autoNotify(old, new) { o, n -> o.uid == n.uid }
    }
    var onItemClick: ((PlaylistItemEntity) -> Unit)? = null

    open class ViewHolder(channelViewBinding: ViewChannelBinding) :
            RecyclerView.ViewHolder(channelViewBinding.root) {
        val titleLabel: TextView = channelViewBinding.titleLabel
        val channelLogo: ImageView = channelViewBinding.imageView
    }

    inner class ChannelViewHolder(channelViewBinding: ViewChannelBinding) :
            ViewHolder(channelViewBinding) {

        init {
            channelViewBinding.cardView.setOnClickListener {
                // layoutPosition is read at click time, so the item matches the cell's current
                // position, not its position when the holder was built.
                onItemClick?.invoke(items[layoutPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding =
                ViewChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playlistItemEntity = items[position]
        holder.titleLabel.text = playlistItemEntity.name
        // Loads the logo with full disk caching, a crossfade and fit-center scaling; the
        // placeholder shows until the image arrives, including in a recycled holder.
        Glide.with(holder.itemView.context).load(playlistItemEntity.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.fitCenterTransform())
                .placeholder(R.drawable.channel_placeholder)
                .into(holder.channelLogo)

    }

    override fun getItemCount() = items.size

    /**
     * Ids equal positions, so an id marks a slot in the list, not a particular item.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position gets its own view type, but onCreateViewHolder ignores viewType and always
     * builds a ChannelViewHolder.
     */
    override fun getItemViewType(position: Int) = position
}
