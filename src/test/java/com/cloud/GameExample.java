package com.cloud;

import com.cloud.sdk.controls.SDKController;
import com.qmwan.merge.SdkManager;

import org.junit.Test;

/**
 * The game's part, run on demand as the README says (surefire's default patterns leave it out):
 * GameTestBase attaches SDKController as the game's Application does and inits it from an Activity;
 * here the game calls a few jobs and prints what they return and what its listeners heard.
 */
public class GameExample extends GameTestBase {
    @Test
    public void play() throws Exception {
        System.out.println("app version: " + SDKController.getAppVersion());

        // The ad id is whatever the Xctz ad config lists for VIDEO, so the example follows
        // Configs.json.
        SDKController.showAd("VIDEO", SDKController.getAdConfig("Xctz").getAdId("VIDEO"));
        SDKController.showAd("INTERSTITIAL", "level_end");
        SDKController.uMStatistics("level_up", "5");
        SDKController.doStatistics("shop_buy", "item", "sword");
        SDKController.uMStartLevel("1");
        SDKController.pay("Sms", 1);
        SDKController.login("player");
        System.out.println("listeners heard: " + heard);

        SdkManager.setExtraParams("level_up", "3");
        SdkManager.setExtraParams("level_fail", "1");
        System.out.println("getParams: " + SDKController.getParams());
        System.out.println("getPrice: " + SDKController.getPrice());

        Thread.sleep(1000); // the switch server answers on ServerTool's own thread
        // Read only after the wait. An earlier read could come before the server's answer had set
        // the switches.
        System.out.println("switches: video " + SDKController.isVideo() + ", interstitial " + SDKController.isInterstitial()
                + ", banner " + SDKController.isBanner() + ", screen video " + SDKController.isScreenVideo());
    }
}
