/*
 * Root of the settings, grouping the ad, payment, statistics and share provider configurations
 * into four lists.
 */
package com.cloud.configs;

import java.util.List;

public class SdkConfig {
    public List<AdConfig> adConfig;
    public List<PayConfig> payConfig;
    public List<StatisticsConfig> statisticsConfig;
    public List<ShareConfig> shareConfig;
}
