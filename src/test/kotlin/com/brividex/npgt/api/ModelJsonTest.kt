/*
 * Checks that the shared Config.json() decoder maps backend JSON onto the API models and back. One
 * test decodes a user reply, an error reply and a push payload. Another round-trips an OAuth
 * token's expiry, and a third feeds date strings in other layouts and expects each one to be
 * refused.
 */
package com.brividex.npgt.api

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.api.model.error.Error
import com.brividex.npgt.api.model.timeline.Notification
import com.brividex.npgt.api.model.user.UserAPI
import kotlinx.serialization.SerializationException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ModelJsonTest {

    @Test
    fun backendAnswersDecodeIntoTheModels() {
        // The payload includes keys such as extra and meta_unknown, so decoding must not fail on
        // them; created_at carries six fractional digits and a Z suffix.
        val me = """{"status":"success","message":null,"extra":1,"data":{"user":{"id":7,"name":"Ada Obi",
            "email":"ada@example.org","wallet_balance":1500.5,"commission_balance":12,"timeline_count":3,
            "banned_until":null,"bio":null,"created_at":"2024-01-02T03:04:05.000000Z"},
            "reserve_accounts":[],"meta_unknown":{"a":[1]}}}"""
        val api = Config.json().decodeFromString(UserAPI.serializer(), me)
        val user = api.userData.user!!
        assertEquals("success", api.status)
        assertEquals(7, user.id)
        // A zero delta means 1500.5 must come through exactly.
        assertEquals(1500.5, user.walletBalance, 0.0)
        assertEquals(3, user.timelineCount)
        assertNull(user.bannedUntil)
        // Millis are compared so that the parsed value's zone does not matter, only the instant.
        assertEquals(DateTime(2024, 1, 2, 3, 4, 5, DateTimeZone.UTC).millis, user.createdAt.millis)

        val error = """{"status":"error","message":"The given data was invalid.","errors":{"phone":["The phone is taken."]}}"""
        val err = Config.json().decodeFromString(Error.serializer(), error)
        // The error's toString must carry both the top-level message and the per-field error text.
        assertTrue(err.toString(), err.toString().contains("The given data was invalid.") && err.toString().contains("The phone is taken."))

        // a push message's data arrives as strings only
        val push = """{"message":"Paid","toast":"success","model_type":"App\\Models\\Transaction","model_id":"42"}"""
        // model_id arrives as the string "42" and must decode to the number 42.
        assertEquals(42, Config.json().decodeFromString(Notification.serializer(), push).modelId)
    }

    @Test
    fun savedTokenKeepsItsExpiry() {
        val token = Config.json().decodeFromString(OAuth.serializer(),
            """{"token_type":"Bearer","expires_in":3600,"access_token":"a","refresh_token":"r"}""")
        token.expiresAt = DateTime(2030, 5, 6, 7, 8, 9, DateTimeZone.UTC)
        val saved = Config.json().encodeToString(OAuth.serializer(), token)
        // The encoded expiry uses the same six-digit fractional, Z-suffixed layout as the backend.
        assertTrue(saved, saved.contains("\"expires_at\":\"2030-05-06T07:08:09.000000Z\""))
        assertEquals(token.expiresAt.millis, Config.json().decodeFromString(OAuth.serializer(), saved).expiresAt.millis)
    }

    @Test
    fun aDateInAnotherShapeIsRefused() {
        // A space separator, missing fractional digits and free text must each throw.
        // SerializationException is a subclass of IllegalArgumentException, so one catch covers
        // both sources of failure.
        for (date in listOf("2024-01-02 03:04:05", "2024-01-02T03:04:05Z", "yesterday")) {
            try {
                Config.json().decodeFromString(OAuth.serializer(), """{"expires_at":"$date"}""")
                fail("accepted $date")
            } catch (expected: IllegalArgumentException) {
                // joda's parse error, or the serializer's
                assertTrue(expected is SerializationException || expected.message!!.contains(date))
            }
        }
    }
}
