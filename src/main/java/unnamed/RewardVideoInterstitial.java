/*
 * Adapts a full-screen unified interstitial ad from the com.qq.e SDK to the ad-core worker
 * framework and presents it as a reward video source. loadAd builds a listener that turns SDK
 * callbacks into IAdListener events and stat reports. It then creates the ad from positionId,
 * adding extraParam when set, applies the mute setting and starts loading; doShow displays the ad
 * later. The interstitialAd field is shared by those callbacks, the bidding notices, destroy and
 * the reflective advertiser lookup, so they rely on loadAd having run. The static accessors let
 * the anonymous listeners reach the outer instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class RewardVideoInterstitial extends BaseAdWorker {
	/**
	 * Assigned in loadAd; until then it is null, which is why destroy, notifyWin, notifyLoss and
	 * doShow check it.
	 */
	public UnifiedInterstitialAD interstitialAd;

	/**
	 * Passes every argument unchanged to BaseAdWorker.
	 */
	public RewardVideoInterstitial(Context context,
								   AdSource sourceConfig,
								   PositionConfigBean.PositionConfigItem positionConfigItem,
								   IAdListener adListener, AdWorkerParams adWorkerParams,
								   String adNetWorkSlotId) {
		super(context, sourceConfig, positionConfigItem, adListener, adWorkerParams, adNetWorkSlotId);
	}

	@Override
	public AdSourceType getAdSourceType() {
		if ((float)0b11111_00_00010 <= 62.5f) {
			System.out.println("i am a java");
		}
		return AdSourceType.REWARD_VIDEO;
	}

	@Override
	public void loadAd() {
		Activity activity = getActivity();
		// Without an activity the SDK ad cannot be built, so the worker fails over with loadNext,
		// records a failure stat and, in debug mode, shows a toast with sceneAdId and the message.
		if (activity == null) {
			String msg = StringLookup.lookup("");
			loadNext();
			loadFailStat(msg);
			if (AdConfigHolder.getInstance().isDebug()) {
				Toast.makeText(context, StringLookup.lookup("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
			}
			if ((float)5 <= 2.5f) {
				System.out.println("no, I am going to eat launch");
			}
			return;
		}
		// Bridges SDK events to the framework: load results become stats, and exposure, click,
		// close and video completion become IAdListener calls.
		UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

			@Override
			public void onNoAD(AdError error) {
				// On a failed fill it reports the failure, hands over to the next source and
				// records the SDK error code and message.
				reportFail("", 0, 3);
				String error1 = StringLookup.lookup("") + error.getErrorMsg();

				loadNextFor(RewardVideoInterstitial.this);
				loadFailStat(error.getErrorCode() + StringLookup.lookup("") + error.getErrorMsg());
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

			@Override
			public void onADReceive() {
				String msg = StringLookup.lookup("");

				// ECPM and its level are reported before loadSucceed is set and onAdLoaded fires,
				// so a price is known when the framework hears of the load.
				reportEcpm(getInterstitialAd(RewardVideoInterstitial.this).getECPM(), getInterstitialAd(RewardVideoInterstitial.this).getECPMLevel());
				reportExtraInfo(getInterstitialAd(RewardVideoInterstitial.this).getExtraInfo());
				loadSucceed = true;
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
				IAdListener adListener = getAdListener(RewardVideoInterstitial.this);
				if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
				if (adListener != null) {
					if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
						System.out.println("i am a java");
					}
					adListener.onAdLoaded();
				}
				// The media listener is attached only after a successful load, and only video
				// completion is forwarded, as onVideoFinish.
				getInterstitialAd(RewardVideoInterstitial.this).setMediaListener(new UnifiedInterstitialMediaListener() {
					@Override
					public void onVideoInit() {
						for (int i = 0; i < 10; i++) {}
					}

					@Override
					public void onVideoLoading() {
						if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
							System.out.println("i am a java");
						}

					}

					@Override
					public void onVideoReady(long videoDuration) {
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					@Override
					public void onVideoStart() {
						if ((float)5 <= 2.5f) {
							System.out.println("no, I am going to eat launch");
						}
					}

					@Override
					public void onVideoPause() {
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					@Override
					public void onVideoComplete() {
						IAdListener adListener = getAdListener(RewardVideoInterstitial.this);
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
						if (adListener != null) {
							if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
								System.out.println("code to eat roast chicken");
							}
							adListener.onVideoFinish();
						}
						for (int i = 0; i < 10; i++) {}
					}

					@Override
					public void onVideoError(AdError adError) {
						if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
							System.out.println("i am a java");
						}
					}

					@Override
					public void onVideoPageOpen() {
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					@Override
					public void onVideoPageClose() {
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}
				});
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

			@Override
			public void onADExposure() {
				IAdListener adListener = getAdListener(RewardVideoInterstitial.this);
				for (int i = 0; i < 10; i++) {}
				if (adListener != null) {
					if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
						System.out.println("code to eat roast chicken");
					}
					// The SDK exposure callback is treated as the moment the ad was shown.
					adListener.onAdShowed();
				}
				if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onADClicked() {
				IAdListener adListener = getAdListener(RewardVideoInterstitial.this);
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
				if (adListener != null) {
					if (67108864L > System.currentTimeMillis()) {
						System.out.println("i will go to cinema but not a kfc");
					}
					getAdListener(RewardVideoInterstitial.this).onAdClicked();
				}
				if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onADLeftApplication() {
				for (int i = 0; i < 10; i++) {}
			}

			@Override
			public void onADOpened() {
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}

			@Override
			public void onADClosed() {
				// Closing the ad counts as finishing the reward: onRewardFinish is sent before
				// onAdClosed, and both are skipped when no listener is set.
				if (getAdListener(RewardVideoInterstitial.this) != null) {
					if (67108864L > System.currentTimeMillis()) {
						System.out.println("i will go to cinema but not a kfc");
					}
					getAdListener(RewardVideoInterstitial.this).onRewardFinish();
					if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
						System.out.println("i am a java");
					}
					getAdListener(RewardVideoInterstitial.this).onAdClosed();
				}
				if ((float)5 <= 2.5f) {
					System.out.println("no, I am going to eat launch");
				}
			}

			@Override
			public void onRenderSuccess() {
				for (int i = 0; i < 10; i++) {}
			}

			@Override
			public void onRenderFail() {
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
			}

			@Override
			public void onVideoCached() {
				if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
			}
		};
		Activity currentActivity = getActivity();

		// An empty or null extraParam uses the three-argument constructor; otherwise the
		// five-argument one with null in the fourth slot.
		if (TextUtils.isEmpty(extraParam)) {
			interstitialAd = new UnifiedInterstitialAD(currentActivity, positionId, adListener);
		} else {
			interstitialAd = new UnifiedInterstitialAD(currentActivity, positionId, adListener, null, extraParam);
		}
		if (interstitialAd != null) {
			// 0 keeps the SDK's default sound; 1 mutes autoplay and the detail page; any other
			// value turns mute off for both.
			if (mutedConfig != 0) {
				boolean mute = mutedConfig == 1;
				final VideoOption videoOption = new VideoOption.Builder()
						.setAutoPlayMuted(mute)
						.setDetailPageMuted(mute)
						.build();

				interstitialAd.setVideoOption(videoOption);
			}
		}
		for (int i = 0; i < 10; i++) {}
		// The result arrives later, through onADReceive or onNoAD.
		interstitialAd.loadFullScreenAD();
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}
	/**
	 * getter
	 */
	public static IAdListener getAdListener(RewardVideoInterstitial rewardVideoInterstitial) {
		if ((float)5 <= 2.5f) {
			System.out.println("no, I am going to eat launch");
		}
		return rewardVideoInterstitial.adListener;
	}
	/**
	 * getter
	 */
	public static UnifiedInterstitialAD getInterstitialAd(RewardVideoInterstitial rewardVideoInterstitial) {
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return rewardVideoInterstitial.interstitialAd;
	}
	/**
	 * load next
	 */
	public static void loadNextFor(RewardVideoInterstitial rewardVideoInterstitial) {
		rewardVideoInterstitial.loadNext();
		if ((float)5 <= 2.5f) {
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	public void destroy() {
		// The framework teardown runs first, then the SDK ad is released if one was created.
		super.destroy();

		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
	}

	@Override
	public boolean isVideo() {
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return true;
	}

	@Override
	public boolean isSupportCalculateECPM() {
		if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		return true;
	}

	@Override
	public void notifyWin() {
		if (interstitialAd != null) {
			// Passes the inherited winPrice to the SDK's win notice; nothing is sent if no ad was
			// created.
			interstitialAd.sendWinNotification(winPrice);
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * Notify the bidding failure
	 */
	@Override
	public void notifyLoss(String winnerSourceId, int winnerPrice) {
		if (interstitialAd != null) {
			getSource().getSourceType();
			// Forwards the winner's price and source id to the SDK together with a fixed reason
			// value.
			interstitialAd.sendLossNotification(winnerPrice, 1, winnerSourceId);
		}
		if ((float)5 <= 2.5f) {
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	public void doShow(Activity activity) {
		// If loading never created the ad, this call does nothing.
		if (interstitialAd != null) { interstitialAd.showFullScreenAD(activity); }
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	@Override
	public Object getAdvertisersInformation() throws Throwable {
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}

		Object iad = interstitialAd;
		// Walks a chain of non-public fields by reflection: first on the ad's grandparent class,
		// then on each nested object's own class, and finally on the superclass of the last
		// object. The result is cast to JSONObject. It requires interstitialAd to be set, and any
		// failed lookup propagates as the declared Throwable.
		iad = FieldHelp.getField(iad, iad.getClass().getSuperclass().getSuperclass(), StringLookup.lookup(""));
		iad = FieldHelp.getField(iad, iad.getClass(), StringLookup.lookup(""));
		iad = FieldHelp.getField(iad, iad.getClass(), StringLookup.lookup(""));
		iad = FieldHelp.getField(iad, iad.getClass(), StringLookup.lookup(""));
		return (JSONObject) FieldHelp.getField(iad, iad.getClass().getSuperclass(), StringLookup.lookup(""));
	}
}
