/*
 * Robolectric tests that open a snow order's detail in OrderActivity, tap its snow plan or snow
 * instructions row, and check what the opened fragment shows. setUp signs in through StubServer
 * and stores the order templates from the fetched order list, so the detail has its data. open
 * builds the activity, waits for the row, moves the main looper past the click debounce, clicks,
 * and returns the view of the newest fragment. The last test counts the OkHttp Cache's requests,
 * taken from Koin, to tell a change check from a download. It then changes the server's
 * instructions with a POST and resets the server afterwards.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.github.barteksc.pdfviewer.PDFView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.utils.FileManager
import com.prirator.app.utils.LocaleUtils
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The snow plan and the snow instructions, opened from a snow order's detail. */
@RunWith(ManifestProvidersTestRunner::class)
class SnowJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val pdfPlan = "5a1d0000-0000-4000-8000-000000000001" // SN-1001, plan snow_plan_maple_plaza.pdf
    private val imagePlan = "5a1d0000-0000-4000-8000-000000000002" // SN-1002, plan snow_plan_oak_ridge.png

    @Before
    fun setUp() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        // fetchOrderList's data is asserted with !!, so a failed fetch stops setUp with a
        // NullPointerException instead of failing later in a test.
        runBlocking { PriratorRepo.saveAllOrderTemplates(PriratorRepo.fetchOrderList().data!!.templates) } // the sync worker's step
    }

    /** The order's detail, then a tap on its snow plan or snow instructions row; gives the screen that opens. */
    private fun open(uuid: String, row: Int): View {
        val intent = Intent(app, OrderActivity::class.java)
            .putExtra(OrderActivity.INITIAL_SCREEN, OrderActivity.OrderScreen.DETAIL.ordinal)
            .putExtra(OrderActivity.ORDER_ID, uuid).putExtra(OrderActivity.TYPE, "Snow")
        // setup() drives the activity through create, start and resume, so the detail fragment is
        // attached before the row is polled.
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        // A row that is not inflated yet gives null, which the predicate treats as not ready.
        Screens.settle(5000) { activity.findViewById<View>(row)?.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a device's clock is past clickWithDebounce's 600 ms
        activity.findViewById<View>(row).performClick()
        // More than one fragment means the tap added a screen on top of the detail; last() then
        // takes that newest one.
        Screens.settle(2000) { activity.supportFragmentManager.fragments.size > 1 }
        return activity.supportFragmentManager.fragments.last().requireView()
    }

    /**
     * Gives null while the PDFView is hidden, so settle can poll it; otherwise whatever
     * Screens.text reads from it, trimmed.
     */
    private fun pdfShown(screen: View) = screen.findViewById<PDFView>(R.id.pdfView).takeIf { it.visibility == View.VISIBLE }?.let { Screens.text(it).trim() }

    /**
     * getPdfPath's result is used as a directory prefix, so it has to end in a separator; lang
     * "es" gives snow_instructions_es.pdf inside it.
     */
    private fun instructions(lang: String) = File(FileManager.getPdfPath(app) + "snow_instructions_$lang.pdf")

    private fun requests() = GlobalContext.get().get<Cache>().requestCount() // every call the app's client makes

    /**
     * True when the dispatcher has no running call, so a request count read afterwards is no
     * longer growing.
     */
    private fun idleClient() = GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() == 0

    @Test
    fun snowPlanIsDownloadedAndShownAsPdfOrImage() {
        val pdf = open(pdfPlan, R.id.tvSnowPlan)
        Screens.settle(5000) { pdfShown(pdf) != null }
        assertEquals("-: snow_plan: 1 page", pdfShown(pdf)) // the stand-in read the downloaded file

        val image = open(imagePlan, R.id.tvSnowPlan)
        // pbView going to GONE marks the end of loading; only then are the image and the other
        // views checked.
        Screens.settle(5000) { image.findViewById<View>(R.id.pbView).visibility == View.GONE }
        assertNotNull(image.findViewById<ImageView>(R.id.imageView).takeIf { it.visibility == View.VISIBLE }?.drawable)
        // For an image plan both the PDF view and the empty view stay hidden, so the image is the
        // only content shown.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.pdfView, R.id.emptyView).map { image.findViewById<View>(it).visibility })
    }

    @Test
    fun snowInstructionsAreDownloadedInBothLanguagesAndShownInTheUsers() {
        val screen = open(pdfPlan, R.id.tvSnowInstructions)
        // Both language files must be written, although the screen shows only the English one.
        Screens.settle(8000) { instructions("en").exists() && instructions("es").exists() }
        assertEquals("-: snow_instructions_en.pdf: 1 page", pdfShown(screen))
    }

    @Test
    fun instructionsShowTheCachedCopyAndDownloadAgainOnlyWhenUpdated() {
        open(pdfPlan, R.id.tvSnowInstructions)
        // Also waiting for an idle client keeps the loop's first baseline count from being taken
        // while the first downloads are still running.
        Screens.settle(8000) { instructions("en").exists() && instructions("es").exists() && idleClient() }

        // later visits, in either language, show the cached copy and only ask whether it changed
        for (lang in listOf("en", "es")) {
            // The language is set before opening, so the screen shows that language's file.
            LocaleUtils.setSelectedLanguageId(lang)
            val before = requests()
            val screen = open(pdfPlan, R.id.tvSnowInstructions)
            // Checked with no wait: the cached copy has to be shown before any network answer
            // arrives.
            assertEquals("-: snow_instructions_$lang.pdf: 1 page", pdfShown(screen))
            // The first wait needs one new request; the second allows 1500 ms for more to appear.
            // The assertion then requires exactly one request, so a count of 7 before must end at
            // 8.
            Screens.settle(5000) { requests() > before && idleClient() }
            Screens.settle(1500) { requests() > before + 1 }
            assertEquals(before + 1, requests())
        }

        // the server's instructions are updated: both are downloaded again
        instructions("en").setLastModified(0); instructions("es").setLastModified(0)
        // Posts a newer last_updated for both languages; the file names stay the same.
        updateServerInstructions("2025-12-01 08:00:00")
        try {
            StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
            val before = requests()
            val screen = open(pdfPlan, R.id.tvSnowInstructions)
            // The modified times were set to 0 just above, so a value above 0 shows that each file
            // was written again.
            Screens.settle(8000) { instructions("en").lastModified() > 0 && instructions("es").lastModified() > 0 }
            // Three new requests: one check and a download for each language, so 10 before must
            // end at 13.
            assertEquals(before + 3, requests())
            // Spanish now, because the loop above left the selected language at es.
            assertEquals("-: snow_instructions_es.pdf: 1 page", pdfShown(screen))
        } finally {
            // Runs even when an assertion fails, so the tests that follow see the server's default
            // data.
            StubServer.reset()
        }
    }

    private fun updateServerInstructions(lastUpdated: String) {
        val body = """{"snow_instructions": {"en": {"file": "snow_instructions_en.pdf", "last_updated": "$lastUpdated"},
            "es": {"file": "snow_instructions_es.pdf", "last_updated": "$lastUpdated"}}}"""
        val connection = URL(StubServer.start() + "_stub/reset").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any answer other than 200 fails the test before the detail is opened.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }
}
