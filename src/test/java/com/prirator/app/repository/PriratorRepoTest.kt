package com.prirator.app.repository

import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.StubServer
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
    }
}
