/*
 * Shows a header row with the floating checkbox, followed by one row per MeInfo from the given
 * stack. Building an instance is enough to display the list, because init installs the layout
 * manager and the adapter. When the header is bound, it registers a callback in the companion
 * object, so the fragment can later push the stored FLOAT state to the checkbox. Content rows show
 * their MeInfo and pass taps to the Item callback.
 */
package com.ixnenex.baxiang.layer.clayer.me.join

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnenex.baxiang.databinding.ItemMeBinding
import com.ixnenex.baxiang.databinding.ItemMeTopBinding
import com.ixnenex.baxiang.layer.clayer.me.MeFragment
import com.special.synthesize.common.ReadAndWrite
import java.util.Stack

class MeAdapter(
    val fragment: MeFragment<*, *, *, *, *>,
    val recyclerView: RecyclerView,
    val stack: Stack<MeInfo>,
    val item: Item
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets a vertical, non-reversed layout and attaches this adapter as a side effect of
     * construction.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(
            fragment.requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.adapter = this
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return stack.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val bind = ItemMeTopBinding.inflate(fragment.requireActivity().layoutInflater, parent, false)
            ContentTopHolder(bind, bind.root)
        } else {
            val bind = ItemMeBinding.inflate(fragment.layoutInflater, parent, false)
            ContentHolder(bind, bind.root)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentTopHolder) {
            holder.bindData(position)
        }
        if (holder is ContentHolder) {
            holder.bindData(position)
        }
    }

    /**
     * For example, position 0 gives type 0, the header, and position 3 gives type 1, a content row
     * showing stack[2].
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }

    inner class ContentTopHolder(val binding: ItemMeTopBinding, val view: View) :
        RecyclerView.ViewHolder(view) {

        fun bindData(position: Int) {

            // The fragment's onClick handles this by the view id floating.
            binding.floating.setOnClickListener(fragment)

            // Each bind replaces the companion callback, so only the most recently bound header
            // receives later state pushes.
            setFloat(object : FloatingWindow {
                override fun onState(checked: Boolean) {
                    binding.floating.isChecked = checked
                }
            })

            // Syncs the checkbox with the stored flag right away, through the callback just set.
            if ("1" == ReadAndWrite.read(fragment.requireContext(), "Data", "FLOAT")) {
                MeAdapter.floatingWindow?.onState(true)
            } else {
                MeAdapter.floatingWindow?.onState(false)
            }
        }
    }

    inner class ContentHolder(val binding: ItemMeBinding, val view: View) :
        RecyclerView.ViewHolder(view) {

        fun bindData(position: Int) {
            // Shifts by one for the header: position 1 maps to stack[0].
            val info = stack[position - 1]
            binding.info = info
            // The arrow shows only for rows without a value, such as the agreement rows, and not
            // for the version row.
            if (info.value.isNullOrEmpty()) {
                binding.enter.visibility = View.VISIBLE
            } else {
                binding.enter.visibility = View.GONE
            }
            // A new listener is made on each bind and captures this position's info.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    item.onItemclicklistener(info)

                }
            })
        }
    }

    interface FloatingWindow {
        fun onState(checked: Boolean)
    }


    interface Item {
        fun onItemclicklistener(info: MeInfo)
    }

    companion object{
        /**
         * Null until the first header bind, which is why callers use a safe call.
         */
        var floatingWindow: FloatingWindow? = null

        fun setFloat(float: FloatingWindow){
            floatingWindow = float
        }
    }
}
