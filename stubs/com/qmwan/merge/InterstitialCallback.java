// Stand-in for the qmwan merge ad SDK, which is not served: the callback XctzSdk implements.
package com.qmwan.merge;

public interface InterstitialCallback {
    void onAdShow();
    void onAdClicked();
    void onAdClosed();
    void onFail(String msg);
}
