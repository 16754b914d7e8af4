/*
 * Lets a fragment ask its host to show or hide the toolbar.
 */
package com.prirator.app.ui.fragment

interface ToolbarCallback {
    fun onHideToolbar()
    fun onShowToolbar()
}
