/*
 * Binds a fixed list of PlaylistItemEntity to card views showing each item's name and a
 * Glide-loaded logo, and reports card taps through onItemClick. The base ViewHolder holds the two
 * views. The inner ChannelViewHolder adds the click listener and reads playItems from its adapter.
 * Each position gets its own view type, so a holder is only ever reused for the same position.
 */
package com.velrolor.ilook_player.ui.channels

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

class ChannelsListAdapter(private val playItems: List<PlaylistItemEntity>) :
    RecyclerView.Adapter<ChannelsListAdapter.ViewHolder>() {
    /**
     * Read at click time, so it can be set after the adapter is attached.
     */
    var onItemClick: ((PlaylistItemEntity) -> Unit)? = null

    /**
     * Returning the subtype is allowed because it extends the declared ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = ViewChannelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playlistItemEntity = playItems[position]
        holder.titleLabel.text = playlistItemEntity.name
        // The placeholder shows until loading ends. Disk cache ALL keeps both the source and the
        // fitCenter-transformed image, and the cross-fade swaps the image in.
        Glide.with(holder.itemView.context)
            .load(playlistItemEntity.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.fitCenterTransform())
            .placeholder(R.drawable.channel_placeholder)
            .into(holder.channelLogo)
    }

    override fun getItemCount(): Int {
        return playItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A distinct type per position, e.g. 10 items give types 0 to 9, so recycled holders never
        // move between positions.
        return position
    }

    inner class ChannelViewHolder(itemView: ViewChannelBinding) : ViewHolder(itemView) {
        init {
            // Set once per holder. layoutPosition is read at tap time, so the item under the card
            // at that moment is reported.
            itemView.cardView.setOnClickListener {
                onItemClick?.invoke(playItems[layoutPosition])
            }
        }
    }

    open class ViewHolder(itemView: ViewChannelBinding) : RecyclerView.ViewHolder(itemView.root) {
        val titleLabel: TextView = itemView.titleLabel
        val channelLogo: ImageView = itemView.imageView
    }
}
