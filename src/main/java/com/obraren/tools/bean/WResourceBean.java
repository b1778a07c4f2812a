/*
 * Lists the broadcast anchors, each as a BroadcastResourceResponsesDTO whose video, picture and
 * package sit in nested beans. Public fields and getters expose the same values. Every getter
 * returns its field as is, so a field never set comes back null. Nothing here checks that exactly
 * one anchor is the default or that the nested beans are present.
 */
package com.obraren.tools.bean;

import java.util.List;

/** The broadcast anchors: each one's video and picture, its purchase package, and which one is the default. */
public class WResourceBean {
    /**
     * The getter returns this same list rather than a copy, so changes made through it show in the
     * bean.
     */
    public List<BroadcastResourceResponsesDTO> broadcastResourceResponses;

    public List<BroadcastResourceResponsesDTO> getBroadcastResourceResponses() {
        return broadcastResourceResponses;
    }

    public static class BroadcastResourceResponsesDTO {
        public String anchorId;
        /**
         * A plain boolean that is false unless set; nothing here keeps it true for only one
         * anchor.
         */
        public boolean isDefault;
        public VideoResourceBean videoResource;
        public PictureResourceBean pictureResource;
        /** The anchor's purchase package; null for an anchor that is not sold. */
        public OuterCommodityBean.OuterCommodityIdToPackageListBean outerCommodityBean;

        public String getAnchorId() {
            return anchorId;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public VideoResourceBean getVideoResource() {
            return videoResource;
        }

        public PictureResourceBean getPictureResource() {
            return pictureResource;
        }

        public OuterCommodityBean.OuterCommodityIdToPackageListBean getOuterCommodityBean() {
            return outerCommodityBean;
        }

        public static class VideoResourceBean {
            public String downloadUrl;
            public String modelDesc;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getModelDesc() {
                return modelDesc;
            }
        }

        public static class PictureResourceBean {
            public String downloadUrl;

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
