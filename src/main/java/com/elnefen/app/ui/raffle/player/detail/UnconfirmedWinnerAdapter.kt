/*
 * RecyclerView adapter that shows a fixed list of strings, one per row, each inflated from
 * item_unconfirmed_winner.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnefen.app.R

class UnconfirmedWinnerAdapter(
        val context: Context,
        val data: List<String>
) : RecyclerView.Adapter<UnconfirmedWinnerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_unconfirmed_winner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(data[pos])
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(name: String) = with(itemView) {
            // The TextView is looked up on every bind rather than cached in the holder.
            findViewById<TextView>(R.id.tvName).text = name
        }
    }
}
