/*
 * Drives payment, order lookup, redeem, price and social calls through SDKController. StubPay
 * answers payments according to its static paid flag, and the tests check the callbacks in heard
 * and the lines logged under "StubPay" and "StubShare".
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cloud.sdk.controls.SDKController;
import com.cloud.stubs.StubPay;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Pay and social jobs, through the billing and share stand-ins that Configs.json names. */
public class PayTest extends GameTestBase {
    /**
     * paid is static in StubPay. Without this reset, a test that set it to true would make later
     * tests' payments succeed.
     */
    @After
    public void unpaid() {
        StubPay.setPaid(false);
    }

    @Test
    public void payReachesBillingWithAnOrderIdAndTheGameHearsUnpaid() {
        SDKController.pay("Sms", 1);
        SDKController.pay("Sms", 2, "sword");
        // Both payments fail with "unpaid" because paid is false. The three-argument call is still
        // expected to report commodity 2.
        assertEquals(Arrays.asList("pay doFail 1 Sms unpaid", "pay doFail 2 Sms unpaid"), heard);
        // Index 1 is used because index 0 is StubPay's "init" line from startGame. The
        // two-argument pay is expected to pass StubPay a 17-digit order id, the same shape as
        // Tools.getOrderIdByTime.
        assertTrue(logs("StubPay").get(1), logs("StubPay").get(1).matches("pay Sms 1 \\d{17}"));
    }

    @Test
    public void orderDetailAnswersForEachOrder() {
        SDKController.pay("Sms", 1);
        StubPay.setPaid(true);
        SDKController.pay("Sms", 2);
        // Clearing drops the two pay callbacks, so heard keeps only getOrderDetail's answers.
        // StubPay answers orders in insertion order, so the unpaid order comes before the paid
        // one.
        heard.clear();
        SDKController.getOrderDetail();
        // Taking the last two entries keeps the check correct even if the order map still holds
        // entries added before this test.
        String unpaid = heard.get(heard.size() - 2);
        String paid = heard.get(heard.size() - 1);
        assertTrue(unpaid, unpaid.matches("doFail \\d{17}"));
        assertTrue(paid, paid.matches("doSuccess \\d{17}"));
    }

    @Test
    public void redeemPriceAndFlags() {
        SDKController.redeemCode("CODE-1");
        assertEquals(Collections.singletonList("doFail CODE-1"), heard);
        // The expected value is the pay config's commodity map as Gson writes it: pay type Sms,
        // with id 1 at 600 and id 2 at 1200.
        assertEquals("{\"Sms\":[{\"id\":1,\"price\":600},{\"id\":2,\"price\":1200}]}", SDKController.getPrice());
        assertTrue(SDKController.isPay());
        assertTrue(SDKController.CDKEYBool());
    }

    @Test
    public void socialCallsReachTheProvidersAndTheGame() {
        SDKController.login("player");
        SDKController.share("score");
        SDKController.invitationFriend("friend");
        SDKController.loginOut("player");
        // loginOut is expected to add nothing to heard; its only trace is the logged "loginOut
        // player" lines.
        assertEquals(Arrays.asList("doSucceedLogin player", "doSuccessShare score", "doSucceedInvite friend"), heard);
        assertTrue(logs("StubShare").contains("loginOut player"));
        assertTrue(logs("StubPay").containsAll(Arrays.asList("login player", "share score", "invitationFriend friend", "loginOut player")));
    }
}
