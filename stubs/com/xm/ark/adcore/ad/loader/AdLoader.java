// Stand-in for the ad SDK's loader of one ad source (not served here): the statistics of the ad it filled.
package com.xm.ark.adcore.ad.loader;

public class AdLoader {
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public static class StatisticsAdBean {
        public double adEcpm;
        public double adEcpmReveal;

        public double getAdEcpm() {
            return adEcpm;
        }

        public double getAdEcpmReveal() {
            return adEcpmReveal;
        }
    }
}
