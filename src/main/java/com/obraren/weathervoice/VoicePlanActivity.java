/*
 * Lists the broadcast anchors for the current city: onCreate attaches the list to the adapter,
 * observes the plan model's broadcast resources and then asks the model to load them for the city
 * code. The two static getters hand the anchor key and the plan model to code outside the
 * activity.
 */
package com.obraren.weathervoice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoicePlanModel;

import unnamed.LocationCityHelper;
import unnamed.StringLookup;

/** The broadcast anchors: each one can be chosen, unlocked or bought; the chosen one is kept under anchorKey. */
public class VoicePlanActivity extends BaseLoadingActivity {
    public final String anchorKey = StringLookup.get("");
    /**
     * Built with this activity when the field is initialised, before onCreate, so the adapter
     * exists by the time the list is given it.
     */
    public final AnchorAdapter anchorAdapter = new AnchorAdapter(this);
    public VoicePlanModel planModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_plan_activity);
        RecyclerView anchorList = findViewById(R.id.anchor_list);
        anchorList.setLayoutManager(new LinearLayoutManager(this));
        anchorList.setAdapter(anchorAdapter);
        planModel = new VoicePlanModel(this);
        // Registered before loadBroadcast so the first answer reaches the adapter; each answer
        // replaces the adapter's whole list, and the observer stops with the activity's lifecycle.
        planModel.getBroadcastResourceLiveData().observe(this, resource -> anchorAdapter.setList(resource.getBroadcastResourceResponses()));
        planModel.loadBroadcast(LocationCityHelper.getCityCode());
    }

    public static String getAnchorKey(VoicePlanActivity activity) {
        return activity.anchorKey;
    }

    /**
     * Returns null until onCreate has created the model.
     */
    public static VoicePlanModel getPlanModel(VoicePlanActivity activity) {
        return activity.planModel;
    }
}
