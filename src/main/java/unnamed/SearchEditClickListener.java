package unnamed;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.weather.citymanager.CitySearchActivity;

/** A tap on the search field lets it take the typing and opens the keyboard. */
public class SearchEditClickListener implements View.OnClickListener {
    private final CitySearchActivity activity;

    public SearchEditClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText searchEdit = CitySearchActivity.getSearchEdit(activity);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        KeyboardUtils.showSoftInput(searchEdit);
    }
}
