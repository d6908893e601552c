/*
 * Feeds a RecyclerView carousel in which each row shows one of three images chosen by its string
 * item. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that
 * position to bindView. bindView compares the item with three string resources and sets the
 * matching drawable as the icon's background.
 */
package com.talvito.screenmirroringscreencasting.ui.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.databinding.ItemPremiumCrouselBinding

class PremiumCrouselAdapter(
    private var items: ArrayList<String>,
    val context: Context,
    val onCLick: (Int) -> Unit,
) :
    RecyclerView.Adapter<PremiumCrouselAdapter.CrouselAdapterHolder>() {
    inner class CrouselAdapterHolder(val binding: ItemPremiumCrouselBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrouselAdapterHolder {
        return CrouselAdapterHolder(
            ItemPremiumCrouselBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: CrouselAdapterHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so this index stays within items.
        val item = items[position]
        bindView(holder, item,position)
    }

    // Picks the carousel image matching the item's label text.
    private fun bindView(holder: CrouselAdapterHolder, item: String,pos:Int) {
        val binding = holder.binding
        // If the item equals none of the three strings, no branch runs, and a recycled holder
        // keeps the background from its earlier item.
        when {
            item == context.getString(R.string.first) -> {
                binding.icon.background = ContextCompat.getDrawable(context, R.drawable.crousel_one)
            }

            item == context.getString(R.string.second) -> {
                binding.icon.background = ContextCompat.getDrawable(context, R.drawable.crousel_two)
            }

            item == context.getString(R.string.third) -> {
                binding.icon.background =
                    ContextCompat.getDrawable(context, R.drawable.crousel_three)
            }
        }
    }

    override fun getItemCount(): Int {
        // Row count follows the current list size, so positions map one-to-one onto items.
        return items.size
    }
}
