// Stand-in for the qmwan merge ad SDK, which is not served: the callback XctzSdk implements.
package com.qmwan.merge;

public interface RewardVideoCallback {
    void onAdShow();
    void onReward(String rewardName, String rewardType, int rewardAmount);
    void onAdClose();
    void onVideoComplete();
    void onVideoError(int errorCode, String errorMsg);
    void onAdClick();
    void onFail(String msg);
}
