/*
 * Tests the API service that the DI graph builds, against a server started fresh for every test
 * with the sample offers file. start sets the server address property before constructing
 * SingletonComponentImpl from its modules and takes the API service from it; stop shuts the server
 * down and clears the property. Two tests make real calls and then inspect the server's request
 * log and registered workers. The third uses NetworkModule's Moshi instance directly to check
 * which offer fields are required.
 */
package handy.man.retrofit

import android.app.Application
import app.di.SingletonComponentImpl
import com.google.android.gms.common.internal.D_2
import com.squareup.moshi.JsonDataException
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import modules.ContextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferencesModule
import server.HandymanServer
import shared.NetworkModule

/** The API service as the DI graph builds it (Retrofit, OkHttp, the JSON converter) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitApiServiceTest {
    private lateinit var server: HandymanServer
    private lateinit var service: RetrofitApiService

    @Before
    fun start() {
        // A new server per test keeps workers registered by one test out of the next.
        server = HandymanServer.start(0, File("stubs/server/offers.json"))
        // Set before the graph is built, so the network module builds its client against this
        // server's address.
        System.setProperty(NetworkModule.SERVER_PROPERTY, server.baseUrl())
        // The graph is built by hand because the configured application is a plain Application,
        // not the app's own class.
        val graph = SingletonComponentImpl(D_2(), ContextModule(RuntimeEnvironment.getApplication()), NetworkModule(),
            PreferencesModule())
        service = graph.apiServiceProvider.get() as RetrofitApiService
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later test classes from seeing the address of a stopped
        // server.
        System.clearProperty(NetworkModule.SERVER_PROPERTY)
    }

    @Test
    fun formEncodedCallReturnsTheOpenOffersNearestFirst() = runBlocking {
        // The date argument is today's date followed by " 7:05:00", e.g. "2024-06-03 7:05:00" on
        // that day.
        val offers = service.getOffersList(52.2297, 21.0122, "${LocalDate.now()} 7:05:00")

        assertEquals(4, offers.size)
        assertEquals(450, offers[0].salary)
        assertEquals(8, offers[0].workingHours)
        assertEquals(9, offers[1].workingHours)
        // The request log stores each request without a leading slash, so the query shows the
        // coordinates exactly as passed.
        assertTrue(server.requests()[0].startsWith("job_offers_list.php?lat=52.2297&lng=21.0122&date="))
    }

    @Test
    fun jsonBodyCallRegistersTheWorkerAndAnswersItsId() = runBlocking {
        val answer = service.setProfile(PersonRequest(phone = "+48500100200", lat = 52.23f, lng = 21.01f, dailyRate = 500))

        // answer.id!! fails the test with a NullPointerException if the server answers without an
        // id.
        val worker = server.worker(answer.id!!)
        assertNotNull(worker)
        assertEquals("+48500100200", worker.phone)
        assertEquals(500, worker.dailyRate)
        // The delta is needed because 52.23f widens to about 52.22999954 as a double, so an exact
        // comparison with 52.23 would fail.
        assertEquals(52.23, worker.lat!!, 0.001)
    }

    @Test
    fun offerWithoutSalaryIsRejected() {
        // Uses the same Moshi instance the network module configures, so the required-field rules
        // are the ones real responses meet.
        val adapter = NetworkModule().moshi.moshi.adapter(OfferResponse::class.java)

        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"offer_id": 3, "lat": 52.2, "lng": 21.0, "date": "2025-01-02 08:00:00"}""")
        }
        // "$" is the JSON path of the document root, where the missing property belongs.
        assertEquals("Required value 'salary' missing at $", error.message)
        // This object has no offer_id and the date "d", yet it parses, so salary is required and
        // neither of those is checked here.
        assertEquals(600, adapter.fromJson("""{"lat": 52.2, "lng": 21.0, "date": "d", "salary": 600}""")!!.salary)
    }
}
