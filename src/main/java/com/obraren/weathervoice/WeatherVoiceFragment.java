/*
 * Shows the membership title and a button that opens the anchor list; the title is set once when
 * the view is made and again each time the shared member data changes.
 */
package com.obraren.weathervoice;

import android.content.Intent;
import android.widget.TextView;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import unnamed.MemberChangeObserver;
import unnamed.MemberManager;

/** The voice page's membership tab: whether the user is a member, and the way to the anchors. */
public class WeatherVoiceFragment extends LayoutBaseFragment {
    public TextView titleText;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment;
    }

    @Override
    public void initView() {
        titleText = rootView.findViewById(R.id.voice_title);
        TextView button = rootView.findViewById(R.id.voice_button);
        button.setText(R.string.voice_choose_anchor);
        button.setOnClickListener(v -> startActivity(new Intent(getContext(), VoicePlanActivity.class)));
        // Sets the title from the current member bean at once, so it is right before any change
        // comes through the observer.
        refreshMemberState();
        // Tied to the view's lifecycle, so no change is written to titleText after the view is
        // destroyed.
        MemberManager.INSTANCE.getMemberLiveData().observe(getViewLifecycleOwner(), new MemberChangeObserver(this));
    }

    /**
     * Reads the member bean held by MemberManager rather than the value the live data delivered.
     */
    public void refreshMemberState() {
        titleText.setText(MemberManager.INSTANCE.getMemberBean().isMember() ? R.string.voice_member : R.string.voice_not_member);
    }
}
