package com.talvito.screenmirroringscreencasting.ui.galleryview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.databinding.ImagesDirectoryItemBinding
import java.io.File

/**
 * One row per media folder, titled with the folder's name; a tap hands the folder back.
 */
class DirectoriesAdapter(private val onFolderClick: (File) -> Unit) :
    RecyclerView.Adapter<DirectoriesAdapter.ViewHolder>() {

    private var folders: List<File> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<File>) {
        folders = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ImagesDirectoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(folders[position])
    }

    override fun getItemCount(): Int = folders.size

    inner class ViewHolder(private val binding: ImagesDirectoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(folder: File) {
            binding.title.text = folder.name
            binding.root.setOnClickListener { onFolderClick(folder) }
        }
    }
}
