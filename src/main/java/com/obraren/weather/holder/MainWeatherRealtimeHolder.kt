/*
 * Drives the realtime-weather card on the main weather page. It fills the card from a
 * WPageDataBean, runs a looping background video, and plays a voice broadcast at most once. The
 * constructor inflates the layout and calls initView, which sets the binding, the VoicePlanModel
 * and the 24-hour list. bindData is throttled to one call per second; it stores the page data,
 * sends a realtime request, fills the views, registers the observers, loads the broadcast text and
 * schedules the clock refresh. initPlayer builds the video player, and its state listener may call
 * playVoice, whose callbacks drive updateViews through the animation steps. The flags voicePlayed
 * and FlagStore.hasPlayedVoice, plus the current player reference, are the state shared between
 * these paths.
 */
package com.obraren.weather.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm.ark.utils.PxUtils
import com.obraren.tools.arouter.IModuleVariantService
import com.obraren.tools.bean.WForecast24HourBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.adapter.RealtimeRainListAdapter
import com.obraren.weather.adapter.Weather24HourAdapterMainWeather
import com.obraren.weather.databinding.WeatherRealtimeHolderMainweatherBinding
import com.obraren.weather.fragment.WeatherFragment
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel
import com.obraren.weather.viewmodel.bean.AnimType
import com.obraren.weather.viewmodel.bean.WTimeZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AdManager
import unnamed.AudioPlayer
import unnamed.AnalyticsListener
import unnamed.BroadcastResourceObserver
import unnamed.BroadcastTextObserver
import unnamed.ClockRefreshRunnable
import unnamed.DateFormatHelper
import unnamed.DateHelper
import unnamed.DefaultDataSourceFactory
import unnamed.DefaultExtractorsFactory
import unnamed.DefaultLoadErrorHandlingPolicy
import unnamed.DrmSessionManager
import unnamed.EventTracker
import unnamed.FlagStore
import unnamed.LocationCityHelper
import unnamed.Logger
import unnamed.MediaSource
import unnamed.ModuleServiceProvider
import unnamed.PageEventObserver
import unnamed.PlanText
import unnamed.PlayerDataSourceHelper
import unnamed.PreferenceCache
import unnamed.ProgressiveMediaSource
import unnamed.RadarClickListener
import unnamed.RainLayoutClickListener
import unnamed.RealtimeRequestCallback
import unnamed.StringLookup
import unnamed.StringUtil
import unnamed.TaskScheduler
import unnamed.TyphoonClickListener
import unnamed.VoiceStartRunnable
import unnamed.WeatherEventObserver
import unnamed.WeatherTypeHelper

/**
 * 主界面天气预报模块布局，实况天气指数
 */
class MainWeatherRealtimeHolder(
    context: Context,
    mCityCode: String,
    mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup,
    mPosition: Int
) : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_realtime_holder_mainweather, parent, false)) {
    @JvmField val context: Context = context
    /**
     * Holds the constructor's city code, but bindData replaces it with the located city's code
     * when this holder is at position 0. The result feeds the realtime request, the night map and
     * the broadcast load.
     */
    private var cityCode = mCityCode
    /**
     * Compared with WeatherFragment.currentIndex, so only the page currently shown can start the
     * voice broadcast.
     */
    private val position: Int = mPosition
    private val moduleVariantService: IModuleVariantService? = ModuleServiceProvider.getInstance().getModuleVariantService()
    internal lateinit var binding: WeatherRealtimeHolderMainweatherBinding
    internal lateinit var viewModel: VoicePlanModel
    private lateinit var dateFormat: SimpleDateFormat
    private lateinit var refreshRunnable: Runnable
    private var pageData: WPageDataBean? = null
    private var hourlyRecyclerView: RecyclerView? = null
    private var hourlyAdapter: Weather24HourAdapterMainWeather? = null

    /**
     * Replaced on every initPlayer call; the media source built there reads through it.
     */
    var dataSourceFactory: DefaultDataSourceFactory? = null
    /**
     * Time in milliseconds of the last bindData call that passed the throttle; any call less than
     * 1000 ms later is ignored.
     */
    var lastRefreshTime = 0L
    /**
     * Set again by initPlayer and cleared to null when playback reaches STATE_ENDED, so it can be
     * null between those events.
     */
    private var player: SimpleExoPlayer? = null
    var mediaSource: MediaSource? = null
    /**
     * Set by playVoice; together with the shared FlagStore.hasPlayedVoice, it stops the
     * ready-state listener from starting the broadcast a second time.
     */
    var voicePlayed = false
    /**
     * The observers are built once as fields and receive this holder, so every bindData call
     * passes the same instances when it registers them.
     */
    private val weatherEventObserver = WeatherEventObserver(this)
    private val broadcastResourceObserver = BroadcastResourceObserver(this)
    private val broadcastTextObserver = BroadcastTextObserver(this)
    private val pageEventObserver = PageEventObserver(this)

    companion object {
        const val defaultIndex = 0

        // Sends a tracking event, opens a route through ARouter, and then reports the click to the
        // auto-track helper; it uses no holder state, which is why it can be static.
        @JvmStatic
        @SensorsDataInstrumented
        fun onMoreClick(view: View) {
            EventTracker.track(
                StringLookup.decode(""),
                StringLookup.decode(""),
                StringLookup.decode(""),
                StringLookup.decode(""),
                StringLookup.decode("")
            )
            ARouter.getInstance().build(StringLookup.decode("")).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Runs in the constructor so that the lateinit binding and viewModel are set before bindData,
     * initPlayer or updateViews read them.
     */
    init {
        initView()
    }

    /**
     * The context is cast to AppCompatActivity here, so a holder built with any other context type
     * throws ClassCastException during construction.
     */
    private fun initView() {
        // 绑定所有 UI 组件
        binding = WeatherRealtimeHolderMainweatherBinding.bind(itemView)
        // 初始化 ViewModel
        viewModel = VoicePlanModel(context as AppCompatActivity)

        dateFormat = SimpleDateFormat(StringLookup.decode(""), Locale.CHINA)

        // 初始化刷新任务
        refreshRunnable = ClockRefreshRunnable(this)

        // 初始化24小时天气预报
        hourlyRecyclerView = itemView.findViewById<View>(R.id.content_recycler_view) as RecyclerView
        // A horizontal, non-reversed layout makes the 24-hour items scroll sideways.
        hourlyRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        hourlyAdapter = Weather24HourAdapterMainWeather()
        hourlyRecyclerView?.adapter = hourlyAdapter

        hourlyRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        AdManager.onClick(binding.closeAnchorView) { }
        AdManager.onClick(binding.voiceView) { }

        // Voice setup happens once per holder, ahead of the canPlayVoice check and the play call
        // made later.
        viewModel.initVoice()
    }

    /**
     * The private getters below are read from inside the listener and the delayed runnable, so
     * those always see the current field values.
     */
    private fun getPageData(): WPageDataBean? {
        return this@MainWeatherRealtimeHolder.pageData
    }

    private fun getBinding(): WeatherRealtimeHolderMainweatherBinding {
        return this@MainWeatherRealtimeHolder.binding
    }

    private fun getViewModel(): VoicePlanModel {
        return this@MainWeatherRealtimeHolder.viewModel
    }

    fun getCityPosition(): Int {
        return this.position
    }

    private fun getPlayer(): SimpleExoPlayer? {
        return this@MainWeatherRealtimeHolder.player
    }

    /**
     * 初始化播放器
     */
    fun initPlayer(url: String) {
        // A new data-source factory is created on each call and kept in the field of the same
        // name.
        val dataSourceFactory = DefaultDataSourceFactory(
            Utils.getApp(),
            PlayerDataSourceHelper.create(context, StringLookup.decode(""))
        )
        this.dataSourceFactory = dataSourceFactory
        // 释放旧的播放器
        player?.apply {
            stop()
            release()
        }
        player = null
        // 创建播放器
        player = SimpleExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        ).build()
        // 没有缓存路径时先缓存，并直接使用网络地址
        var previousVideoUrl = viewModel.getCachedVideoPath(url)
        // With no cached path, caching of the url starts and the network url is streamed for now;
        // a later call with the same url can get a cached path instead.
        if (previousVideoUrl == "") {
            viewModel.cacheVideo(url)
            previousVideoUrl = url
        }
        // 以 url 作为缓存键，1 MB 的加载检查间隔
        mediaSource = ProgressiveMediaSource(
            Uri.parse(previousVideoUrl),
            dataSourceFactory,
            DefaultExtractorsFactory(),
            DrmSessionManager.DUMMY,
            DefaultLoadErrorHandlingPolicy(),
            url,
            1048576,
            null
        )
        // The view is attached to the new player, looping is turned on and the on-screen controls
        // are hidden, so the clip acts as a silent moving background.
        binding.playerView.player = player
        player?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.useController = false
        player?.addAnalyticsListener(
            object : AnalyticsListener {
                // States other than READY return early; among them, only ENDED swaps back to the
                // still image and releases the player. Clearing the reference afterwards turns
                // pausePlayer into a no-op.
                override fun onPlayerStateChanged(
                    eventTime: AnalyticsListener.EventTime,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    if (playbackState != Player.STATE_READY) {
                        if (playbackState == Player.STATE_ENDED) {
                            // 显示默认背景图，隐藏视频
                            getBinding().defaultPlayerImage.visibility = View.VISIBLE
                            getBinding().playerView.visibility = View.GONE
                            // 当视频播放完成时，重置播放器
                            getPlayer()?.stop()
                            getPlayer()?.release()
                            // 清除旧的播放器实例引用
                            player = null
                        }
                        return
                    }
                    // 满足条件时显示视频并开始语音播报
                    if (!voicePlayed && !FlagStore.hasPlayedVoice && WeatherFragment.currentIndex == getCityPosition()) {
                        if (getPageData() != null && getViewModel().canPlayVoice()) {
                            getBinding().defaultPlayerImage.visibility = View.GONE
                            getBinding().playerView.visibility = View.VISIBLE
                            getPlayer()?.playWhenReady = true
                            playVoice(getPageData()!!)
                        }
                    }
                    // 音频播放器正在播放时，视频继续播放
                    val audioPlaying = AudioPlayer.mediaPlayer?.isPlaying == true
                    if (audioPlaying) {
                        getPlayer()?.playWhenReady = true
                    }
                }
            }
        )
        // mediaSource was assigned just above in this method, so the non-null assertion holds
        // here.
        player?.prepare(mediaSource!!)
    }

    /**
     * 绑定实况天气数据
     */
    override fun bindData(data: Any?, adType: String) {
        // Data of any other type, or null, leaves the card unchanged.
        val pageData = data as? WPageDataBean
        if (pageData == null) return  // 如果类型不匹配，直接返回

        // 防止在短时间内多次刷新
        if ((System.currentTimeMillis() - lastRefreshTime) < 1000) return

        // 第一个位置使用定位城市的编码
        this.cityCode = if (this.position == defaultIndex) {
            LocationCityHelper.getCityCode()
        } else {
            cityCode
        }

        // The timestamp is recorded only after the type check and throttle pass, so dropped calls
        // do not push the window forward.
        lastRefreshTime = System.currentTimeMillis()
        this.pageData = pageData

        // The realtime request carries the city code and the value 1; its result goes to
        // RealtimeRequestCallback, which holds this holder.
        val request = StringUtil.routeFor("")
        request.addParam(StringLookup.decode(""), cityCode)
        request.addParam(StringLookup.decode(""), 1)
        request.execute(RealtimeRequestCallback(this@MainWeatherRealtimeHolder))

        binding.rainDescriptionText.text = pageData.forecast24HourWeather.description

        // Each accepted bind builds a new adapter and layout manager for the rain list from the
        // hourly forecast.
        val adapter = RealtimeRainListAdapter()
        binding.rainList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rainList.adapter = adapter
        val forecastHourly: List<WForecast24HourBean> = pageData.forecast24HourWeather.forecast24HourWeathers
        adapter.setData(forecastHourly)

        // Reads element 0 of the hourly list, so an empty list throws IndexOutOfBoundsException at
        // this point.
        val isToday = DateFormatHelper.formatDay(
            pageData.forecast24HourWeather.forecast24HourWeathers[0].date
        ) == DateHelper.todayDate()

        binding.rainLayout.setOnClickListener(RainLayoutClickListener(this))

        val layoutParams = binding.contentLayout.layoutParams
        // The content area is fixed at 420 dp, converted to pixels for the current screen.
        layoutParams.height = PxUtils.dip2px(420f)
        binding.contentLayout.layoutParams = layoutParams

        // 实况天气布局
        val weather = pageData.realTimeWeather

        val windLevel = weather.windLevel
        // When the wind level contains a looked-up marker, a fixed looked-up text is used in place
        // of the wind direction.
        val windDirection = if (windLevel.contains(StringLookup.decode(""))) {
            StringLookup.decode("")
        } else {
            weather.windDirection.toString()
        }

        // The night flag comes from getWeatherZone; it is stored per city code and passed on to
        // WeatherTypeHelper along with the weather type.
        val isNight = getWeatherZone(weather.sunriseTime, weather.sunsetTime) == WTimeZone.NIGHT

        FlagStore.nightMap[cityCode] = isNight
        WeatherTypeHelper.updateDayNight(pageData.realTimeWeather.weatherType, isNight)
        Logger.post(
            StringLookup.decode(""),
            cityCode
        )
        // The activity cast made in initView is repeated here; it is the lifecycle owner for all
        // the observers registered below.
        val activity = context as AppCompatActivity
        Logger.observe(StringLookup.decode(""), activity, weatherEventObserver)

        viewModel.getBroadcastResourceLiveData().observe(activity, broadcastResourceObserver)

        // 语音播报文本
        viewModel.getBroadcastText().observe(activity, broadcastTextObserver)

        // 获取语音播报内容
        viewModel.loadBroadcast(cityCode)

        Logger.observe(StringLookup.decode(""), activity, pageEventObserver)

        binding.typhoonEntry.setOnClickListener(TyphoonClickListener.INSTANCE)

        binding.moreEntry.setOnClickListener { onMoreClick(it) }

        binding.radarEntry.setOnClickListener(RadarClickListener.INSTANCE)

        AdManager.onClick(binding.memberEntry) { }
        // The member entry is shown only when both preference flags are false.
        binding.memberEntry.visibility = if (!PreferenceCache.isFlagC() && !PreferenceCache.isFlagBEnabled()) View.VISIBLE else View.GONE

        // 启动刷新计时器
        TaskScheduler.removeCallbacks(refreshRunnable)
        scheduleRefresh()

        AdManager.show(binding.voiceContentLayout)
    }

    /**
     * 播放语音播报
     */
    fun playVoice(pageData: WPageDataBean) {
        // Posts the start runnable to the UI thread, pauses the shared audio player, and starts
        // the voice. Each step callback refreshes the views, and the completion callback restores
        // the idle layout 500 ms later.
        TaskScheduler.runOnUiThread(VoiceStartRunnable(this@MainWeatherRealtimeHolder))
        AudioPlayer.pause(Utils.getApp())
        // 设置语音播报文本
        PlanText.currentText = VoicePlanModel.getPlanText()
        // 播放语音，播放过程中刷新界面，结束后恢复默认状态
        viewModel.play({ playing, pair ->
            refreshWeatherViews(playing, pair, pageData)
        }) {
            // After the delay, the voice stops, the animation resets to its idle icon, the video
            // pauses and the default views come back; shared audio resumes after another 1000 ms.
            TaskScheduler.postDelayed(Runnable {
                getViewModel().stopVoice()
                getBinding().voicePlayingAnim.cancelAnimation()
                getBinding().voicePlayingAnim.setImageResource(R.drawable.ic_listenweather_broadcast)
                getBinding().voicePlayingAnim.setProgress(0.0f)
                getBinding().voiceText.text = StringLookup.decode("")
                // 暂停播放视频
                if (getPlayer() != null) {
                    getPlayer()?.playWhenReady = false
                }
                AdManager.show(getBinding().voiceView)
                // AnimType.TIME matches none of the named branches in updateViews, so the else
                // branch restores the time, weather and broadcast-entry layout.
                refreshWeatherViews(false, PairBean("", 0L, AnimType.TIME), pageData)
                AudioPlayer.resumeDelayed(1000L)
            }, 500L)
        }

        // Both flags are set as soon as playback starts, not when it finishes, so a READY event
        // during the broadcast cannot start it again.
        voicePlayed = true
        FlagStore.hasPlayedVoice = true
    }

    /**
     * 实况语音播报刷新界面
     */
    private fun refreshWeatherViews(
        playing: Boolean,
        pair: PairBean,
        pageData: WPageDataBean,
    ) {
        // Every step of the broadcast passes through here to updateViews with the pair for the
        // current step.
        updateViews(pair, pageData)
    }

    /**
     * 更新视图
     */
    fun updateViews(pair: PairBean, pageData: WPageDataBean) {
        // Each branch sets which views are visible for one step of the broadcast. After that, the
        // time, icon, temperature, description and wind texts are always refreshed, and pair.text
        // is written to one voice line.
        when (pair.anim) {
            AnimType.REALTIME_WEATHER, AnimType.MAIN_WEATHER, AnimType.TIME_TITLE -> {
                AdManager.gone(binding.timeText)
                AdManager.gone(binding.weatherInfoLayout)
                AdManager.show(binding.windText)
                AdManager.show(binding.voiceTitleText)
                AdManager.show(binding.voiceWeatherText)
                AdManager.gone(binding.voiceTemperatureText)
                AdManager.invisible(binding.broadcastEntryLayout)
                AdManager.show(binding.voiceContentLayout)
                AdManager.gone(binding.finishLayout)
            }

            AnimType.TEMPERATURE -> {
                AdManager.gone(binding.timeText)
                AdManager.gone(binding.weatherInfoLayout)
                AdManager.gone(binding.windText)
                AdManager.show(binding.voiceTitleText)
                AdManager.gone(binding.voiceWeatherText)
                AdManager.show(binding.voiceTemperatureText)
                AdManager.invisible(binding.broadcastEntryLayout)
                AdManager.show(binding.voiceContentLayout)
                AdManager.gone(binding.finishLayout)
            }

            AnimType.FINISH -> {
                AdManager.gone(binding.timeText)
                AdManager.gone(binding.weatherInfoLayout)
                AdManager.gone(binding.windText)
                AdManager.gone(binding.voiceTitleText)
                AdManager.gone(binding.voiceWeatherText)
                AdManager.gone(binding.voiceTemperatureText)
                AdManager.invisible(binding.broadcastEntryLayout)
                AdManager.show(binding.voiceContentLayout)
                AdManager.show(binding.finishLayout)
            }

            else -> {
                AdManager.show(binding.timeText)
                AdManager.show(binding.weatherInfoLayout)
                AdManager.show(binding.windText)
                AdManager.gone(binding.voiceTitleText)
                AdManager.gone(binding.voiceWeatherText)
                AdManager.gone(binding.voiceTemperatureText)
                AdManager.show(binding.broadcastEntryLayout)
                AdManager.gone(binding.voiceContentLayout)
                AdManager.gone(binding.finishLayout)
            }
        }
        // The label is today's name followed by the current time, formatted with a looked-up
        // pattern.
        binding.timeText.text =
            DateHelper.todayLabel() + " " + TimeUtils.getNowString(
                SimpleDateFormat(
                    StringLookup.decode("")
                )
            )
        binding.weatherIcon.setImageResource(WeatherTypeHelper.getIconRes(pageData.realTimeWeather.weatherType))
        binding.temperatureText.text =
            pageData.realTimeWeather.temperature + StringLookup.decode("")
        binding.weatherText.text = pageData.realTimeWeather.weatherCustomDesc
        binding.weatherText.requestFocus()
        binding.weatherText.isSelected = true
        // The wind line joins direction, level, a looked-up separator and humidity, in that order.
        binding.windText.text = pageData.realTimeWeather.windDirection.toString() + pageData.realTimeWeather.windLevel.toString() +
                StringLookup.decode("") + pageData.realTimeWeather.humidity
        // TIME_TITLE text goes to the title line and MAIN_WEATHER text goes to the weather line.
        // Every other type, including REALTIME_WEATHER, TEMPERATURE, FINISH and TIME, writes the
        // temperature line.
        if (pair.anim == AnimType.TIME_TITLE) {
            binding.voiceTitleText.text = pair.text
        } else if (pair.anim == AnimType.MAIN_WEATHER) {
            binding.voiceWeatherText.text = pair.text
        } else {
            binding.voiceTemperatureText.text = pair.text
        }
    }

    /**
     * 安排刷新，1 秒后执行刷新任务
     */
    private fun scheduleRefresh() {
        // Posts the shared refresh runnable once, 1000 ms from now.
        TaskScheduler.postDelayed(refreshRunnable, 1000L)
    }


    /**
     * 根据时间判断早中晚
     */
    fun getWeatherZone(sunrise: String, sunset: String): WTimeZone {
        // Classifies the current time as MORNING (after sunrise, before noon), AFTERNOON (after
        // noon, before sunset plus 10 minutes) or NIGHT. Example: sunrise 6 h 10 min and sunset 18
        // h 30 min give an effective sunset of 18:40; 09:00 is MORNING, 18:35 is AFTERNOON, and
        // 18:45 and 05:00 are NIGHT.
        val nowDate = Calendar.getInstance()
        val sunriseTime = Calendar.getInstance()
        val sunsetTime = Calendar.getInstance()
        val sunriseTimeSplit: Array<String>
        val sunsetTimeSplit: Array<String>
        if (!TextUtils.isEmpty(sunrise)) {
            // Strings longer than 10 characters have characters 11 to 15 taken as the time.
            // Strings of exactly 5 characters are split as they are, and any other length gives no
            // parts.
            sunriseTimeSplit = if (sunrise.length > 10) {
                sunrise.substring(11, 16)
                    .split(StringLookup.decode(""))
                    .toTypedArray()
            } else if (sunrise.length == 5) {
                sunrise.split(StringLookup.decode(""))
                    .toTypedArray()
            } else {
                arrayOf()
            }
            // Only the hour and minute are set, and only when the split yields exactly two parts.
            // Otherwise this Calendar keeps the instant of its creation; non-numeric parts make
            // toInt throw NumberFormatException.
            if (sunriseTimeSplit.size == 2) {
                sunriseTime[Calendar.HOUR_OF_DAY] = sunriseTimeSplit[0].toInt()
                sunriseTime[Calendar.MINUTE] = sunriseTimeSplit[1].toInt()
            }
        }
        if (!TextUtils.isEmpty(sunset)) {
            sunsetTimeSplit = if (sunset.length > 10) {
                sunset.substring(11, 16)
                    .split(StringLookup.decode(""))
                    .toTypedArray()
            } else if (sunset.length == 5) {
                sunset.split(StringLookup.decode(""))
                    .toTypedArray()
            } else {
                arrayOf()
            }
            if (sunsetTimeSplit.size == 2) {
                sunsetTime[Calendar.HOUR_OF_DAY] = sunsetTimeSplit[0].toInt()
                sunsetTime[Calendar.MINUTE] = sunsetTimeSplit[1].toInt()
                // The 10-minute shift keeps the afternoon zone running for 10 minutes past the
                // given sunset.
                sunsetTime.add(Calendar.MINUTE, 10)
            }
        }
        // 中午时间
        val noon = Calendar.getInstance()
        noon[Calendar.HOUR_OF_DAY] = 12
        noon[Calendar.MINUTE] = 0
        noon[Calendar.SECOND] = 0
        noon[Calendar.MILLISECOND] = 0
        // NIGHT is the default, so any time not strictly inside the two windows falls through to
        // it, and that includes exactly noon.
        var weatherZone = WTimeZone.NIGHT
        if (nowDate.after(sunriseTime) && nowDate.before(noon)) {
            weatherZone = WTimeZone.MORNING
        } else if (nowDate.after(noon) && nowDate.before(sunsetTime)) {
            weatherZone = WTimeZone.AFTERNOON
        }
        return weatherZone
    }

    /**
     * 暂停播放器
     */
    fun pausePlayer() {
        // Does nothing when no player exists, either before initPlayer or after playback ended and
        // released it.
        if ((getPlayer() == null)) return
        getPlayer()?.playWhenReady = false
    }
}
