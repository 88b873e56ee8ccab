/*
 * Shows saved cities in a RecyclerView, one ItemSavedCityBinding row per CitiesModel, and passes
 * taps to an OnItemSelectListener. Rows whose id is null ignore both the delete tap and the row
 * tap. The delete button removes nothing by itself; it only reports the id and position, and the
 * entry leaves the list only through removeItem.
 */
package com.ralretra.meteo.ui.activity.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.databinding.ItemSavedCityBinding

class SearchAdapter(
    private var list: MutableList<CitiesModel>,
    private var onItemSelectListener: OnItemSelectListener,
) : RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterViewHolder {
        val binding = ItemSavedCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * pos must be a valid index; the list is changed before notifyItemRemoved so getItemCount
     * already matches when RecyclerView animates the removal.
     */
    fun removeItem(pos: Int) {
        list.removeAt(pos)
        notifyItemRemoved(pos)
    }

    override fun onBindViewHolder(holder: SearchAdapterViewHolder, position: Int) {
        holder.bind(list[position],onItemSelectListener)
    }

    class SearchAdapterViewHolder(private val binding: ItemSavedCityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CitiesModel, onItemSelectListener: OnItemSelectListener): ItemSavedCityBinding =
            binding.apply {
                city.text = item.name
                country.text = item.country

                delete.setOnClickListener {
                    item.id?.apply {
                        // layoutPosition is read at click time, not bind time, so it reflects rows
                        // shifted up by earlier removals.
                        onItemSelectListener.onDelete(this, layoutPosition)
                    }
                }

                itemView.setOnClickListener {
                    item.id?.apply {
                        onItemSelectListener.onSelectCity(this, item.name)
                    }
                }
            }
    }

    interface OnItemSelectListener {
        fun onDelete(cityId: Int, position: Int)
        fun onSelectCity(cityId: Int, cityName: String)
    }
}
