/*
 * Drives the account calls of the app's request classes against a local test server, started once
 * for the class. The helpers register an account in three steps: request a mailed one-time token,
 * read it back from the server, and submit it with the password. They then log in to get a Bearer
 * header value that later calls reuse. The tests cover login and session use, server time without
 * login, the per-account lock after repeated wrong passwords, the device-wide block after many
 * failed logins, refused authorization, and password reset.
 */
package api;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.DateCache;
import app.health.ApiResultCode;
import app.health.ApiResultStatus;
import app.health.RegistrationStep;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import support.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The start path's calls through the wrappers and BaseApiRequest against the backend stand-in: login (CA005),
 * own account (CA002), registration progress (CA145/CA146), server time (CA116), registration and password reset
 * with a mailed one-time token (CA011, CA010, CA013).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    /**
     * Counter appended to generated addresses, so two addresses made within the same nanosecond
     * tick still differ.
     */
    private static int serial;

    @BeforeClass
    public static void server() {
        // Started once before any test. The tests share the server and its accounts, so each one
        // makes its own fresh address.
        TestServer.start();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers a new account the way the app does: token mailed for the address, then the password. */
    static String register(String email, String password) throws Exception {
        // The token request must come first, because lastToken reads the token the server recorded
        // for that address.
        new Ca011Request(context(), "test").send(new CA011Body(email));
        String token = TestServer.lastToken(email);
        // The password is sent twice, as password and as confirmation.
        CACommonResponse<?> created = new Ca010Request(context(), "test").fetch(new CA010Body(password, password, token, email));
        assertEquals(ApiResultStatus.SUCCESS, created.getApiStatus());
        return email;
    }

    static String newEmail() {
        // Nanosecond time plus the serial keeps addresses unique across tests and across runs
        // against the same server.
        return "user" + System.nanoTime() + "-" + (serial++) + "@service.example";
    }

    static String login(String email, String password) throws Exception {
        CACommonResponse<CA005Result> r = new Ca005Updater(context(), "test").updateCa005(new CA005Body(email, password));
        assertEquals(ApiResultStatus.SUCCESS, r.getApiStatus());
        // Prefixes the token with the Bearer scheme, the form the authorized calls below take.
        return "Bearer " + r.getResult().getAuthToken();
    }

    @Test
    public void loginGivesASessionForTheOwnAccountAndTheRegistrationProgress() throws Exception {
        String email = register(newEmail(), "pass1234");
        CACommonResponse<CA005Result> login = new Ca005Updater(context(), "test").updateCa005(new CA005Body(email, "pass1234"));
        assertEquals(ApiResultStatus.SUCCESS, login.getApiStatus());
        // A freshly registered account reports account registration as complete.
        assertEquals(RegistrationStep.ACCOUNT_REGISTRATION_COMP.getCode(), login.getResult().getRegistrationStatus());
        // The ServerDate header is read into the response and cached.
        assertNotNull(login.serverDate);
        assertEquals(login.serverDate, DateCache.getCachedDate());

        String bearer = "Bearer " + login.getResult().getAuthToken();
        assertEquals(email, new Ca002Fetcher(context(), "test").fetchCa002(bearer).getResult().getEmail());

        // Moving progress to the height and weight step succeeds with no result body, and CA145
        // then reads back progress code 0130.
        CACommonResponse<Void> updated = new ProgressCodeUpdater(context(), "test")
                .updateProgressCode(bearer, RegistrationStep.HEIGHT_WEIGHT_REGISTRATION_COMP);
        assertEquals(ApiResultStatus.SUCCESS, updated.getApiStatus());
        assertNull(updated.getResult());
        assertEquals("0130", new Ca145Fetcher(context(), "test").fetchCa145(bearer).getResult().getProgressCode());
    }

    @Test
    public void serverTimeNeedsNoLogin() throws Exception {
        // Called without any bearer value. The result is cast because the response type is a
        // wildcard.
        CACommonResponse<?> r = new Ca116Request(context(), "test").request();
        assertEquals(ApiResultStatus.SUCCESS, r.getApiStatus());
        assertNotNull(((jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result) r.getResult()).getCurrentDate());
    }

    @Test
    public void wrongPasswordsAreRefusedWithAMessageUntilTheAccountLocks() throws Exception {
        String email = register(newEmail(), "pass1234");
        // Four wrong passwords each come back as a validation failure, with a global message and
        // no result. The account is still open after them.
        for (int i = 0; i < 4; i++) {
            CACommonResponse<CA005Result> r = new Ca005Updater(context(), "test").updateCa005(new CA005Body(email, "wrong999"));
            assertEquals(ApiResultStatus.VALIDATION_FAILURE, r.getApiStatus());
            assertNull(r.getResult());
            assertNotNull(r.getErrors().getGlobal().get(0).getMessage());
        }
        // The fifth failure locks the account: BaseApiRequest turns LOCK_OUT into an exception carrying the answer,
        // and the right password no longer helps.
        for (String password : new String[] {"wrong999", "pass1234"}) {
            try {
                new Ca005Updater(context(), "test").updateCa005(new CA005Body(email, password));
                fail("lock-out not raised");
            } catch (CoreServerException e) {
                // The exchange itself is typed SUCCESS; the lock shows only in the answer's
                // status.
                assertEquals(ApiResultCode.SUCCESS, e.getErrorType());
                assertEquals(ApiResultStatus.LOCK_OUT, e.getResponse().getApiStatus());
            }
        }
    }

    @Test
    public void aDeviceWithTooManyFailedLoginsIsShutOutWithTheFirewallsMessage() throws Exception {
        // A new device id for each run, so the block this test triggers starts from a clean count
        // and is tied to this id.
        new SecurePreferences(context()).putString("HEALTHY_DEVICE_ID", "waf-" + System.nanoTime());
        for (int i = 0; i < 10; i++) {
            // Ten logins with unknown addresses each fail validation, and all of them count
            // against this device.
            CACommonResponse<CA005Result> r = new Ca005Updater(context(), "test").updateCa005(new CA005Body(newEmail(), "pass1234"));
            assertEquals(ApiResultStatus.VALIDATION_FAILURE, r.getApiStatus());
        }
        // Now every call from this device gets HTTP 503; BaseApiRequest parses the error body into the exception.
        try {
            new Ca116Request(context(), "test").request();
            fail("firewall lock-out not raised");
        } catch (CoreServerException e) {
            assertEquals(ApiResultCode.SERVICE_UNAVAILABLE, e.getErrorType());
            assertEquals(ApiResultStatus.WAF_LOCKOUT, e.getResponse().getApiStatus());
            // The message arrives URL-encoded, so it is decoded as UTF-8 before its text is
            // searched.
            assertTrue(java.net.URLDecoder.decode(e.getResponse().getErrors().getGlobal().get(0).getMessage(), "UTF-8")
                    .contains("しばらく"));
        }
    }

    @Test
    public void unknownOrEndedAuthorizationIsRefused() throws Exception {
        try {
            // A token the server never issued is refused with UNAUTHORIZED, and no parsed response
            // is attached.
            new Ca002Fetcher(context(), "test").fetchCa002("Bearer 0123456789abcdef");
            fail("unauthorized not raised");
        } catch (CoreServerException e) {
            assertEquals(ApiResultCode.UNAUTHORIZED, e.getErrorType());
            assertNull(e.getResponse());
        }
        String email = register(newEmail(), "pass1234");
        String bearer = login(email, "pass1234");
        // Ends the session for this bearer value, after which the same value must be refused.
        new AuthVoidRequest(context(), "test").send(bearer);
        try {
            new Ca145Fetcher(context(), "test").fetchCa145(bearer);
            fail("a logged-out session still works");
        } catch (CoreServerException e) {
            assertEquals(ApiResultCode.UNAUTHORIZED, e.getErrorType());
        }
    }

    @Test
    public void passwordResetNeedsTheMailedTokenAndReplacesThePassword() throws Exception {
        String email = register(newEmail(), "pass1234");
        new Ca011Request(context(), "test").send(new CA011Body(email));
        String token = TestServer.lastToken(email);

        // Picks a six-digit token that differs from the real one, so the refusal can only come
        // from the token. The error names the oneTimeToken field.
        CACommonResponse<?> refused = new Ca013Request(context(), "test")
                .fetch(new CA013Body("newpass99", "newpass99", token.equals("000000") ? "111111" : "000000", 1));
        assertEquals(ApiResultStatus.VALIDATION_FAILURE, refused.getApiStatus());
        assertEquals("oneTimeToken", refused.getErrors().getFields().get(0).getField());

        CACommonResponse<?> reset = new Ca013Request(context(), "test").fetch(new CA013Body("newpass99", "newpass99", token, 1));
        assertEquals(ApiResultStatus.SUCCESS, reset.getApiStatus());
        // After the reset the old password fails and the new one logs in.
        assertEquals(ApiResultStatus.VALIDATION_FAILURE,
                new Ca005Updater(context(), "test").updateCa005(new CA005Body(email, "pass1234")).getApiStatus());
        assertTrue(login(email, "newpass99").startsWith("Bearer "));
    }
}
