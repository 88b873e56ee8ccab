package com.ralretra.meteo.ui.activity.search.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralretra.meteo.databinding.ListItemSeachableSpinnerBinding
import com.ralretra.meteo.databinding.SearchableSpinnerBinding
import com.ralretra.meteo.utils.extensions.toGone
import com.ralretra.meteo.utils.extensions.toVisible

/**
 * A picker in a dialog: a title, a search field that filters the list as one types, and a close
 * button. The dialog opens and closes with a circular reveal. A pick reports the item's position in
 * the full list, whatever the filter shows.
 */
class SearchableSpinner(private val context: Context) {

    var windowTitle: String? = null

    private var onItemSelectListener: OnItemSelectListener? = null
    private var spinnerListItems: List<String> = emptyList()
    private var selectedItemPosition = 0
    private var dialog: Dialog? = null

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener
    }

    fun setSpinnerListItems(spinnerListItems: ArrayList<String>) {
        this.spinnerListItems = spinnerListItems
    }

    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    fun show() {
        val binding = SearchableSpinnerBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        this.dialog = dialog
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.textViewTitle.text = windowTitle
        val adapter = ItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(selectedItemPosition)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter(newText.orEmpty())
                if (adapter.itemCount == 0) binding.textViewError.toVisible() else binding.textViewError.toGone()
                return true
            }
        })
        binding.buttonClose.setOnClickListener { dismiss() }
        dialog.setOnShowListener { reveal(true) }
        dialog.show()
    }

    /**
     * Hides the dialog with the reverse reveal; it is dismissed when the animation ends.
     */
    fun dismiss() {
        reveal(false)
    }

    private fun reveal(toReveal: Boolean) {
        val dialog = dialog ?: return
        CircularReveal.startReveal(toReveal, dialog, object : OnAnimationEnd {
            override fun onAnimationEndListener(isRevealed: Boolean) {
                if (!isRevealed) this@SearchableSpinner.dialog = null
            }
        }, ANIMATION_DURATION)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        /** Positions in the full list of the items that match the filter. */
        private var shown: List<Int> = spinnerListItems.indices.toList()

        fun filter(query: String) {
            shown = spinnerListItems.indices.filter { spinnerListItems[it].contains(query, ignoreCase = true) }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemSeachableSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val fullPosition = shown[position]
            holder.binding.textViewSpinnerItem.text = spinnerListItems[fullPosition]
            holder.binding.root.setOnClickListener {
                selectedItemPosition = fullPosition
                onItemSelectListener?.setOnItemSelectListener(fullPosition, spinnerListItems[fullPosition])
            }
        }

        override fun getItemCount(): Int = shown.size

        inner class ViewHolder(val binding: ListItemSeachableSpinnerBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val ANIMATION_DURATION = 400
    }
}
