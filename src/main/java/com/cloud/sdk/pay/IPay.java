/*
 * Contract a payment provider implements. init hands it listeners for payments, redeem codes,
 * orders, exit, invites, login and share. pay, redeemCode, getOrderDetail and the social calls all
 * return void, so their outcomes can only arrive through those listeners. Like IAd, it receives
 * the host app's Android lifecycle, configuration, intent, permission and memory callbacks, and it
 * also accepts broadcast receivers to register.
 */
package com.cloud.sdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IOrderListenents;
import com.cloud.sdk.listeners.IPayListeners;
import com.cloud.sdk.listeners.IRedeemListeners;
import com.cloud.sdk.listeners.IShareListeners;

public interface IPay {
    public void init(final Context context, final IPayListeners iPayListeners, final IRedeemListeners iRedeemListeners, final IOrderListenents iOrderListenents,final IExitListeners iExitListeners,final IInviteListener iInviteListener, final ILoginListeners iLoginListeners, final IShareListeners iShareListeners);
    public void doApplication(final Context context);
    public void getOrderDetail();
    /**
     * Returns the price as a String, whereas PayConfig.getCommodityPrice returns an int.
     */
    public String getPrice();
    //--------支付相关-----------------------------
    /**
     * 发起支付
     * @param payType 支付类型
     * @param commodityId 商品Id
     * @param override 其他参数扩展
     */
    public  void pay(final String payType, final int commodityId, final String override);
    //--------支付相关-----------------------------
    /**
     * 兑换码
     */
    void redeemCode(final String params);

    public void doAttachBaseContext(final  Context context);
    public void doOnConfigurationChanged(final Configuration configuration);

    public void doExit();
    public void doDestroy(final Context context);
    public void doPause(final Context context);
    public void doRestart(final Context context);
    public void doResume(final Context context);
    public void doStart(final Context context);
    public void doStop(final Context context);
    public void doActivityResult(final int requestCode, final int resultCode, final Intent data);
    public void doNewIntent(final Intent intent);
    public void doOnLowMemory();
    public void doOnTerminate();
    public void doOnTrimMemory();
    /**
     * grantResults[i] holds the outcome for permissions[i], as in Android's permission-result
     * callback.
     */
    public  void doRequestPermissionsResult(final int requestCode,
                                            final String[] permissions,
                                            final int[] grantResults);

    /**
     * Passes a BroadcastReceiver and the IntentFilter naming the broadcasts it should get, plus an
     * int type that the implementation interprets.
     */
    public void doRegisterReceiver(final BroadcastReceiver receiver,final IntentFilter intent, final int type);

    /**
     * These are the same single-string social calls as in IAd and IShare. Results come back
     * through the invite, login and share listeners given to init.
     */
    public void invitationFriend(String params);
    public void login(String params);
    public void loginOut(String params);
    public void share(String params);

}
