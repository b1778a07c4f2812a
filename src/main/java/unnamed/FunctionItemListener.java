package unnamed;

import com.obraren.weather.fragment.MoreTabFragment;
import com.obraren.weather.fragment.adapter.TabFunctionAdapter;

/** Opens the rank that a tapped function of the "more" tab stands for. */
public final class FunctionItemListener implements TabFunctionAdapter.OnItemClickListener {
    public final MoreTabFragment fragment;

    public FunctionItemListener(MoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.startRankActivity(fragment.requireContext(), position);
    }
}
