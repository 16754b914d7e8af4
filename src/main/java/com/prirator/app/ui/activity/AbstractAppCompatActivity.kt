/*
 * Base activity that applies the app language before the framework's onCreate, then runs a fixed
 * chain of hooks: read arguments, set up the root fragment, bind the toolbar, and style the UI.
 * Subclasses implement setInitialFragment() and are expected to call the three-argument overload,
 * which inflates the layout and assigns mainLayout before setToolbar() looks up the toolbar and
 * before currentFragment is read. Every fragment operation targets mainLayout's id:
 * replaceFragment swaps the shown fragment, addAndHideFragment stacks a new one over the hidden
 * current one, and popBackStack undoes either. The status-bar helpers change window flags only on
 * Lollipop and later.
 */
package com.prirator.app.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.ui.fragment.AbstractFragment
import com.prirator.app.ui.view.ProgressView

abstract class AbstractAppCompatActivity : AppCompatActivity() {

    /**
     * Null until setToolbar() runs; setToolbarColor does nothing while it is null.
     */
    protected var toolbar: Toolbar? = null
    /**
     * Fragment container assigned by the three-argument setInitialFragment; currentFragment,
     * replaceFragment and addAndHideFragment dereference it with !! and throw if it is still null.
     */
    protected var mainLayout: FrameLayout? = null

    protected abstract fun setInitialFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it happens before the framework restores fragments or any
        // view is inflated.
        PriratorApplication.instance.initAppLanguage(this)

        super.onCreate(savedInstanceState)

        // Arguments are read first so setInitialFragment can use them; setToolbar must come after
        // setInitialFragment because it finds R.id.toolbar_home in the layout that setContentView
        // inflated there.
        workWithArguments()
        setInitialFragment()
        setToolbar()
        initUI()
    }

    protected open fun workWithArguments() {

    }

    protected open fun initUI() {
        setMaterialStatusBarColor()
    }

    protected open fun setToolbar() {
        toolbar = findViewById(R.id.toolbar_home)
        setSupportActionBar(toolbar)
    }

    protected open fun showMenuToolbar() {
        showToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
    }

    protected open fun showBackNavigationToolbar() {
        showToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
    }

    protected open fun showBackNavigationToolbarWhite() {
        showToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_white)
    }

    protected open fun hideToolbar() {
        supportActionBar?.hide()
    }

    protected fun showToolbar() {
        supportActionBar?.show()
    }

    protected fun setToolbarTitle(titleResId: Int) {
        // Sets only the action bar title, unlike the String overload, which also updates the
        // titleToolbarHome text view.
        supportActionBar?.setTitle(getString(titleResId))
    }

    open fun setToolbarTitle(title: String) {
        supportActionBar?.setTitle(title)
        // The safe call skips layouts that have no titleToolbarHome view.
        findViewById<AppCompatTextView>(R.id.titleToolbarHome)?.text = title
    }

    protected fun setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing the same flag as value and mask turns just that flag on and leaves others
            // unchanged.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    /**
     * Returns the system status bar height in pixels, or 0 below Lollipop or when getIdentifier
     * finds no such resource and returns 0.
     */
    protected fun getStatusBarHeight(): Int {
        var result = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    protected fun setMaterialStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
            // otherwise statusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
    }

    protected fun setMaterialStatusBarColor(colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Unlike the no-argument version, this replaces the decor view's flags with
            // LAYOUT_STABLE alone, dropping LAYOUT_FULLSCREEN if setStatusBarTransparent set it
            // earlier.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = ContextCompat.getColor(this, colorRes)
        }
    }

    protected fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out under the status bar, and the transparent color lets it show
            // through.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    protected fun setToolbarColor(colorRes: Int) {
        toolbar?.setBackgroundResource(colorRes)
    }

    /**
     * The Up/home button acts as a back press, so subclasses that override onBackPressed also
     * change what Up does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The layout must contain R.id.fragment_container unless setInitialFragment is given another
     * container id.
     */
    protected open fun getBaseLayoutResId(): Int {
        return R.layout.activity_scroll_single_fragment
    }

    protected fun setInitialFragment(
        fragment: Fragment,
        layout: Int = getBaseLayoutResId(),
        container: Int = R.id.fragment_container
    ) {
        setContentView(layout)
        mainLayout = findViewById(container)
        setInitialFragment(mainLayout, fragment)
    }

    protected fun setInitialFragment(container: View?, fragment: Fragment) {
        // Only add the root fragment once, e.g. not again after a configuration change
        if (currentFragment == null) {
            supportFragmentManager.beginTransaction()?.let { trans ->
                container?.let {
                    // Tagged "ROOT"; if the container view was not found, nothing is added.
                    trans.add(container.id, fragment, "ROOT")
                        .commit()
                }
            }
        }
    }

    /**
     * findFragmentById returns the most recently added fragment in the container, so after
     * addAndHideFragment this is the new fragment, not the hidden one.
     */
    protected val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(mainLayout!!.id)

    protected fun popBackStack(): Boolean {
        // Runs pending transactions synchronously and returns false when the back stack is empty.
        return supportFragmentManager.popBackStackImmediate()
    }

    /**
     * commit() is asynchronous, so currentFragment read right after this call still returns the
     * old fragment; by default only the entering fragments fade in, and exit animations are 0.
     */
    fun replaceFragment(
        newFragment: Fragment,
        addToBackStack: Boolean = true,
        enterAnim: Int = R.anim.fragment_fade_in,
        exitAnim: Int = 0,
        popEnterAnim: Int = R.anim.fragment_fade_in,
        popExitAnim: Int = 0,
        tag: String = "replace"
    ) {
        supportFragmentManager.beginTransaction()?.let { trans ->
            if (addToBackStack) {
                trans.addToBackStack(tag)
            }
            trans.setCustomAnimations(
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
                .replace(mainLayout!!.id, newFragment)
                .commit()
        }
    }

    fun addAndHideFragment(
        newFragment: Fragment,
        addToBackStack: Boolean = true,
        enterAnim: Int = R.anim.fragment_fade_in,
        exitAnim: Int = 0,
        popEnterAnim: Int = R.anim.fragment_fade_in,
        popExitAnim: Int = 0,
        tag: String = "add_and_hide"
    ) {
        supportFragmentManager.beginTransaction()?.let { trans ->
            if (addToBackStack)
                trans.addToBackStack(tag)
            // Both ids must be positive for this branch; with the defaults (enterAnim fade_in,
            // exitAnim 0) the else branch runs, which sets TRANSIT_NONE and then applies the same
            // four animations.
            if (enterAnim > 0 && exitAnim > 0) {
                trans.setCustomAnimations(
                    enterAnim,
                    exitAnim,
                    popEnterAnim,
                    popExitAnim
                )
            } else {
                trans.setTransition(FragmentTransaction.TRANSIT_NONE)
                    .setCustomAnimations(
                        enterAnim,
                        exitAnim,
                        popEnterAnim,
                        popExitAnim
                    )
            }

            // Read before the add so it refers to the fragment being covered, not the new one.
            val currFrag = currentFragment
            if (newFragment is AbstractFragment<*>) {
                // Gives the new fragment a reference to the fragment it is stacked over.
                newFragment.parentFrag = currFrag
            }

            // The current fragment stays in place, hidden below the new one
            currFrag?.let {
                trans.hide(it)
            }
            trans.add(mainLayout!!.id, newFragment)
                .commit()
        }
    }

    fun getLoadingView(): ProgressView {
        val view = findViewById<View>(R.id.loading_view)
        // Throws if the layout has no loading_view or it is not a ProgressView.
        return view as ProgressView
    }
}
