/*
 * Robolectric tests that build each page directly. Most feed view models by setting LiveData
 * values; only one uses a MockWebServer. Time is driven with ShadowLooper, and a ShadowMediaPlayer
 * clip registered as 2000 ms long stands in for playback timing. State is read back from
 * PreferenceStore, SessionTracker.count, toasts and view text. PreferenceStore and
 * SessionTracker.count are static, so the tests that check them set them first.
 */
package com.obraren.weathervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obraren.guide.RewardProcessActivity;
import com.obraren.keephealth.KeepHealthFragment;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.tools.bean.MemberBean;
import com.obraren.tools.bean.WBroadcastTextBean;
import com.obraren.tools.bean.WResourceBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.quavafen.template.module.lucency_activity.LocalNotificationJumpActivity;
import com.quavafen.template.module.lucency_activity.PermanentNotificationJumpActivity;
import com.xm.ark.adcore.core.AdWorker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AnalyticsReporter;
import unnamed.MemberManager;
import unnamed.Player;
import unnamed.PreferenceStore;
import unnamed.RewardFinishTask;
import unnamed.SessionTracker;
import unnamed.TtsListenerBase;
import unnamed.TtsParameters;

/** The voice pages, the notification jumps that open them, the anchors, and the reward and health pages. */
@RunWith(RobolectricTestRunner.class)
public class VoicePagesTest {
    // the jump action, the tab extra, the anchor key and the member cache key are hidden strings: all ""
    private static final String AUDIO = "http://localhost/voice.mp3";

    private static WBroadcastTextBean broadcast() {
        // Registers the audio URL with ShadowMediaPlayer as lasting 2000 ms with no preparation
        // delay, so playback advances with looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Two pieces: "Sunny" at 0 ms and "26 degrees" at 1000 ms.
        return JSON.parseObject("{\"audioUrl\":\"" + AUDIO + "\",\"pieces\":[{\"text\":\"Sunny\",\"time\":0,\"anim\":\"MAIN_WEATHER\"},"
                + "{\"text\":\"26 degrees\",\"time\":1000,\"anim\":\"TEMPERATURE\"}]}", WBroadcastTextBean.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Intent intent) {
        // Builds WeatherVoiceActivity with the given intent and returns the fragment in
        // voice_container. The cast is unchecked, so a wrong page fails with ClassCastException
        // where the caller assigns it.
        WeatherVoiceActivity activity = Robolectric.buildActivity(WeatherVoiceActivity.class, intent).setup().get();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.voice_container);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper();
        // First runs what is due now, then moves the looper clock forward by millis and runs the
        // tasks that fall due in that span; idle(0) only runs pending work.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void jumpActionsOpenTheVoicePageOnTheirTab() {
        for (Class<? extends Activity> jump : Arrays.asList(LocalNotificationJumpActivity.class, PermanentNotificationJumpActivity.class)) {
            // Only create() is needed: the jump activity starts the voice page and finishes itself
            // during creation.
            Activity activity = Robolectric.buildActivity(jump, new Intent().putExtra("", "")).create().get();
            Intent voice = shadowOf(activity).getNextStartedActivity();
            assertEquals(WeatherVoiceActivity.class.getName(), voice.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // The first action leads to WeatherVoiceFragment5.
            assertTrue(page(voice) instanceof WeatherVoiceFragment5);

            // With the action "weekly", the started intent carries no tab, and the page falls back
            // to WeatherVoiceFragment.
            Intent other = shadowOf(Robolectric.buildActivity(jump, new Intent().putExtra("", "weekly")).create().get()).getNextStartedActivity();
            assertFalse("an action no branch names gives no tab", other.hasExtra(""));
            assertTrue(page(other) instanceof WeatherVoiceFragment);
            // the action is read unchecked: without one the jump stops before the voice page
            assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(jump).create());
        }
    }

    @Test
    public void startButtonPlaysTheBroadcastOnTheListeningTab() {
        // Tab value 2 gives the listening page, WeatherVoiceFragment3. The broadcast is put
        // straight into the plan model's LiveData instead of being fetched.
        WeatherVoiceFragment3 page = page(new Intent().putExtra("", 2));
        page.voiceViewModel.planModel.getBroadcastText().setValue(broadcast());
        SessionTracker.count = 5;
        page.startButton.performClick();
        // Clicking start resets the counter from 5 to 0.
        assertEquals(0, SessionTracker.count);
        idle(0);
        assertEquals("Sunny", page.voiceText.getText().toString());
        // While playing, the start button is disabled.
        assertFalse(page.startButton.isEnabled());
        idle(1000);
        assertEquals("26 degrees", page.voiceText.getText().toString());
        idle(1500);
        // At 2500 ms in all, past the 2000 ms clip, the finished text shows and the button is
        // enabled again.
        assertEquals(string(R.string.broadcast_finished), page.voiceText.getText().toString());
        assertTrue(page.startButton.isEnabled());
    }

    @Test
    public void summerIconStartsTheAnimationsThenPlaysTheBroadcastOnceLoaded() throws InterruptedException {
        // Tab value 3 gives WeatherVoiceFragment5.
        WeatherVoiceFragment5 page = page(new Intent().putExtra("", 3));
        WeatherVoiceHolderSummerweatherBinding binding = page.binding;
        List<Throwable> animationFailures = Collections.synchronizedList(new ArrayList<>());
        // Collects the animation's load failures from whatever thread reports them, hence the
        // synchronized list.
        binding.broadcastAnim.setFailureListener(animationFailures::add);
        SessionTracker.count = 0;
        binding.broadcastIcon.performClick();
        // Clicking the icon raises the counter from 0 to 1.
        assertEquals(1, SessionTracker.count);
        assertEquals(R.drawable.ic_summer_broadcast, shadowOf(binding.broadcastIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, binding.broadcastAnim.getVisibility());
        // the playing animation's asset name is a hidden string: Lottie finds no asset ""
        for (int i = 0; i < 300 && animationFailures.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(animationFailures.isEmpty());
        // Until a broadcast is loaded, the text keeps the tap prompt.
        assertEquals(string(R.string.voice_tap_icon), binding.voiceText.getText().toString());

        // The broadcast arrives after the click, and playback starts without a second click.
        page.voiceViewModel.planModel.getBroadcastText().setValue(broadcast());
        idle(0);
        assertEquals("Sunny", binding.voiceText.getText().toString());
        idle(2500);
        // After 2500 ms, past the 2000 ms clip, the animation view is hidden again.
        assertEquals(View.GONE, binding.broadcastAnim.getVisibility());
    }

    @Test
    public void memberChangeRefreshesTheMembershipTab() {
        // With no tab extra, the membership page is shown, first with the non-member title.
        WeatherVoiceFragment page = page(new Intent());
        assertEquals(string(R.string.voice_not_member), page.titleText.getText().toString());
        becomeMember();
        // The title is read only after the member LiveData changes, which the page observes.
        MemberManager.INSTANCE.getMemberLiveData().setValue(new MemberBean());
        assertEquals(string(R.string.voice_member), page.titleText.getText().toString());
    }

    private static void becomeMember() {
        PreferenceStore.putString("", "{}");
        // Stores a member record and, under the raw key PreferenceStore.entry builds for a long, a
        // timestamp one minute ahead. commit() writes synchronously, so the next read sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE).edit()
                .putLong(PreferenceStore.entry("long", ""), System.currentTimeMillis() + 60_000L).commit();
    }

    private static TextView unlockButton(RecyclerView list, int position) {
        // Creates and binds a new holder for the position on each call, so a second call reflects
        // state changed by an earlier click.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.tv_unlock_one);
    }

    @Test
    public void anchorUnlockAsksANonMemberToBuyAndKeepsAnUnlockedOrAMembersChoice() {
        VoicePlanActivity activity = Robolectric.buildActivity(VoicePlanActivity.class).setup().get();
        // Anchor a1 has a paid package never bought (successBuyCount 0); anchor a2 has only a
        // model description.
        activity.planModel.getBroadcastResourceLiveData().setValue(JSON.parseObject("{\"broadcastResourceResponses\":["
                + "{\"anchorId\":\"a1\",\"outerCommodityBean\":{\"purchasePackageDto\":{\"commodityId\":\"c1\",\"successBuyCount\":0}}},"
                + "{\"anchorId\":\"a2\",\"videoResource\":{\"modelDesc\":\"Warm voice\"}}]}", WResourceBean.class));
        RecyclerView list = activity.findViewById(R.id.anchor_list);
        String anchorKey = VoicePlanActivity.getAnchorKey(activity);

        unlockButton(list, 0).performClick();
        idle(0);
        // A non-member tapping a1 gets a toast from the billing step, and no anchor is chosen.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("the order reaches billing, which answers unpaid", "unpaid: no billing service", toast.getText().toString());
        assertEquals("", PreferenceStore.getString(anchorKey, ""));

        // Marking a2 unlocked under UNLOCKED_KEY plus its id lets it be chosen without buying, and
        // its button then reads as chosen.
        PreferenceStore.putBoolean(VoicePlanModel.UNLOCKED_KEY + "a2", true);
        unlockButton(list, 1).performClick();
        assertEquals("a2", PreferenceStore.getString(anchorKey, ""));
        assertEquals(string(R.string.voice_anchor_chosen), unlockButton(list, 1).getText().toString());

        becomeMember();
        // Once a member, a1 can be chosen although it was never bought.
        unlockButton(list, 0).performClick();
        assertEquals("a1", PreferenceStore.getString(anchorKey, ""));
    }

    @Test
    public void anchorPageStaysEmptyWhenTheApiAnswersWithoutData() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two answers with code 0 and no data, one for each of the two requests the page sends
        // during setup.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.start();
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
        VoicePlanActivity activity = Robolectric.buildActivity(VoicePlanActivity.class).setup().get();
        // Runs a fixed number of rounds (10 ms of looper time plus 10 ms of real sleep each)
        // instead of waiting for a condition, because success means nothing changes.
        for (int i = 0; i < 100; i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertEquals(2, server.getRequestCount());
        assertEquals(0, activity.anchorAdapter.getItemCount());
        server.shutdown();
    }

    @Test
    public void rewardTaskShowsALoadedAdAndOtherwiseEndsThePage() {
        Intent intent = new Intent().putExtra(RewardProcessActivity.EXTRA_ANCHOR_ID, "a1");
        RewardProcessActivity page = Robolectric.buildActivity(RewardProcessActivity.class, intent).setup().get();
        // The reward callback is invoked directly, and it unlocks anchor a1.
        page.adWorker.adListener.onRewardFinish();
        assertTrue(VoicePlanModel.isAnchorUnlocked("a1"));
        // After PROCESS_MILLIS with no ad loaded, the page finishes and processing is false.
        idle(RewardProcessActivity.PROCESS_MILLIS);
        assertTrue("the ad stand-in has no ad: the page ends", page.isFinishing());
        assertFalse(page.processing);

        RewardProcessActivity loaded = Robolectric.buildActivity(RewardProcessActivity.class, intent).setup().get();
        List<Activity> shownIn = new ArrayList<>();
        // Replaces adWorker with a subclass that only records the activity passed to show.
        loaded.adWorker = new AdWorker(loaded, null, null, null) {
            @Override
            public void show(Activity activity) {
                shownIn.add(activity);
            }
        };
        loaded.adLoaded = true;
        // With adLoaded set, the finish task shows the ad in this very activity and leaves it
        // open.
        new RewardFinishTask(loaded).run();
        assertEquals(Collections.singletonList(loaded), shownIn);
        assertFalse(loaded.isFinishing());
    }

    @Test
    public void backShowsTheHealthTestPopupAndContinueHidesIt() {
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class).setup().get();
        View popup = activity.findViewById(R.id.clBackPopup);
        // Back shows the popup instead of leaving; continue hides it, and the page stays open.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, popup.getVisibility());
        activity.findViewById(R.id.tv_popup_continue).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void keepHealthShowsTheTipOfTheDayOnceItsLayoutIsReady() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeepHealthFragment fragment = new KeepHealthFragment();
        // A plain AppCompatActivity hosts the fragment in its content view. commitNow attaches it
        // synchronously, and idle(0) then runs the tip update posted for after layout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
        String tip = ((TextView) fragment.rootView.findViewById(R.id.tv_health_tip)).getText().toString();
        // The shown tip must be one entry of health_tips. The tip itself is the failure message.
        assertTrue(tip, Arrays.asList(activity.getResources().getStringArray(R.array.health_tips)).contains(tip));
    }

    @Test
    public void ttsHearsOfEachNewPlayerOnce() {
        TtsParameters parameters = new TtsParameters();
        List<Player> changes = new ArrayList<>();
        // Each player change the listener reports is recorded.
        parameters.playerListener = changes::add;
        TtsListenerBase tts = new TtsListenerBase(parameters) {
        };
        Player player = new Player() {
        };
        tts.setPlayer(player);
        // Setting the same player twice, then null, must yield exactly one notification, and the
        // null does not replace the stored player.
        tts.setPlayer(player);
        tts.setPlayer(null);
        assertEquals(Collections.singletonList(player), changes);
        assertSame(player, parameters.player);
    }
}
