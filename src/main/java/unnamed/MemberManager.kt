/*
 * Singleton that tracks membership and sells membership commodities. Member data from the server
 * is cached as JSON in PreferenceStore, and getMemberBean reads it back, marking the user a member
 * while a stored deadline lies in the future. Commodity listings are fetched only for non-members,
 * kept in an insertion-ordered map and published through LiveData. Every request first sets the
 * user id on AdConfigHolder and sends that id encrypted, and onFailure is empty in each, so
 * failures are silent.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.xm.ark.base.services.function.FunctionInnerBuy
import com.xm.ark.base.services.function.common.CommonResp
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.MemberBean
import com.obraren.tools.bean.OuterCommodityBean
import com.obraren.tools.bean.PurchaseBean
import org.json.JSONArray
import org.json.JSONException

object MemberManager {

    init {
        StringLookup.decode("")
    }

    /**
     * Preference key that getMemberBean reads the cached member JSON from.
     */
    private val memberCacheKey = StringLookup.decode("")

    private val memberLiveData = MutableLiveData<MemberBean>()

    /**
     * Keyed by outer commodity id. Later loads overwrite entries with the same id, and nothing
     * here ever removes an entry.
     */
    private val outerCommodityMap = LinkedHashMap<String, OuterCommodityBean.OuterCommodityIdToPackageListBean>()
    /**
     * Receives outerCommodityMap itself rather than a copy, so observers see any later changes to
     * the map.
     */
    private val outerCommodityLiveData =
        MutableLiveData<Map<String, OuterCommodityBean.OuterCommodityIdToPackageListBean>>()

    fun getMemberLiveData(): MutableLiveData<MemberBean> {
        return memberLiveData
    }

    fun getMemberBean(): MemberBean {
        // An empty cache returns a default MemberBean without parsing.
        val cache = PreferenceStore.getString(memberCacheKey, "")
        if (cache.isEmpty()) {
            return MemberBean()
        }
        // A null parse result also falls back to a default bean.
        val memberBean = JSON.parseObject(cache, MemberBean::class.java) ?: return MemberBean()
        val deadline = PreferenceStore.getLong(StringLookup.decode(""))
        //未到期则视为会员
        if (System.currentTimeMillis() < deadline) {
            memberBean.setMember(true)
        }
        return memberBean
    }

    /**
     * 获取外部商品列表
     */
    @JvmStatic
    fun loadOuterCommodities() {
        // Members skip the request, so the map and LiveData keep whatever they held before.
        if (getMemberBean().isMember()) {
            return
        }
        val commodityIds = JSONArray().apply {
            put(StringLookup.decode(""))
            put(StringLookup.decode(""))
            put(StringLookup.decode(""))
            put(StringLookup.decode(""))
            put(StringLookup.decode(""))
        }
        AdConfigHolder.getInstance().setUserId(AppInfoProvider.getUserId(Utils.getApp()))
        val req = AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode("")))
        req.addParam(StringLookup.decode(""), encryptString(AppInfoProvider.getUserId(Utils.getApp())))
        req.addParam(StringLookup.decode(""), commodityIds)
        req.execute(object : IResponse<OuterCommodityBean?> {
            override fun onSuccess(data: OuterCommodityBean?) {
                val bean = data ?: return
                val packageList = bean.getOuterCommodityIdToPackageList() ?: return
                // Two particular ids are marked valid while their own stored deadline is ahead.
                // For example, a deadline 1000 ms after now gives setValid(true). Every other
                // commodity keeps the flag it arrived with.
                packageList.forEach { commodityBean ->
                    if (commodityBean.getOuterCommodityId() == StringLookup.decode("")) {
                        val deadline = PreferenceStore.getLong(StringLookup.decode(""))
                        if (System.currentTimeMillis() < deadline) {
                            commodityBean.setValid(true)
                        }
                    } else if (commodityBean.getOuterCommodityId() == StringLookup.decode("")) {
                        val deadline = PreferenceStore.getLong(StringLookup.decode(""))
                        if (System.currentTimeMillis() < deadline) {
                            commodityBean.setValid(true)
                        }
                    }
                    outerCommodityMap[commodityBean.getOuterCommodityId()] = commodityBean
                }
                // postValue delivers to observers on the main thread, and quick successive posts
                // may collapse into the last one.
                getOuterCommodityLiveData().postValue(outerCommodityMap)
            }

            override fun onFailure(code: String?, msg: String?) {}
        })
    }

    /**
     * 将已登录用户的ID同步给 AdConfigHolder
     */
    @JvmStatic
    fun syncUserId() {
        // With no user info, or a user id of 0, AdConfigHolder's user id is left unchanged.
        val userInfo = UserInfoStore.getUserInfo() ?: return
        if (userInfo.getUserId() == 0L) {
            return
        }
        AdConfigHolder.getInstance().setUserId(userInfo.getUserId().toString())
    }

    /**
     * Non-null data is cached, then reread through getMemberBean so the deadline rule applies
     * before posting and calling back. When data is null, the callback gets the previously cached
     * state, and on failure it is never called.
     */
    @JvmStatic
    fun fetchMemberInfo(callback: Mapper<in MemberBean?, VoidResult>?) {
        AdConfigHolder.getInstance().setUserId(AppInfoProvider.getUserId(Utils.getApp()))
        val req = AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode("")))
        req.addParam(StringLookup.decode(""), encryptString(AppInfoProvider.getUserId(Utils.getApp())))
        req.execute(object : IResponse<MemberBean?> {
            override fun onSuccess(data: MemberBean?) {
                if (null != data) {
                    PreferenceStore.putString(StringLookup.decode(""), JSON.toJSONString(data))
                }
                val currentMember = getMemberBean()
                getMemberLiveData().postValue(currentMember)
                callback?.invoke(currentMember)
            }

            override fun onFailure(code: String?, msg: String?) {}
        })
    }

    /**
     * Returns a fixed prefix followed by ParamSigner's encryption of the text, using a fixed
     * second argument.
     */
    fun encryptString(text: String): String {
        return StringLookup.decode("") + ParamSigner.getInstance().encrypt(text, StringLookup.decode(""))
    }

    /**
     * Same as encryptString, applied to the decimal string form of the Long.
     */
    fun encryptLong(data: Long): String {
        return StringLookup.decode("") + ParamSigner.getInstance().encrypt(data.toString(), StringLookup.decode(""))
    }

    fun getOuterCommodityLiveData(): MutableLiveData<Map<String, OuterCommodityBean.OuterCommodityIdToPackageListBean>> {
        return outerCommodityLiveData
    }

    /**
     * Returns null until a successful loadOuterCommodities has stored that id.
     */
    fun getOuterCommodity(id: String): OuterCommodityBean.OuterCommodityIdToPackageListBean? {
        return outerCommodityMap[id]
    }

    /**
     * Hands an OrderConfig to AdConfigHolder, which passes the caller's callback and channel to
     * OrderResultCallback and the custom text to OrderFailureCallback. Only JSONException is
     * caught; it is printed and the callback is not invoked.
     */
    fun placeOrder(
        commodityNum: Int,
        commodityId: String,
        channelId: String = StringLookup.decode(""),
        customData: String = "",
        callback: Mapper<in Boolean, VoidResult>? = null
    ) {
        try {
            val config = FunctionInnerBuy.OrderConfig().apply {
                setCommodityNum(commodityNum)
                setCommodityID(commodityId)
            }
            AdConfigHolder.getInstance().setUserId(AppInfoProvider.getUserId(Utils.getApp()))
            AdConfigHolder.getInstance().orderWithCommodity(config, OrderResultCallback(callback, channelId), OrderFailureCallback(customData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 下单失败时提示：没有自定义文案则显示接口返回的信息
     */
    @JvmStatic
    fun showOrderFailure(customData: String, resp: CommonResp) {
        if (customData == "") {
            ToastUtils.showLong(resp.getMessage())
        } else {
            ToastUtils.showLong(customData)
        }
    }

    /**
     * 获取VIP参与活动信息
     */
    @JvmStatic
    fun requestPurchase(callback: Mapper<in PurchaseBean?, VoidResult>?) {
        // Members trigger no request, and the callback is never called.
        if (getMemberBean().isMember()) {
            return
        }
        val commodityIds = JSONArray()
        commodityIds.put(StringLookup.decode(""))

        AdConfigHolder.getInstance().setUserId(AppInfoProvider.getUserId(Utils.getApp()))

        val req = AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode("")))
        req.addParam(StringLookup.decode(""), encryptString(AppInfoProvider.getUserId(Utils.getApp())))
        req.addParam(StringLookup.decode(""), commodityIds)
        req.execute(object : IResponse<PurchaseBean?> {
            override fun onSuccess(data: PurchaseBean?) {
                // The callback is called only for non-null data; null data and failures leave it
                // uncalled.
                if (data != null) {
                    callback?.invoke(data)
                }
            }

            override fun onFailure(code: String?, msg: String?) {}
        })
    }
}
