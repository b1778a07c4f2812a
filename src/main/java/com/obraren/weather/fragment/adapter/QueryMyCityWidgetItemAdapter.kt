/*
 * Lists CityInfo entries in a RecyclerView, one row per city, showing its name__cn with a divider
 * line under every row but the last. onCreateViewHolder inflates the row layout and wraps it in a
 * viewHolder. onBindViewHolder casts the holder and hands off to bindItem, which sets the text,
 * sets the divider's visibility and attaches a PositionClickListener built from this adapter and
 * the row position. The listener field holds the receiver for those clicks.
 */
package com.obraren.weather.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obraren.database.bean.CityInfo
import com.obraren.weather.R
import unnamed.PositionClickListener

class QueryMyCityWidgetItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * bindItem indexes this list directly, so every bound position must be below its size, and
     * getItemCount reports its size.
     */
    var cities: ArrayList<CityInfo> = ArrayList()

    override fun getItemCount(): Int {
        val count: Int = cities.size
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return count
    }

    // Receives the position of a clicked city item; may be unset.
    var listener: OnItemClickListener? = null

    /**
     * Inflating with the parent and attachToRoot false gives the row the parent's layout params
     * while leaving RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_query_my_cirty_widget_item, parent, false)
        val holder = viewHolder(view)
        for (i in 0 until 10) {
        }
        for (i in 0 until 10) {
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a viewHolder for every view type; any
        // other holder type would throw ClassCastException here.
        holder as viewHolder
        bindItem(holder, position)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun bindItem(holder: viewHolder, position: Int) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        holder.titleView.text = cities[position].name__cn
        // With three cities, rows 0 and 1 show the divider and row 2 hides it; INVISIBLE still
        // keeps the line's space in the layout.
        if (cities.size > 0) {
            // The last item hides its divider line.
            if (position == cities.size - 1) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                holder.lineView.visibility = View.INVISIBLE
            } else {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                holder.lineView.visibility = View.VISIBLE
            }
        }
        // A fresh listener is set on each bind, so a recycled view always carries the position of
        // its latest bind.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


    /**
     * Looks up tv_title and tv_line once per inflated row, so binds reuse them without new
     * lookups.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.tv_title)
        var lineView: TextView = itemView.findViewById(R.id.tv_line)
    }

    /**
     * Implemented by whatever is assigned to listener; it receives the clicked row's index.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
