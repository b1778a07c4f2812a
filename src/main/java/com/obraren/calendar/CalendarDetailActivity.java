/*
 * Shows the almanac for one day on a screen whose action bar carries a title and a back button
 * that closes it. The day arrives as a serializable Date extra, and the view model turns it into
 * text once, in onCreate.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.widget.TextView;

import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import java.util.Date;

import unnamed.StringLookup;

/** The almanac of the day the calendar tab hands over (today without one). */
public class CalendarDetailActivity extends BaseLoadingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_detail_activity);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.initDefaultStyle();
        actionBar.setTitle(getString(R.string.calendar_detail_title));
        actionBar.setBackButtonOnClickListener(v -> finish());
        // The cast needs the extra to be a Date. An absent extra gives null, which the last line
        // replaces with the current moment.
        Date date = (Date) getIntent().getSerializableExtra(StringLookup.lookup(""));
        CalendarDetailViewModel viewModel = new CalendarDetailViewModel(getApplication());
        TextView detail = findViewById(R.id.tv_detail);
        detail.setText(viewModel.getDetail(date == null ? new Date() : date));
    }
}
