/*
 * Drives a calendar screen that shows a month calendar, the next three solar terms, a daily
 * fortune for one zodiac sign, and several ad containers. initView finds every view, pads the
 * action bar under the status bar, wires the calendar widget to a view model shared with the host
 * activity, binds click handlers, may start one ad, and then calls initData. initData parses the
 * sign list from JSON, requests the solar terms, and calls loadZodiacFortune with selectedIndex,
 * whose callback fills the sign header and four rows of five rating icons. onPageShow resets
 * selectedIndex, may load another ad, and runs initData again. The view fields are assigned only
 * in initView, so initData and the network callbacks must not run before it.
 */
package com.obraren.calendar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.necer.calendar.Miui9Calendar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.calendar.net.bean.StarItemBean;
import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.calendar.view.CustomCalendarPainter;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import unnamed.EventTracker;
import unnamed.ShuangyuClickListener;
import unnamed.ChunvClickListener;
import unnamed.ShuangziClickListener;
import unnamed.BarTitleClickListener;
import unnamed.ArgChecks;
import unnamed.CalendarChangedListener;
import unnamed.MoreClickListener;
import unnamed.CalendarBeanObserver;
import unnamed.SheshouClickListener;
import unnamed.StringLookup;
import unnamed.More2ClickListener;
import unnamed.CalendarFragmentContract;
import unnamed.TianxieClickListener;
import unnamed.EntranceTracker;
import unnamed.AdStyleRenderFactory;
import unnamed.JinniuClickListener;
import unnamed.AppHolder;
import unnamed.DialogClickListener;
import unnamed.AppState;
import unnamed.SetStarClickListener;
import unnamed.TianchengClickListener;
import unnamed.BaiyangClickListener;
import unnamed.CalendarApi;
import unnamed.FlagStore;
import unnamed.JuxieClickListener;
import unnamed.PreferenceStore;
import unnamed.MojieClickListener;
import unnamed.ActivityFlagHelper;
import unnamed.ShiziClickListener;
import unnamed.CloseClickListener;
import unnamed.ShuipingClickListener;
import unnamed.SimpleAdListener;

/**
 * Registered under a route path so the router library can create this fragment from the path
 * string. The listener objects built in initView and bindClickListeners all receive this instance.
 */
@Route(path = "/calendar/CalendarFragmentOftenWeather")
public class CalendarFragmentOftenWeather extends LayoutBaseFragment implements CalendarFragmentContract {
    /**
     * Hidden in initView, so this screen shows no back button.
     */
    public ImageView backButton;
    /**
     * Jumps the calendar to today when clicked, but initView sets it to GONE.
     */
    public ImageView ivAction;
    /**
     * Shows the current date, formatted with a looked-up pattern, with a dropdown icon on its
     * right; its clicks go to BarTitleClickListener.
     */
    public TextView tvBarTitle;
    /**
     * Month calendar widget. setCalendarDate moves its selection, and CalendarChangedListener is
     * registered on it in initView.
     */
    public Miui9Calendar calendarView;
    /**
     * Built in initView from scenePosition and passed with every ad request in loadAd, so loadAd
     * must not run before initView.
     */
    public SceneAdPath adPath;
    public TextView tvLunarDate;
    public TextView textNongliYear;
    public TextView textNongliMonth;
    public TextView textNongliDay;
    /**
     * Opens CalendarDetailActivity for the current date, throttled to one open per two seconds.
     */
    public ViewGroup llYiji;
    /**
     * Opens the same detail screen as llYiji, but records a tracking event first.
     */
    public ConstraintLayout layoutLundar;
    /**
     * initView increases both its height and its top padding by the status bar height.
     */
    public ConstraintLayout actionBarLayout;

    //nav
    public LinearLayout llMore;
    public LinearLayout llMore2;
    /**
     * Receives the general fortune text for the selected sign.
     */
    public TextView tvGeneralTxt;

    /**
     * Three rows of solar-term views, one for each of entries 0, 1 and 2 of the fetched list: the
     * name, a formatted date, a second date label with a prefix, and the days remaining.
     */
    public TextView tvSolarTerms1;
    public TextView tvSolarTermsTime1;
    public TextView tvSolarTermsTime12;
    public TextView tvSolarTermsResidueTime1;

    public TextView tvSolarTerms2;
    public TextView tvSolarTermsTime2;
    public TextView tvSolarTermsTime22;
    public TextView tvSolarTermsResidueTime2;

    public TextView tvSolarTerms3;
    public TextView tvSolarTermsTime3;
    public TextView tvSolarTermsTime32;
    public TextView tvSolarTermsResidueTime3;

    /**
     * Rating rows for the summary, money, love and work scores. Each score lights the first N of
     * its five icons.
     */
    public ImageView ivSummaryStar1;
    public ImageView ivSummaryStar2;
    public ImageView ivSummaryStar3;
    public ImageView ivSummaryStar4;
    public ImageView ivSummaryStar5;

    public ImageView ivMoneyStar1;
    public ImageView ivMoneyStar2;
    public ImageView ivMoneyStar3;
    public ImageView ivMoneyStar4;
    public ImageView ivMoneyStar5;

    /**
     * The love row uses the ic_aiqing drawables, while the other three rows use the ic_xingxing
     * drawables.
     */
    public ImageView ivLoveStar1;
    public ImageView ivLoveStar2;
    public ImageView ivLoveStar3;
    public ImageView ivLoveStar4;
    public ImageView ivLoveStar5;

    public ImageView ivWorkStar1;
    public ImageView ivWorkStar2;
    public ImageView ivWorkStar3;
    public ImageView ivWorkStar4;
    public ImageView ivWorkStar5;

    //dialog
    public CalendarDetailViewModel detailViewModel;
    /**
     * Sign picker panel. It, ivClose, and each of the twelve sign rows below get their own
     * listener object holding this fragment.
     */
    public ConstraintLayout clDialog;
    public ImageView ivClose;

    public LinearLayout llMojie;
    public LinearLayout llShuiping;
    public LinearLayout llShuangyu;
    public LinearLayout llBaiyang;
    public LinearLayout llJinniu;
    public LinearLayout llShuangzi;
    public LinearLayout llJuxie;
    public LinearLayout llShizi;
    public LinearLayout llChunv;
    public LinearLayout llTiancheng;
    public LinearLayout llTianxie;
    public LinearLayout llSheshou;

    public TextView tvSetStar;
    /**
     * Header of the fortune section, filled by loadZodiacFortune from the chosen StarItemBean: the
     * sign icon, its name and its time text.
     */
    public ImageView ivStar;
    public TextView tvStar;
    public TextView tvStarTime;

    public TextView tvYi;
    public TextView tvJi;
    // Variables
    public Date date;
    /**
     * Index into starItems that is passed to loadZodiacFortune. initView and onPageShow both reset
     * it to FlagStore.DEFAULT_INDEX, so that value must stay below starItems.size().
     */
    public int selectedIndex;
    public String selectedDateText;       //日历选择的日期
    /**
     * Scoped to the host activity, so other fragments of the same activity that ask for
     * CalendarViewModel get this same instance.
     */
    public CalendarViewModel calendarViewModel;
    public TimePickerView timePickerView;

    /**
     * Four ad containers. initView shows 01 and 02 and requests an ad into 01, and onPageShow
     * requests one into 03.
     */
    public FrameLayout flAd00Container;
    public FrameLayout flAd01Container;
    public FrameLayout flAd02Container;
    public FrameLayout flAd03Container;

    public boolean isLoaded = true;

    public static final int DEFAULT_POSITION = 0;
    //场景化广告的位置
    public String scenePosition = "";


    /**
     * JSON array text, obtained through StringLookup, that initData parses into starItems.
     */
    public String starJson = StringLookup.lookup("");
    /**
     * Replaced on every initData call. loadZodiacFortune reads the icon, name and time of the
     * entry at the requested position.
     */
    public ArrayList<StarItemBean> starItems = new ArrayList<StarItemBean>();

    /**
     * Fills the solar-term rows and the fortune section. It parses the sign list first, because
     * loadZodiacFortune at the end indexes into it.
     */
    @SuppressLint("SimpleDateFormat")
    public void initData() {
        // Parsed again on each call, so after initData the list always reflects starJson.
        starItems = (ArrayList<StarItemBean>) JSON.parseArray(starJson, StarItemBean.class);
        // The solar terms are fetched asynchronously. loadZodiacFortune below starts without
        // waiting for this response, so the two sections can fill in either order.
        CalendarApi.getInstance().fetchSolarTerms(new IResponse() {
            @Override
            public void onSuccess(Object data) {
                // The response is cast to a list of ChineseSolarTermBean; each entry supplies a
                // description, a day string and a days-remaining value.
                ArrayList<ChineseSolarTermBean> solarTermsBeans = (ArrayList<ChineseSolarTermBean>) data;
                // At least three entries are needed, because the rows read indexes 0, 1 and 2.
                // With a null list or two or fewer entries, the rows keep their current text.
                if (solarTermsBeans != null && solarTermsBeans.size() > 2) {
                    // subFormat parses each entry's day string. simpleDateFormat and
                    // simpleDateFormatNow format the parsed Date for the two date labels, so every
                    // day string must match subFormat's pattern.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringLookup.lookup(""));
                    SimpleDateFormat subFormat = new SimpleDateFormat(StringLookup.lookup(""));
                    SimpleDateFormat simpleDateFormatNow = new SimpleDateFormat(StringLookup.lookup(""));
                    // A ParseException stops at the failing entry: rows already filled stay
                    // filled, and later rows keep their old text.
                    try {
                        tvSolarTerms1.setText(solarTermsBeans.get(0).getDesc());
                        tvSolarTermsTime1.setText(simpleDateFormat.format(subFormat.parse(solarTermsBeans.get(0).getDayStr())));

                        // The second date label is a looked-up prefix followed by the same date in
                        // the other format.
                        tvSolarTermsTime12.setText(StringLookup.lookup("") + simpleDateFormatNow.format(subFormat.parse(solarTermsBeans.get(0).getDayStr())));
                        tvSolarTermsResidueTime1.setText(solarTermsBeans.get(0).getDaysRemaining());

                        tvSolarTerms2.setText(solarTermsBeans.get(1).getDesc());
                        tvSolarTermsTime2.setText(simpleDateFormat.format(subFormat.parse(solarTermsBeans.get(1).getDayStr())));

                        tvSolarTermsTime22.setText(StringLookup.lookup("") + simpleDateFormatNow.format(subFormat.parse(solarTermsBeans.get(1).getDayStr())));
                        tvSolarTermsResidueTime2.setText(solarTermsBeans.get(1).getDaysRemaining());

                        tvSolarTerms3.setText(solarTermsBeans.get(2).getDesc());
                        tvSolarTermsTime3.setText(simpleDateFormat.format(subFormat.parse(solarTermsBeans.get(2).getDayStr())));

                        tvSolarTermsTime32.setText(StringLookup.lookup("") + simpleDateFormatNow.format(subFormat.parse(solarTermsBeans.get(2).getDayStr())));
                        tvSolarTermsResidueTime3.setText(solarTermsBeans.get(2).getDaysRemaining());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so the solar-term rows keep whatever they showed before.
            @Override
            public void onFailure(String code, String msg) {
            }
        });
        // Runs right after the solar-term request is sent, using the current selectedIndex.
        loadZodiacFortune(selectedIndex);
    }


    /**
     * Layout resource for this screen. Every id looked up in initView must exist in it, since the
     * fields are used later without null checks.
     */
    @Override
    public int getLayoutId() {
        return R.layout.calendar_fragment_oftenweather;
    }

    /**
     * Maps a summary score string to the five summary icons. Its six branches light 0 to 5 icons
     * from the left with ic_xingxing1 and give the rest ic_xingxing2. For example, the third
     * branch gives icons 1 and 2 ic_xingxing1 and icons 3 to 5 ic_xingxing2. summaryStar must be
     * non-null because equals is called on it, and a value that matches no branch leaves every
     * icon as it was.
     */
    public final void updateSummaryStars(String summaryStar) {
        if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing2);
        } else if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing2);
        } else if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing2);
        } else if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing2);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing2);
        } else if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing2);
        } else if (summaryStar.equals(StringLookup.lookup(""))) {
            ivSummaryStar1.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar2.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar3.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar4.setImageResource(R.drawable.ic_xingxing1);
            ivSummaryStar5.setImageResource(R.drawable.ic_xingxing1);
        }
    }

    /**
     * Saves position to preferences, requests the fortune for the sign whose icon string sits at
     * that position, and fills the fortune section on success. position must be between 0 and
     * starItems.size() - 1, because ArrayList.get throws otherwise. With a null or empty list,
     * nothing is saved or requested. The callback reads starItems again when it runs, so it uses
     * whichever list is current at that moment.
     */
    public final void loadZodiacFortune(final int position) {

        if (starItems != null && starItems.size() > 0) {
            // Saved before the request is made, so the stored index changes even if the request
            // later fails.
            PreferenceStore.putInt(StringLookup.lookup(""), position);
            CalendarApi.getInstance().fetchZodiacFortune(starItems.get(position).icon, new IResponse() {
                @Override
                public void onSuccess(Object data) {
                    // The result is cast to ZodiacFortuneBean, whose day part carries the general
                    // text and the four score strings.
                    ZodiacFortuneBean zodiacFortuneBean = (ZodiacFortuneBean) data;
                    // A null bean or a null day part skips the whole update, so the previous
                    // sign's values stay on screen.
                    if (zodiacFortuneBean != null && zodiacFortuneBean.getDay() != null) {
                        // Stays 0 when the icon string matches none of the twelve branches.
                        int iconResId = 0;

                        String icon = starItems.get(position).icon;
                        // Each branch compares the icon string with a looked-up name and picks the
                        // matching sign drawable; the first match wins.
                        if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_mojie;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_shuiping;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_shuangyu;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_baiyang;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_jinniu;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_shuangzi;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_juxie;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_shizi;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_chunv;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_tiancheng;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_tianxie;
                        } else if (icon.equals(StringLookup.lookup(""))) {
                            iconResId = R.drawable.ic_sheshou;
                        }
                        ivStar.setImageResource(iconResId);
                        // The name and time come from the local StarItemBean, not from the fetched
                        // bean.
                        tvStar.setText(starItems.get(position).name);
                        tvStarTime.setText(starItems.get(position).time);
                        tvGeneralTxt.setText(zodiacFortuneBean.getDay().getGeneral_txt());
                        // The summary row reuses updateSummaryStars, while the money, love and
                        // work rows below repeat the same 0-to-5 mapping inline.
                        updateSummaryStars(zodiacFortuneBean.getDay().getSummary_star());

                        //财运
                        String moneyStar = zodiacFortuneBean.getDay().getMoney_star();
                        // Uses the same mapping as updateSummaryStars: branch k, counting from 0,
                        // lights the first k money icons. For example, the fifth branch lights
                        // icons 1 to 4 and leaves icon 5 as ic_xingxing2. The money score must be
                        // non-null because equals is called on it.
                        if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (moneyStar.equals(StringLookup.lookup(""))) {
                            ivMoneyStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar4.setImageResource(R.drawable.ic_xingxing1);
                            ivMoneyStar5.setImageResource(R.drawable.ic_xingxing1);
                        }
                        //爱情
                        String loveStar = zodiacFortuneBean.getDay().getLove_star();
                        // The love row uses ic_aiqing1 for lit icons and ic_aiqing2 for unlit
                        // ones. For example, the second branch lights only the first icon. A value
                        // that matches no branch leaves the row unchanged.
                        if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing2);
                        } else if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing2);
                        } else if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing2);
                        } else if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing2);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing2);
                        } else if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing2);
                        } else if (loveStar.equals(StringLookup.lookup(""))) {
                            ivLoveStar1.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar2.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar3.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar4.setImageResource(R.drawable.ic_aiqing1);
                            ivLoveStar5.setImageResource(R.drawable.ic_aiqing1);
                        }
                        //求职
                        String workStar = zodiacFortuneBean.getDay().getWork_star();
                        // The work row follows the money row's mapping with the same ic_xingxing
                        // drawables. A value that matches no branch leaves the row unchanged.
                        if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing2);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing2);
                        } else if (workStar.equals(StringLookup.lookup(""))) {
                            ivWorkStar1.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar2.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar3.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar4.setImageResource(R.drawable.ic_xingxing1);
                            ivWorkStar5.setImageResource(R.drawable.ic_xingxing1);
                        }
                    }
                }

                // Failures leave the fortune section as it was, even though the preference write
                // above has already happened.
                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }
    }

    /**
     * Attaches click handling to the title, the two calendar entry views, the navigation rows, the
     * sign picker panel and close icon, and each of the twelve sign rows. It reads the view fields
     * directly, so initView must have assigned them first.
     */
    @SuppressLint("CheckResult")
    public final void bindClickListeners() {

        tvBarTitle.setOnClickListener(new BarTitleClickListener(this));
        //日历
        ArgChecks.clicks(llYiji)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reached at most once per two-second window, because throttleFirst above
                        // passes only the first click. observeOn keeps startActivity on the main
                        // thread. The current date field is sent as a serializable extra under a
                        // looked-up key.
                        Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable(StringLookup.lookup(""), date);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    }
                });

        // 今日
        ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Today's date goes through formatDate, the same formatting initView uses for
                // selectedDateText, before the calendar jumps to it.
                selectedDateText = formatDate(new Date(System.currentTimeMillis()));
                setCalendarDate(selectedDateText);
                // Reports the click to the analytics helper after the jump.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ArgChecks.clicks(layoutLundar)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Records a tracking event with five looked-up arguments before building
                        // the same intent as the llYiji handler.
                        EventTracker.track(StringLookup.lookup(""), StringLookup.lookup(""), StringLookup.lookup(""), StringLookup.lookup(""), StringLookup.lookup(""));
                        Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable(StringLookup.lookup(""), date);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    }
                });
        //nav

        llMore.setOnClickListener(new MoreClickListener(this));
        llMore2.setOnClickListener(new More2ClickListener(this));
        // tvSetStar and each picker view below get a separate listener object constructed with
        // this fragment.
        tvSetStar.setOnClickListener(new SetStarClickListener(this));

        //星座选择
        clDialog.setOnClickListener(new DialogClickListener(this));
        ivClose.setOnClickListener(new CloseClickListener(this));
        llMojie.setOnClickListener(new MojieClickListener(this));
        llShuiping.setOnClickListener(new ShuipingClickListener(this));
        llShuangyu.setOnClickListener(new ShuangyuClickListener(this));
        llBaiyang.setOnClickListener(new BaiyangClickListener(this));
        llJinniu.setOnClickListener(new JinniuClickListener(this));
        llShuangzi.setOnClickListener(new ShuangziClickListener(this));
        llJuxie.setOnClickListener(new JuxieClickListener(this));
        llShizi.setOnClickListener(new ShiziClickListener(this));
        llChunv.setOnClickListener(new ChunvClickListener(this));
        llTiancheng.setOnClickListener(new TianchengClickListener(this));
        llTianxie.setOnClickListener(new TianxieClickListener(this));
        llSheshou.setOnClickListener(new SheshouClickListener(this));
    }

    /**
     * Hands the date string straight to the calendar widget. Callers in this class pass strings
     * built by formatDate.
     */
    public final void setCalendarDate(String selectedDate) {
        //设置日历选中某天
        calendarView.jumpDate(selectedDate); //选中某天
    }

    /**
     * 顶部年月下拉设置图标
     */
    public final void setDropdownIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_downopen);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // These lines are required to set the bounds of the drawable.
        // setCompoundDrawables draws the drawable with its current bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so without the setBounds call above the icon
        // would have zero size.
        tvBarTitle.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Sets up the screen in a fixed order: ad path and entrance tracking, view lookups, view
     * models, status bar padding, today's date and title, calendar wiring, click listeners, the
     * first ad, and finally initData. The lookups must come before bindClickListeners and
     * initData, because both use the fields directly.
     */
    @Override
    public void initView() {
        // Resets the chosen sign to the default index before any fortune request is made.
        selectedIndex = FlagStore.DEFAULT_INDEX;
        // adPath must exist before loadAd is called later in this method.
        adPath = new SceneAdPath(scenePosition, "");
        // Reports the entrance and source values taken from adPath to the entrance tracker.
        EntranceTracker.get(getContext()).trackEntrance(adPath.getActivityEntrance(), adPath.getActivitySource());

        backButton = rootView.findViewById(R.id.back_button);
        backButton.setVisibility(View.GONE);
        actionBarLayout = rootView.findViewById(R.id.actionbar);
        tvBarTitle = rootView.findViewById(R.id.tv_bar_title);

        ivAction = rootView.findViewById(R.id.iv_action);
        ivAction.setVisibility(View.GONE);
        calendarView = rootView.findViewById(R.id.calendarLayout);
        layoutLundar = rootView.findViewById(R.id.layout_lundar);

        llMore = rootView.findViewById(R.id.ll_more);
        llMore2 = rootView.findViewById(R.id.ll_more2);
        tvGeneralTxt = rootView.findViewById(R.id.tv_general_txt);

        tvSolarTerms1 = rootView.findViewById(R.id.tv_solarTerms1);
        tvSolarTermsTime1 = rootView.findViewById(R.id.tv_solarTermsTime1);
        tvSolarTermsTime12 = rootView.findViewById(R.id.tv_solarTermsTime12);
        tvSolarTermsResidueTime1 = rootView.findViewById(R.id.tv_solarTermsResidueTime1);

        tvSolarTerms2 = rootView.findViewById(R.id.tv_solarTerms2);
        tvSolarTermsTime2 = rootView.findViewById(R.id.tv_solarTermsTime2);
        tvSolarTermsTime22 = rootView.findViewById(R.id.tv_solarTermsTime22);
        tvSolarTermsResidueTime2 = rootView.findViewById(R.id.tv_solarTermsResidueTime2);

        tvSolarTerms3 = rootView.findViewById(R.id.tv_solarTerms3);
        tvSolarTermsTime3 = rootView.findViewById(R.id.tv_solarTermsTime3);
        tvSolarTermsTime32 = rootView.findViewById(R.id.tv_solarTermsTime32);
        tvSolarTermsResidueTime3 = rootView.findViewById(R.id.tv_solarTermsResidueTime3);

        ivSummaryStar1 = rootView.findViewById(R.id.iv_summary_star1);
        ivSummaryStar2 = rootView.findViewById(R.id.iv_summary_star2);
        ivSummaryStar3 = rootView.findViewById(R.id.iv_summary_star3);
        ivSummaryStar4 = rootView.findViewById(R.id.iv_summary_star4);
        ivSummaryStar5 = rootView.findViewById(R.id.iv_summary_star5);

        ivMoneyStar1 = rootView.findViewById(R.id.iv_money_star1);
        ivMoneyStar2 = rootView.findViewById(R.id.iv_money_star2);
        ivMoneyStar3 = rootView.findViewById(R.id.iv_money_star3);
        ivMoneyStar4 = rootView.findViewById(R.id.iv_money_star4);
        ivMoneyStar5 = rootView.findViewById(R.id.iv_money_star5);

        ivLoveStar1 = rootView.findViewById(R.id.iv_love_star1);
        ivLoveStar2 = rootView.findViewById(R.id.iv_love_star2);
        ivLoveStar3 = rootView.findViewById(R.id.iv_love_star3);
        ivLoveStar4 = rootView.findViewById(R.id.iv_love_star4);
        ivLoveStar5 = rootView.findViewById(R.id.iv_love_star5);

        ivWorkStar1 = rootView.findViewById(R.id.iv_work_star1);
        ivWorkStar2 = rootView.findViewById(R.id.iv_work_star2);
        ivWorkStar3 = rootView.findViewById(R.id.iv_work_star3);
        ivWorkStar4 = rootView.findViewById(R.id.iv_work_star4);
        ivWorkStar5 = rootView.findViewById(R.id.iv_work_star5);

        //dialog
        clDialog = rootView.findViewById(R.id.cl_Dialog);
        ivClose = rootView.findViewById(R.id.iv_close);
        llMojie = rootView.findViewById(R.id.ll_mojie);
        llShuiping = rootView.findViewById(R.id.ll_shuiping);
        llShuangyu = rootView.findViewById(R.id.ll_shuangyu);
        llBaiyang = rootView.findViewById(R.id.ll_baiyang);
        llJinniu = rootView.findViewById(R.id.ll_jinniu);
        llShuangzi = rootView.findViewById(R.id.ll_shuangzi);
        llJuxie = rootView.findViewById(R.id.ll_juxie);
        llShizi = rootView.findViewById(R.id.ll_shizi);
        llChunv = rootView.findViewById(R.id.ll_chunv);
        llTiancheng = rootView.findViewById(R.id.ll_tiancheng);
        llTianxie = rootView.findViewById(R.id.ll_tianxie);
        llSheshou = rootView.findViewById(R.id.ll_sheshou);

        tvSetStar = rootView.findViewById(R.id.tv_setStar);
        ivStar = rootView.findViewById(R.id.iv_star);
        tvStar = rootView.findViewById(R.id.tv_star);
        tvStarTime = rootView.findViewById(R.id.tv_starTime);

        tvYi = rootView.findViewById(R.id.tv_yi);
        tvJi = rootView.findViewById(R.id.tv_ji);
        // AppHolder.init runs before its instance is read to supply the application for
        // CalendarDetailViewModel.
        AppHolder.init();
        detailViewModel = new CalendarDetailViewModel(AppHolder.instance.appProvider.getApplication());
        FragmentActivity activity = requireActivity();
        // ViewModelProviders.of(activity, ...) scopes the model to the activity, so it outlives
        // this fragment's view and is shared with other fragments of that activity.
        calendarViewModel = ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(CalendarViewModel.class);
        calendarViewModel.setContainer(getActivity());
        tvLunarDate = rootView.findViewById(R.id.tv_lunardate);
        textNongliYear = rootView.findViewById(R.id.text_nongli_year);
        textNongliMonth = rootView.findViewById(R.id.text_nongli_month);
        textNongliDay = rootView.findViewById(R.id.text_nongli_day);
        llYiji = rootView.findViewById(R.id.ll_yiji);

        flAd00Container = rootView.findViewById(R.id.fl_ad00_container);
        flAd01Container = rootView.findViewById(R.id.fl_ad01_container);
        flAd02Container = rootView.findViewById(R.id.fl_ad02_container);
        flAd03Container = rootView.findViewById(R.id.fl_ad03_container);
        // The action bar grows by the status bar height and is padded down by the same amount, so
        // its background extends under the status bar while its content starts below it. For
        // example, a 150 px bar with a 60 px status bar becomes 210 px tall with 60 px of top
        // padding.
        int statusBarHeight = BarUtils.getStatusBarHeight();    //状态栏高度
        ViewGroup.LayoutParams layoutParams = actionBarLayout.getLayoutParams();
        layoutParams.height += statusBarHeight;
        actionBarLayout.setPadding(0, statusBarHeight, 0, 0);
        actionBarLayout.setLayoutParams(layoutParams);


        // A single "now" value sets selectedDateText, date and the title, so all three agree on
        // the day.
        Date nowDate = new Date(System.currentTimeMillis());

        selectedDateText = formatDate(nowDate);
        date = nowDate;
        // The title pattern and color both come from looked-up strings. Color.parseColor throws
        // IllegalArgumentException if the color text is not a valid color.
        tvBarTitle.setText(new SimpleDateFormat(StringLookup.lookup("")).format(nowDate));
        tvBarTitle.setTextColor(Color.parseColor(StringLookup.lookup("")));
        setDropdownIcon();

        //日历表
        CustomCalendarPainter calendarPainter = new CustomCalendarPainter(getActivity());
        calendarView.setCalendarPainter(calendarPainter);
        calendarViewModel.setCalendarBeanLiveData(LocalDate.now());
        calendarView.setOnCalendarChangedListener(new CalendarChangedListener(this));
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        calendarViewModel.getCalendarBeanLiveData().observe(this, new CalendarBeanObserver(this));

        bindClickListeners();
        // Ads are gated by AppState. When it is enabled, containers 01 and 02 become visible and
        // an ad is requested into 01. When it is disabled, both containers keep their layout
        // visibility.
        if (AppState.isEnabled()) {
            flAd01Container.setVisibility(View.VISIBLE);
            flAd02Container.setVisibility(View.VISIBLE);
            loadAd(flAd01Container, StringLookup.lookup(""));
        }
        bindClickListeners();
        // initData runs last because it writes to views found above.
        initData();
    }

    /**
     * 日期转换成字符串
     *
     * @return 格式化后的日期文本
     */
    public final String formatDate(Date date) {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe, so no
        // instance is ever shared. The pattern comes from StringLookup.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringLookup.lookup(""));
        return simpleDateFormat.format(date);
    }


    /*
     * 加载广告
     * */
    public final void loadAd(final ViewGroup container, String adId) {
        // Checks the AppState gate again so callers need not do so. It then ignores a null
        // container, or an adId that is null or empty, since TextUtils.isEmpty covers both.
        if (!AppState.isEnabled()) {
            return;
        }
        if (container == null || TextUtils.isEmpty(adId)) {
            return;
        }
        // The params hold the target container and a style factory keyed by the same adId, and the
        // request pairs that id with adPath.
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        params.setCusStyleRenderFactory(new AdStyleRenderFactory(adId));
        final SceneAdRequest request = new SceneAdRequest(adId, adPath);
        // adWorker is final so the anonymous listener can call show on it once loading finishes.
        final AdWorker adWorker = new AdWorker(getActivity(), request, params, null);
        adWorker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                // Containers 03 and 01 are emptied before showing, so the new ad replaces earlier
                // views there; other containers are not cleared here.
                if (container == flAd03Container) {
                    flAd03Container.removeAllViews();
                }
                if (container == flAd01Container) {
                    flAd01Container.removeAllViews();
                }
                // show is given the current activity, and the ad renders into the banner container
                // set in params.
                adWorker.show(getActivity());
            }

            // Load failures, show failures and clicks are ignored, so the container stays as it
            // was.
            @Override
            public void onAdFailed(String s) {
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
            }
        });
        // Loading starts only after the listener is attached, so no load callback is raised before
        // a listener is set.
        adWorker.load();
    }

    /**
     * Runs each time the page becomes visible. It marks the page shown, sets the activity flag,
     * may request an ad into container 03, resets selectedIndex to the default, and reloads the
     * solar terms and fortune. A sign picked earlier is therefore replaced by the default on every
     * show, and loadZodiacFortune saves the default index to preferences again.
     */
    @Override
    public void onPageShow() {
        pageShown = true;
        ActivityFlagHelper.setFlag(getActivity(), true);
        if (AppState.isEnabled()) {
            if (flAd00Container != null) {
                loadAd(flAd03Container, StringLookup.lookup(""));
            }
        }
        selectedIndex = FlagStore.DEFAULT_INDEX;
        initData();
        // Each page show ends with a tracking event that has three looked-up arguments.
        EventTracker.track(StringLookup.lookup(""), StringLookup.lookup(""), StringLookup.lookup(""));
    }
}
