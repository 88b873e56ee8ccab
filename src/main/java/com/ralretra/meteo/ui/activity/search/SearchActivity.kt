/*
 * Screen for picking a city from a searchable list and managing saved cities, then returning the
 * chosen one to its caller. Setup inflates the layout, builds a progress dialog and asks the view
 * model for all cities. Observers route the city list, the saved city list and the loading flag to
 * their handlers. The full list feeds a searchable spinner opened from the add button, and a pick
 * saves that city's id. Saved cities fill an adapter whose callbacks either finish with the
 * selected city or delete it.
 */
package com.ralretra.meteo.ui.activity.search

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.databinding.ActivitySearchBinding
import com.ralretra.meteo.ui.activity.search.adapter.SearchAdapter
import com.ralretra.meteo.ui.activity.search.custom.OnItemSelectListener
import com.ralretra.meteo.ui.activity.search.custom.SearchableSpinner
import com.ralretra.meteo.utils.ProgressDialog
import com.ralretra.meteo.utils.extensions.toGone
import com.ralretra.meteo.utils.extensions.toVisible
import com.ralretra.meteo.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseActivity(), SearchAdapter.OnItemSelectListener {

    private lateinit var binding: ActivitySearchBinding

    private lateinit var searchAdapter: SearchAdapter

    private val searchViewModel by viewModels<SearchViewModel>()

    var lastTextEdit: Long = 0

    private var textHandler: Handler? = null

    val delay = 1000

    private lateinit var progressDialog: Dialog

    private var searchText = ""

    /**
     * Names are kept in the same order as cityList, so one spinner position indexes both lists.
     */
    private val cityData = ArrayList<String>()

    private lateinit var cityList: List<CitiesModel>

    override fun observeViewModel() {
        observe(searchViewModel.cityLiveData, ::handleCityList)
        observe(searchViewModel.savedCityLiveData, ::handleSavedCityList)
        observe(searchViewModel.isLoading, ::showLoading)
    }

    override fun initViewBinding() {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The handlers and showLoading call this dialog, so it must be assigned before any
        // observed value reaches them.
        progressDialog = ProgressDialog.progressDialog(this)

        // The result arrives through cityLiveData and handleCityList, which ends in bindListData.
        searchViewModel.getCity()
    }

    override fun clickEvent() {
        binding.back.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Loading shows the dialog directly. On success the dialog is hidden only when data is
     * non-null, through bindSavedListData.
     */
    fun handleSavedCityList(status: Resource<List<CitiesModel>>){
        when (status) {
            is Resource.Loading -> {
                progressDialog.show()
            }
            is Resource.Success -> {
                status.data?.let { bindSavedListData(it) }
            }
            is Resource.DataError -> {
                showLoading(false)
                status.errorCode?.let { searchViewModel.showToastMessage(it) }
            }
        }

    }

    /**
     * Loading is ignored here, so the indicator for this list comes only from isLoading.
     */
    fun handleCityList(status: Resource<List<CitiesModel>>) {
        when (status) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                status.data?.let { bindListData(it) }
            }
            is Resource.DataError -> {
                showLoading(false)
                status.errorCode?.let { searchViewModel.showToastMessage(it) }
            }
        }

    }

    /**
     * Used as the name to preselect. Each spinner pick overwrites it, so a later rebind preselects
     * the last pick.
     */
    var city: String = "Rajkot"
    var district: String = "Gujarat"

    private fun bindListData(citiesList: List<CitiesModel>) {
        cityList = citiesList
        cityData.clear()
        var position = 0
        // A new spinner is built on each bind, and the button listener is replaced, so only the
        // latest spinner opens.
        val filterSpinner = SearchableSpinner(this)
        // For example, names [A, Rajkot, B] give position 1. With no match the position stays 0.
        citiesList.forEachIndexed { index, model ->
            if (city == model.name)
                position = index
            cityData.add(model.name)
        }

        filterSpinner.windowTitle = "City"
        filterSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                city = selectedString
                // A null id saves nothing, but city is still updated.
                cityList[position].id?.let { saveCity(it) }
                filterSpinner.dismiss()
            }
        })
        filterSpinner.setSpinnerListItems(cityData)
        filterSpinner.setSelectedItemPosition(position)

        binding.btnAddLocation.setOnClickListener {
            filterSpinner.show()
        }
        showLoading(false)
    }

    private fun saveCity(city: Int) {
        searchViewModel.saveCity(city)
    }

    private fun bindSavedListData(citiesList: List<CitiesModel>) {
        // An empty list leaves the adapter unassigned. onDelete is only called back by the
        // adapter, so searchAdapter is set whenever onDelete runs.
        if (citiesList.isNotEmpty()) {
            searchAdapter = SearchAdapter(citiesList.toMutableList(), this)
            binding.rvSavedLocation.adapter = searchAdapter
        }
        showLoading(false)
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
            binding.rvSavedLocation.toGone()
        } else {
            progressDialog.hide()
            binding.rvSavedLocation.toVisible()
        }
    }

    /**
     * The caller reads the result under the keys cityId and cityName.
     */
    override fun onSelectCity(cityId: Int, cityName: String) {
        val intent = Intent().apply {
            putExtra("cityId", cityId)
            putExtra("cityName", cityName)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDelete(cityId: Int, position: Int) {
        searchViewModel.removeCity(cityId)
        // The city is removed from the view model and from the adapter by position, so the list
        // updates without a reload.
        searchAdapter.removeItem(position)
    }

    override fun onDestroy() {
        // Dismissing before destruction stops the dialog window from outliving the activity.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }
}
