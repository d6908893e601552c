package com.talvito.screenmirroringscreencasting.ui.galleryview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.AudiosLayoutItemBinding
import com.talvito.screenmirroringscreencasting.databinding.DateHeaderBinding
import com.talvito.screenmirroringscreencasting.databinding.ImagesItemLayoutBinding
import com.talvito.screenmirroringscreencasting.databinding.VideosLayoutItemBinding
import com.talvito.screenmirroringscreencasting.ui.galleryview.model.FileModel
import java.io.File
import java.text.DateFormat

/**
 * Shows one folder's files of the given gallery type, with the "heading" entries that the
 * repository inserts as date rows. A tap on a file hands back the file and the gallery type.
 */
class MediaAdapter(
    private val context: Context,
    private val type: String,
    private val onMediaClick: (Pair<File, String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(oldItem: FileModel, newItem: FileModel): Boolean =
            oldItem.filepath == newItem.filepath && oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: FileModel, newItem: FileModel): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        if (differ.currentList[position].name == AppConstant.HEADING) return HEADING_VIEW_TYPE
        return when (type) {
            AppConstant.galleryImage -> AppConstant.IMAGES_VIEW_TYPE
            AppConstant.galleryVideo -> AppConstant.VIDEOS_VIEW_TYPE
            else -> AppConstant.AUDIOS_VIEW_TYPE
        }
    }

    /**
     * In a grid, date rows and audio rows span the whole width; images and videos are tiles.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
                HEADING_VIEW_TYPE, AppConstant.AUDIOS_VIEW_TYPE -> layoutManager.spanCount
                else -> 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            HEADING_VIEW_TYPE -> HeadingViewHolder(DateHeaderBinding.inflate(inflater, parent, false))
            AppConstant.IMAGES_VIEW_TYPE -> ImageViewHolder(ImagesItemLayoutBinding.inflate(inflater, parent, false))
            AppConstant.VIDEOS_VIEW_TYPE -> VideoViewHolder(VideosLayoutItemBinding.inflate(inflater, parent, false))
            else -> AudioViewHolder(AudiosLayoutItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (holder) {
            is HeadingViewHolder -> holder.binding.sectionHeading.text =
                DateFormat.getDateInstance().format(item.date ?: 0L)
            is ImageViewHolder -> holder.binding.imageViewImage.load(File(item.filepath)) {
                placeholder(R.drawable.ic_placeholder)
            }
            is AudioViewHolder -> holder.binding.audioFileName.text = File(item.filepath).name
        }
        if (holder !is HeadingViewHolder) {
            holder.itemView.setOnClickListener { onMediaClick(Pair(File(item.filepath), type)) }
        }
    }

    class HeadingViewHolder(val binding: DateHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(val binding: ImagesItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoViewHolder(val binding: VideosLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)
    class AudioViewHolder(val binding: AudiosLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADING_VIEW_TYPE = 3
    }
}
