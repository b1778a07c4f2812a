/*
 * Builds one commodity bean with two package-list entries and checks that it comes back intact
 * from Java object serialization and from fastjson. The first entry is fully filled: outer id,
 * valid flag, and a purchase package with its commodity id, permanent-member flag and goods info.
 * The second entry is left at its defaults. Each test round-trips sample() through one format and
 * hands the result to assertSample(), so the two helpers must always be changed together.
 */
package com.obraren.tools.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.obraren.tools.bean.OuterCommodityBean.OuterCommodityIdToPackageListBean;
import com.obraren.tools.bean.OuterCommodityBean.OuterCommodityIdToPackageListBean.PurchasePackageDtoBean;
import com.obraren.tools.bean.OuterCommodityBean.OuterCommodityIdToPackageListBean.PurchasePackageDtoBean.GoodsInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OuterCommodityBeanTest {
    /**
     * The second, default entry lets assertSample check that an unset nested dto stays null after
     * the round trip rather than being filled in by the format.
     */
    private static OuterCommodityBean sample() {
        GoodsInfoBean goods = new GoodsInfoBean();
        goods.setCommodityName("vip");
        goods.setUnitPrice(9.9);
        PurchasePackageDtoBean dto = new PurchasePackageDtoBean();
        dto.setCommodityId("c1");
        dto.setPermanentMember(true);
        dto.setGoodsInfo(goods);
        OuterCommodityIdToPackageListBean item = new OuterCommodityIdToPackageListBean();
        item.setOuterCommodityId("o1");
        item.setValid(true);
        item.setPurchasePackageDto(dto);
        List<OuterCommodityIdToPackageListBean> list = new ArrayList<>();
        list.add(item);
        list.add(new OuterCommodityIdToPackageListBean());
        OuterCommodityBean bean = new OuterCommodityBean();
        bean.setOuterCommodityIdToPackageList(list);
        return bean;
    }

    private static void assertSample(OuterCommodityBean bean) {
        OuterCommodityIdToPackageListBean item = bean.getOuterCommodityIdToPackageList().get(0);
        assertEquals("o1", item.getOuterCommodityId());
        assertTrue(item.isValid());
        assertEquals("c1", item.getPurchasePackageDto().getCommodityId());
        assertTrue(item.getPurchasePackageDto().isPermanentMember());
        assertEquals("vip", item.getPurchasePackageDto().getGoodsInfo().getCommodityName());
        // A delta of 0 demands the exact double back, so any rounding of the price by either
        // format fails here.
        assertEquals(9.9, item.getPurchasePackageDto().getGoodsInfo().getUnitPrice(), 0);
        assertNull(bean.getOuterCommodityIdToPackageList().get(1).getPurchasePackageDto());
    }

    @Test
    public void survivesJavaSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes ObjectOutputStream's buffer before
        // toByteArray is read below; reading first could see an incomplete object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(sample());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSample((OuterCommodityBean) in.readObject());
        }
    }

    @Test
    public void survivesFastjsonWithTheValidFlagUnderItsAccessorName() {
        String json = JSON.toJSONString(sample());
        // The JSON text is the assertion message, so a failure prints what was written. fastjson
        // names the key after the isValid accessor, so the flag must appear as "valid".
        assertTrue(json, json.contains("\"valid\":true"));
        assertSample(JSON.parseObject(json, OuterCommodityBean.class));
    }
}
