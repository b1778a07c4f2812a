package com.obraren.weather.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WBroadcastTextBean;
import com.obraren.tools.bean.WResourceBean;
import com.obraren.weather.model.bean.PairBean;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.AdManager;
import unnamed.AudioPlayer;
import unnamed.AnalyticsReporter;
import unnamed.Logger;
import unnamed.PreferenceStore;
import unnamed.StringLookup;
import unnamed.TaskScheduler;

/**
 * The voice broadcast plan: the anchors' resources and a city's broadcast from the API, the cached anchor
 * videos, and the broadcast played through AudioPlayer's media player.
 */
public class VoicePlanModel {
    /** The model the voice pages use. */
    public static VoicePlanModel INSTANCE;
    private static String planText = "";

    private final AppCompatActivity activity;
    private final MutableLiveData<WResourceBean> broadcastResource = new MutableLiveData<>();
    private final MutableLiveData<WBroadcastTextBean> broadcastText = new MutableLiveData<>();
    private final List<Runnable> steps = new ArrayList<>();

    public VoicePlanModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** A plan is active once an anchor has been chosen under its key. */
    public static boolean isActive(String anchorKey) {
        return !PreferenceStore.getString(anchorKey, "").isEmpty();
    }

    /** Before an anchor's id, the preference that says a reward video unlocked that anchor. */
    public static final String UNLOCKED_KEY = "anchor_unlocked_";

    public static boolean isAnchorUnlocked(String anchorId) {
        return PreferenceStore.getBoolean(UNLOCKED_KEY + anchorId);
    }

    /** The plan texts are hidden strings: they are handed to the code's lookup. */
    public static String resolve(String text) {
        return StringLookup.resolve(text);
    }

    /** The text of the broadcast loaded last. */
    public static String getPlanText() {
        return planText;
    }

    /** This model is the one the voice pages use. */
    public void initVoice() {
        INSTANCE = this;
    }

    public MutableLiveData<WResourceBean> getBroadcastResourceLiveData() {
        return broadcastResource;
    }

    public MutableLiveData<WBroadcastTextBean> getBroadcastText() {
        return broadcastText;
    }

    /** Loads the anchors' resources and the city's broadcast. */
    public void loadBroadcast(String cityCode) {
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode(""))).execute(new IResponse<WResourceBean>() {
            @Override
            public void onSuccess(WResourceBean resource) {
                if (resource != null) {
                    broadcastResource.setValue(resource);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                Logger.warning("broadcast resources: " + code + " " + msg);
            }
        });
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode(""))).addParam(StringLookup.decode(""), cityCode)
                .execute(new IResponse<WBroadcastTextBean>() {
                    @Override
                    public void onSuccess(WBroadcastTextBean broadcast) {
                        if (broadcast != null) {
                            planText = broadcast.text;
                            broadcastText.setValue(broadcast);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Logger.warning("broadcast text: " + code + " " + msg);
                    }
                });
    }

    /** A broadcast can play once it is loaded. */
    public boolean canPlayVoice() {
        return broadcastText.getValue() != null;
    }

    /** Plays the broadcast: each piece goes to progress at its time, and finish runs when the audio ends. */
    public void play(Function2<Boolean, PairBean, Unit> progress, Function0<Unit> finish) {
        stopVoice();
        WBroadcastTextBean broadcast = broadcastText.getValue();
        if (broadcast == null) {
            finish.invoke();
            return;
        }
        if (broadcast.pieces != null) {
            for (WBroadcastTextBean.Piece piece : broadcast.pieces) {
                PairBean pair = new PairBean(piece.text, piece.time, piece.anim);
                Runnable step = () -> progress.invoke(true, pair);
                steps.add(step);
                TaskScheduler.postDelayed(step, piece.time);
            }
        }
        AudioPlayer.play(broadcast.audioUrl, finish::invoke);
    }

    public void stopVoice() {
        for (Runnable step : steps) {
            TaskScheduler.removeCallbacks(step);
        }
        steps.clear();
        AudioPlayer.stop();
    }

    /** The cached copy of an anchor video, or "" while there is none. */
    public String getCachedVideoPath(String url) {
        File file = videoFile(url);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /** Downloads an anchor video into the cache in the background, for the next time it plays. */
    public void cacheVideo(String url) {
        File file = videoFile(url);
        File part = new File(file.getPath() + ".part");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                if (FileIOUtils.writeFileFromIS(part, in) && part.renameTo(file)) {
                    return;
                }
            } catch (Exception e) {
                Logger.warning("video " + url + ": " + e);
            }
            part.delete();
        }).start();
    }

    private File videoFile(String url) {
        return new File(activity.getCacheDir(), "broadcast_" + EncryptUtils.encryptMD5ToString(url) + ".mp4");
    }
}
