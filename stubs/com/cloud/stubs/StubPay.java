// Stand-in for a billing SDK, which is not rebuilt: the IPay provider "StubPay" of Configs.json.
// Nothing is paid: pay answers doFail unless a test's own call set it paid, no code is redeemable,
// and prices come from its pay config's commodities. Every call is logged under "StubPay".
package com.cloud.stubs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import com.cloud.sdk.controls.SDKController;
import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IOrderListenents;
import com.cloud.sdk.listeners.IPayListeners;
import com.cloud.sdk.listeners.IRedeemListeners;
import com.cloud.sdk.listeners.IShareListeners;
import com.cloud.sdk.pay.IPay;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class StubPay extends StubSdk implements IPay {
    private static boolean paid = false;
    private final Map<String, Boolean> orders = new LinkedHashMap<>();
    private IPayListeners _iPayListeners = null;
    private IRedeemListeners _iRedeemListeners = null;
    private IOrderListenents _iOrderListenents = null;

    public StubPay() {
        super("StubPay");
    }

    /** for tests only: the next payments succeed */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    public void init(Context context, IPayListeners iPayListeners, IRedeemListeners iRedeemListeners, IOrderListenents iOrderListenents, IExitListeners iExitListeners, IInviteListener iInviteListener, ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        Log.i(TAG, "init");
        _iPayListeners = iPayListeners;
        _iRedeemListeners = iRedeemListeners;
        _iOrderListenents = iOrderListenents;
    }

    @Override
    public void pay(String payType, int commodityId, String override) {
        Log.i(TAG, "pay " + payType + " " + commodityId + " " + override);
        orders.put(override, paid);
        if (paid) {
            _iPayListeners.doSuccess(commodityId, payType, override);
        } else {
            _iPayListeners.doFail(commodityId, payType, "unpaid");
        }
    }

    @Override
    public void getOrderDetail() {
        Log.i(TAG, "getOrderDetail");
        for (Map.Entry<String, Boolean> order : orders.entrySet()) {
            if (order.getValue()) {
                _iOrderListenents.doSuccess(order.getKey());
            } else {
                _iOrderListenents.doFail(order.getKey());
            }
        }
    }

    @Override
    public String getPrice() {
        return new Gson().toJson(SDKController.getPayConfig(TAG).commodity);
    }

    @Override
    public void redeemCode(String params) {
        Log.i(TAG, "redeemCode " + params);
        _iRedeemListeners.doFail(params);
    }

    @Override
    public void doOnConfigurationChanged(Configuration configuration) {
        Log.i(TAG, "doOnConfigurationChanged");
    }

    @Override
    public void doExit() {
        Log.i(TAG, "doExit");
    }

    @Override
    public void doNewIntent(Intent intent) {
        Log.i(TAG, "doNewIntent");
    }

    @Override
    public void doOnLowMemory() {
        Log.i(TAG, "doOnLowMemory");
    }

    @Override
    public void doOnTerminate() {
        Log.i(TAG, "doOnTerminate");
    }

    @Override
    public void doOnTrimMemory() {
        Log.i(TAG, "doOnTrimMemory");
    }

    @Override
    public void doRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "doRequestPermissionsResult");
    }

    @Override
    public void doRegisterReceiver(BroadcastReceiver receiver, IntentFilter intent, int type) {
        Log.i(TAG, "doRegisterReceiver");
    }
}
