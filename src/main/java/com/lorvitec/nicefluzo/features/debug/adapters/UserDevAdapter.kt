/*
 * Binds each UserDev to one row of the item_user_dev layout, filling two TextViews from userName
 * and mail. Each row is inflated once and then recycled: the inflated view keeps a ViewHolder in
 * its tag, so a reused convertView skips the findViewById lookups.
 */
package com.lorvitec.nicefluzo.features.debug.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.presentation.model.debug.UserDev

/**
 * Both arguments must be non-null, or the !! and the non-null cast throw. ArrayAdapter then serves
 * getItem and the row count from the cast list.
 */
class UserDevAdapter(
    context: Context?,
    users: List<UserDev>?,
) : ArrayAdapter<UserDev?>(context!!, R.layout.item_user_dev, users as MutableList<UserDev?>) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        val viewHolder: ViewHolder
        val view: View

        if (convertView == null) {
            viewHolder = ViewHolder()

            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_user_dev, parent, false)

            viewHolder.name = view.findViewById(R.id.text_view_user_dev_mail)
            viewHolder.mail = view.findViewById(R.id.text_view_user_dev_stack_mail)

            view.tag = viewHolder
        } else {
            // A recycled view always carries a holder, because every view this adapter returns was
            // tagged when it was inflated.
            viewHolder = convertView.tag as ViewHolder
            view = convertView
        }

        viewHolder.name?.text = item?.userName
        viewHolder.mail?.text = item?.mail

        return view
    }

    private class ViewHolder {
        var name: TextView? = null
        var mail: TextView? = null
    }
}
