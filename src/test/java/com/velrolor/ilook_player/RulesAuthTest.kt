/*
 * Plain JUnit checks of the request layer's pure functions, with no Robolectric. They cover how
 * server error codes become Failure values, the fixed login hash, and how failures are read from
 * Retrofit responses. Each input is built in place, so the tests need neither the stub server nor
 * the app.
 */
package com.velrolor.ilook_player

import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.Error
import com.velrolor.ilook_player.remote.core.HashUtil
import com.velrolor.ilook_player.remote.core.SimpleResponse
import com.velrolor.ilook_player.remote.core.getFailure
import com.velrolor.ilook_player.remote.core.isSucceed
import com.velrolor.ilook_player.remote.core.parseError
import com.velrolor.ilook_player.remote.core.parseErrorBody
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

/** The server's failure codes as Request.kt maps them (plain JUnit). */
class RulesAuthTest {

    @Test
    fun serverCodesMapToFailuresAndOthersToUnknown() {
        assertEquals(Failure.AuthError, getFailure("not_auth"))
        assertEquals(Failure.TokenError, getFailure("token_expired"))
        assertEquals(Failure.TokenError, getFailure("token_error"))
        assertEquals(Failure.UpdateError, getFailure("error_update_object"))
        // The code string is spelled exactly as the server sends it.
        assertEquals(Failure.EmailAlreadyExistError, getFailure("dublicate_email"))
        // An unknown code is kept inside UnknownError, which compares equal by its value.
        assertEquals(Failure.UnknownError("not_found"), getFailure("not_found"))
    }

    @Test
    fun theLoginHashKeepsAllSixtyFourHexDigits() {
        val headers = mapOf("app" to "iLook", "email" to "viewer@example.com", "time" to "1700000000.004")
        // A fixed header map and password must produce this exact 64-digit value, so any
        // formatting that dropped a leading zero would give a shorter string and fail.
        assertEquals("08c11cda64f4e452c1a22a6fc83ad1f5f11b79441ef1f46a26dd0e43f94416ca", HashUtil.getHash(headers, "viewer123"))
    }

    @Test
    fun anHttpErrorBodyGivesItsCodesFailureAndAnyOtherBodyNone() {
        val json = """{"error":{"code":"dublicate_email"}}"""
        // A 400 response with a JSON body yields the Failure for the code inside it.
        assertEquals(Failure.EmailAlreadyExistError,
            Response.error<SimpleResponse>(400, ResponseBody.create(MediaType.get("application/json"), json)).parseErrorBody())
        // A body that is not JSON yields null instead of throwing.
        assertNull(Response.error<SimpleResponse>(404, ResponseBody.create(MediaType.get("text/plain"), "not found")).parseErrorBody())
    }

    @Test
    fun aSuccessfulResponseCarryingAnErrorIsThatFailure() {
        // HTTP success alone is not enough: a body carrying an error code counts as a failure, and
        // parseError maps that code.
        val response = Response.success(SimpleResponse(Error("token_expired"), false))
        assertFalse(response.isSucceed())
        assertEquals(Failure.TokenError, response.parseError())
    }
}
