/*
 * Checks how the program's shared Json decodes and encodes the API response models. Unknown keys
 * are skipped, explicit nulls are kept for nullable properties, and properties without defaults
 * must be present. Values equal to their defaults are left out when encoding. Most tests decode
 * literal JSON, compare it with constructed objects, re-encode it, and assert the exception for
 * missing or mistyped keys. The last test builds a flow of Resource in place to check the emission
 * order and this Resource's four components.
 */
package app.api

import app.data.resource.Resource
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDevice
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.api.models.update.UpdateApp
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Access, activation, R-Auth, mobile device and update responses through the program's Json. */
class ApiJsonTest {
    private val json = PreferencesHelper.json

    @Test
    fun accessInfoNeedsEveryKeyButTakesNullsAndSkipsUnknownKeys() {
        // Both levels carry an extra key, and creationTime and subscription are null. Decoding
        // still succeeds because unknown keys are ignored and those properties are nullable.
        val info = json.decodeFromString<AccessInfo>(
            """{"packages":[{"creationTime":null,"endTime":"2030","id":"1","startTime":"2020",""" +
                """"status":"active","title":"Gold","extra":1}],"subscription":null,"surplus":true}"""
        )
        assertEquals(listOf(AccessInfo.Package(null, "2030", "1", "2020", "active", "Gold")), info.packages)
        assertNull(info.subscription)
        // Round trip: decoding the encoded text must give an equal object, so no property is lost
        // or renamed.
        assertEquals(info, json.decodeFromString<AccessInfo>(json.encodeToString(info)))
        // subscription is left out and has no default, so decoding throws even though null is
        // allowed for it.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString<AccessInfo>("""{"packages":null}""") }
        assertThrows(MissingFieldException::class.java) {
            // The nested subscription object lacks a key it requires, so the missing-field error
            // comes from the nested class.
            json.decodeFromString<AccessInfo>("""{"packages":null,"subscription":{"id":"9","status":null}}""")
        }
    }

    @Test
    fun activationDefaultsNullsAndUnknownKeys() {
        val activation = json.decodeFromString<Activation>("""{"result":{"code":null,"message":"ok","x":1},"y":2}""")
        // code keeps the explicit null, and the third property, which the JSON leaves out, takes
        // its default.
        assertEquals(Activation.Result(null, "ok", ""), activation.result)
        assertEquals(Activation(), json.decodeFromString<Activation>("{}"))
        assertNull(json.decodeFromString<Activation>("""{"result":null}""").result)
        assertEquals("{}", json.encodeToString(Activation()))
        // code is written as null because that differs from its default. The other Result
        // properties equal their defaults and are left out.
        assertEquals("""{"result":{"code":null}}""", json.encodeToString(Activation(Activation.Result(code = null))))
        assertEquals(activation, json.decodeFromString<Activation>(json.encodeToString(activation)))
    }

    @Test
    fun rAuthHelloNeedsEveryKey() {
        val hello = json.decodeFromString<RAuth>("""{"plain":"p","time":null,"unix":1700000000,"k":1}""")
        assertEquals(RAuth("p", null, 1700000000), hello)
        assertEquals("""{"plain":"p","time":null,"unix":1700000000}""", json.encodeToString(hello))
        // unix is missing and has no default, so decoding throws.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString<RAuth>("""{"plain":"p","time":"t"}""") }
    }

    @Test
    fun mobileDeviceGetAndDelete() {
        val device = json.decodeFromString<MobileDeviceInfo>("""{"model":"M","mac_id":"aa","sn":null,"x":0}""")
        // The explicit null for sn gives an object equal to one built with sn left to its default.
        assertEquals(MobileDeviceInfo(model = "M", macId = "aa"), device)
        // sn is left out because null equals its default.
        assertEquals("""{"model":"M","mac_id":"aa"}""", json.encodeToString(device))

        assertEquals(DeleteMobileDeviceResponse(), json.decodeFromString<DeleteMobileDeviceResponse>("{}"))
        assertNull(json.decodeFromString<DeleteMobileDeviceResponse>("""{"result":null}""").result)
        val deleted = json.decodeFromString<DeleteMobileDeviceResponse>(
            """{"result":{"status":"ok","code":0,"message":null,"extra":"z"}}"""
        )
        assertEquals(DeleteMobileDevice("ok", 0, null), deleted.result)
        assertEquals("{}", json.encodeToString(DeleteMobileDeviceResponse()))
        // result null differs from the default result, so it is written out, unlike the {} of the
        // default object above.
        assertEquals("""{"result":null}""", json.encodeToString(DeleteMobileDeviceResponse(null)))
        // message is left out because null equals its default, while status and code are written.
        assertEquals("""{"result":{"status":"ok","code":0}}""", json.encodeToString(deleted))
    }

    @Test
    fun updateInfoDefaultsNullsAndUnknownKeys() {
        val update = json.decodeFromString<UpdateApp>(
            """{"latestVersion":"2.1","releaseNotes":["a"],"url":null,"appVersion":null,"foo":1}"""
        )
        // url is given as null and the expected object leaves it to its default. appVersion must
        // be set to null explicitly because its default differs.
        assertEquals(UpdateApp(latestVersion = "2.1", releaseNotes = arrayListOf("a"), appVersion = null), update)
        // appVersionCode is not in the JSON; the model computes it from the decoded values, and
        // the test pins that result.
        assertEquals(2000017, update.appVersionCode)
        assertEquals("{}", json.encodeToString(UpdateApp()))
        // url is dropped because it matches its default, and appVersion is written because null
        // differs from its default.
        assertEquals("""{"latestVersion":"2.1","releaseNotes":["a"],"appVersion":null}""", json.encodeToString(update))
        // releaseNotes is not nullable: an explicit null fails instead of taking the default.
        assertThrows(SerializationException::class.java) { json.decodeFromString<UpdateApp>("""{"releaseNotes":null}""") }
    }

    @Test
    fun resourceFlowEmitsLoadingThenSuccessOrError() = runBlocking {
        // Resource is an invariant Java class, so the flow needs its type argument written out.
        fun fetch(body: RAuth?, fail: Boolean): Flow<Resource<RAuth>> = flow<Resource<RAuth>> {
            // Loading is emitted before the possible failure, so the failing case still yields two
            // emissions: loading, then error.
            emit(Resource.loading(null))
            if (fail) throw IllegalStateException("offline")
            emit(Resource.success(body))
        }.catch { e -> emit(Resource.error(e.message!!)) }

        val ok = fetch(null, false).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), ok.map { it.status })
        assertNull(ok[1].data)
        val failed = fetch(null, true).toList()
        // catch turns the exception into a single error emission carrying its message, with data
        // and the throwable left null.
        assertEquals(Resource<RAuth>(Status.ERROR, null, "offline", null), failed[1])
        // error and loading keep the data they are given; error keeps the throwable.
        val cause = RuntimeException("x")
        // This Resource has a fourth component for the throwable, unlike the three-field tmdb
        // Resource.
        assertEquals(Resource<String>(Status.ERROR, "data", "x", cause), Resource.error("x", "data", cause))
        assertEquals("data", Resource.loading("data").data)
    }
}
