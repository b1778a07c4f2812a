package com.obraren.weather.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WBroadcastTextBean;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.bean.AnimType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.LocationCityHelper;

/**
 * The voice pages' broadcast: the phone's city's broadcast, loaded through VoicePlanModel and played with
 * its pieces handed to the page. The *Default methods are the Kotlin default-argument form the pages call:
 * mask bit 2 leaves finish out, and the broadcast's end then comes to progress as (false, FINISH).
 */
public class VoiceViewModelV2 {
    public final VoicePlanModel planModel;

    public VoiceViewModelV2(AppCompatActivity activity) {
        planModel = new VoicePlanModel(activity);
        planModel.loadBroadcast(LocationCityHelper.getCityCode());
    }

    public void play(Function2<Boolean, PairBean, Unit> progress, Function0<Unit> finish) {
        planModel.play(progress, finish);
    }

    /** Plays the broadcast once it has loaded (at once if it has). */
    public void request(Function2<Boolean, PairBean, Unit> progress, Function0<Unit> finish) {
        LiveData<WBroadcastTextBean> text = planModel.getBroadcastText();
        text.observeForever(new Observer<WBroadcastTextBean>() {
            @Override
            public void onChanged(WBroadcastTextBean broadcast) {
                text.removeObserver(this);
                play(progress, finish);
            }
        });
    }

    public void stop() {
        planModel.stopVoice();
    }

    public static void playDefault(VoiceViewModelV2 model, Function2<Boolean, PairBean, Unit> progress, Function0<Unit> finish, int mask) {
        model.play(progress, (mask & 2) != 0 ? endOf(progress) : finish);
    }

    public static void requestDefault(VoiceViewModelV2 model, Function2<Boolean, PairBean, Unit> progress, Function0<Unit> finish, int mask) {
        model.request(progress, (mask & 2) != 0 ? endOf(progress) : finish);
    }

    private static Function0<Unit> endOf(Function2<Boolean, PairBean, Unit> progress) {
        return () -> progress.invoke(false, new PairBean("", 0L, AnimType.FINISH));
    }
}
