/*
 * Runs the IPTV repository, taken from the application's generated component, against a
 * StubServer. Each test starts the server and reads AppModule before it runs, collects a
 * repository flow to a list and checks statuses and data. The tests cover the content index and
 * list, pairing then reading and deleting a mobile device, a refused activation, and the r-auth
 * header built from the stored server time.
 */
package app.network

import app.di.AppModule
import app.prefs.PreferencesHelper
import com.welvania.iptv.IpTvApplication
import com.welvania.iptv.data.Status
import com.welvania.iptv.sharedpref.model.RTime
import iptvstub.StubServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The IPTV API's repository, through the program's own DI-built clients, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IptvRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var module: AppModule

    @Before
    fun start() {
        // The port comes from the stub.port system property.
        server = StubServer.start(Integer.getInteger("stub.port"))
        val app = RuntimeEnvironment.getApplication() as IpTvApplication
        module = app.generatedComponent() as AppModule
    }

    @After
    fun stop() = server.stop()

    @Test
    fun contentIndexAndListComeBackAsModels() = runBlocking {
        val repository = module.repository()
        val index = repository.getContentIndex().toList()
        // The flow emits exactly two items, LOADING first and then SUCCESS.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), index.map { it.status })
        assertTrue(index[1].data!!.index!!.genres!!.isNotEmpty())
        val list = repository.getContentList().toList().last()
        assertTrue(list.data!!.live.isNotEmpty())
    }

    @Test
    fun pairedMobileDeviceIsReadAndDeleted() = runBlocking {
        val device = module.getDeviceInfo()
        // Registers this device's serial and mac with the server, so the mobile device calls below
        // find a paired device.
        server.pair(device.serial, device.mac)
        val repository = module.repository()
        assertTrue(repository.getMobileDeviceInfo().toList().last().data!!.model!!.isNotEmpty())
        // The first delete succeeds; afterwards the model reads back null and a second delete
        // reports error.
        assertEquals("success", repository.deleteMobileDevice().toList().last().data!!.result!!.status)
        assertNull(repository.getMobileDeviceInfo().toList().last().data!!.model)
        assertEquals("error", repository.deleteMobileDevice().toList().last().data!!.result!!.status)
    }

    @Test
    fun refusedActivationComesBackAsAnErrorResource() = runBlocking {
        val result = module.repository().getActivation("123456789012").toList().last()
        assertEquals(Status.ERROR, result.status)
        // The failure carries Retrofit's HttpException with the server's 403 code.
        assertEquals(403, (result.throwable as HttpException).code())
    }

    @Test
    fun rAuthHeaderFollowsTheStoredServerTime() = runBlocking {
        // In seconds, as the r-auth check compares whole numbers of seconds.
        val now = System.currentTimeMillis() / 1000
        // Stores an RTime as JSON under rTime with server time 5,000,000 before the repository
        // makes its first request.
        PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("rTime", PreferencesHelper.json.encodeToString(RTime(now, 0, 5_000_000))).apply()
        val repository = module.repository()
        repository.getContentIndex().toList()
        assertServerTime(5_000_000)

        // The splash replaces the time on the one interceptor every client shares
        module.provideAuthInterceptor().rTime = RTime(now, 0, 9_000_000)
        repository.getContentList().toList()
        assertServerTime(9_000_000)
    }

    

    /**
     * Takes the last request under /iptv/contents/ and checks its r-auth header. The header must
     * start with mac:serial:, and its last field may exceed the expected server time by 0 to 5.
     * For example, 5,000,003 passes against 5,000,000, but 5,000,006 or 4,999,999 fails.
     */
    private fun assertServerTime(serverTime: Long) {
        val request = server.requests().last { it.path().startsWith("/iptv/contents/") }
        val device = module.getDeviceInfo()
        val rAuth = request.headers()["r-auth"]!!
        assertTrue(rAuth.startsWith("${device.mac}:${device.serial}:"))
        assertTrue(rAuth.substringAfterLast(':').toLong() - serverTime in 0..5)
    }
}
