/*
 * Shows a list of ColourPallet entries, each as a colour swatch with a tick when it is selected,
 * and reports taps through onClick. Callers hand a new list to differ, whose AsyncListDiffer works
 * out which rows changed away from the main thread and then notifies this adapter. Counting and
 * binding both read differ.currentList, so the adapter keeps no list of its own.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.canvas

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.data.local.entities.ColourPallet
import com.talvito.screenmirroringscreencasting.databinding.ColourItemBinding

/**
 * The palette row of the canvas settings. A tap hands back the colour's name and its position.
 */
class PalletAdapter(
    private val context: Context,
    private val onClick: (Pair<String, Int>) -> Unit
) : RecyclerView.Adapter<PalletAdapter.PalletViewHolder>() {

    /**
     * Rows are matched by name, so two entries with the same name count as one row; a row whose
     * name matches but which is not == its old entry is rebound, for example when isSelected
     * flips.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ColourPallet>() {
        override fun areItemsTheSame(oldItem: ColourPallet, newItem: ColourPallet) =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: ColourPallet, newItem: ColourPallet) =
            oldItem == newItem
    }

    /**
     * Public so that callers submit lists through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class PalletViewHolder(private val binding: ColourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ColourPallet, position: Int) {
            // ColorDrawable fills the swatch with the item's ARGB colour int.
            binding.colour.setImageDrawable(ColorDrawable(item.colour))
            binding.ivTick.isVisible = item.isSelected
            // The listener is replaced on every bind, so a recycled holder reports its newest
            // item's name and bind-time position.
            binding.card.setOnClickListener { onClick(item.name to position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PalletViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ColourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PalletViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: PalletViewHolder, position: Int) {
        holder.bind(differ.currentList[position], position)
    }
}
