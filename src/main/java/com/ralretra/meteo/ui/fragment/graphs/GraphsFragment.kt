/*
 * Hosts the graphs screen. It inflates its layout through view binding when the view is created
 * and drops the binding when the view is destroyed, so the fragment keeps no view after that.
 */
package com.ralretra.meteo.ui.fragment.graphs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralretra.meteo.databinding.FragmentGraphsBinding

/**
 * A simple [Fragment] subclass.
 */
class GraphsFragment : Fragment() {
    private var _binding: FragmentGraphsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGraphsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
