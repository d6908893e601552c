/*
 * Renders a fixed list of Permission entries as rows. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the entry at each position to the holder. The holder writes the
 * title and description, then picks a circle background and an icon by comparing the title with
 * three localized strings. The adapter never changes the list, so the list's size is the item
 * count.
 */
package com.talvito.screenmirroringscreencasting.ui.permissions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.local.entities.Permission
import com.talvito.screenmirroringscreencasting.databinding.PermissionsItemLayoutBinding

class PermissionsAdapter(private val context: Context, private val permissions: List<Permission>) :
    RecyclerView.Adapter<PermissionsAdapter.PermissionsViewHolder>() {

    /**
     * Inner so that bind can use the adapter's context for string lookups and drawables.
     */
    inner class PermissionsViewHolder(private val binding: PermissionsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Permission) {
            binding.apply {
                title.text = item.title
                description.text = item.description

                // Matches on translated text, so a title must equal the string resource in the
                // current locale; a title matching none of images, videos or audios leaves both
                // backgrounds as they already were on the view.
                when (item.title) {
                    context.getString(R.string.images) -> {
                        imageContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.iv_images_circle)
                        permissionIcon.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_image_icon)
                    }

                    context.getString(R.string.videos) -> {
                        imageContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.iv_videos_circle)
                        permissionIcon.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_video_icon)
                    }

                    context.getString(R.string.audios) -> {
                        imageContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.iv_audios_circle)
                        permissionIcon.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_audio_icon)
                    }


                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PermissionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        val view = PermissionsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PermissionsViewHolder(view)
    }

    override fun getItemCount(): Int = permissions.size

    override fun onBindViewHolder(holder: PermissionsViewHolder, position: Int) {
        holder.bind(permissions[position])
    }


}
