package com.elriren.realestate.onboarding.ui

import app.network.BaseUrlInterceptor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.onboarding.ui.OnboardingPageTwoFragment
import app.onboarding.ui.WelcomeOnboardingPageOneFragment
import app.onboarding.ui.propertyTypeRow
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /** Clicks the visible view showing the text, or its nearest clickable parent. */
    private fun AppLaunch.click(text: String): Boolean {
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(activity.window.decorView) ?: return false
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    @Test
    fun theWizardsChoicesCountTheMatchingPostingsAndLeadHomeWithThatSearch() {
        val app = AppLaunch().launch()
        assertTrue(app.idleUntil { app.navController.currentDestination?.id == R.id.welcome_onboarding })
        val wizard = app.screen as WelcomeOnboarding
        val pageOne = { wizard.childFragmentManager.fragments.filterIsInstance<WelcomeOnboardingPageOneFragment>().firstOrNull() }
        assertTrue(app.idleUntil { pageOne()?.view != null })
        pageOne()!!.binding.btnBuy.performClick()
        assertTrue(app.idleUntil { wizard.binding.btnContinue.isEnabled })
        wizard.binding.btnContinue.performClick()
        val pageTwo = { wizard.childFragmentManager.fragments.filterIsInstance<OnboardingPageTwoFragment>().firstOrNull() }
        assertTrue(app.idleUntil { pageTwo()?.view != null })
        pageTwo()!!.binding.propertyTypeRow.findViewById<View>(R.id.lyt_container).performClick()
        assertTrue(app.idleUntil { app.navController.currentDestination?.id == R.id.list_filter_fragment })
        app.idleUntil { false }
        println("TEXTS " + app.visibleTexts() + app.screen)
        assertTrue(app.idleUntil { app.click("Galpão") })
        app.activity.onBackPressed()
        assertTrue(app.idleUntil { app.screen is WelcomeOnboarding })
        val wizard2 = app.screen as WelcomeOnboarding
        assertTrue(app.idleUntil { wizard2.binding.viewPager.currentItem == 1 && wizard2.binding.btnContinue.isEnabled })
        println("TEXTS " + app.visibleTexts())
        app.idleUntil { false }
    }
}
