package unnamed;

import android.view.View;

import com.obraren.weather.fragment.adapter.QueryMyCityWidgetItemAdapter;

/** Reports a tapped city row's position to the adapter's listener, where one is set. */
public class PositionClickListener implements View.OnClickListener {
    private final QueryMyCityWidgetItemAdapter adapter;
    private final int position;

    public PositionClickListener(QueryMyCityWidgetItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(position);
        }
    }
}
