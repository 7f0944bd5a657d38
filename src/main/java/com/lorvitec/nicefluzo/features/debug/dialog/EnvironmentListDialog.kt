/*
 * Shows a list of environment names in a bottom sheet and reports the tapped one to the host.
 * newInstance stores the list in the arguments bundle, onCreate reads it back, and onViewCreated
 * binds it to the list view through a plain ArrayAdapter. onAttach takes the listener from the
 * parent fragment, or from the attaching context when there is no parent fragment. A tap calls
 * that listener and then dismisses the sheet.
 */
package com.lorvitec.nicefluzo.features.debug.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvitec.nicefluzo.databinding.UsersDevBottomSheetDialogBinding

/**
 * A fragment that shows a list of items as a modal bottom sheet.
 *
 */
class EnvironmentListDialog : BottomSheetDialogFragment() {

    private lateinit var binding: UsersDevBottomSheetDialogBinding
    private lateinit var environmentAdapter: ArrayAdapter<String>
    private lateinit var environmentList: List<String>

    private var mListener: EnvironmentBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the lateinit list stays unset and onViewCreated throws, so build the
        // dialog through newInstance. A missing key falls back to an empty list.
        arguments?.let {
            environmentList = it.getStringArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UsersDevBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        environmentAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            environmentList
        )

        binding.listViewUsersDev.adapter = environmentAdapter

        // The position indexes environmentList directly, which lines up because the adapter shows
        // that same list in the same order.
        binding.listViewUsersDev.setOnItemClickListener { _, _, position, _ ->
            mListener?.clickSelectEnvironment(environmentList[position])
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val fragment = parentFragment

        // The host must implement EnvironmentBottomSheetListener, or this cast throws
        // ClassCastException during attach.
        mListener = if (fragment != null) {
            fragment as EnvironmentBottomSheetListener
        } else {
            context as EnvironmentBottomSheetListener
        }
    }

    override fun onDetach() {
        // Dropping the reference keeps the detached dialog from holding on to its host.
        mListener = null
        super.onDetach()
    }

    interface EnvironmentBottomSheetListener {
        fun clickSelectEnvironment(environment: String)
    }

    companion object {
        const val TAG = "UsersDevListDialog"
        const val ARG_PARAM1 = "param1"

        fun newInstance(userList: ArrayList<String>): EnvironmentListDialog = EnvironmentListDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_PARAM1, userList)
            }
        }
    }
}
