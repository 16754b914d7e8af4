package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.model.Quote
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.QuoteActivity
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** What the quote tests share: the signed-in project manager, a quote's screen, its lists and dialogs, the camera, the mails. */
internal object QuoteFlow {
    const val WR_2001 = "3e000000-0000-4000-8000-000000000101" // open, two items, two images
    const val WR_2002 = "3e000000-0000-4000-8000-000000000102" // sent to two subcontractors, one has answered
    const val WR_2003 = "3e000000-0000-4000-8000-000000000103" // approved

    /** Reloads the server's seed and signs in the project manager who owns the quotes. */
    fun signInAsPm() {
        StubServer.reset()
        StubServer.signIn(RuntimeEnvironment.getApplication(), "pm@prirator.test", "Manager#2024")
    }

    fun quote(uuid: String): Quote = runBlocking { PriratorRepo.getQuoteDetails(uuid).data!! }

    /** QuoteActivity's controller as the quote list starts it, once its details have loaded. */
    fun quoteScreen(uuid: String): ActivityController<QuoteActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuoteActivity::class.java).putExtra("quote_key", quote(uuid))
        val screen = Robolectric.buildActivity(QuoteActivity::class.java, intent).setup()
        Screens.settle(5000) { screen.get().findViewById<TextView>(R.id.tvWorkSiteName)?.text?.isNotEmpty() == true }
        return screen
    }

    /** The quote's screen; [unfold] taps open its images and items. */
    fun openQuote(uuid: String, unfold: Boolean = true): QuoteActivity {
        val activity = quoteScreen(uuid).get()
        if (unfold) {
            activity.findViewById<View>(R.id.layoutImageHeader).performClick()
            activity.findViewById<View>(R.id.layoutItemsHeader).performClick()
        }
        Screens.settle(700) // past the buttons' click debounce
        return activity
    }

    fun top(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible && it !is DialogFragment }

    fun dialog(activity: FragmentActivity): DialogFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /** The row at [position], after laying the list out tall enough to hold it. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun quoteNumbers(activity: Activity): List<String> =
        Screens.text(activity).lines().filter { it.startsWith("tvQuoteNumber: ") }.map { it.removePrefix("tvQuoteNumber: ") }

    /** A tap on [takePhoto], then the device's camera app answers. */
    fun cameraApp(activity: Activity, takePhoto: View) {
        takePhoto.performClick()
        Screens.settle(500)
        Screens.cameraApp(activity)
    }

    private fun outbox() = JSONObject(URL(StubServer.start() + "_stub/outbox").readText()).getJSONArray("data")

    /** The last mail the server has sent, and how many it has sent. */
    fun lastMail(): JSONObject = outbox().let { it.getJSONObject(it.length() - 1) }

    fun mailCount() = outbox().length()

    fun chips(group: ChipGroup): List<String> = (0 until group.childCount).map { (group.getChildAt(it) as Chip).text.toString() }
}
