/*
 * Shows the chosen zodiac sign's name from the zodiac_names array in tv_star, and tapping that
 * name makes the popup visible. The listener on tv_sheshou is handed this fragment. initView shows
 * the sign at selectedPosition, which starts at 0, the array's first name.
 */
package com.obraren.calendar;

import android.view.View;
import android.widget.TextView;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import unnamed.CalendarClickListener;

/** The zodiac sign on the full calendar: its name opens the sign picker, and a pick shows the sign. */
public class CalendarFragment extends LayoutBaseFragment {
    public int selectedPosition;
    public View popupView;
    public TextView tvStar;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_fragment;
    }

    @Override
    public void initView() {
        tvStar = rootView.findViewById(R.id.tv_star);
        popupView = rootView.findViewById(R.id.ll_popup);
        tvStar.setOnClickListener(v -> popupView.setVisibility(View.VISIBLE));
        rootView.findViewById(R.id.tv_sheshou).setOnClickListener(new CalendarClickListener(this));
        updateSelectedPosition(selectedPosition);
    }

    /**
     * position indexes zodiac_names directly, so a value outside the array throws
     * ArrayIndexOutOfBoundsException. Only the text changes here; selectedPosition keeps its
     * value.
     */
    public void updateSelectedPosition(int position) {
        tvStar.setText(getResources().getStringArray(R.array.zodiac_names)[position]);
    }
}
