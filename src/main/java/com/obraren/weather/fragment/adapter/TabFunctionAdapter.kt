package com.obraren.weather.fragment.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.R

/** The "more" tab's function grid: the rank types by name; a tap hands its place, the rank type, to the click field. */
class TabFunctionAdapter : RecyclerView.Adapter<TabFunctionAdapter.Holder>() {
    // the listener of a tapped function; the fragment sets it
    var itemClickListener: OnItemClickListener? = null
    private var names: Array<String> = emptyArray()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        names = recyclerView.resources.getStringArray(R.array.rank_types)
    }

    override fun getItemCount(): Int = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        text.setPadding(0, 24, 0, 24)
        text.setBackgroundResource(R.drawable.bg_city_item)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.nameView.text = names[position]
        holder.nameView.setOnClickListener { itemClickListener?.onItemClick(position) }
    }

    class Holder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
