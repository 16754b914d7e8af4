/*
 * Declares how Koin builds each screen's view model: every viewModel entry is a factory that Koin
 * calls when a ViewModelStoreOwner first asks for that class, and the owner then keeps the
 * instance across configuration changes.
 */
package com.prirator.app.di

import com.prirator.app.ui.dialog.QuoteSuccessViewModel
import com.prirator.app.ui.fragment.SnowInstructionsViewModel
import com.prirator.app.ui.fragment.SnowPlanViewModel
import com.prirator.app.viewmodel.ChangePasswordVM
import com.prirator.app.viewmodel.CompletedOrdersVM
import com.prirator.app.viewmodel.DashboardVM
import com.prirator.app.viewmodel.DocUploadViewModel
import com.prirator.app.viewmodel.DocsViewModel
import com.prirator.app.viewmodel.EstimatesVM
import com.prirator.app.viewmodel.ForgotPasswordVM
import com.prirator.app.viewmodel.LoginVM
import com.prirator.app.viewmodel.OrderDetailVM
import com.prirator.app.viewmodel.OrderListViewModel
import com.prirator.app.viewmodel.OrderRouteVM
import com.prirator.app.viewmodel.ProfileVM
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.QuotesViewModel
import com.prirator.app.viewmodel.RequestAccountVM
import com.prirator.app.viewmodel.StarterVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * OrderListViewModel and OrderRouteVM take the order type the screen passes with parametersOf.
 */
val viewModelModule = module {
    viewModel { ChangePasswordVM() }
    viewModel { CompletedOrdersVM() }
    viewModel { DashboardVM() }
    viewModel { DocUploadViewModel() }
    viewModel { DocsViewModel() }
    viewModel { EstimatesVM() }
    viewModel { ForgotPasswordVM() }
    viewModel { LoginVM() }
    viewModel { OrderDetailVM() }
    // The destructured type is the first parameter given at injection; asking for this view model
    // without one fails when Koin resolves it.
    viewModel { (type: String) -> OrderListViewModel(type) }
    viewModel { (type: String) -> OrderRouteVM(type) }
    viewModel { ProfileVM() }
    viewModel { QuoteVM() }
    viewModel { QuotesViewModel() }
    viewModel { RequestAccountVM() }
    viewModel { StarterVM() }
    // Dialog and fragment view models are registered here alongside the screen ones and are
    // resolved the same way.
    viewModel { QuoteSuccessViewModel() }
    viewModel { SnowInstructionsViewModel() }
    viewModel { SnowPlanViewModel() }
}
