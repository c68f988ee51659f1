/*
 * Finds, once per holder, the inner RecyclerView, progress view and title that
 * OrganizationRafflesItemMain switches between while its raffles load.
 */
package com.elnefen.app.ui.main.map.recycler.holders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class OrganizationRafflesMainViewHolder(itemView: View):ViewHolder(itemView) {
    val recycler=itemView.findViewById<RecyclerView>(R.id.organizationRafflesRecycler)
    val progressBar= itemView.findViewById<View>(R.id.pBar)
    val title=itemView.findViewById<TextView>(R.id.organizationRafflesTitle)
}
