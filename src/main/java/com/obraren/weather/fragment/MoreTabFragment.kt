/*
 * Builds a tab screen with an action bar, a four-column grid of function items, and a swipeable
 * pager of five widget-item pages with a row of dots under it. initView wires click listeners that
 * receive this fragment, fills the fragments list, gives it to the pager adapter, then draws the
 * dots. On each page change, the selected page's tabId is copied into currentTabId and its dot is
 * recoloured. updateIndicator rebuilds the dot row from scratch, while highlightIndicator only
 * recolours dots that already exist, so the dots must be built before paging starts.
 */
package com.obraren.weather.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.common.view.CommonActionBar
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.fragment.adapter.TabFunctionAdapter
import com.obraren.weather.setting.WidgetViewItemFragment
import unnamed.AddWidgetClickListener
import unnamed.CourseClickListener
import unnamed.EventTracker
import unnamed.FunctionItemListener
import unnamed.SettingClickListener
import unnamed.StringFog

@Route(path = "/weather/fragment/MoreTabFragment")
class MoreTabFragment : LayoutBaseFragment() {

    companion object {

        const val PLACEHOLDER_CODE = 0

    }

    private var actionBar: CommonActionBar? = null
    private var indicatorLayout: LinearLayout? = null
    private lateinit var sectionsPagerAdapter: MainSectionsPagerAdapter
    private var viewPager: ViewPager? = null
    private var functionRecyclerView: RecyclerView? = null
    private var functionAdapter: TabFunctionAdapter? = null

    private val fragments = arrayListOf<Fragment>()
    /**
     * Starts at 25 to match the first page added in initView, because onPageSelected is not called
     * for the page shown at start.
     */
    var currentTabId = 25

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_tab
    }

    override fun initView() {
        indicatorLayout = view?.findViewById(R.id.ll_indicator)
        viewPager = view?.findViewById(R.id.fragment_container_viewpager)

        // The cast is to a non-null type, so the layout must contain an actionbar view of this
        // type or initView throws.
        val actionBar = view?.findViewById<View>(R.id.actionbar) as CommonActionBar
        this.actionBar = actionBar
        actionBar.initDefaultStyle()
        actionBar.setTitle(StringFog.decrypt(""))

        functionRecyclerView = view?.findViewById(R.id.rv_function_list)
        // Four items per row; a list of 10 functions gives rows of 4, 4 and 2.
        functionRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        functionAdapter = TabFunctionAdapter()
        functionRecyclerView?.adapter = functionAdapter

        EventTracker.track(StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""))

        view?.findViewById<TextView>(R.id.tv_widgetsCourse)?.setOnClickListener(CourseClickListener(this))
        view?.findViewById<TextView>(R.id.tv_addWidget_tab)?.setOnClickListener(AddWidgetClickListener(this))
        // Every listener here gets this fragment, so clicks can call back into it, for example
        // startRankActivity.
        functionAdapter?.itemClickListener = FunctionItemListener(this)

        view?.findViewById<ImageView>(R.id.iv_setting)?.setOnClickListener(SettingClickListener(this))

        // 加载tab
        fragments.add(WidgetViewItemFragment.newInstance(25))
        // The order of these calls fixes page positions: position 0 holds tab 25, 1 holds 22, 2
        // holds 14, 3 holds 21 and 4 holds 24.
        fragments.add(WidgetViewItemFragment.newInstance(22))
        fragments.add(WidgetViewItemFragment.newInstance(14))
        fragments.add(WidgetViewItemFragment.newInstance(21))
        fragments.add(WidgetViewItemFragment.newInstance(24))
        viewPager?.visibility = View.VISIBLE
        indicatorLayout?.visibility = View.VISIBLE
        sectionsPagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        sectionsPagerAdapter.setFragments(fragments)
        viewPager?.apply {
            adapter = sectionsPagerAdapter
        }
        // Shows the first page and builds five dots with dot 0 highlighted, which matches the
        // default currentTabId.
        viewPager?.currentItem = 0
        updateIndicator(fragments.size, 0)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // This cast holds because every entry added to fragments above is a
                // WidgetViewItemFragment.
                val fragment = fragments[position] as WidgetViewItemFragment

                currentTabId = fragment.tabId

                highlightIndicator(position)
            }
        })
    }

    /**
     * 重建页面指示点
     */
    fun updateIndicator(dotCount: Int, currentIndex: Int) {
        // The old dots are cleared before the early return, so with zero or one page the row is
        // left empty.
        indicatorLayout?.removeAllViews()

        if (dotCount <= 1) {
            return
        }

        val resources = context?.resources

        val dotWidth = resources!!.getDimensionPixelSize(R.dimen.cpt_5dp)
        val layoutParams = LinearLayout.LayoutParams(dotWidth, dotWidth)
        // The gap after each dot is 1.6 dot widths; a 10 px dot gets a 16 px right margin.
        layoutParams.rightMargin = (dotWidth * 1.6).toInt()

        val context = context ?: return
        // One dot per page, with the same size and margin params reused for each view.
        for (i in 0 until dotCount) {
            val indicator = View(context)
            val backgroundRes = if (i == currentIndex) {
                R.drawable.corner_12_solid_ff159dff
            } else {
                R.drawable.corner_12_solid_1a000000
            }
            indicator.setBackgroundResource(backgroundRes)
            indicatorLayout?.addView(indicator, layoutParams)
        }
    }

    /**
     * 高亮选中页的指示点
     */
    fun highlightIndicator(index: Int) {
        val layout = indicatorLayout ?: return

        if (index >= layout.childCount) {
            updateIndicator(index, index)
            return
        }

        // Recolours the existing dots in place instead of recreating them, so the row keeps its
        // views while paging.
        var i = 0
        val count = layout.childCount
        while (i < count) {
            val view = indicatorLayout!!
                    .getChildAt(i)

            val backgroundRes = if (i == index) {
                R.drawable.corner_12_solid_ff159dff
            } else {
                R.drawable.corner_12_solid_1a000000
            }

            view.setBackgroundResource(backgroundRes)
            i += 1
        }
    }

    /**
     * 打开天气排行页面
     */
    fun startRankActivity(context: Context, type: Int) {
        // The type is passed to the rank screen as an Int extra under the key decrypted on the
        // next line.
        val intent = Intent(context, WeatherRankActivity::class.java)
        intent.putExtra(StringFog.decrypt(""), type)
        context.startActivity(intent)
    }
}
