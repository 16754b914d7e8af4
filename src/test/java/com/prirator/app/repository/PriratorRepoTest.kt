/*
 * Logs in against the stub server and reads the order list, the completed list and one document
 * list straight from PriratorRepo. It checks that the responses map onto the app's models: work
 * types, task names, status, image counts, start times and document ids.
 */
package com.prirator.app.repository

import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.StubServer
import com.prirator.app.model.OrderStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ManifestProvidersTestRunner::class)
class PriratorRepoTest {
    @Test
    fun loginThenOrderListFromTheServer() = runBlocking {
        val user = StubServer.signIn(RuntimeEnvironment.getApplication(), "sub@prirator.test", "Contract#2024")
        assertEquals("sub@prirator.test", user.email)
        val orders = PriratorRepo.fetchOrderList().data!!
        assertTrue(orders.templates.map { it.workType?.name }.containsAll(listOf("Snow", "Landscaping")))
        assertTrue(orders.templates.flatMap { it.orderTaskList }.isNotEmpty())
        // first() fails the test if no completed order has the display number SN-1001-1.
        val done = PriratorRepo.fetchCompletedList().data!!.completed.first { it.displayNumber == "SN-1001-1" }
        assertEquals(OrderStatus.completed to "Snow", done.status to done.workType?.name)
        assertEquals(listOf("Plow parking lot", "Salt sidewalks"), done.tasks.map { it.name })
        // Pairs compare two fields in one assertion, here the first task's before-image count and
        // its start time in epoch milliseconds.
        assertEquals(1 to 1736658900000L, done.tasks[0].beforeImageCount to done.tasks[0].startedAt)
        assertEquals(listOf("1"), PriratorRepo.fetchDocs("1").data!!.document!!.docs!!.map { it.id })
    }
}
