/*
 * Gives every test the same starting point: an Application, a freshly set-up Activity, and
 * SDKController attached and inited on them. Results can then be observed in two ways: the
 * callback strings collected in heard, and the android.util.Log lines read back by tag through
 * logs. Attaching is guarded so it happens once while SDKController's static state lasts. Init is
 * repeated before every test, so that test's own listeners receive the callbacks.
 */
package com.cloud;

import android.app.Activity;
import android.app.Application;

import com.cloud.sdk.controls.SDKController;
import com.cloud.sdk.listeners.IAdListeners;
import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IOrderListenents;
import com.cloud.sdk.listeners.IPayListeners;
import com.cloud.sdk.listeners.IRedeemListeners;
import com.cloud.sdk.listeners.IShareListeners;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Does what the game does before its jobs: its Application attaches SDKController (once, as in a
 * process), its Activity inits it with listeners that note every callback in {@link #heard}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty every time.
     * Listeners appends to it in call order, which lets tests compare whole lists.
     */
    protected final List<String> heard = new ArrayList<>();
    protected Application app;
    protected Activity activity;

    @Before
    public void startGame() {
        app = RuntimeEnvironment.getApplication();
        // A missing "Xctz" ad config is taken to mean that attach has not run yet. Without this
        // guard, doAttachBaseContext and doApplication would run again whenever SDKController's
        // static state survives from an earlier test. Attach comes before doApplication, as in an
        // Application.
        if (SDKController.getAdConfig("Xctz") == null) {
            SDKController.doAttachBaseContext(app);
            SDKController.doApplication(app);
        }
        // setup() takes the Activity through create, start and resume, so init receives a running
        // Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listeners listeners = new Listeners();
        // The same Listeners object fills all eight listener parameters. Every callback, from
        // whichever interface, therefore lands in heard.
        SDKController.init(activity, listeners, listeners, listeners, listeners, listeners, listeners, listeners, listeners);
    }

    /** messages logged under a tag since the test began */
    protected List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog records the Log calls; only each message is kept, in logged order. A tag that
        // was never logged gives an empty list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Several interfaces share method names, and the overloads differ only in their parameters.
     * Pay callbacks get a "pay " prefix to set them apart from ad callbacks. The single-String
     * doSuccess and doFail carry no prefix, so order and redeem answers look alike in heard, for
     * example "doFail CODE-1".
     */
    private class Listeners implements IAdListeners, IPayListeners, IOrderListenents, IRedeemListeners,
            IExitListeners, IInviteListener, ILoginListeners, IShareListeners {
        public void doComplete(String adType) { heard.add("doComplete " + adType); }
        public void doCancel(String adType) { heard.add("doCancel " + adType); }
        public void doFail(String adType, String msg) { heard.add("doFail " + adType + " " + msg); }
        public void doShowSuccess(String adType) { heard.add("doShowSuccess " + adType); }
        public void doIssueOrder(int commodityId) { heard.add("doIssueOrder " + commodityId); }
        /**
         * Only the commodity id and pay type are noted; the message object is dropped.
         */
        public void doSuccess(int commodityId, String payType, Object message) { heard.add("pay doSuccess " + commodityId + " " + payType); }
        public void doClose(String payType) { heard.add("doClose " + payType); }
        public void doCancel(int commodityId, String payType) { heard.add("pay doCancel " + commodityId); }
        public void doFail(int commodityId, String payType, String error) { heard.add("pay doFail " + commodityId + " " + payType + " " + error); }
        public void doSuccess(String msg) { heard.add("doSuccess " + msg); }
        public void doFail(String msg) { heard.add("doFail " + msg); }
        public void doGameExit() { heard.add("doGameExit"); }
        public void doThirdExit() { heard.add("doThirdExit"); }
        public void doSucceedInvite(String msg) { heard.add("doSucceedInvite " + msg); }
        public void doFillInvite(String msg) { heard.add("doFillInvite " + msg); }
        public void doSucceedLogin(String msg) { heard.add("doSucceedLogin " + msg); }
        public void doFillLogin(String msg) { heard.add("doFillLogin " + msg); }
        public void doSuccessShare(String msg) { heard.add("doSuccessShare " + msg); }
        public void doFillShare(String msg) { heard.add("doFillShare " + msg); }
    }
}
