/*
 * Shows a list of UserDev entries in a bottom sheet and hands the tapped one back to the host. The
 * entries travel as a Parcelable list in the arguments bundle that newInstance sets. onCreate
 * reads them, and they are drawn through UserDevAdapter on the same layout the environment dialog
 * uses. The listener comes from the parent fragment when the dialog is nested, and otherwise from
 * the attaching context. Each tap calls it before dismissing.
 */
package com.lorvitec.nicefluzo.features.debug.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvitec.nicefluzo.databinding.UsersDevBottomSheetDialogBinding
import com.lorvitec.nicefluzo.features.debug.adapters.UserDevAdapter
import com.lorvitec.nicefluzo.presentation.model.debug.UserDev

/**
 * A fragment that shows a list of items as a modal bottom sheet.
 *
 */
class UsersDevListDialog : BottomSheetDialogFragment() {

    private lateinit var binding: UsersDevBottomSheetDialogBinding
    private lateinit var userDevAdapter: UserDevAdapter
    private lateinit var usersDevList: List<UserDev>

    private var mListener: UsersDevBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the list is never assigned and onViewCreated fails on the lateinit
        // read, so create the dialog with newInstance. A missing key yields an empty list.
        arguments?.let {
            usersDevList = it.getParcelableArrayList<UserDev>(ARG_PARAM1) ?: ArrayList()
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

        // The fragment is attached at this point, so the context is non-null and satisfies the
        // adapter's !! on it. Click positions index usersDevList because the adapter shows that
        // list in order.
        userDevAdapter = UserDevAdapter(
            context,
            usersDevList
        )
        binding.listViewUsersDev.adapter = userDevAdapter

        binding.listViewUsersDev.setOnItemClickListener { _, _, position, _ ->
            mListener?.clickSelectUserDev(usersDevList[position])
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val fragment = parentFragment

        // A host that does not implement UsersDevBottomSheetListener makes this cast throw
        // ClassCastException.
        mListener = if (fragment != null) {
            fragment as UsersDevBottomSheetListener
        } else {
            context as UsersDevBottomSheetListener
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    interface UsersDevBottomSheetListener {
        fun clickSelectUserDev(userDev: UserDev)
    }

    companion object {
        const val TAG = "UsersDevListDialog"
        const val ARG_PARAM1 = "param1"

        fun newInstance(userList: ArrayList<UserDev>): UsersDevListDialog = UsersDevListDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PARAM1, userList)
            }
        }
    }
}
