/*
 * Lays out each queried city page as up to five rows in a fixed order: warning marquee, realtime
 * weather, air quality, air quality rank, and the first forecast day's details. setData flattens
 * the pages into row codes of the form page * TYPES + type, so one int tells both which page a row
 * reads and which holder it needs. onCreateViewHolder picks the holder from the code's remainder.
 * onBindViewHolder finds the page from the quotient and fills the holder according to its class.
 */
package com.obraren.weather.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.tools.view.UPMarqueeView;
import com.obraren.weather.R;
import com.obraren.weather.dialog.DialogHelper;
import com.obraren.weather.holder.AirQualityHeader2;
import com.obraren.weather.holder.AirQualityInfoHolder;
import com.obraren.weather.holder.AirQualityRankHolder;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationCityHelper;
import unnamed.WarningClickListener;

/**
 * The queried city pages as rows of holders: the warnings (where there are any), the realtime weather,
 * the air quality, its rank and the day's details. A row's view type carries its page's position.
 */
public class WeatherQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPES is the stride of the row code, and the other constants are the remainders, in display
     * order.
     */
    private static final int WARNING = 0, REALTIME = 1, AIR_QUALITY = 2, RANK = 3, DETAIL = 4, TYPES = 5;

    private final String queryText;
    private final Context context;
    private final List<WPageDataBean> pages = new ArrayList<>();
    /**
     * Holds one row code per visible row. For example, code 7 is 7 / 5 = page 1 and 7 % 5 =
     * AIR_QUALITY.
     */
    private final List<Integer> rows = new ArrayList<>();

    public WeatherQueryAdapter(String queryText, Context context) {
        this.queryText = queryText;
        this.context = context;
    }

    public void setData(List<WPageDataBean> data) {
        pages.clear();
        pages.addAll(data);
        rows.clear();
        for (int page = 0; page < pages.size(); page++) {
            List<WEarlyWarningBean> warnings = pages.get(page).earlyWarningWeathers;
            // A page with no warnings starts at REALTIME and gets four rows instead of five. Page
            // 0 with warnings yields codes 0 to 4, and page 1 without warnings yields 6 to 9.
            for (int type = warnings == null || warnings.isEmpty() ? REALTIME : WARNING; type < TYPES; type++) {
                rows.add(page * TYPES + type);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be an AppCompatActivity, or this cast throws.
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        String cityCode = LocationCityHelper.getCityCode();
        // View types carry the page, so rows of different pages never share recycled holders. The
        // remainder alone picks the holder class, and only REALTIME is also given the page index.
        switch (viewType % TYPES) {
            case WARNING:
                UPMarqueeView marquee = new UPMarqueeView(context);
                marquee.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new DialogHelper.ViewHolder(marquee);
            case REALTIME:
                return new MainWeatherRealtimeHolder(context, cityCode, queryText, fragmentManager, parent, viewType / TYPES);
            case AIR_QUALITY:
                return new AirQualityHeader2(context, cityCode, queryText, fragmentManager, parent);
            case RANK:
                return new AirQualityRankHolder(context, cityCode, queryText, fragmentManager, parent);
            default:
                return new AirQualityInfoHolder(LayoutInflater.from(context).inflate(R.layout.weather_air_detailinfo_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same code split as creation: the quotient is the page index.
        WPageDataBean page = pages.get(rows.get(position) / TYPES);
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).bindData(page, "");
        } else if (holder instanceof AirQualityInfoHolder) {
            // A page with no forecast days binds null to the details row.
            boolean hasDays = page.forecast15DayWeathers != null && !page.forecast15DayWeathers.isEmpty();
            ((AirQualityInfoHolder) holder).bindForecast(hasDays ? page.forecast15DayWeathers.get(0) : null);
        } else {
            // Any other holder is treated as the warning marquee. setData creates warning rows
            // only for pages whose warnings list is non-empty.
            List<View> views = new ArrayList<>();
            for (WEarlyWarningBean warning : page.earlyWarningWeathers) {
                // Inflated with a null parent, so the item layout's root layout params are not
                // applied.
                TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.weather_warning_item, null);
                title.setText(warning.title);
                views.add(title);
            }
            UPMarqueeView marquee = (UPMarqueeView) holder.itemView;
            marquee.setViews(views);
            marquee.setOnItemClickListener(new WarningClickListener(page.earlyWarningWeathers));
        }
    }
}
