package com.ixnenex.baxiang.layer.clayer.all.join

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnenex.baxiang.databinding.ItemAllBinding
import com.ixnenex.baxiang.external.sql.Luping
import com.ixnenex.baxiang.layer.clayer.all.AllFragment
import java.util.Stack

/**
 * The saved recordings, one item_all row each; a tap on a row plays it, and its edit, download and
 * delete buttons go to the item callbacks.
 */
class AllAdapter(
    val fragment: AllFragment<*, *, *, *, *>,
    val recyclerView: RecyclerView,
    val stack: Stack<Luping>,
    val item: Item
) :
    RecyclerView.Adapter<AllAdapter.ContentHolder>() {

    init {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int {
        return stack.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        return ContentHolder(ItemAllBinding.inflate(fragment.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        holder.bindData(position)
    }

    inner class ContentHolder(val binding: ItemAllBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val info = stack[position]
            binding.info = info
            binding.executePendingBindings()
            binding.content.setOnClickListener { item.onItemPlayCLicklistener(info) }
            binding.edit.setOnClickListener { item.onItemEditCLicklistener(info) }
            binding.download.setOnClickListener { item.onItemDownloadCLicklistener(info) }
            binding.delete.setOnClickListener { item.onItemDeleteCLicklistener(info) }
        }
    }

    interface Item {
        fun onItemDeleteCLicklistener(info: Luping)
        fun onItemPlayCLicklistener(info: Luping)
        fun onItemDownloadCLicklistener(info: Luping)
        fun onItemEditCLicklistener(info: Luping)
    }
}
